/*
 * Lists registration records in item_not_employed rows with position name, area, salary joined to
 * unit, and the release time exactly as received. It binds the same fields as the registered-list
 * adapter but shows the raw release time instead of a relative span. It also registers no cancel
 * button or other child click target.
 */
package com.ly.paizhi.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;

import java.util.List;

public class NotEmployedAdapter extends BaseQuickAdapter<AlreadyRegisteredBean.DataBean, BaseViewHolder> {
    public NotEmployedAdapter(@Nullable List<AlreadyRegisteredBean.DataBean> data) {
        super(R.layout.item_not_employed,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyRegisteredBean.DataBean item) {
        helper.setText(R.id.tv_positionName,item.getPositionName())
                .setText(R.id.tv_area,item.getArea())
                .setText(R.id.tv_unit,item.getSalary()+item.getUnit())
                .setText(R.id.tv_date,item.getRelease_time());
    }
}
