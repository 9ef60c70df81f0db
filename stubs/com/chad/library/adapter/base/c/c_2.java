// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity under its obfuscated name c.c_2.
package com.chad.library.adapter.base.c;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface c_2 extends MultiItemEntity {
}
