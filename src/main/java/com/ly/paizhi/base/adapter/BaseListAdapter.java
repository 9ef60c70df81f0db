/*
 * Binds a list of items to RecyclerView rows. onCreateViewHolder remembers the parent, asks the
 * create chain for a row view and wraps it in a plain BaseViewHolder. onBindViewHolder wires the
 * row click and passes the item down the bind chain. The list is held by reference, so getData
 * returns that same list, and changes made to it show only after the caller notifies the adapter.
 * setData swaps in a new list and refreshes every row, and a null list becomes an empty one.
 */
package com.ly.paizhi.base.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: a subclass makes a row's view in one create hook and fills it
 * in one bind hook. The subclasses name their hooks differently, so each hook here hands on to the
 * next name (createItemView → onCreateView → createView, convert → onBindView → bindData →
 * bindItem → bindItemData); the one a subclass overrides ends the chain.
 */
public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater inflater;
    private List<T> data;
    private ItemListeners.OnItemClickListener onItemClickListener;
    /**
     * Set in onCreateViewHolder so that inflateView can give rows the RecyclerView's layout
     * params; it is null before the first row is created.
     */
    private ViewGroup parent;

    public BaseListAdapter(Context context, List<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public View createItemView(LayoutInflater inflater, int viewType) {
        return onCreateView(inflater, viewType);
    }

    public View onCreateView(LayoutInflater inflater, int viewType) {
        return createView(inflater, viewType);
    }

    public View createView(LayoutInflater inflater, int viewType) {
        // End of the create chain. Reaching it means no subclass overrides any create hook, so the
        // first row creation throws.
        throw new IllegalStateException(getClass().getName() + " overrides no create hook");
    }

    public void convert(BaseViewHolder holder, T item, int position) {
        onBindView(holder, item, position);
    }

    public void onBindView(BaseViewHolder holder, T item, int position) {
        bindData(holder, item, position);
    }

    public void bindData(BaseViewHolder holder, T item, int position) {
        bindItem(holder, item, position);
    }

    public void bindItem(BaseViewHolder holder, T item, int position) {
        bindItemData(holder, item, position);
    }

    public void bindItemData(BaseViewHolder holder, T item, int position) {
        // End of the bind chain. Reaching it means no subclass overrides any bind hook, so the
        // first bind throws.
        throw new IllegalStateException(getClass().getName() + " overrides no bind hook");
    }

    /** Inflates a row layout into the RecyclerView's layout params. */
    public View inflateView(int layoutRes) {
        // attachToRoot is false because the RecyclerView adds the row itself, while parent still
        // supplies the LayoutParams. Call this only from a create hook, because parent is set just
        // before that hook runs.
        return inflater.inflate(layoutRes, parent, false);
    }

    public View inflate(int layoutRes) {
        return inflateView(layoutRes);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.parent = parent;
        View view = createItemView(inflater, viewType);
        // Always builds a plain BaseViewHolder, so the unchecked cast holds only when VH is
        // BaseViewHolder itself.
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        // A new listener is set on each bind. It reads the position when the click happens rather
        // than capturing position, so a row that has moved since binding reports where it is now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // getAdapterPosition gives NO_POSITION while a row is being removed or just after
                // the data is reset; such clicks are dropped.
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
        // data.get(position) relies on the list size still matching getItemCount, which holds only
        // if every change to the list was followed by a notify.
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(ItemListeners.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return getData();
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // Rebinds every row; no diff of the old and new lists is computed.
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        setData(items);
    }
}
