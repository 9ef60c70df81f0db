/*
 * Shows one comment as a header row above a paged list of its replies, and lets the user like or
 * reply to either the header comment or any reply. start puts the comment's id, lid and list
 * position into the Intent. initData reads them back and asks the presenter for page 1. The
 * presenter answers through the view callbacks below (showReplyInfo, showReplies, appendReplies,
 * showCount, the error methods). The page field is shared: load-more raises it, showLoadMoreError
 * lowers it again, and hideLoading resets it to 1 and reloads. onDestroy posts the header's final
 * counts over RxBus.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.c.c_2;
import com.ly.paizhi.R;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.event.Margins;
import com.ly.paizhi.ui.dynamic.contract.AllReplyContract;
import com.ly.paizhi.ui.dynamic.adapter.DynamicDetailAdapter;
import com.ly.paizhi.ui.dynamic.bean.AllReplyBean;
import com.ly.paizhi.ui.dynamic.presenter.ReplyPresenterImpl;
import com.ly.titlebar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;

import java.util.Collection;
import java.util.List;

/**
 * 动态详情-查看评论-全部回复-页面
 */

public class ReplyActivity extends BaseActivity implements View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.b_2,
        com.chad.library.adapter.base.a_2.d, AllReplyContract.View2,b_2{
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.rlv_reply)
    RecyclerView rlvReply;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page of replies. a() raises it before each load-more request, showLoadMoreError
     * lowers it after a failed one, and hideLoading puts it back to 1.
     */
    private int page = 1;

    /**
     * Author of the header comment, set in showReplyInfo. Header avatar and nickname clicks pass
     * whatever it holds, which is null until that callback has run.
     */
    private String userId;
    private DynamicDetailAdapter adapter;
    /**
     * Header row views. initView inflates them, and showReplyInfo and refreshLikeState fill them.
     */
    ImageView avatarView;
    TextView nickNameView;
    TextView contentView;
    TextView likeView;
    TextView replyNumView;
    TextView replyTimeView;
    private TextView replyCountView;
    private AllReplyContract.Presenter presenter;
    /**
     * commentId and commentLid come from the "id" and "lid" extras, or 0 when those are missing.
     * Every request about the header comment or the reply list uses them.
     */
    private int commentId;
    private int commentLid;
    /**
     * Holds the most recently built reply dialog. Each reply click builds a new one and overwrites
     * this field, and hideLoading dismisses whichever one is stored.
     */
    private CustomDialog commentDialog;
    /**
     * replyCount, liked and likeCount hold the header's state, which onDestroy reports. liked is 0
     * for not liked; refreshLikeState treats any other value as liked.
     */
    private int replyCount;
    private int liked;
    private int likeCount;
    /**
     * Both icons get bounds set to their minimum size in initView, because setCompoundDrawables
     * draws nothing for a drawable without bounds.
     */
    private Drawable likedDrawable;
    private Drawable unlikedDrawable;
    /**
     * Position handed in by the starting screen. It is only echoed back in the Margins event
     * posted from onDestroy.
     */
    private int position;


    /**
     * initData reads the extras back under the same three keys, "id", "lid" and "position", so
     * these names must stay in step.
     */
    public static void start(Activity activity,int id,int lid,int position){
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("lid",lid);
        intent.putExtra("position",position);
        activity.startActivity(intent);
    }





    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    protected void initView() {
        refreshLayout.b(false);//关闭刷新
        refreshLayout.a(this);//打开加载
        likedDrawable = context.getResources().getDrawable(R.drawable.ic_reply_selected);
        likedDrawable.setBounds(0,0,likedDrawable.getMinimumWidth(),likedDrawable.getMinimumHeight());
        unlikedDrawable = context.getResources().getDrawable(R.drawable.ic_reply_unselected);
        unlikedDrawable.setBounds(0,0,unlikedDrawable.getMinimumWidth(),unlikedDrawable.getMinimumHeight());
        rlvReply.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new DynamicDetailAdapter(this);
        rlvReply.setAdapter(adapter);
        // The casts are needed because this activity implements both listener interfaces, so the
        // call would otherwise be ambiguous between the overloads.
        adapter.a((com.chad.library.adapter.base.a_2.d) this);//多种点击事件
        adapter.a((com.chad.library.adapter.base.BaseQuickAdapter.b_2) this);
        //添加头视图
        View view = View.inflate(this,R.layout.item_reply_head,null);
        avatarView = view.findViewById(R.id.iv_comment_avatar);
        nickNameView = view.findViewById(R.id.tv_comment_nickName);
        contentView = view.findViewById(R.id.tv_comment_content);
        likeView = view.findViewById(R.id.tv_comment_reply_like);
        replyNumView = view.findViewById(R.id.tv_comment_reply_num);
        replyTimeView = view.findViewById(R.id.tv_comment_reply_time);
        replyCountView = view.findViewById(R.id.tv_reply_num);
        avatarView.setOnClickListener(this);
        nickNameView.setOnClickListener(this);
        likeView.setOnClickListener(this);
        replyNumView.setOnClickListener(this);
        adapter.c(view);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // If the caller left any extra out, that value falls back to 0.
        position = intent.getIntExtra("position",0);
        commentId = intent.getIntExtra("id",0);
        commentLid = intent.getIntExtra("lid",0);
        presenter = new ReplyPresenterImpl(this);
        // Asks for page 1 of the replies, using the user id and token stored in SPUtils.
        presenter.requestReplyAction(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),commentId,commentLid,page);
    }

    @Override
    public void onClick(View view) {
        //头部视图点击事件
        switch (view.getId()) {
            case R.id.iv_comment_avatar:
            case R.id.tv_comment_nickName:
                //头像或者昵称
                PersonalPageActivity.start(this,userId);
                break;
            case R.id.tv_comment_reply_like://点赞
                // Likes the header comment using only commentId and commentLid. The header's local
                // like flag and count are flipped in onSendSuccess, not here.
                presenter.requestReplies(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),commentId,commentLid);
                break;
            case R.id.tv_comment_reply_num://回复别人
                // Each click builds a fresh bottom dialog and stores it in commentDialog, so
                // hideLoading can close it later.
                commentDialog = new CustomDialog.Builder(this).alignBottom().fullWidth().setView(R.layout.dialog_bottom_comment).build();
                commentDialog.show();
                //关闭对话框监听
                commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        commentDialog.dismiss();
                    }
                });
                EditText editText = commentDialog.findViewById(R.id.edit_dialog_comment);
                TextView sendButton = commentDialog.findViewById(R.id.tv_dialog_comment_send);
                // The send button is enabled whenever the text is non-empty, so whitespace-only
                // input still enables it. trim() then strips that whitespace before the text is
                // sent.
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable.toString())) {
                            sendButton.setEnabled(false);
                        } else {
                            sendButton.setEnabled(true);
                        }

                    }

                });
                sendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //请求评论
                        presenter.requestReplyTextPage(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),
                                commentId,commentLid,editText.getText().toString().trim());
                    }
                });
                break;
        }
    }

    @Override
    public void showReplies(List<c_2> data) {
        adapter.b(data);//展示回复数据
        // Page size picks the value passed: 7 items passes true, while 10 or more passes false.
        if (data.size() < 10){
            refreshLayout.r(true);//返回true,表示数据已经全部加载完毕，false，表示支持加载
        }else {
            refreshLayout.r(false);
        }
    }

    @Override
    public void appendReplies(List<c_2> data) {
        // Unlike showReplies, a page of 10 or more leaves the state untouched instead of passing
        // false.
        adapter.a((Collection) data);
        refreshLayout.h();//取消刷新
        if (data.size() < 10){
            refreshLayout.r(true);//返回true,表示数据已经全部加载完毕，false，表示支持加载
        }
    }

    @Override
    public void showError(String o) {
        refreshLayout.g();//帮助用户结束刷新的结果
        // page is not changed here. Only load-more failures roll it back.
        adapter.a((List)null);//加载空布局
    }

    @Override
    public void showLoadMoreError(String o) {
        refreshLayout.h();//取消
        // Undoes the increment made in a(), so the next load-more asks for the same page. Example:
        // page goes 2→3, the request fails, page returns to 2, and the next attempt sends 3 again.
        page--;
        ToastUtils.showShort(o);
    }

    @Override
    public void showReplyInfo(AllReplyBean.DataBean.InfoBean data) {
        userId = data.user_id;
        //动态显示数据（头像、昵称、被回复时间、内容、当前条目总共点赞数）
        nickNameView.setText(TextUtils.isEmpty(data.nickname) ? "111222" : data.nickname);
        replyTimeView.setText(data.release_time);
        contentView.setText(data.content);
        // iszan and zan_num set the starting like state that onSendSuccess later flips.
        liked = data.iszan;
        likeCount = data.zan_num;
        refreshLikeState();
        //加载头像图片
        if (!TextUtils.isEmpty(data.headimgurl))
            CommonUtils.loadAvatar(this,data.headimgurl,avatarView);
        replyCount = data.count;
        // With 0 replies the count label is hidden and the button shows only its text. With 5, the
        // button text gets 5 appended.
        if (replyCount == 0){
            replyCountView.setVisibility(View.GONE);
            replyNumView.setText("回复  ");
        }else{
            replyCountView.setVisibility(View.VISIBLE);
            replyNumView.setText(String.format("回复  %d", data.count));
        }
    }

    @Override
    public void showCount(int position) {
        //根据对象的属性实现条目刷新
        AllReplyBean.DataBean.CommentBean dataBean = (AllReplyBean.DataBean.CommentBean) adapter.g(position);
        // Flips the row's like flag in place and moves its count by one. Example: iszan 0 with
        // zan_num 4 becomes iszan 1 with zan_num 5; the reverse goes back to 0 and 4.
        if (((AllReplyBean.DataBean.CommentBean)dataBean).iszan == 0){
            ((AllReplyBean.DataBean.CommentBean)dataBean).iszan = 1;
            ((AllReplyBean.DataBean.CommentBean)dataBean).zan_num ++ ;
        }else {
            ((AllReplyBean.DataBean.CommentBean)dataBean).iszan = 0;
            ((AllReplyBean.DataBean.CommentBean)dataBean).zan_num -- ;
        }
        // Redraws every row, the header included, rather than only the changed one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // Closes the stored reply dialog and reloads the list from page 1 rather than appending.
        commentDialog.dismiss();
        page = 1;
        //请求首页评论数据
        presenter.requestReplyAction(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),commentId,commentLid,page);
    }

    @Override
    public void showToast(String o) {
        ToastUtils.showShort(o);
    }

    @Override
    public void showSendError(String o) {
        ToastUtils.showShort(o);
    }

    @Override
    public void onSendSuccess() {
        // Flips the header's like state locally. 0 becomes 1 and the count goes up by one; any
        // other value becomes 0 and the count goes down by one. Example: liked 0 with count 2
        // becomes liked 1 with count 3.
        if (liked == 0){
            liked = 1;
            likeCount++;
        }else {
            liked = 0;
            likeCount--;
        }
        refreshLikeState();
    }

    /**
     * The icon comes from liked and the text from likeCount. A count of 0 shows the fixed like
     * label instead of the digit 0.
     */
    private void refreshLikeState(){
        if (liked == 0){
            likeView.setCompoundDrawables(unlikedDrawable,null,null,null);
        }else {
            likeView.setCompoundDrawables(likedDrawable,null,null,null);
        }
        if (likeCount == 0){
            likeView.setText("赞");
        }else{
            likeView.setText(String.valueOf(likeCount));
        }
    }

    @Override
    public void showDeleteError(String o) {
        ToastUtils.showShort(o);
    }

    @Override
    public void showLikeResult(String o) {
        ToastUtils.showShort(o);
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        // page is raised before the request so that it asks for the next page. showLoadMoreError
        // undoes this if the request fails.
        page++;
        //请求下一页评论数据
        presenter.requestReplyAction(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),commentId,commentLid,page);
    }

    @Override
    public void b(com.chad.library.adapter.base.a_2 baseAdapter, View view, int position) {
        //回复别人
        showReplyDialog(position);
    }


    private void showReplyDialog(int position){
        // The item is read once, when the dialog opens. The send listener keeps this data, so
        // later list changes don't change which reply is targeted.
        AllReplyBean.DataBean.CommentBean data = (AllReplyBean.DataBean.CommentBean) adapter.g(position);
        commentDialog = new CustomDialog.Builder(this).alignBottom().fullWidth().setView(R.layout.dialog_bottom_comment).build();
        commentDialog.show();
        //关闭对话框监听
        commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                commentDialog.dismiss();
            }
        });
        EditText editText = commentDialog.findViewById(R.id.edit_dialog_comment);
        TextView sendButton = commentDialog.findViewById(R.id.tv_dialog_comment_send);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    sendButton.setEnabled(false);
                } else {
                    sendButton.setEnabled(true);
                }

            }

        });
        // Same dialog as the header reply path, but the send goes through requestReplyText with
        // the tapped reply's id, lid and pid.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //请求评论
                presenter.requestReplyText(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),
                       data.id,data.lid,data.pid,editText.getText().toString().trim());
            }
        });
    }

    @Override
    public void a(com.chad.library.adapter.base.a_2 baseAdapter, View view, int position) {
        AllReplyBean.DataBean.CommentBean data = (AllReplyBean.DataBean.CommentBean) adapter.g(position);
        // Uses the same view ids as the header's onClick but acts on the tapped reply. The avatar
        // and nickname open that reply's author. Like sends a request carrying the row position,
        // which is the argument showCount takes. The reply number opens a reply dialog.
        switch (view.getId()){
            case R.id.iv_comment_avatar:
            case R.id.tv_comment_nickName:
                PersonalPageActivity.start(this,data.user_id);
                break;
            case R.id.tv_comment_reply_like:
                //点赞
                presenter.requestReplyPage(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),
                        data.id,data.lid,data.pid,position);
                break;
            case R.id.tv_comment_reply_num:
                showReplyDialog(position);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Sends the header's final reply count, like count and like flag, tagged with the starting
        // position, to RxBus subscribers each time this activity is destroyed.
        RxBus.getInstance().post(new Margins(false,position,replyCount,likeCount,liked));
        super.onDestroy();
    }
}
