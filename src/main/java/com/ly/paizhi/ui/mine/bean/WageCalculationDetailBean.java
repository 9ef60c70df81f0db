/*
 * Response body for one wage detail: an ApiResponse whose data object keeps seven private fields
 * behind plain getters and setters. Five of the values (company account, salary, work day, total,
 * work money) are strings, so callers must parse them before doing any arithmetic; score and
 * iscore are ints.
 */
package com.ly.paizhi.ui.mine.bean;

import com.ly.paizhi.base.ApiResponse;

public class WageCalculationDetailBean extends ApiResponse{

    public DataBean data;

    /**
     * Unlike the public-field beans in this package, every field here is private, and the setters
     * only assign, with no checks or conversion.
     */
    public static class DataBean {
        private String companyAccount;
        private String salary;
        private String work_day;
        private String total;
        private String work_money;
        /**
         * An int field starts at 0 and has no null state, so a zero here may also mean the value
         * was never set.
         */
        private int score;
        private int iscore;

        public String getCompanyAccount() {
            return companyAccount;
        }

        public void setCompanyAccount(String companyAccount) {
            this.companyAccount = companyAccount;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getWork_day() {
            return work_day;
        }

        public void setWork_day(String work_day) {
            this.work_day = work_day;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getWork_money() {
            return work_money;
        }

        public void setWork_money(String work_money) {
            this.work_money = work_money;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getIscore() {
            return iscore;
        }

        public void setIscore(int iscore) {
            this.iscore = iscore;
        }
    }
}
