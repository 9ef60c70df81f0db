/*
 * Fills item_position rows from FullTimePositionBean.DataBean items. Each row shows the company
 * and position names, area, experience and education from arr indexes 0 to 2, a relative publish
 * time and a salary range.
 */
package com.ly.paizhi.ui.full_time.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.full_time.bean.FullTimePositionBean;

import java.util.List;

public class FullTimeAdapter extends BaseQuickAdapter<FullTimePositionBean.DataBean, BaseViewHolder> {

    public FullTimeAdapter(@Nullable List<FullTimePositionBean.DataBean> data) {
        super(R.layout.item_position, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FullTimePositionBean.DataBean item) {
        // release_time goes through TimeUtils.getFriendlyTimeSpanByNow to give a span relative to
        // now; salary1 8 and salary2 12 render as 8k-12k. arr needs three entries.
        helper.setText(R.id.tv_companyName, item.companyName)
                .setText(R.id.tv_positionName, item.positionName)
                .setText(R.id.tv_area, item.arr.get(0))
                .setText(R.id.tv_work_ex, item.arr.get(1))
                .setText(R.id.tv_education, item.arr.get(2))
                .setText(R.id.tv_release, "发布于：" + TimeUtils.getFriendlyTimeSpanByNow(item.release_time))
                .setText(R.id.tv_galary, item.salary1 + "k-" + item.salary2 + "k");
    }
}
