/*
 * Binds withdrawal records. Type 1 rows show the Alipay drawable, and other rows show a bank logo
 * chosen from the bank name; each row also gets the time since payment, a plus-signed amount and a
 * status of 已到账 or 处理中 taken from iswithdraw. convert stores the row's logo view in bankLogoView
 * just before calling setBankBackground, which works on that field, so the two must run in that
 * order for the same row.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailsBean;

import java.util.List;

public class WithDrawRecordsAdapter extends BaseQuickAdapter<WithDrawDetailsBean.DataBean, BaseViewHolder> {

    /**
     * Holds only the view of the row being bound and is overwritten on every bind that is not type
     * 1.
     */
    private ImageView bankLogoView;

    public WithDrawRecordsAdapter(@Nullable List<WithDrawDetailsBean.DataBean> data) {
        super(R.layout.withdraw_records, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawDetailsBean.DataBean item) {
        if (1 == item.type){
            helper.b(R.id.iv_head_portrait, R.drawable.ic_alipay_one);
            helper.d(R.id.iv_head_portrait, 0);
        }else {
            bankLogoView = helper.e(R.id.iv_head_portrait);
            // Clears any image left from a reused row, so it does not cover the bank logo, which
            // is set as the background.
            bankLogoView.setImageDrawable(null);
            setBankBackground(item.openBnak);
        }
        // pay_time seconds are turned into milliseconds as a long before the relative time is
        // computed.
        helper.a(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.pay_time * 1000L));
        helper.a(R.id.tv_money, "+"+item.total_amount);
        TextView tvmoney = helper.e(R.id.tv_money_one);
        // iswithdraw 1 shows the arrived status unselected; any other value shows the processing
        // status selected.
        if (1 == item.iswithdraw) {
            tvmoney.setText("已到账");
            tvmoney.setSelected(false);
        } else {
            tvmoney.setText("处理中");
            tvmoney.setSelected(true);
        }
    }

    /**
     * A null bankName or a name not listed leaves the background cleared, so a recycled row
     * does not keep the previous bank's logo.
     */
    private void setBankBackground(String bankName){
        bankLogoView.setBackgroundResource(0);
        if (bankName == null) {
            return;
        }
        // Matching uses String.equals on the full bank name, so a shortened or differently written
        // name gets no logo.
        switch (bankName){
            case "中国农业银行":
                bankLogoView.setBackgroundResource(R.drawable.ic_agricultural_bank_one);
                break;
            case "中国银行":
                bankLogoView.setBackgroundResource(R.drawable.ic_mesoseries_one);
                break;
            case "中国工商银行":
                bankLogoView.setBackgroundResource(R.drawable.ic_industrial_commercial_bank_one);
                break;
            case "中国建设银行":
                bankLogoView.setBackgroundResource(R.drawable.ic_construction_bank_one);
                break;
            case "中国邮政储蓄银行":
                bankLogoView.setBackgroundResource(R.drawable.ic_postal_saving_bank_one);
                break;
        }
    }
}
