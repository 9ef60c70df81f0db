/*
 * Response of the education fetch in EducationRemote: ApiResponse plus one education record, with
 * its dates kept as plain strings and no id field.
 */
package com.ly.paizhi.ui.message.bean;

import com.ly.paizhi.base.ApiResponse;

public class EducationBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public String schoolName;
        public String profession;
        public String educationBackground;
        public String admission_time;
        public String graduation_time;
        public String schoolExperience;
    }
}
