/*
 * Fills item_invited rows from the same registration record type used by the other list adapters,
 * showing invitation details: salary with unit, gathering date and time, gathering place and
 * contact phone. The ll_phone container is registered as a child click target, so the host screen
 * receives taps on the phone area through the adapter's item-child click listener.
 */
package com.ly.paizhi.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.mine.bean.AlreadyRegisteredBean;

import java.util.List;

public class InvitedAdapter extends BaseQuickAdapter<AlreadyRegisteredBean.DataBean, BaseViewHolder> {
    public InvitedAdapter(@Nullable List<AlreadyRegisteredBean.DataBean> data) {
        super(R.layout.item_invited, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyRegisteredBean.DataBean item) {
        // Gathering date and time are concatenated directly with no separator, and the phone
        // number is shown after a single colon.
        helper.setText(R.id.tv_positionName,item.getPositionName())
                .setText(R.id.tv_wait_list,item.getSalary()+item.getUnit())
                .setText(R.id.tv_solicitation,"邀约时间："+item.getGather_date()+ item.getGather_time())
                .setText(R.id.tv_invited_area,"邀约地点："+item.getGather_place())
                .setText(R.id.tv_phone,":"+item.getPhone())
                .addOnClickListener(R.id.ll_phone);
    }
}
