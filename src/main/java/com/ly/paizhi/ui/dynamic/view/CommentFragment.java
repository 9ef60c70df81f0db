/*
 * Lists the comments for one dynamic post in a RecyclerView, pages through them, and handles likes
 * and replies on each comment. onCreateView binds the views, creates the presenter and requests
 * page 1, then sets up the adapter. The presenter calls back into showComments, appendComments and
 * the error and count methods, which change the adapter's items by position. Tapping a comment
 * opens ReplyActivity, tapping the avatar or nickname opens the author's page, and the reply
 * button opens a bottom dialog that sends text through the presenter. Load-more and hideLoading
 * share the page counter.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.c_2;
import com.ly.paizhi.R;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.ui.dynamic.adapter.DynamicDetailAdapter;
import com.ly.paizhi.ui.dynamic.bean.DynamicCommentBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicCommentContract;
import com.ly.paizhi.ui.dynamic.presenter.DynamicCommentPresenter;

import java.util.Collection;
import java.util.List;

/**
 * 描述：评论 fragment
 */
public class CommentFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, DynamicCommentContract.View2 {


    @BindView(R.id.rlv_comment)
    RecyclerView rlvComment;
    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read from the arguments in onCreate. It stays 0, and dynamicTag stays null, if the fragment
     * was built without newInstance.
     */
    private int dynamicId;
    private String dynamicTag;
    private DynamicCommentContract.Presenter presenter;
    private DynamicDetailAdapter adapter;
    /**
     * Page number of the last comment request. It starts at 1, rises by one per load-more and is
     * reset to 1 by hideLoading, so two load-more calls send pages 2 and 3.
     */
    private int page = 1;
    /**
     * Assigned only in the reply branch of onItemChildClick; updateLikeCount dismisses whatever
     * dialog it holds.
     */
    private CustomDialog replyDialog;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param dynamicTag 动态 Tag
     * @param dynamicId  动态 Id
     * @return A new instance of fragment CommentFragment.
     */

    public static CommentFragment newInstance(int dynamicId, String dynamicTag) {
        // Packs the id and tag into the arguments Bundle so onCreate reads them back under the
        // same keys, also after the system recreates the fragment.
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, dynamicId);
        args.putString(ARG_PARAM2, dynamicTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dynamicId = getArguments().getInt(ARG_PARAM1);
            dynamicTag = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds here, then runs initViews before bindViews, so the first comment
        // request is sent before the adapter is created in bindViews.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    protected void initViews() {
        presenter = new DynamicCommentPresenter(this);
        presenter.refresh();
        // Requests the current page, which is 1 on first creation.
        presenter.requestComments(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token")
                , dynamicId, page);
    }

    @Override
    protected void bindViews(View view) {
        rlvComment.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new DynamicDetailAdapter(getActivity());
        rlvComment.setAdapter(adapter);
        adapter.a(rlvComment);
        adapter.i(R.layout.empty_dynamic_details);
        adapter.a(this, rlvComment);
        adapter.a((BaseQuickAdapter.OnItemChildClickListener) this);
        adapter.a((BaseQuickAdapter.OnItemClickListener) this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments page before the request, so each load-more asks for the page after the last
        // one sent.
        page++;
        presenter.requestComments(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token")
                , dynamicId, page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; rlvComment is null after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.loadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Looks up the comment at the tapped position, then the switch picks an action by the
        // tapped child's id.
        DynamicCommentBean.DataBean item = (DynamicCommentBean.DataBean) adapter.g(i);
        switch (view.getId()) {
            //头像
            case R.id.iv_comment_avatar:
            // The avatar and the nickname fall through to the same case and open the commenter's
            // personal page by user_id.
            case R.id.tv_comment_nickName:
                PersonalPageActivity.start(getActivity(), item.user_id);
                break;
            //点赞
            case R.id.tv_comment_reply_like:
                // Passes position i along with the comment's id and lid so the presenter can
                // report back with it and the matching row can be updated.
                presenter.requestSaveEditData(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token")
                        , item.id, item.lid, i);
                break;
            //回复
            case R.id.tv_comment_reply_num:
                //弹出回复的 dialog
                replyDialog = new CustomDialog.Builder(getActivity())
                        .gravityBottom()
                        .widthMatchParent()
                        .view(R.layout.dialog_bottom_comment)
                        .build();
                // A new dialog is built on every tap of the reply button, replacing the one held
                // in replyDialog.
                replyDialog.show();
                replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        replyDialog.dismiss();
                    }
                });

                //评论框
                final EditText commentEdit = (EditText) replyDialog.findViewById(R.id.edit_dialog_comment);
                final TextView sendView = (TextView) replyDialog.findViewById(R.id.tv_dialog_comment_send);
                final CheckBox box = (CheckBox) replyDialog.findViewById(R.id.cb_dialog_Forwarding);


                // The send button is enabled only while the box holds text. The watcher first runs
                // after an edit, so the button's starting state comes from the dialog layout.
                commentEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s.toString())) {
                            sendView.setEnabled(false);
                        } else {
                            sendView.setEnabled(true);
                        }
                    }
                });

                //评论发送
                sendView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the trimmed reply with the comment's id and lid and the row
                        // position i.
                        presenter.requestSendComment(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token")
                                , item.id, item.lid, commentEdit.getText().toString().trim(), 2, i);
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicCommentBean.DataBean dataBean = (DynamicCommentBean.DataBean) this.adapter.g(position);
        // A plain tap opens ReplyActivity with the comment's id, its lid and its list position.
        ReplyActivity.start(getActivity(), dataBean.id, dataBean.lid, position);
    }

    @Override
    public void showComments(List<c_2> comments) {
        adapter.b(comments);
        // The 10-item size splits a short batch from a full one, and each takes a different set of
        // adapter calls. A batch of 7 goes through m and e(false); a batch of 10 goes through n.
        if (comments.size() < 10){
            adapter.m();
            adapter.e(false);
        }else {
            adapter.n();
        }
    }

    @Override
    public void appendComments(List<c_2> comments) {
        // Adds this page's items and applies the same 10-item test as showComments.
        this.adapter.a((Collection) comments);
        if (comments.size() < 10){
            adapter.e(false);
            adapter.m();
        }else {
            adapter.n();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // A failed first load also passes null to adapter.a(List), a call that showLoadMoreError
        // leaves out.
        adapter.o();
        adapter.e(false);
        adapter.a((List) null);
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        adapter.o();
        adapter.e(false);
    }

    @Override
    public void hideLoading() {
        // Resets page so the list is requested again from page 1 with the stored user id and
        // token.
        page = 1;
        presenter.requestComments(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token")
                , dynamicId, page);
    }

    @Override
    public void showCounts(int reply_id, int count, int zan_num, int iszan) {
        // reply_id is used as the adapter position here, so the presenter has to pass the row
        // position. The three values overwrite the row's fields before the whole list is redrawn.
        DynamicCommentBean.DataBean item = (DynamicCommentBean.DataBean) adapter.g(reply_id);

        item.count = count;
        item.zan_num = zan_num;
        item.iszan = iszan;

        this.adapter.notifyDataSetChanged();
    }


    @Override
    public void updateLikeCount(int position) {
        DynamicCommentBean.DataBean item = (DynamicCommentBean.DataBean) adapter.g(position);
        // Adds one to the row's count, redraws the list and closes replyDialog, which needs a
        // dialog opened from the reply branch first.
        item.count ++;
        this.adapter.notifyDataSetChanged();
        replyDialog.dismiss();
    }

    @Override
    public void updateReplyCount(int position) {
        DynamicCommentBean.DataBean item = (DynamicCommentBean.DataBean) adapter.g(position);
        // Toggles the row's like: iszan 0 with zan_num 5 becomes iszan 1 with zan_num 6. Any other
        // iszan value counts as liked and lowers zan_num by one.
        if (item.iszan == 0){
            item.iszan = 1;
            item.zan_num += 1;
        }else {
            item.iszan = 0;
            item.zan_num -= 1;
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showSendError(String errorMsg) {
        // Send failures show the presenter's message as a short toast and leave the reply dialog
        // open.
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
