/*
 * Binds company-size options to single-choice list rows using the shared item_select_part_time
 * layout, with each SizeBean's size as the row text. One row is marked at a time:
 * setSelectedPosition stores an index and asks the list to rebind, and bindData compares each
 * row's position with that index to turn the selected, highlighted and pick-up-icon states on or
 * off.
 */
package com.ly.paizhi.ui.full_time.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ly.paizhi.R;
import com.ly.paizhi.base.adapter.BaseListAdapter;
import com.ly.paizhi.base.adapter.BaseViewHolder;
import com.ly.paizhi.ui.full_time.bean.CompanyBean;

import java.util.ArrayList;

public class CompanySizeAdapter extends BaseListAdapter<CompanyBean.DataBean.SizeBean, BaseViewHolder> {
    /**
     * Index of the marked row. As an unassigned int it starts at 0, so the first row shows as
     * selected until setSelectedPosition is called; a negative or out-of-range index marks no row
     * at all.
     */
    private int selectedPosition;

    public CompanySizeAdapter(Context context, ArrayList<CompanyBean.DataBean.SizeBean> dataBeans) {
        super(context, dataBeans);
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // The states are applied only in bindData, so every visible row must be rebound to clear
        // the old mark and draw the new one.
        notifyDataSetChanged();
    }

    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        return inflateView(R.layout.item_select_part_time);
    }

    @Override
    public void bindData(BaseViewHolder holder, CompanyBean.DataBean.SizeBean item, int position) {
        // Width fills the parent and height wraps the content; these params are built and applied
        // again on every bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout llDataBean = (LinearLayout) holder.getView(R.id.ll_dataBean);
        llDataBean.setLayoutParams(layoutParams);

        // Both branches set all three states, so a holder reused for another position never keeps
        // the marks it showed before.
        if (selectedPosition == position) {
            holder.setSelected(R.id.tv_select_type, true);
            holder.setHighlighted(R.id.ll_dataBean, true);
            holder.setVisibility(R.id.iv_pick_up, View.VISIBLE);
        } else {
            holder.setSelected(R.id.tv_select_type, false);
            holder.setHighlighted(R.id.ll_dataBean, false);
            holder.setVisibility(R.id.iv_pick_up, View.GONE);
        }

        holder.setText(R.id.tv_select_type, item.size);
    }
}
