/*
 * Binds each follow-list entry to an item_concern row. When headimgurl is non-empty, the avatar
 * comes from CommonUtils.loadAvatar; otherwise the default avatar drawable is passed to the
 * holder. The nickname is then set, and the follow button's text and selected state are taken from
 * isconcern.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.bean.ConcernBean;
import com.ly.paizhi.common.CommonUtils;

import java.util.List;

public class ConcernAdapter extends BaseQuickAdapter<ConcernBean.DataBean, BaseViewHolder> {

    private List<ConcernBean.DataBean> beans;
    private Context context;

    public ConcernAdapter(@Nullable List<ConcernBean.DataBean> data,Context context) {
        super(R.layout.item_concern);
        this.context = context;
        this.beans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConcernBean.DataBean item) {
        ImageView ivogo = helper.e(R.id.iv_head_portrait);
        if (!TextUtils.isEmpty(item.headimgurl))
            CommonUtils.loadAvatar(context, item.headimgurl, ivogo);
        else
            helper.b(R.id.iv_head_portrait, R.drawable.ic_default_avatar);
        helper.a(R.id.tv_name, item.nickname);
        Button btnattention = helper.e(R.id.btn_attention);
        // isconcern 1 shows the followed label with the button selected, and 0 shows the follow
        // label unselected. Any other value leaves both as they were, which on a reused row are
        // the previous item's.
        if (item.isconcern == 1){
            btnattention.setText("已关注");
            btnattention.setSelected(true);
        }
        else if (item.isconcern == 0) {
            btnattention.setText("关注");
            btnattention.setSelected(false);
        }
        helper.b(R.id.btn_attention);
        helper.b(R.id.iv_head_portrait);
        helper.b(R.id.tv_name);
    }
}
