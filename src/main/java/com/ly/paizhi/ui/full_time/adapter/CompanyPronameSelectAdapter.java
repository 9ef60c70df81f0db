/*
 * Binds CompanyBean proname options into item_select_part_time rows of a single-choice list,
 * labelled by full_name. The row whose index equals selectedPosition shows a selected label, an
 * activated container and a visible pick icon; all others show none of these.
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

import java.util.List;

public class CompanyPronameSelectAdapter extends BaseListAdapter<CompanyBean.DataBean.PronameBean, BaseViewHolder> {
    /**
     * Zero by default, which marks the first row before setSelectedPosition is called; a negative
     * or too-large value marks nothing.
     */
    private int selectedPosition;

    public CompanyPronameSelectAdapter(Context context, List<CompanyBean.DataBean.PronameBean> dataBeen) {
        super(context, dataBeen);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so that only one shows as picked.
        notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, int position) {
        return inflate(R.layout.item_select_part_time);
    }

    @Override
    public void onBindView(BaseViewHolder viewHolder, CompanyBean.DataBean.PronameBean data, int position) {
        // The container's layout params are replaced with full width and content height on each
        // bind.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        ((LinearLayout) viewHolder.getView(R.id.ll_dataBean)).setLayoutParams(layoutParams);
        // Every state is set in both branches, so a row never keeps a look from an earlier bind.
        if (selectedPosition == position) {
            viewHolder.setSelected(R.id.tv_select_type, true);
            viewHolder.setActivated(R.id.ll_dataBean, true);
            viewHolder.setVisibility(R.id.iv_pick_up, View.VISIBLE);
        } else {
            viewHolder.setSelected(R.id.tv_select_type, false);
            viewHolder.setActivated(R.id.ll_dataBean, false);
            viewHolder.setVisibility(R.id.iv_pick_up, View.GONE);
        }
        viewHolder.setText(R.id.tv_select_type, data.full_name);
    }
}
