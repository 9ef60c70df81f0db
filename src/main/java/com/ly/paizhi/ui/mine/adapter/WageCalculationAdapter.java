/*
 * Renders wage settlement records as item_wage_calculation rows: position name, salary joined to
 * its unit, and the gathering date. A status icon is then chosen from the record's isbalance
 * value.
 */
package com.ly.paizhi.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.mine.bean.WageCalculationBean;

import java.util.List;

public class WageCalculationAdapter extends BaseQuickAdapter<WageCalculationBean.DataBean, BaseViewHolder> {
    public WageCalculationAdapter(@Nullable List<WageCalculationBean.DataBean> data) {
        super(R.layout.item_wage_calculation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WageCalculationBean.DataBean item) {
        helper.setText(R.id.tv_positionName, item.getPositionName())
                .setText(R.id.tv_unit, item.getSalary() + item.getUnit())
                .setText(R.id.tv_date, item.getGather_date());
        // The icon is set on every bind, so a recycled row never keeps the previous item's icon. A
        // value of 1 shows the settled drawable, while 0 and any other value, such as 2 or -1,
        // fall back to the unsettled drawable.
        switch (item.getIsbalance()) {
            case 0:
                helper.setImageResource(R.id.iv_wage_calculation_logo, R.drawable.ic_no_settlement);
                break;
            case 1:
                helper.setImageResource(R.id.iv_wage_calculation_logo, R.drawable.ic_have_already_settled);
                break;
            default:
                helper.setImageResource(R.id.iv_wage_calculation_logo, R.drawable.ic_no_settlement);
                break;
        }
    }
}
