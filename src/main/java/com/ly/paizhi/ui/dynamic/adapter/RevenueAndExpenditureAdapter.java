/*
 * Binds one income or expense record per row: the payer's avatar, nickname, the time elapsed since
 * payment and the amount signed by direction. Avatars load through Glide as circle-cropped
 * bitmaps, with the default avatar as placeholder and error image. An empty headimgurl passes the
 * default avatar resource to the holder instead.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.bean.RevenueAndExpenditureBean;

import java.util.List;

public class RevenueAndExpenditureAdapter extends BaseQuickAdapter<RevenueAndExpenditureBean.DataBean, BaseViewHolder> {
    public RevenueAndExpenditureAdapter(@Nullable List<RevenueAndExpenditureBean.DataBean> data) {
        super(R.layout.revenue_expenditure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RevenueAndExpenditureBean.DataBean item) {
        if (!TextUtils.isEmpty(item.headimgurl)){
            // DiskCacheStrategy.RESOURCE caches the decoded, circle-cropped result rather than the
            // downloaded source.
            Glide.with(p).applyDefaultRequestOptions(new RequestOptions()
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .circleCrop()).asBitmap()
            .load("https://www.jobsite.example" + item.headimgurl)
            .into((ImageView) helper.e(R.id.iv_head_portrait) );
        } else {
            helper.b(R.id.iv_head_portrait, R.drawable.ic_default_avatar);
        }
        helper.a(R.id.tv_name, item.nickname);
        // pay_time is in seconds, and the 1000L factor makes the product a long, so 1,600,000,000
        // s becomes 1,600,000,000,000 ms without int overflow.
        helper.a(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.pay_time * 1000L));
        TextView tvmoney = helper.e(R.id.tv_money);
        // income 1 gets a minus sign with the view unselected; any other value gets a plus sign
        // with the view selected, e.g. total_amount 25 shows "+25".
        if (1 == item.income) {
            tvmoney.setText("-"+item.total_amount);
            tvmoney.setSelected(false);
        } else {
            tvmoney.setText("+"+item.total_amount);
            tvmoney.setSelected(true);
        }

    }
}
