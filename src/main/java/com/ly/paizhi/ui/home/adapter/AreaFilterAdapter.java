/*
 * Renders the area options of the screening data as a single-choice list, one row per area. The
 * selected index is stored here, and each bind compares it with the row position to mark the
 * chosen row.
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
 * 区域过滤适配器
 *
 */
public class AreaFilterAdapter extends BaseListAdapter<ScreeningBean.DataBean.AreaBean, BaseViewHolder> {
    /**
     * Java starts this at 0, so the first row shows as selected until setSelectedPosition is
     * called.
     */
    private int selectedPosition;

    public AreaFilterAdapter(Context context, List<ScreeningBean.DataBean.AreaBean> data) {
        super(context, data);
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        // Redraws the visible rows so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public View createItemView(LayoutInflater inflater, int viewType) {
        return inflateView(R.layout.item_select_part_time);
    }

    @Override
    public void convert(final BaseViewHolder helper, final ScreeningBean.DataBean.AreaBean item, int position) {
        // Each bind sets the row container to full width and content height, whatever layout
        // params the inflated view carried.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout dataBean = (LinearLayout) helper.getView(R.id.ll_dataBean);
        dataBean.setLayoutParams(params);
        // The chosen row gets a selected label, an enabled container and a visible tick icon.
        // Every other row has all three reset, so a recycled view keeps no stale state.
        if(selectedPosition == position){
            helper.setSelected(R.id.tv_select_type, true);
            helper.setEnabled(R.id.ll_dataBean, true);
            helper.setVisibility(R.id.iv_pick_up,View.VISIBLE);
        }else{
            helper.setSelected(R.id.tv_select_type, false);
            helper.setEnabled(R.id.ll_dataBean, false);
            helper.setVisibility(R.id.iv_pick_up,View.GONE);
        }
        helper.setText(R.id.tv_select_type, item.name);

    }
}
