// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener under its obfuscated name c.e.
package com.scwang.smartrefresh.layout.c;

public interface e extends b_2, d {
}
