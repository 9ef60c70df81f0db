// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout under its obfuscated name a.i.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface i extends RefreshLayout {
    /** finishRefresh */
    i g();

    /** finishLoadMore */
    i h();

    /** setEnableRefresh */
    i b(boolean enable);

    /** setNoMoreData */
    i r(boolean noMoreData);
}
