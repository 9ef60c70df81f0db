/*
 * Binds screening data with one adapter for all four filter kinds. The kind is fixed at
 * construction, and each row takes its label from the matching inner list.
 */
package com.ly.paizhi.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ly.paizhi.R;
import com.ly.paizhi.base.adapter.BaseListAdapter;
import com.ly.paizhi.base.adapter.BaseViewHolder;
import com.ly.paizhi.ui.home.bean.ScreeningBean;

import java.util.List;

public class ScreeningFilterAdapter extends BaseListAdapter<ScreeningBean.DataBean, BaseViewHolder> {

    /**
     * Defaults to 0, so row 0 is highlighted before any selection is set.
     */
    private int selectedPosition;
    /**
     * Chosen once in the constructor. It picks which inner list of each item the label comes from.
     */
    private int filterType;

    public ScreeningFilterAdapter(Context context, List<ScreeningBean.DataBean> data, int type) {
        super(context, data);
        this.filterType = type;
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public View createItemView(LayoutInflater inflater, int viewType) {
        // Inflating with a null parent means the row's root layout params from XML are not
        // applied. Width and height then fall back to the list's defaults.
        return inflater.inflate(R.layout.item_select_part_time, null, false);
    }

    @Override
    public void convert(final BaseViewHolder helper, final ScreeningBean.DataBean item, int position) {
        // 0 区域, 1 类型, 2 时间, 3 性别
        switch (filterType) {
            case 0:
                // Same highlight rule in every case: only the row whose position equals
                // selectedPosition is marked selected.
                if(selectedPosition == position){
                    helper.setSelected(R.id.tv_select_type, true);
                }else{
                    helper.setSelected(R.id.tv_select_type, false);
                }
                // The row's position is also used as the index into that item's own area list. At
                // position 2 it reads item.area.get(2), so every item's list needs more than
                // position entries or get throws.
                helper.setText(R.id.tv_select_type, item.area.get(position).name);
                break;
            case 1:
                if(selectedPosition == position){
                    helper.setSelected(R.id.tv_select_type, true);
                }else{
                    helper.setSelected(R.id.tv_select_type, false);
                }
                // Type filter: label from item.type at the row's own index.
                helper.setText(R.id.tv_select_type, item.type.get(position).name);
                break;

            case 2:
                if(selectedPosition == position){
                    helper.setSelected(R.id.tv_select_type, true);
                }else{
                    helper.setSelected(R.id.tv_select_type, false);
                }
                // Period filter: label from item.period at the row's own index.
                helper.setText(R.id.tv_select_type, item.period.get(position).name);
                break;

            case 3:
                if(selectedPosition == position){
                    helper.setSelected(R.id.tv_select_type, true);
                }else{
                    helper.setSelected(R.id.tv_select_type, false);
                }
                // Sex filter: label from item.sex at the row's own index.
                helper.setText(R.id.tv_select_type, item.sex.get(position).name);
                break;

            // Any other filterType leaves the recycled row's text and selection as they were.
            default:
                break;
        }

    }
}
