package com.ly.paizhi.ui.full_time.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

/**
 * A page of companies of the company tab. A row has the fields of FullTimePositionBean.DataBean,
 * read through getters.
 */
public class CompanyDetailBean extends ApiResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends FullTimePositionBean.DataBean {

        public String getSchoolName() {
            return schoolName;
        }

        public String getTwo_level() {
            return two_level;
        }

        public List<String> getArr() {
            return arr;
        }

        public String getPosition() {
            return position;
        }

        public int getNum() {
            return num;
        }

        public String getSchoolAccount() {
            return schoolAccount;
        }
    }
}
