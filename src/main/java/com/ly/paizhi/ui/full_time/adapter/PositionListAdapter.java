/*
 * Fills item_position rows from PositionDetailBean.DataBean through getters. It uses the same
 * layout and formats as FullTimeAdapter: company, position, three arr entries, a relative publish
 * time and a salary range.
 */
package com.ly.paizhi.ui.full_time.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.full_time.bean.PositionDetailBean;

import java.util.List;

public class PositionListAdapter extends BaseQuickAdapter<PositionDetailBean.DataBean, BaseViewHolder> {

    public PositionListAdapter(@Nullable List<PositionDetailBean.DataBean> data) {
        super(R.layout.item_position, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PositionDetailBean.DataBean item) {
        // getArr elements are cast to CharSequence, so each must be one at runtime and the list
        // must hold at least three; salary1 10 and salary2 15 show 10k-15k.
        helper.setText(R.id.tv_companyName, item.getCompanyName())
                .setText(R.id.tv_positionName, item.getPositionName())
                .setText(R.id.tv_area, (CharSequence) item.getArr().get(0))
                .setText(R.id.tv_work_ex, (CharSequence) item.getArr().get(1))
                .setText(R.id.tv_education, (CharSequence) item.getArr().get(2))
                .setText(R.id.tv_release, "发布于：" + TimeUtils.getFriendlyTimeSpanByNow(item.getRelease_time()))
                .setText(R.id.tv_galary, item.getSalary1() + "k-" + item.getSalary2() + "k");
    }
}
