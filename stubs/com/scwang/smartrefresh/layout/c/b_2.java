// Stand-in for SmartRefreshLayout 1.x OnLoadMoreListener under its obfuscated name c.b_2: one of the two callbacks is overridden.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b_2 {
    default void a(i refreshLayout) {
    }

    default void a(RefreshLayout refreshLayout) {
    }
}
