package com.ly.paizhi.ui.dynamic.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.bean.DynamicBean;
import com.ly.paizhi.common.CommonUtils;

import java.util.List;

/**
 * Each row shows a followed user's avatar, name and count, as given in the list passed to the
 * constructor.
 */
public class AttentionAdapter extends BaseQuickAdapter<DynamicBean.DataBean.ConcernBean, BaseViewHolder> {

    public AttentionAdapter(@Nullable List<DynamicBean.DataBean.ConcernBean> data) {
        super(R.layout.item_attention, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.DataBean.ConcernBean item) {
        if (!TextUtils.isEmpty(item.headimgurl))
            CommonUtils.loadAvatar(p, item.headimgurl, helper.e(R.id.iv_head_portrait));
        else
            helper.b(R.id.iv_head_portrait, R.drawable.ic_default_avatar);
        helper.d(R.id.view_Collection, R.drawable.bg_ellipse);
        // -1 is handled apart from real counts. Counts of 10 and up collapse to "9+", so 12 shows
        // "9+" and 7 shows "7". Other negative values print as they are.
        if (item.count == -1) {
            helper.a(R.id.iv_ellipse, false);
        } else if (item.count >= 10) {
            helper.a(R.id.iv_ellipse, "9+");
        } else {
            helper.a(R.id.iv_ellipse, String.valueOf(item.count));
        }
        if (!TextUtils.isEmpty(item.nickname))
            helper.a(R.id.tv_name, item.nickname);
        else
            helper.a(R.id.tv_name, "穿夹克的不违");
        // an entry without a followed user shows the "more" icon
        if (TextUtils.isEmpty(item.be_user_id)) {
            // This must stay after the avatar step above, so ic_attention_more is the last image
            // given to iv_head_portrait for entries with an empty be_user_id.
            helper.b(R.id.iv_head_portrait, R.drawable.ic_attention_more);
        }
    }
}
