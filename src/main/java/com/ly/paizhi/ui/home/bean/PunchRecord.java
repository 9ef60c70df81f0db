/*
 * A response whose data is a list of entries keyed by enroll_id, each with work unit, position
 * name, salary, unit and an int gather_sign.
 */
package com.ly.paizhi.ui.home.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

public class PunchRecord extends ApiResponse {

    public List<DataBean> data;

    public static class DataBean {

        public int enroll_id;
        public String work_unit;
        public int gather_sign;
        public String salary;
        public String unit;
        public String positionName;
    }
}
