/*
 * Shows each ability record as an item_ability row with its position name, work days and work
 * score, reading the bean's fields directly instead of through getters.
 */
package com.ly.paizhi.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.mine.bean.AbilityBean;

import java.util.List;

public class MyAbilityAdapter extends BaseQuickAdapter<AbilityBean.DataBean, BaseViewHolder> {
    public MyAbilityAdapter(@Nullable List<AbilityBean.DataBean> data) {
        super(R.layout.item_ability, data);
    }

    /**
     * No child click targets are registered, so rows respond only through item clicks set on the
     * adapter.
     */
    @Override
    protected void convert(BaseViewHolder helper, AbilityBean.DataBean item) {
        helper.setText(R.id.tv_position, item.positionName)
                .setText(R.id.tv_time, item.work_day)
                .setText(R.id.tv_grade, item.work_score);

    }
}
