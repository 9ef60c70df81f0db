/*
 * Declares the view, model and presenter roles for loading one skill entry by id and saving it
 * with a name, description and image. The presenter's paths argument sits in the same place as the
 * model's image, and id comes last in both saves.
 */
package com.ly.paizhi.ui.message.contract;

import rx.Observable;

import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.base.ResultCallback;
import com.ly.paizhi.ui.message.bean.SkillBean;

public interface SkillContract {

    interface View2 extends ResultCallback {

        void showSkill(SkillBean.DataBean bean);

        void showMessage(String s);

        void showError(String s);

        void showSuccess(String s);
    }

    interface Model {

        Observable<SkillBean> fetchSkill(String token, String userId,int id);

        Observable<ApiResponse> saveSkill(String token, String userId, String skill_name, String skill_description, String image,int id);
    }

    interface Presenter {
        void requestSkill(String token, String userId,int id);

        void requestSaveSkill(String token, String userId, String skill_name, String skill_description, String paths,int id);
    }
}
