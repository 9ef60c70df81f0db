/*
 * Binds each registration record into an item_alreadyregistered row, showing the position name,
 * area, salary with unit, a release time relative to now (via TimeUtils), and the gathering date
 * and time after a fixed label. The cancel button is registered as a child click target, so the
 * hosting screen handles cancellation through the adapter's item-child click listener rather than
 * the whole-row click.
 */
package com.ly.paizhi.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;

import java.util.List;

public class AlreadyRegisteredAdapter extends BaseQuickAdapter<AlreadyRegisteredBean.DataBean, BaseViewHolder> {
    public AlreadyRegisteredAdapter(@Nullable List<AlreadyRegisteredBean.DataBean> data) {
        super(R.layout.item_alreadyregistered, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyRegisteredBean.DataBean item) {
        // Each setter returns the same holder, so the calls chain. Salary and unit are joined with
        // no separator, while date and time get a single space between them.
        helper.setText(R.id.tv_positionName, item.getPositionName())
                .setText(R.id.tv_area, item.getArea())
                .setText(R.id.tv_unit, item.getSalary()+item.getUnit())
                .setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(item.getRelease_time()))
                .setText(R.id.tv_solicitation,"邀约时间："+item.getGather_date()+" "+item.getGather_time())
                .addOnClickListener(R.id.btn_cancel);

    }
}
