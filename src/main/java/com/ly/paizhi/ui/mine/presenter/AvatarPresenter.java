/*
 * Presenter for the profile screen. submitMessage fetches message data and hands it to the view
 * only when the response code is 1. submitReply uploads an image file through AvatarRemoteSource,
 * then signals completion to the view or shows a toast on failure. Neither call reports network
 * errors to the view.
 */
package com.ly.paizhi.ui.mine.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.ui.mine.bean.MyMessageBean;
import com.ly.paizhi.ui.mine.contract.MyMessageContract;
import com.ly.paizhi.ui.mine.model.AvatarRemoteSource;

public class AvatarPresenter implements MyMessageContract.Callback{
    private MyMessageContract.View2 view;
    private MyMessageContract.Api model;
    public AvatarPresenter(MyMessageContract.View2 view) {
        this.view=view;
        model=new AvatarRemoteSource();
    }

    @Override
    public void submitMessage(String tel, String key) {
        model.fetchMessages(tel,key)
                .compose(RxSchedulers.<MyMessageBean>ioToMain())
                .subscribe(new ResponseObserver<MyMessageBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(MyMessageBean myMessageBean) {
                        // Any other code is dropped silently, and the view gets no call.
                        if (myMessageBean.code==1){
                            view.showMessage(myMessageBean);
                        }
                    }
                });
    }

    @Override
    public void submitReply(String key, String password, String filePath) {
        // key and password are passed through, but the source builds the request only from stored
        // credentials and the file path.
        model.fetchMessageDetail(key,password,filePath)
                .compose(RxSchedulers.<ApiResponse>ioToMain())
                .subscribe(new ResponseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        if(apiResponse.code==1){//修改成功
                            view.onComplete();
                        }else {
                            // A non-1 code shows a toast directly through ToastUtils instead of
                            // going through the view.
                            ToastUtils.showShort("上传失败");
                        }
                    }
                });
    }
}
