/*
 * Fills each education row of a resume from an EducationBean: school name, background with
 * profession, admission to graduation time and school experience, and passes the edit icon id to
 * helper.b.
 */
package com.ly.paizhi.ui.message.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.message.bean.ResumeBean;

import java.util.List;

public class EducationAdapter extends BaseQuickAdapter<ResumeBean.DataBean.EducationBean,BaseViewHolder> {

    public EducationAdapter(@Nullable List<ResumeBean.DataBean.EducationBean> data) {
        super(R.layout.item_education,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeBean.DataBean.EducationBean item) {
        helper.a(R.id.tv_education_name,item.schoolName);
        // profession must be non-null because equals is called on it; the placeholder value is
        // replaced, so background X with the placeholder gives "X | 无".
        if (item.profession.equals("请填写专业")) {
            helper.a(R.id.tv_education_profession,item.educationBackground+" | "+"无");
        } else {
            helper.a(R.id.tv_education_profession,item.educationBackground+" | "+item.profession);
        }
        helper.a(R.id.tv_education_time,item.admission_time+" ~ "+item.graduation_time);
        helper.a(R.id.tv_education_Experience,item.schoolExperience);
        helper.b(R.id.iv_education_edit);
    }
}
