/*
 * Chooses among three clock-in endpoints based on the item id and the is_sig value.
 */
package com.ly.paizhi.ui.home.model;

import rx.Observable;

import com.ly.paizhi.api.HomeApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.ui.home.bean.SignInBean;
import com.ly.paizhi.ui.home.contract.SignInContract;

/**
 * 打卡签名
 *
 */

public class SignInRepository implements SignInContract.SignInModel {

    HomeApi api = ServiceFactory.create(HomeApi.class);

    @Override
    public Observable<SignInBean> fetchSignIn(String authorization, String app_id, int item_id,
                                           int type, String timestamp, int is_sig) {
        // item_id 4 only queries the status; type, timestamp and is_sig are ignored.
        if (item_id == 4) {
            return api.getSignInStatus(authorization, app_id, item_id);
        } else {
            // -1 marks a call with no prior record id, so signIn is used. Any other value, for
            // example is_sig 7, goes to signInWithId as that id.
            if (is_sig == -1) {
                return api.signIn(authorization, app_id, item_id, type, timestamp);
            } else {
                return api.signInWithId(authorization, app_id, item_id, type, timestamp, is_sig);
            }
        }
    }

}
