/*
 * Holds the response to the full-time posting detail request: the ApiResponse status fields plus
 * one DataBean, read through getData. DataBean is a plain holder with a getter and a setter for
 * each of its sixteen fields and no other logic, so every value comes back exactly as it was set.
 */
package com.ly.paizhi.ui.full_time.bean;

import com.ly.paizhi.base.ApiResponse;

public class FullTimeDetailBean extends ApiResponse {

    /**
     * Stays null until set; FullTimeDetailPresenter passes it to the view on code 1 without
     * checking it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Click count, education, both salary bounds, head count and the enroll flag are all
         * Strings here, so a caller that compares or calculates with them must parse them first;
         * FullTimePositionBean carries its salaries as ints instead.
         */
        private String click;
        private String education;
        private String salary1;
        private String salary2;
        private String count;
        private String isenroll;
        private String release_time;
        private String content;
        private String requirement;
        private String positionName;
        private String actually;
        private String welfare;
        private String address;
        /**
         * The coordinates are primitive doubles, so a location that was never set reads as 0.0,
         * 0.0 and can't be told apart from a real point at those values.
         */
        private double work_place_lat;
        private double work_place_lng;
        private String city;

        /**
         * No setter validates its input; null and empty strings are stored as given and returned
         * unchanged by the matching getter.
         */
        public void setClick(String click) {
            this.click = click;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIsenroll(String isenroll) {
            this.isenroll = isenroll;
        }

        public String getClick() {
            return click;
        }

        public String getEducation() {
            return education;
        }

        public String getSalary1() {
            return salary1;
        }

        public String getSalary2() {
            return salary2;
        }

        public String getCount() {
            return count;
        }

        public String getIsenroll() {
            return isenroll;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRelease_time() {
            return release_time;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRequirement() {
            return requirement;
        }

        public void setRequirement(String requirement) {
            this.requirement = requirement;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getActually() {
            return actually;
        }

        public void setActually(String actually) {
            this.actually = actually;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getWork_place_lat() {
            return work_place_lat;
        }

        public void setWork_place_lat(double work_place_lat) {
            this.work_place_lat = work_place_lat;
        }

        public double getWork_place_lng() {
            return work_place_lng;
        }

        public void setWork_place_lng(double work_place_lng) {
            this.work_place_lng = work_place_lng;
        }
    }
}
