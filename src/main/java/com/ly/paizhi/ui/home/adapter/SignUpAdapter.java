/*
 * Binds each EnrollBean.DataBean to an item_sign_up_list row. It passes the nickname and enroll
 * time with their view ids, then either loads the avatar from headimgurl through
 * CommonUtils.loadAvatar or passes the ic_default_avatar drawable with the avatar view id.
 */
package com.ly.paizhi.ui.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.b_2;
import com.ly.paizhi.R;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.ui.home.bean.EnrollBean;

import java.util.List;

public class SignUpAdapter extends a_2<EnrollBean.DataBean,b_2> {
    public SignUpAdapter(@Nullable List<EnrollBean.DataBean> data) {
        super(R.layout.item_sign_up_list, data);
    }

    @Override
    protected void a(b_2 helper, EnrollBean.DataBean item) {
        helper.a(R.id.tv_sign_up_nickName,item.nickname);
        // enroll_time is passed as it comes from the bean, without any formatting here.
        helper.a(R.id.tv_sign_up_time,item.enroll_time);
        // With a null or empty headimgurl, the avatar view shows the default avatar.
        if (!TextUtils.isEmpty(item.headimgurl)){
            // The avatar view is looked up with helper.e and handed to CommonUtils.loadAvatar
            // along with the URL.
            CommonUtils.loadAvatar(p,item.headimgurl,helper.e(R.id.iv_sign_up_avatar));
        } else {
            helper.b(R.id.iv_sign_up_avatar, R.drawable.ic_default_avatar);
        }
    }


}
