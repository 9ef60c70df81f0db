/*
 * Handles reply requests for one post: a paged reply list plus four write calls. Each call is a
 * CommentRepository Observable passed through RxSchedulers.applySchedulers() and consumed by a
 * ResponseObserver that overrides only onSuccess. So the view hears back only when a response body
 * arrives, with code 1 meaning success and other codes passing msg to an error-style callback.
 * Paging depends on the caller's currPage: page 1 replaces what is shown and later pages append.
 */
package com.ly.paizhi.ui.dynamic.presenter;

import com.ly.paizhi.api.ResponseObserver;
import com.ly.paizhi.api.RxSchedulers;
import com.ly.paizhi.base.ApiResponse;
import com.ly.paizhi.ui.dynamic.bean.AllReplyBean;
import com.ly.paizhi.ui.dynamic.contract.AllReplyContract;
import com.ly.paizhi.ui.dynamic.network.CommentRepository;

import java.util.ArrayList;
import java.util.List;

public class ReplyPresenterImpl implements AllReplyContract.Presenter {

  private AllReplyContract.View2 view;
  private AllReplyContract.Model model;

  public ReplyPresenterImpl(AllReplyContract.View2 view) {
    this.view = view;
    model = new CommentRepository();
  }
  @Override public void requestReplyAction(String sign, String userId, int dynamicId, int page_size, int currPage){
    // The literal 10 is sent after page_size as given. Its meaning is defined by the repository
    // call, not here.
    model.fetchReplies(sign, userId, dynamicId, page_size, currPage, 10).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<AllReplyBean>() {
      @Override public void onSuccess(AllReplyBean bean) {
        if (bean.code == 1) {
          // The header info is shown whenever it is present, even when the comment list is empty
          // or the code path later reports no data.
          AllReplyBean.DataBean.InfoBean info = bean.data.info;
          if (info != null) {
            view.showReplyInfo(info);
          }
          // The comments are copied into a new raw list before being handed to the view. Example:
          // a null or empty list on currPage 1 calls showError, while on currPage 3 it calls
          // showLoadMoreError, so rows already loaded stay in place.
          List replies = new ArrayList<>();
          List<AllReplyBean.DataBean.CommentBean> comment = bean.data.comment;
          if (comment != null && comment.size() > 0) {
            replies.addAll(comment);
            if (currPage == 1) {
              view.showReplies(replies);
            } else {
              view.appendReplies(replies);
            }
          } else {
            if (currPage == 1) {
              view.showError("无数据");
            } else {
              view.showLoadMoreError("无数据！");
            }
          }
        } else {
          // A non-1 code follows the same page split and passes the server's msg instead of a
          // fixed text.
          if (currPage == 1) {
            view.showError(bean.msg);
          } else {
            view.showLoadMoreError(bean.msg);
          }
        }
      }
    });
  }

  @Override
  public void requestReplyText(String sign, String userId, int dynamicId, int commentReplyId,
      int replyId, String reply) {
    // The literal 3 is forwarded to the repository unchanged. Success only triggers hideLoading,
    // and failure shows msg as a toast.
    model.postReplyText(sign, userId, dynamicId, commentReplyId, replyId, reply,3).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<ApiResponse>() {
      @Override public void onSuccess(ApiResponse response) {
        if (response.code == 1){
          view.hideLoading();
        }else {
          view.showToast(response.msg);
        }
      }
    });
  }

  @Override
  public void requestReplyPage(String sign, String userId, int commentReplyId, int replyId,
      int delReplyId, int position) {
    // position is not sent to the server. It is captured here and echoed back through showCount,
    // so the view can tell which row the successful call concerned.
    model.postReplyPage(sign, userId, commentReplyId, replyId, delReplyId).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<ApiResponse>() {
      @Override public void onSuccess(ApiResponse response) {
        if (response.code == 1){
          view.showCount(position);
        } else {
          view.showSendError(response.msg);
        }
      }
    });
  }

  @Override
  public void requestReplies(String sign, String userId, int commentReplyId, int delReplyId) {
    model.postReplyAction(sign, userId, commentReplyId, delReplyId).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<ApiResponse>() {
      @Override public void onSuccess(ApiResponse response) {
        if (response.code == 1){
          view.onSendSuccess();
        } else {
          view.showDeleteError(response.msg);
        }
      }
    });
  }

  @Override
  public void requestReplyTextPage(String sign, String userId, int dynamicId, int commentReplyId,
      String reply) {
    // The literal 2 is forwarded unchanged. A non-1 code goes to showLikeResult with the server's
    // msg.
    model.postReplyTextPage(sign, userId, dynamicId, commentReplyId,reply,2).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<ApiResponse>() {
      @Override public void onSuccess(ApiResponse response) {
        if (response.code == 1){
          view.hideLoading();
        } else {
          view.showLikeResult(response.msg);
        }
      }
    });
  }
}
