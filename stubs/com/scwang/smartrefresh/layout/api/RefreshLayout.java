// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout (not served): what a listener may call back.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
