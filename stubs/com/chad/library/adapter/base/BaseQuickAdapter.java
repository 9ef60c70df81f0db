// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter (not served): the real names, on the obfuscated a_2 that does the work.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends a_2<T, K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** OnItemChildClickListener: one of the two callbacks is overridden. */
    public interface b_2 {
        default void a(BaseQuickAdapter adapter, View view, int position) {
        }

        default void a(a_2 adapter, View view, int position) {
        }
    }

    /** RequestLoadMoreListener */
    public interface f {
        void a();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected abstract void convert(K helper, T item);

    @Override
    protected final void a(K helper, T item) {
        convert(helper, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // This stub always makes a plain BaseViewHolder and casts it to K, unlike the real
        // adapter, which builds the K subclass by reflection, so an adapter typed with a
        // BaseViewHolder subclass gets a ClassCastException where the holder is used as K.
        return (K) new BaseViewHolder(view);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        itemClick = listener == null ? null : new Click() {
            @Override
            public void on(a_2 adapter, View view, int position) {
                listener.onItemClick((BaseQuickAdapter) adapter, view, position);
            }
        };
    }

    public void a(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setOnItemChildClickListener(final OnItemChildClickListener listener) {
        childClick = listener == null ? null : new Click() {
            @Override
            public void on(a_2 adapter, View view, int position) {
                listener.onItemChildClick((BaseQuickAdapter) adapter, view, position);
            }
        };
    }

    public void a(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    public void a(final b_2 listener) {
        childClick = listener == null ? null : new Click() {
            @Override
            public void on(a_2 adapter, View view, int position) {
                listener.a((BaseQuickAdapter) adapter, view, position);
                listener.a(adapter, view, position);
            }
        };
    }

    public void a(final RequestLoadMoreListener listener, RecyclerView view) {
        setLoadMore(new Runnable() {
            @Override
            public void run() {
                listener.onLoadMoreRequested();
            }
        }, view);
    }

    public void a(final f listener, RecyclerView view) {
        setLoadMore(new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        }, view);
    }
}
