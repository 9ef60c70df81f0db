/*
 * Response of the skill fetch in SkillRemote, adding to ApiResponse one skill's name, description
 * and image string.
 */
package com.ly.paizhi.ui.message.bean;

import com.ly.paizhi.base.ApiResponse;

public class SkillBean extends ApiResponse {

    public DataBean data;

    public static class DataBean {

        public String skillName;
        public String skillDescription;
        public String image;
    }
}
