/*
 * Parses one response whose data is a list of per-job wage rows that WageCalculationPresenter
 * pages through.
 */
package com.ly.paizhi.ui.mine.bean;

import com.ly.paizhi.base.ApiResponse;

import java.util.List;

/**
 * The wage records of the user, one per job; isbalance 0 unsettled, 1 settled.
 */
public class WageCalculationBean extends ApiResponse {

    /**
     * WageCalculationPresenter treats a null or empty list here the same as a failed code.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String positionName;
        private String salary;
        private String unit;
        private String gather_date;
        /**
         * An int flag as sent by the server; the class comment gives its two values.
         */
        private int isbalance;

        public int getId() {
            return id;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getSalary() {
            return salary;
        }

        public String getUnit() {
            return unit;
        }

        public String getGather_date() {
            return gather_date;
        }

        public int getIsbalance() {
            return isbalance;
        }
    }
}
