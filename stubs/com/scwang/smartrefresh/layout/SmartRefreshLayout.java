// Stand-in for SmartRefreshLayout 1.x (not served): hosts its content; a pull down past the edge refreshes, a pull up loads more, each through its listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d;
import com.scwang.smartrefresh.layout.c.e;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements i {
    private Runnable onRefresh, onLoadMore;
    private boolean enableRefresh = true, noMoreData, refreshing, loading;
    private float downY, pulled;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        onRefresh = () -> listener.onRefresh(this);
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        onLoadMore = () -> listener.onLoadMore(this);
        return this;
    }

    public SmartRefreshLayout a(final d listener) {
        onRefresh = () -> {
            listener.b((i) this);
            listener.b((RefreshLayout) this);
        };
        return this;
    }

    public SmartRefreshLayout a(final b_2 listener) {
        onLoadMore = () -> {
            listener.a((i) this);
            listener.a((RefreshLayout) this);
        };
        return this;
    }

    public SmartRefreshLayout a(b listener) {
        onLoadMore = () -> listener.a(this);
        return this;
    }

    public SmartRefreshLayout a(e listener) {
        a((d) listener);
        return a((b_2) listener);
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // This only clears the flag, because the content already snapped back when the finger
        // lifted. SmartRefreshLayout keeps its refresh header open until this call and then
        // animates it closed.
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout g() {
        return finishRefresh();
    }

    @Override
    public SmartRefreshLayout h() {
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout b(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout r(boolean noMore) {
        noMoreData = noMore;
        loading = false;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPull(float dy) {
        View c = content();
        if (c == null) return false;
        if (dy > 0) return enableRefresh && onRefresh != null && !refreshing && !c.canScrollVertically(-1);
        return onLoadMore != null && !noMoreData && !loading && !c.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulled = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return Math.abs(dy) > touchSlop && canPull(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View c = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content moves by half the finger's travel and no header or footer view is
                // shown, unlike SmartRefreshLayout, which reveals its header or footer as the user
                // pulls.
                pulled = (ev.getY() - downY) / 2;
                if (c != null && canPull(pulled)) c.setTranslationY(pulled);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (c != null) c.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(pulled) > touchSlop * 2 && canPull(pulled)) {
                    if (pulled > 0) {
                        refreshing = true;
                        onRefresh.run();
                    } else {
                        loading = true;
                        onLoadMore.run();
                    }
                }
                pulled = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
