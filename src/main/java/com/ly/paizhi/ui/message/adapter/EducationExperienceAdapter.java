/*
 * Fills an education row from an EducationBean in the item_education_experience layout; unlike
 * EducationAdapter it shows the profession as stored, with no placeholder substitution and no edit
 * icon.
 */
package com.ly.paizhi.ui.message.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.bean.ResumeBean;

import java.util.List;

public class EducationExperienceAdapter extends BaseQuickAdapter<ResumeBean.DataBean.EducationBean, BaseViewHolder> {

    public EducationExperienceAdapter(@Nullable List<ResumeBean.DataBean.EducationBean> data) {
        super(R.layout.item_education_experience,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeBean.DataBean.EducationBean item) {
        helper.a(R.id.tv_education_name,item.schoolName);
        helper.a(R.id.tv_education_profession,item.educationBackground+" | "+item.profession);
        // The time is the two values joined by " ~ ", so admission A and graduation B give "A ~
        // B"; a null value appears as the text null through string concatenation.
        helper.a(R.id.tv_education_time,item.admission_time+" ~ "+item.graduation_time);
        helper.a(R.id.tv_education_Experience,item.schoolExperience);
    }
}
