/*
 * Implements the settings model with two pass-through calls to CommunityApi: fetchSetting reads
 * settings through getMessageSettings, and postSaveSetting calls payForMessages with only user_id
 * and token.
 */
package com.ly.paizhi.ui.dynamic.network;

import rx.Observable;

import com.ly.paizhi.api.CommunityApi;
import com.ly.paizhi.api.ServiceFactory;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.PersonalSettingBean;
import com.ly.paizhi.ui.dynamic.contract.PersonalSettingContract;

public class PersonalSettingRepository implements PersonalSettingContract.Model {
    /**
     * Each instance builds its own API through ServiceFactory.
     */
    CommunityApi api = ServiceFactory.create(CommunityApi.class);
    @Override
    public Observable<PersonalSettingBean> fetchSetting(String user_id, String token) {
        return api.getMessageSettings(user_id,token);
    }

    @Override
    public Observable<ApiResponse> postSaveSetting(String user_id, String token) {
        return api.payForMessages(user_id,token);
    }
}
