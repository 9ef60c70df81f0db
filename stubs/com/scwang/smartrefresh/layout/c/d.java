// Stand-in for SmartRefreshLayout 1.x OnRefreshListener under its obfuscated name c.d: one of the two callbacks is overridden.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface d {
    default void b(i refreshLayout) {
    }

    default void b(RefreshLayout refreshLayout) {
    }
}
