/*
 * Fills each skill row of a resume with the skill name and description from a SkillBean and passes
 * the edit icon id to helper.b; unlike SkillsCertificateAdapter it shows no image.
 */
package com.ly.paizhi.ui.message.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.bean.ResumeBean;

import java.util.List;

public class SkillAdapter extends BaseQuickAdapter<ResumeBean.DataBean.SkillBean, BaseViewHolder> {

    public SkillAdapter(@Nullable List<ResumeBean.DataBean.SkillBean> data) {
        super(R.layout.item_skill,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeBean.DataBean.SkillBean item) {
        helper.a(R.id.tv_skill_name,item.skillName);
        helper.a(R.id.tv_skill_content,item.skillDescription);
        helper.b(R.id.iv_skill_edit);
    }
}
