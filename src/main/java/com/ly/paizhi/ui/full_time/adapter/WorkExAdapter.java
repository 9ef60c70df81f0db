/*
 * Binds work-experience options to single-choice list rows using the same item_select_part_time
 * layout as the company-size list, with each WorkExBean's actually field as the row text.
 * setSelectedPosition records one index and forces a rebind, and bindData marks only the row whose
 * position equals it by setting the selected, highlighted and pick-up-icon states.
 */
package com.ly.paizhi.ui.full_time.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ly.paizhi.R;
import com.ly.paizhi.base.adapter.BaseListAdapter;
import com.ly.paizhi.base.adapter.BaseViewHolder;
import com.ly.paizhi.ui.full_time.bean.PositionBean;

import java.util.List;

public class WorkExAdapter extends BaseListAdapter<PositionBean.DataBean.WorkExBean, BaseViewHolder> {

    /**
     * Starts at 0 as an int field, so the first option appears chosen before any call to
     * setSelectedPosition; an index outside the list leaves every row unmarked.
     */
    private int selectedPosition;

    public WorkExAdapter(Context context, List<PositionBean.DataBean.WorkExBean> dataBeans) {
        super(context, dataBeans);
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // Without this full rebind, the previously marked row would stay marked, because row state
        // is only written in bindData.
        notifyDataSetChanged();
    }

    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        return inflateView(R.layout.item_select_part_time);
    }

    @Override
    public void bindData(BaseViewHolder holder, PositionBean.DataBean.WorkExBean item, int position) {
        // Width is set to match the parent and height to wrap the content on each bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout llDataBean = (LinearLayout) holder.getView(R.id.ll_dataBean);
        llDataBean.setLayoutParams(layoutParams);

        // Every state is written in both branches, so reused holders can't carry over a stale
        // mark.
        if (selectedPosition == position) {
            holder.setSelected(R.id.tv_select_type, true);
            holder.setHighlighted(R.id.ll_dataBean, true);
            holder.setVisibility(R.id.iv_pick_up, View.VISIBLE);
        } else {
            holder.setSelected(R.id.tv_select_type, false);
            holder.setHighlighted(R.id.ll_dataBean, false);
            holder.setVisibility(R.id.iv_pick_up, View.GONE);
        }

        holder.setText(R.id.tv_select_type, item.actually);
    }
}
