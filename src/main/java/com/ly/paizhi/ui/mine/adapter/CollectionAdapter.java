/*
 * Renders each saved position into an item_collection row: position name, salary joined directly
 * to its unit, company name, and the raw release time behind a fixed label. No child views are
 * registered for clicks, so a row can react only through the adapter's own item click listener.
 */
package com.ly.paizhi.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.mine.bean.CollectionBean;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.DataBean,BaseViewHolder> {
    public CollectionAdapter(@Nullable List<CollectionBean.DataBean> data) {
        super(R.layout.item_collection,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectionBean.DataBean item) {
        helper.setText(R.id.tv_positionName,item.getPositionName())
                .setText(R.id.tv_salary,item.getSalary()+item.getUnit())
                .setText(R.id.tv_company_name,item.getCompanyName())
                .setText(R.id.tv_release_time,"发布时间："+item.getRelease_time());
    }
}
