/*
 * Response model, marked deprecated, whose data object describes one job posting: position,
 * contact, location, pay, work schedule, gathering details and counters, plus a list of enrollment
 * entries.
 */
package com.ly.paizhi.ui.dynamic.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

@Deprecated
public class AttentionBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {
        public String end_time;
        public int id;
        public String type;
        public String content;
        public String positionName;//岗位名称
        public String companyAccount;//企业账号
        public String phone;//电话
        public int iscertification;
        public String contacts;//联系人
        public String city;
        public String area;
        public String province;
        public String salary;
        public String release_time;
        /**
         * isenroll and iscollect are ints rather than booleans, so checks on them compare against
         * numbers.
         */
        public int isenroll;
        public int iscollect;
        public int click;
        public int secure;
        public int enrollCount;
        public String sex;//性别
        public int work_days;
        public String work_hours;//工时
        public String requirement;//岗位需求
        public String gather_time;
        public String gather_date;
        public String gather_place;//集合地点
        public String work_place;
        /**
         * The work place coordinates arrive as strings, not numbers, so callers must parse them
         * before use.
         */
        public String work_place_lng;
        public String work_place_lat;
        public String up_work;//上班时间
        public String off_work;//下班时间
        public String work_unit;
        public String start_time;
        public String unit;
        public String payroll;//工资发放
        public String wageGuarantee;//薪资保障
        public int count;
        public int property;
        public String period;//报名时段
        /**
         * In the enrollment entries, headimgurl is typed Object, so it keeps whatever value shape
         * the response gives.
         */
        public List<EnrollBean> enroll;

        public static class EnrollBean {
            public Object headimgurl;
            public String nickname;
            public String enroll_time;
        }
    }
}
