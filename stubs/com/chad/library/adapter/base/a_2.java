// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter under its obfuscated name a_2 (not served): binds items, headers, footers, empty view, load-more row and click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class a_2<T, K extends b_2> extends RecyclerView.Adapter<K> {
    static final int HEADER = 0x10000111, LOADING = 0x10000222, FOOTER = 0x10000333, EMPTY = 0x10000555;
    static final int IDLE = 1, BUSY = 2, FAIL = 3, END = 4;

    /** OnItemClickListener: one of the two callbacks is overridden. */
    public interface d {
        default void b(a_2 adapter, View view, int position) {
        }

        default void b(BaseQuickAdapter adapter, View view, int position) {
        }
    }

    interface Click {
        void on(a_2 adapter, View view, int position);
    }

    protected Context p, mContext;
    protected List<T> s, mData;
    private final int layoutResId;
    Click itemClick, childClick;
    Runnable loadMore;
    private boolean loadMoreEnabled;
    int loadState = IDLE;
    private LinearLayout headerLayout, footerLayout;
    private FrameLayout emptyLayout;
    private RecyclerView recyclerView;

    public a_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        setData(data);
    }

    public a_2(int layoutResId) {
        this(layoutResId, null);
    }

    /** convert */
    protected abstract void a(K helper, T item);

    private void setData(List<T> data) {
        mData = s = data == null ? new ArrayList<T>() : data;
    }

    @SuppressWarnings("unchecked")
    public void setNewData(List<T> data) {
        setData(data);
        loadState = IDLE;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void a(List<? extends T> data) {
        setNewData((List<T>) data);
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void b(Collection<? extends T> data) {
        replaceData(data);
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        // The whole list is redrawn here, where the library's addData notifies only the inserted
        // range.
        notifyDataSetChanged();
    }

    public void a(Collection<? extends T> data) {
        addData(data);
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public T g(int position) {
        return getItem(position);
    }

    public List<T> getData() {
        return mData;
    }

    public List<T> q() {
        return mData;
    }

    public void bindToRecyclerView(RecyclerView view) {
        recyclerView = view;
        mContext = p = view.getContext();
        if (view.getAdapter() != this) view.setAdapter(this);
    }

    public void a(RecyclerView view) {
        bindToRecyclerView(view);
    }

    public void a(final d listener) {
        itemClick = listener == null ? null : new Click() {
            @Override
            public void on(a_2 adapter, View view, int position) {
                listener.b(adapter, view, position);
                if (adapter instanceof BaseQuickAdapter) listener.b((BaseQuickAdapter) adapter, view, position);
            }
        };
    }

    private LinearLayout linear(LinearLayout layout, View view, int index) {
        if (layout == null) {
            layout = new LinearLayout(view.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (index < layout.getChildCount()) layout.removeViewAt(index);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        layout.addView(view, Math.min(index, layout.getChildCount()));
        return layout;
    }

    /** addHeaderView */
    public void b(View header) {
        headerLayout = linear(headerLayout, header, headerLayout == null ? 0 : headerLayout.getChildCount());
        notifyDataSetChanged();
    }

    /** setHeaderView */
    public void c(View header) {
        headerLayout = linear(headerLayout, header, 0);
        notifyDataSetChanged();
    }

    /** addFooterView */
    public void d(View footer) {
        footerLayout = linear(footerLayout, footer, footerLayout == null ? 0 : footerLayout.getChildCount());
        notifyDataSetChanged();
    }

    public void setEmptyView(View empty) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(empty.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (empty.getParent() != null) ((ViewGroup) empty.getParent()).removeView(empty);
        emptyLayout.addView(empty);
        notifyDataSetChanged();
    }

    public void h(View empty) {
        setEmptyView(empty);
    }

    public void i(int layoutResId) {
        setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    /** setEnableLoadMore */
    public void e(boolean enable) {
        loadMoreEnabled = enable;
        notifyDataSetChanged();
    }

    void setLoadMore(Runnable listener, RecyclerView view) {
        loadMore = listener;
        loadMoreEnabled = true;
        loadState = IDLE;
        if (recyclerView == null) bindToRecyclerView(view);
    }

    private void loadState(int state) {
        loadState = state;
        notifyDataSetChanged();
    }

    /** loadMoreEnd */
    public void m() {
        loadState(END);
    }

    /** loadMoreComplete */
    public void n() {
        loadState(IDLE);
    }

    /** loadMoreFail */
    public void o() {
        loadState(FAIL);
    }

    private boolean showEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    private int headers() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int footers() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int loadMoreRows() {
        return loadMore != null && loadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) return 1;
        return headers() + mData.size() + footers() + loadMoreRows();
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return EMPTY;
        if (position < headers()) return HEADER;
        int i = position - headers();
        if (i < mData.size()) return getDefItemViewType(i);
        return i - mData.size() < footers() ? FOOTER : LOADING;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new b_2(view);
    }

    private K wrap(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        return createBaseViewHolder(view);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = p = parent.getContext();
        switch (viewType) {
            case HEADER:
                return wrap(headerLayout);
            case FOOTER:
                return wrap(footerLayout);
            case EMPTY:
                return wrap(emptyLayout);
            case LOADING:
                TextView row = new TextView(p);
                row.setGravity(android.view.Gravity.CENTER);
                row.setPadding(0, 24, 0, 24);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadState == FAIL) loadState(IDLE);
                    }
                });
                return createBaseViewHolder(row);
            default:
                final K holder = createBaseViewHolder(LayoutInflater.from(p).inflate(getLayoutId(viewType), parent, false));
                // Every item row gets a click handler here, which also makes it clickable when no
                // item listener is set; the library's adapter attaches one only if an item click
                // listener is already set when the holder is created.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition() - headers();
                        if (itemClick != null && position >= 0) itemClick.on(a_2.this, v, position);
                    }
                });
                return holder;
        }
    }

    void onChildClick(b_2 holder, View view) {
        int position = holder.getLayoutPosition() - headers();
        if (childClick != null && position >= 0) childClick.on(this, view, position);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER: case FOOTER: case EMPTY:
                return;
            case LOADING:
                ((TextView) holder.itemView).setText(loadState == FAIL ? "Load failed, tap to retry"
                        : loadState == END ? "No more data" : "Loading…");
                if (loadState == IDLE) {
                    loadState = BUSY;
                    holder.itemView.post(loadMore);
                }
                return;
            default:
                holder.adapter = this;
                a(holder, mData.get(position - headers()));
        }
    }
}
