/*
 * Shows a paged list of posts for one target user and lets the viewer open, like, repost or delete
 * them. onCreate reads the type and target user id from the arguments; onCreateView binds the
 * views, creates the presenter and requests page 1, then wires the adapter and the listener passed
 * to refreshLayout.a. The presenter answers through showComments, appendComments, showError and
 * showLoadMoreError, and through updateCount, showCount and showPersonalCounts after item actions.
 * These all edit commentList, which the adapter shares. The number of items newly marked read is
 * posted over RxBus when the view is destroyed.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.base.BaseFragment;
import com.ly.paizhi.base.adapter.ItemListeners;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.event.StatusMessage;
import com.ly.paizhi.ui.dynamic.adapter.DynamicCommentAdapter;
import com.ly.paizhi.ui.dynamic.bean.PersonalListBean;
import com.ly.paizhi.ui.dynamic.contract.PersonalListContract;
import com.ly.paizhi.ui.dynamic.presenter.CommentPresenter;
import com.ly.paizhi.ui.dynamic.view.ListDividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.e;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态的评论列表
 */


public class DynamicStateFragment extends BaseFragment implements PersonalListContract.View2, DynamicCommentAdapter.OnItemChildActionListener {
    /**
     * Bound fields are set in onCreateView and nulled by unbinder, which is why the presenter
     * callbacks null-check some of them.
     */
    @BindView(R.id.rlv_already_registered)
    RecyclerView rlvAlreadyRegistered;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty or error layout: showError shows it, showComments hides it, and removals show it once
     * the list becomes empty.
     */
    @BindView(R.id.ll_dynamic_state)
    LinearLayout llDynamicState;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private DynamicCommentAdapter adapter;
    private int fragmentType;
    /**
     * Same list instance handed to the adapter, so clearing or appending here changes what it
     * draws after notifyDataSetChanged.
     */
    private List<PersonalListBean.DataBean.CommentListBean> commentList = new ArrayList<>();
    /**
     * One-based page counter: reset to 1 by b, raised by a, and lowered again by
     * showLoadMoreError. For example, page 3 becomes 4 on load-more, then drops back to 3 on
     * failure, so a retry asks for page 4 again.
     */
    private int pageIndex = 1;
    private PersonalListContract.Presenter presenter;
    private CustomDialog dialog;
    /**
     * Item last acted on in onChildAction, read for its id, user_id and transpondCount.
     */
    private PersonalListBean.DataBean.CommentListBean selectedComment;
    /**
     * Compared with the stored user_id to choose which list to request and to allow deletion.
     */
    private String targetUserId;
    /**
     * Counts items switched from unread to read during this view's life; it is posted and reset in
     * onDestroyView.
     */
    private int readCount;

    /**
     * Type and user id travel in the arguments Bundle, so Android can restore them if it recreates
     * the fragment.
     */
    public static DynamicStateFragment newInstance(int type, String targetUserId) {
        DynamicStateFragment fragment = new DynamicStateFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putString(ARG_PARAM2, targetUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, fragmentType stays 0 and targetUserId stays null, so requestComments
        // takes the by-key branch with a null target.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt(ARG_PARAM1);
            targetUserId = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initViews and bindViews, which both use bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        bindViews(view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_state;
    }

    @Override
    protected void initViews() {

        presenter = new CommentPresenter(this);
        // The first page is requested here, before bindViews creates the adapter; the display
        // callbacks dereference adapter, so they need bindViews to have run first.
        presenter.refresh();
        requestComments();
    }

    private void requestComments() {

        // Another user's id leads to the by-key request, which sends targetUserId; the viewer's
        // own id leads to the plain personal list. Both send the current pageIndex.
        if (!SPUtils.getInstance().getString("user_id").equals(targetUserId)){
            presenter.requestPersonalListByKey(SPUtils.getInstance().getString("user_id"),
                    SPUtils.getInstance().getString("token"), targetUserId,
                    pageIndex);

        }else {
            presenter.requestPersonalList(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                    pageIndex);
        }
    }

    @Override
    protected void bindViews(View view) {

        // a fetches the next page and b restarts at page 1; both reuse requestComments, so the
        // same own-or-other choice applies.
        refreshLayout.a(new e() {
            @Override
            public void a(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout) {
                //加载更多
                pageIndex++;
                requestComments();
            }

            @Override
            public void b(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout) {
                //刷新
                pageIndex = 1;
                requestComments();
            }
        });
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rlvAlreadyRegistered.setLayoutManager(mLayoutManager);
        rlvAlreadyRegistered.addItemDecoration(new ListDividerDecoration(getContext(), 0, 20, getResources().getColor(R.color.greyLight)));

        // The adapter receives commentList itself, not a copy, so every later edit of the list
        // feeds it.
        adapter = new DynamicCommentAdapter(getContext(), commentList);
        rlvAlreadyRegistered.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemListeners.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Opens the detail screen with the item's id and row position. Only the first
                // click on an unread item counts: isread becomes 1, so later clicks skip the
                // increment.
                PersonalListBean.DataBean.CommentListBean bean = adapter.getItems().get(position);
                DynamicDetailActivity.start(getContext(),bean.id,position);
                //标记为已读并计数
                if (bean.isread == 0) {
                    bean.isread = 1;
                    readCount++;
                    LogUtils.i(readCount);

                }

            }
        });
        adapter.setListener(this);
    }

    /**
     * 展示评论/动态
     */
    @Override
    public void showComments(List<PersonalListBean.DataBean.CommentListBean> list) {

        // Guards against a response that comes after unbind has nulled the views.
        if (refreshLayout != null) {
            refreshLayout.g();
        }

        if (llDynamicState != null) {
            llDynamicState.setVisibility(View.GONE);
        }
        // Replaces the whole list with the new page, so a refresh drops every row loaded before.
        if (commentList.size() > 0) {
            commentList.clear();
        }

        commentList.addAll(list);
        adapter.setItems(commentList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {

        if (refreshLayout != null) {
            refreshLayout.g();
        }
        if (llDynamicState != null) {
            llDynamicState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appendComments(List<PersonalListBean.DataBean.CommentListBean> list) {

        if (refreshLayout != null) {
            refreshLayout.h();
        }
        // Later pages are added after the existing rows, never merged or deduplicated.
        commentList.addAll(list);
        adapter.setItems(commentList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String msg) {

        // Undoes the increment made before the failed load-more, so pageIndex again names the last
        // page shown.
        pageIndex--;
        if (refreshLayout != null) {
            refreshLayout.h();
        }
    }

    @Override
    public void showCount(int position) {
        //删除评论刷新
        List<PersonalListBean.DataBean.CommentListBean> list = adapter.getItems();
        // position must index the adapter's current items; removing it shifts every later row up
        // by one.
        list.remove(position);
        adapter.notifyDataSetChanged();
        // Unlike showError, this does not null-check llDynamicState.
        if (list.size() == 0) {
            llDynamicState.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 刷新单条数据
     */
    @Override
    public void updateCount(int position) {
        //设置点赞次数和图标样式
        PersonalListBean.DataBean.CommentListBean bean = adapter.getItems().get(position);
        // Toggles the like locally: iszan 0 becomes 1 and zanCount goes from 5 to 6, for example.
        // Any other iszan becomes 0 and the count drops by one.
        if (bean.iszan == 0) {

            //展示点赞后的数据
            bean.iszan = 1;
            bean.zanCount++;
        } else {
            //展示取消点赞后的数据
            bean.iszan = 0;
            bean.zanCount--;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPersonalCounts(int id, int position, boolean isKeep, int iszan, int commentCount, int likeCount, int forwardingCount) {

        PersonalListBean.DataBean.CommentListBean bean = adapter.getItems().get(position);
        //刷新数据
        if (id == bean.id) {
            // isKeep true copies the fresh counts onto the row; false removes the row by object
            // rather than by index.
            if (isKeep) {
                bean.zanCount = likeCount;
                bean.iszan = iszan;
                bean.transpondCount = forwardingCount;
                bean.commentCount = commentCount;

            } else {
                adapter.getItems().remove(bean);
            }
            adapter.notifyDataSetChanged();
            //列表为空时显示空布局
            if (adapter.getItems().size() == 0) {
                llDynamicState.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        //回传fragment中的更新数据
        RxBus.getInstance().post(new StatusMessage(readCount,targetUserId));
        readCount = 0;
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 适配器监听函数
     */
    @Override
    public void onChildAction(View view, int position) {

        // Dispatches on the clicked child view's id. Each case looks up the item at position in
        // the adapter's current list.
        switch (view.getId()) {
            //跳转我的个人页面或别人的个人页面
            case R.id.tv_name:
                selectedComment = adapter.getItems().get(position);
                // The name and avatar cases both open the personal page of the item's user_id.
                PersonalPageActivity.start(getContext(), selectedComment.user_id);

                break;
            //用户头像/跳转个人页面
            case R.id.iv_head_portrait:
                selectedComment = adapter.getItems().get(position);
                PersonalPageActivity.start(getContext(), selectedComment.user_id);

                break;
            //转发
            case R.id.ll_dynamic_Forwarding:

                selectedComment = adapter.getItems().get(position);
                // Passes the current repost count along with the item id.
                RePostActivity.launch(getContext(), selectedComment.id, selectedComment.transpondCount);

                break;
            //评论跳转
            case R.id.ll_dynamic_comment:

                selectedComment = adapter.getItems().get(position);
                DynamicDetailActivity.start(getContext(), selectedComment.id, position);

                break;
            //点赞
            case R.id.ll_dynamic_like:

                selectedComment = adapter.getItems().get(position);
                // The item id is sent as a string together with the row position.
                presenter.requestPersonalListOther(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString("token"),
                        String.valueOf(selectedComment.id), position);
                break;
            //删除
            case R.id.rl_pull_down:

                // Deletion is offered only when viewing one's own list; on other users' lists the
                // tap does nothing. The dialog is three quarters of the screen width, for example
                // 810 px on a 1080 px screen.
                if (SPUtils.getInstance().getString("user_id").equals(targetUserId)) {
                    dialog = new CustomDialog.Builder(getContext())
                            .setWidth(getScreenWidth() * 3 / 4)
                            .setCancelable()
                            .setContentView(R.layout.item_dialog).create();
                    dialog.show();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            DynamicStateFragment.this.dialog.dismiss();
                        }
                    });
                    dialog.setOnClick(R.id.tv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //根据点击的position删除列表中的数据
                            List<PersonalListBean.DataBean.CommentListBean> list = adapter.getItems();
                            String userId = SPUtils.getInstance().getString("user_id");
                            String token = SPUtils.getInstance().getString("token");
                            // position is the one captured when the dialog opened, and the item is
                            // looked up again at the moment of the tap.
                            presenter.deleteDynamic(userId, token, list.get(position).id, position);
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnClick(R.id.tv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }

                break;
            default:
                break;
        }
    }
}
