/*
 * Response carrying the full details of one job post. When code is 1, JobDetailPresenter and
 * InsurancePresenterImpl pass data straight to the view's showJobDetail. The nested enroll list
 * has the same four fields as the entries in EnrollBean.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class JobDetailBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String positionName;
        public String start_time;
        public String end_time;
        public String salary;
        public String unit;
        public String wageGuarantee;
        public String type;
        public String area;
        public String address;
        public String city;
        public String province;
        public String gather_date;
        public String gather_time;
        public String gather_place;
        public String work_place;
        /**
         * Latitude and longitude of work_place are kept as doubles, while most other place and
         * time values here are strings.
         */
        public double work_place_lat;
        public double work_place_lng;
        public int work_days;
        public String work_hours;
        public String requirement;
        public String payroll;
        public String contacts;
        public String phone;
        public String up_work;
        public String creditNum;
        public String corporation;
        public String companyName;
        public String work_unit;
        public String introduce;
        public int count;
        public String off_work;
        public String logo;
        public String sex;
        public int enrollCount;
        public String period;
        public int iscertification;
        public int isenroll;
        public int secure;
        public int property;
        public int iscollect;
        public String release_time;
        public int click;
        public String content;
        public String companyAccount;

        /**
         * Entries with user id, avatar URL, nickname and enroll time; the presenters hand the
         * whole data object on without looking into this list.
         */
        public List<EnrollBean> enroll;

        public static class EnrollBean {
            public String user_id;
            public String headimgurl;
            public String nickname;
            public String enroll_time;
        }
    }
}
