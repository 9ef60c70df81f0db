/*
 * Shows the period options of the screening data as a single-choice list. The stored selected
 * index is compared with each row position when binding.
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
 * 时间过滤适配器
 *
 */
public class PeriodFilterAdapter extends BaseListAdapter<ScreeningBean.DataBean.PeriodBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first period row starts highlighted.
     */
    private int selectedPosition;

    public PeriodFilterAdapter(Context context, List<ScreeningBean.DataBean.PeriodBean> data) {
        super(context, data);
    }

    /**
     * Redraws the visible rows so only the new index shows the tick.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View createItemView(LayoutInflater inflater, int viewType) {

        return inflateView(R.layout.item_select_part_time);
    }

    @Override
    public void convert(final BaseViewHolder helper, final ScreeningBean.DataBean.PeriodBean item, int position) {
        // Sets the row container to full width and wrap-content height on every bind.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout dataBean = (LinearLayout) helper.getView(R.id.ll_dataBean);
        dataBean.setLayoutParams(params);
        // Only the label's selected state and the tick icon change here. The container's enabled
        // state is left as inflated.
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
