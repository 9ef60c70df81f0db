/*
 * Fills item_cpmpany rows from CompanyDetailBean.DataBean items. It writes the name, level, three
 * entries of arr, a fixed hot-hiring label, one position and a position count into the row's text
 * views.
 */
package com.ly.paizhi.ui.full_time.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.full_time.bean.CompanyDetailBean;

import java.util.List;

public class CompanyListAdapter extends BaseQuickAdapter<CompanyDetailBean.DataBean, BaseViewHolder> {
    public CompanyListAdapter(@Nullable List<CompanyDetailBean.DataBean> data) {
        super(R.layout.item_cpmpany, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailBean.DataBean item) {
        // arr needs at least three elements, each a CharSequence at runtime, or get throws
        // IndexOutOfBoundsException or the cast throws ClassCastException; num 5 yields 等5个职位.
        helper.setText(R.id.tv_schoolName, item.getSchoolName())
                .setText(R.id.tv_two_level, item.getTwo_level())
                .setText(R.id.tv_business_size, (CharSequence) item.getArr().get(0))
                .setText(R.id.tv_business_property, (CharSequence) item.getArr().get(1))
                .setText(R.id.tv_area, (CharSequence) item.getArr().get(2))
                .setText(R.id.tv_rezhao, "热招:   ")
                .setText(R.id.tv_position, item.getPosition())
                .setText(R.id.tv_num, "等" +item.getNum() + "个职位");
    }
}
