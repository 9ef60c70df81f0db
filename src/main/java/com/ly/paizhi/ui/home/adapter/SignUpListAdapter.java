package com.ly.paizhi.ui.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.ui.home.bean.JobDetailBean;

import java.util.List;

/**
 * 报名列表
 */

public class SignUpListAdapter extends BaseQuickAdapter<JobDetailBean.DataBean.EnrollBean, BaseViewHolder> {
    /**
     * Rows use item_sign_up_list and show each enrolled user's nickname, enroll time and avatar.
     */
    public SignUpListAdapter(@Nullable List<JobDetailBean.DataBean.EnrollBean> data) {
        super(R.layout.item_sign_up_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobDetailBean.DataBean.EnrollBean item) {
        helper.setText(R.id.tv_sign_up_nickName, item.nickname);
        helper.setText(R.id.tv_sign_up_time, item.enroll_time);
        // The avatar is loaded only for a non-empty URL. Otherwise the row shows the default avatar,
        // so a recycled row does not keep the image it showed before.
        if(!TextUtils.isEmpty(item.headimgurl)){
            CommonUtils.loadAvatar(mContext,item.headimgurl,(ImageView) helper.getView(R.id.iv_sign_up_avatar));
        } else {
            helper.setImageResource(R.id.iv_sign_up_avatar, R.drawable.ic_default_avatar);
        }
    }
}
