/*
 * Fills each skill row with the skill name, description and a certificate image that Glide loads
 * with a placeholder, an error image and center cropping. The image address is built by prefixing
 * the stored path with a fixed host.
 */
package com.ly.paizhi.ui.message.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.bean.ResumeBean;

import java.util.List;

public class SkillsCertificateAdapter extends BaseQuickAdapter<ResumeBean.DataBean.SkillBean, BaseViewHolder> {

    public SkillsCertificateAdapter(@Nullable List<ResumeBean.DataBean.SkillBean> data) {
        super(R.layout.item_skills_certificate,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeBean.DataBean.SkillBean item) {
        helper.a(R.id.tv_skill_name,item.skillName);
        helper.a(R.id.tv_skill_content,item.skillDescription);
        // The cast requires iv_skill_image to be an ImageView in item_skills_certificate.
        ImageView ivCertificate = (ImageView) helper.e(R.id.iv_skill_image);
        // A null or empty path skips loading, and the image view is cleared.
        if (!TextUtils.isEmpty(item.image)) {
            // image path is relative to the server root
            Glide.with(p)
                    .applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_default_image)
                            .error(R.drawable.ic_default_image)
                            .centerCrop())
                    .load("https://www.app-server.example" + item.image)
                    .into(ivCertificate);
        } else {
            // Clearing matters because rows are recycled: without it a row with no path would keep
            // the image of the skill it showed before.
            ivCertificate.setImageDrawable(null);
        }
    }
}
