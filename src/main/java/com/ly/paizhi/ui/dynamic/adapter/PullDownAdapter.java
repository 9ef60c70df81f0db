/*
 * Shows a fixed three-row menu of icon, title and optional description. Rows 0 and 1 use the
 * layout with two text lines, and row 2 uses the layout with one. getItemViewType returns enum
 * ordinals that onCreateViewHolder matches to pick the layout and holder class, and
 * onBindViewHolder fills fields by holder class from three arrays indexed by position. This
 * adapter sets no click handling.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.paizhi.R;

public class PullDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The three arrays are parallel and indexed by row position. Each must hold at least
     * getItemCount() entries.
     */
    private int[] iconIds = {R.drawable.ic_lose_interest, R.drawable.ic_no_look_dynamics, R.drawable.ic_lahey};
    private String[] titles = {"", "不看他(她)的动态", "拉黑此作者-阿萨德"};
    private String[] descriptions = {"减少这类内容", "以后将不显示他(她)的动态", ""};

    public PullDownAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only ordinals 0 and 1 are ever produced for positions 0 to 2. Any other view type gets
        // no holder.
        if (viewType == ItemType.RECYCLEVIEW_ITEM_TYPE_1.ordinal()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pull_down, null);
            return new PhotoTwoTextHolder(view);
        } else if (viewType == ItemType.RECYCLEVIEW_ITEM_TYPE_2.ordinal()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pull_down_one, null);
            return new PhotoTextHolder(view);

        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 get the two-line layout and position 2 the one-line layout. Any other
        // position returns -1, which matches no layout.
        if (position == 0 || position == 1) {
            return ItemType.RECYCLEVIEW_ITEM_TYPE_1.ordinal();
        } else if (position == 2) {
            return ItemType.RECYCLEVIEW_ITEM_TYPE_2.ordinal();
        } else {
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoTwoTextHolder) {
            ((PhotoTwoTextHolder) holder).photo.setBackgroundResource(iconIds[position]);
            ((PhotoTwoTextHolder) holder).content.setText(titles[position]);
            ((PhotoTwoTextHolder) holder).contentOne.setText(descriptions[position]);
        } else if (holder instanceof PhotoTextHolder) {
            ((PhotoTextHolder) holder).photo.setBackgroundResource(iconIds[position]);
            ((PhotoTextHolder) holder).content.setText(titles[position]);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 3 to match the arrays and the positions handled in getItemViewType.
        return 3;
    }

    class PhotoTwoTextHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView content;
        TextView contentOne;

        public PhotoTwoTextHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.iv_photo);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            contentOne = (TextView) itemView.findViewById(R.id.tv_content_one);
        }
    }

    class PhotoTextHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView content;

        public PhotoTextHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.iv_photo);
            content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }


    /**
     * View types are these constants' ordinals. Both getItemViewType and onCreateViewHolder call
     * ordinal(), so reordering the constants keeps the two methods in step.
     */
    public enum ItemType {
        RECYCLEVIEW_ITEM_TYPE_1, RECYCLEVIEW_ITEM_TYPE_2

    }

}
