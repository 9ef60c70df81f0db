/*
 * Retrofit service for the community feed, follows, comments and likes, payments, balance, bank
 * card, withdrawals and private-message settings. Each method maps one HTTP call to an endpoint
 * under the base URL and returns an RxJava 1 Observable. The request is made only when something
 * subscribes, and again for each new subscription. The response body is converted into the named
 * bean or into ApiResponse. Most calls send the caller's user_id and token, and list calls page
 * with page and num. The interface keeps no state and sets no order in which calls must be made.
 */
package com.ly.paizhi.api;

import rx.Observable;

import com.ly.paizhi.alipay.AliPayModel;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.AccordingMoneyBean;
import com.ly.paizhi.ui.dynamic.bean.AllReplyBean;
import com.ly.paizhi.ui.dynamic.bean.BankCardBean;
import com.ly.paizhi.ui.dynamic.bean.ConcernBean;
import com.ly.paizhi.ui.dynamic.bean.DynamicBean;
import com.ly.paizhi.ui.dynamic.bean.DynamicCommentBean;
import com.ly.paizhi.ui.dynamic.bean.DynamicDetailsBean;
import com.ly.paizhi.ui.dynamic.bean.DynamicForwardingBean;
import com.ly.paizhi.ui.dynamic.bean.DynamicLikeBean;
import com.ly.paizhi.ui.dynamic.bean.FootPrintBean;
import com.ly.paizhi.ui.dynamic.bean.ForgotPasswordBean;
import com.ly.paizhi.ui.dynamic.bean.MyPersonalPageBean;
import com.ly.paizhi.ui.dynamic.bean.OverageBean;
import com.ly.paizhi.ui.dynamic.bean.PersonalListBean;
import com.ly.paizhi.ui.dynamic.bean.PersonalSettingBean;
import com.ly.paizhi.ui.dynamic.bean.RePostBean;
import com.ly.paizhi.ui.dynamic.bean.RevenueAndExpenditureBean;
import com.ly.paizhi.ui.dynamic.bean.WithDrawBean;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailBean;
import com.ly.paizhi.ui.dynamic.bean.WithDrawDetailsBean;
import com.ly.paizhi.ui.home.bean.YunXinBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommunityApi {

    //发送短信验证码
    @POST("index/Register/send")
    @FormUrlEncoded
    Observable<ApiResponse> sendSmsCode(@Field("phone") String phone);

    /**
     * 职派圈
     */
    //获取动态列表
    @POST("index/community/index")
    @FormUrlEncoded
    Observable<DynamicBean> getDynamicList(@Field("user_id")String user_id,
                                        @Field("token")String token,
                                        @Field("page")int page,
                                        @Field("num")int num);
    //获取个人页面信息
    @POST("index/community/personal")
    @FormUrlEncoded
    Observable<MyPersonalPageBean> getPersonalPage(@Field("user_id")String user_id,
                                                @Field("token")String token);
    //关注用户
    @POST("index/community/concern")
    @FormUrlEncoded
    Observable<ApiResponse> followUser(@Field("user_id")String user_id,
                                    @Field("token")String token,
                                    @Field("be_user_id")String be_user_id);
    //支付宝支付
    @POST("index/pay/payalipay")
    @FormUrlEncoded
    Observable<AliPayModel> payByAlipay(@Field("user_id")String user_id,
                               @Field("token")String token,
                               @Field("be_user_id")String be_user_id,
                               @Field("total_amount")double total_amount);
    //获取收支记录
    @POST("index/pay/paymentRecords")
    @FormUrlEncoded
    Observable<RevenueAndExpenditureBean> getPaymentRecords(@Field("user_id")String user_id,
                                                    @Field("token")String token,
                                                    @Field("page")int page,
                                                    @Field("num")int num);
    //余额支付
    @POST("index/pay/overagePay")
    @FormUrlEncoded
    Observable<ApiResponse> payOverage(@Field("user_id")String user_id,
                                    @Field("be_user_id")String be_user_id,
                                    @Field("total_amount")double total_amount,
                                    @Field("payPassword")String payPassword);
    //获取他人个人页面信息
    @POST("index/community/othersPersonal")
    @FormUrlEncoded
    Observable<MyPersonalPageBean> getOthersPersonalPage(@Field("user_id")String user_id,
                                                      @Field("token")String token,
                                                      @Field("be_user_id")String be_user_id);
    //获取他人动态列表
    @POST("index/community/othersPersonalList")
    @FormUrlEncoded
    Observable<PersonalListBean> getOthersDynamicList(@Field("user_id")String user_id,
                                          @Field("token")String token,
                                          @Field("be_user_id")String be_user_id,
                                          @Field("page")int page,
                                          @Field("num")int num);
    //获取关注列表
    @POST("index/community/beconcern")
    @FormUrlEncoded
    Observable<ConcernBean> getFollowList(@Field("user_id")String user_id,
                                       @Field("token")String token,
                                       @Field("be_user_id")String be_user_id,
                                       @Field("concern")int concern,
                                       @Field("page")int page,
                                       @Field("num")int num);
    //获取动态详情
    @POST("/index/community/detail")
    @FormUrlEncoded
    Observable<DynamicDetailsBean> getDynamicDetail(@Field("user_id")String user_id,
                                                 @Field("token")String token,
                                                 @Field("id")int id);
    //获取个人动态列表
    @POST("index/community/personallist")
    @FormUrlEncoded
    Observable<PersonalListBean> getPersonalDynamicList(@Field("user_id")String user_id,
                                          @Field("token")String token,
                                          @Field("page")int page,
                                          @Field("num")int num);
    //获取转发信息
    @GET("index/community/transpond")
    Observable<RePostBean> getRepostInfo(@Query("user_id")String user_id,
                                      @Query("token")String token,
                                      @Query("id") int id);
    //转发动态
    @POST("index/community/transpond")
    @FormUrlEncoded
    Observable<ApiResponse> forwardDynamic(@Field("user_id")String user_id,
                                        @Field("token")String token,
                                        @Field("id")int id,
                                        @Field("reason")String reason);
    //删除动态
    @POST("index/community/delete")
    @FormUrlEncoded
    Observable<ApiResponse> deleteDynamic(@Field("user_id")String user_id,
                                       @Field("token")String token,
                                       @Field("id")int id);

    //根据云信id获取用户信息
    @POST("index/Privateletter/userid")
    @FormUrlEncoded
    Observable<YunXinBean> getYunXinUserId(@Field("yunxin_id")String yunxin_id);

    //获取动态点赞列表
    @POST("index/community/zanlist")
    @FormUrlEncoded
    Observable<DynamicLikeBean> getDynamicLikes(@Field("user_id")String user_id,@Field("token")String token,@Field("id")int id,@Field("page")int page,@Field("num")int num);

    //获取动态评论列表
    @POST("index/community/commentList")
    @FormUrlEncoded
    Observable<DynamicCommentBean> getCommentList(@Field("user_id")String user_id, @Field("token")String token, @Field("id")int id, @Field("page")int page, @Field("num")int num);

    //获取所有回复
    @POST("index/community/allComment")
    @FormUrlEncoded
    Observable<AllReplyBean> getAllComments(@Field("user_id")String user_id, @Field("token")String token, @Field("id")int id, @Field("lid")int lid,@Field("page")int page,@Field("num")int num);

    //点赞评论
    @POST("index/community/clickzan")
    @FormUrlEncoded
    Observable<ApiResponse> likeComment(@Field("user_id")String user_id,@Field("token")String token,@Field("id")int id, @Field("lid")int lid);

    //发送回复
    @POST("index/community/comment")
    @FormUrlEncoded
    Observable<ApiResponse> postReplyToComment(@Field("user_id")String user_id,@Field("token")String token,@Field("id")int id, @Field("lid")int lid, @Field("pid")int pid, @Field("content")String content, @Field("type")int type);

    //点赞回复评论
    @POST("index/community/clickzan")
    @FormUrlEncoded
    Observable<ApiResponse> likeReplyToReply(@Field("user_id")String user_id,@Field("token")String token,@Field("id")int id, @Field("lid")int lid, @Field("pid")int pid);

    //进入痕迹
    @POST("index/community/WorkFootprint")
    @FormUrlEncoded
    Observable<FootPrintBean> getFootprintList(@Field("user_id")String user_id,@Field("token")String token,@Field("page")int page,@Field("num")int num);

    /**
     * One of three methods posting to index/community/comment; the set of fields sent decides what
     * the call is. This one sends id and lid but no pid, postReplyToComment adds pid, and
     * postDynamicComment sends neither lid nor pid. lid and pid are primitive ints, so any method
     * that declares them always writes them into the body. Choosing a different method is the only
     * way to leave one of them out.
     */
    @POST("index/community/comment")
    @FormUrlEncoded
    Observable<ApiResponse> postComment(@Field("user_id")String user_id,@Field("token")String token,@Field("id")int id, @Field("lid")int lid, @Field("content")String content, @Field("type")int type);

    //上传动态
    @POST("index/community/release")
    Observable<ApiResponse> publishDynamic(@Body RequestBody file);

    /**
     * Sends only id, content and type besides the credentials. For example, arguments u, t, 42,
     * "hi", 1 give the body user_id=u&token=t&id=42&content=hi&type=1. postComment with the same
     * values and lid 7 would add lid=7 between id and content.
     */
    @POST("index/community/comment")
    @FormUrlEncoded
    Observable<ApiResponse> postDynamicComment(@Field("user_id")String user_id,@Field("token")String token,@Field("id")int id, @Field("content")String content, @Field("type")int type);

    //获取用户的随信信息
    @POST("index/Privateletter/messageset")
    @FormUrlEncoded
    Observable<PersonalSettingBean> getMessageSettings(@Field("user_id")String user_id, @Field("token")String token);

    //绑定银行卡
    @POST("index/Privateletter/bankCard")
    @FormUrlEncoded
    Observable<ApiResponse> bindBankCard(@Field("user_id")String user_id, @Field("token")String token, @Field("name")String name, @Field("bankCard")String bankCard, @Field("openBank")String openBank);

    //获取金额余额
    @POST("index/Privateletter/overage")
    @FormUrlEncoded
    Observable<OverageBean> getBalance(@Field("user_id")String user_id, @Field("token")String token);

    //解绑银行卡
    @POST("index/Privateletter/deleteBankCard")
    @FormUrlEncoded
    Observable<ApiResponse> unbindBankCard(@Field("user_id")String user_id, @Field("token")String token);

    //查看银行卡信息
    @GET("index/Privateletter/bankCard")
    Observable<BankCardBean> getBankCardInfo(@Query("user_id")String user_id, @Query("token")String token);

    //查看提现信息
    @GET("index/pay/withdraw")
    Observable<WithDrawBean> getWithdrawInfo(@Query("user_id")String user_id, @Query("token")String token);

    //提现
    @POST("index/pay/withdraw")
    @FormUrlEncoded
    Observable<ApiResponse> withdrawMoney(@Field("user_id")String user_id, @Field("token")String token, @Field("payPassword")String payPassword, @Field("total_amount")double total_amount);

    //获取已付费条数
    @GET("index/Privateletter/payMoney")
    Observable<AccordingMoneyBean> getPayMoneyInfo(@Query("user_id")String user_id, @Query("token")String token);

    //提交付费
    @POST("index/Privateletter/payMoney")
    @FormUrlEncoded
    Observable<ApiResponse> submitPayMoney(@Field("user_id")String user_id, @Field("token")String token, @Field("payMoney")String payMoney);

    //修改支付密码
    @POST("index/Privateletter/editPayPassword")
    @FormUrlEncoded
    Observable<ApiResponse> editPayPassword(@Field("user_id")String user_id, @Field("token")String token, @Field("oldPayPassword")String oldPayPassword, @Field("payPassword")String payPassword, @Field("confirmPayPassword")String confirmPayPassword, @Field("ispayPassword")int ispayPassword);

    //忘记支付密码
    @POST("index/Privateletter/forgetPayPassword")
    @FormUrlEncoded
    Observable<ForgotPasswordBean> resetPayPassword(@Field("user_id")String user_id, @Field("token")String token, @Field("phone")String phone, @Field("phonecode")String phonecode);
    //付费随信
    @POST("index/Privateletter/messagepay")
    @FormUrlEncoded
    Observable<ApiResponse> payForMessages(@Field("user_id")String user_id, @Field("token")String token);


    //修改背景图
    @POST("index/community/bgimage")
    Observable<ApiResponse> uploadBackgroundImage(@Body RequestBody file);
    //提现到银行卡
    @POST("index/pay/bankWithdraw")
    @FormUrlEncoded
    Observable<ApiResponse> withdrawToBankCard(@Field("user_id")String user_id, @Field("token")String token, @Field("payPassword")String payPassword, @Field("total_amount")double total_amount);
    //获取提现详情
    @POST("index/pay/withdrawDetail")
    @FormUrlEncoded
    Observable<WithDrawDetailBean> getWithdrawDetail(@Field("user_id")String user_id, @Field("token")String token, @Field("id")int id);

    //获取同一关注点列表
    @POST("index/community/beconcern")
    @FormUrlEncoded
    Observable<ConcernBean> getConcernsByType(@Field("user_id")String user_id,@Field("token")String token,@Field("concern")int concern,@Field("page")int page,@Field("num")int num);

    //获取提现记录
    @POST("index/pay/withdrawRecords")
    @FormUrlEncoded
    Observable<WithDrawDetailsBean> getWithdrawRecords(@Field("user_id")String user_id,@Field("token")String token,@Field("page")int page,@Field("num")int num);

    /**
     * Pages through the forwards of one post, addressed by the same int id that getRepostInfo and
     * forwardDynamic send to index/community/transpond. page and num are sent exactly as given, so
     * zero or negative values reach the server unchanged. The reply is converted into
     * DynamicForwardingBean.
     */
    @POST("index/community/transpondList")
    @FormUrlEncoded
    Observable<DynamicForwardingBean> getForwardingList(@Field("user_id")String user_id,@Field("token")String token,@Field("id")int id,@Field("page")int page,@Field("num")int num);

    @POST("index/community/zan")
    @FormUrlEncoded
    Observable<ApiResponse> likeDynamic(@Field("user_id")String user_id, @Field("token")String token,@Field("id")String id);
}
