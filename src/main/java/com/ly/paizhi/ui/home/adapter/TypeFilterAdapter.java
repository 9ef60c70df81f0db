/*
 * Shows the job-type options of the screening data as a single-choice list. Its constructor takes
 * an ArrayList where the other filter adapters accept any List.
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

import java.util.ArrayList;

/**
 * 类型过滤适配器
 *
 */

public class TypeFilterAdapter extends BaseListAdapter<ScreeningBean.DataBean.TypeBean, BaseViewHolder> {
    /**
     * Initial value 0 highlights the first type row.
     */
    private int selectedPosition;

    public TypeFilterAdapter(Context context, ArrayList<ScreeningBean.DataBean.TypeBean> data) {
        super(context, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws the visible rows so only the newly chosen row is highlighted.
        notifyDataSetChanged();
    }

    @Override
    public View createItemView(LayoutInflater inflater, int viewType) {
        return inflateView(R.layout.item_select_part_time);
    }

    @Override
    public void convert(final BaseViewHolder helper, final ScreeningBean.DataBean.TypeBean item, int position) {
        // Sets the row container to full width and wrap-content height on every bind.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout dataBean = (LinearLayout) helper.getView(R.id.ll_dataBean);
        dataBean.setLayoutParams(params);
        // The position match sets the label's selected state and shows the tick. Non-matching rows
        // are reset explicitly so reused views do not stay ticked.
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
