/*
 * Puts FullTimePositionBean.DataBean items into the item_cpmpany company layout, filling the same
 * views as CompanyListAdapter but reading public fields instead of getters.
 */
package com.ly.paizhi.ui.full_time.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.full_time.bean.FullTimePositionBean;

import java.util.List;

public class FullTimeCompanyAdapter extends BaseQuickAdapter<FullTimePositionBean.DataBean, BaseViewHolder> {

    public FullTimeCompanyAdapter(@Nullable List<FullTimePositionBean.DataBean> data) {
        super(R.layout.item_cpmpany, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FullTimePositionBean.DataBean item) {
        // arr must hold at least three entries, which fill the size, property and area views; num
        // 12 produces 等12个职位.
        helper.setText(R.id.tv_schoolName, item.schoolName)
                .setText(R.id.tv_two_level, item.two_level)
                .setText(R.id.tv_business_size, item.arr.get(0))
                .setText(R.id.tv_business_property, item.arr.get(1))
                .setText(R.id.tv_area, item.arr.get(2))
                .setText(R.id.tv_rezhao, "热招:   ")
                .setText(R.id.tv_position, item.position)
                .setText(R.id.tv_num, "等" +item.num + "个职位");
    }
}
