package com.ly.paizhi.ui.mine.bean;

import com.ly.paizhi.base.ApiResponse;

/**
 * The user's own data shown on the mine tab: name, certification and lighting-position state, credit score, avatar path.
 */
public class MyMessageBean extends ApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int certification;
        private int lightPosition;
        private int score;
        private String headerurl;

        public String getName() {
            return name;
        }

        public int getCertification() {
            return certification;
        }

        public int getLightPosition() {
            return lightPosition;
        }

        public int getScore() {
            return score;
        }

        public String getHeaderurl() {
            return headerurl;
        }
    }
}
