/*
 * Shows the sex options of the screening data as a single-choice list. The stored index decides
 * which row gets the selected label and the tick.
 */
package com.ly.paizhi.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ly.paizhi.R;
import com.ly.paizhi.base.adapter.BaseListAdapter;
import com.ly.paizhi.base.adapter.BaseViewHolder;
import com.ly.paizhi.ui.home.bean.ScreeningBean;

import java.util.List;

/**
 * 性别过滤适配器
 *
 */

public class SexFilterAdapter extends BaseListAdapter<ScreeningBean.DataBean.SexBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first option appears chosen until a selection is set.
     */
    private int selectedPosition;

    public SexFilterAdapter(Context context, List<ScreeningBean.DataBean.SexBean> data) {
        super(context, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws the visible rows so the tick moves to the new index.
        notifyDataSetChanged();
    }

    @Override
    public View createItemView(LayoutInflater inflater, int viewType) {
        return inflateView(R.layout.item_select_part_time);
    }

    @Override
    public void convert(final BaseViewHolder helper, final ScreeningBean.DataBean.SexBean item, int position) {
        // Each bind sets the row container to full width and wrap-content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout dataBean = (LinearLayout) helper.getView(R.id.ll_dataBean);
        dataBean.setLayoutParams(params);
        // The selected row gets a selected label and a visible tick. All other rows are reset to
        // unselected with the tick gone, clearing recycled state.
        if (selectedPosition == position) {
            helper.setSelected(R.id.tv_select_type, true);
            helper.setVisibility(R.id.iv_pick_up, View.VISIBLE);
        } else {
            helper.setSelected(R.id.tv_select_type, false);
            helper.setVisibility(R.id.iv_pick_up, View.GONE);
        }
        helper.setText(R.id.tv_select_type, item.name);
    }
}
