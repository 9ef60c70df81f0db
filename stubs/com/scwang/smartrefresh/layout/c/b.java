// Stand-in for SmartRefreshLayout 1.x OnLoadMoreListener under its second obfuscated name c.b.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b {
    void a(RefreshLayout refreshLayout);
}
