/*
 * Shows one community post with its author, text, image grid and counts, and lets the user follow
 * the author, like, repost or comment on it. initData reads the post id from the launching intent
 * and asks the presenter for details. The presenter answers through the view callbacks, and
 * showDetails fills the header and keeps the loaded bean in communityBean. Later actions also go
 * through the presenter, and their success callbacks adjust the counters and states kept in that
 * bean and in likeState and concernState. Comment, like and repost lists live in three tab
 * fragments in fl_content, and onDestroy broadcasts the final state or a deletion over RxBus.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.base.dialog.CustomDialog;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.event.LayoutParams;
import com.ly.paizhi.event.Margins;
import com.ly.paizhi.event.Toggle;
import com.ly.paizhi.ui.dynamic.adapter.DynamicDetailAdapter;
import com.ly.paizhi.ui.dynamic.adapter.NineGridImageAdapter;
import com.ly.paizhi.ui.dynamic.bean.DynamicDetailsBean;
import com.ly.paizhi.ui.dynamic.contract.DynamicDetailsContract;
import com.ly.paizhi.ui.dynamic.presenter.DynamicDetailsPresenter;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the click listener for the comment dialog's send button and as
 * the listener for that dialog's forward checkbox.
 */
public class DynamicDetailActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DynamicDetailsContract.View2, d {

    @BindView(R.id.tv_details_nickName)
    TextView tvDetailsNickName;
    @BindView(R.id.tv_details_Forwarding)
    TextView tvDetailsForwarding;
    @BindView(R.id.tv_details_like)
    TextView tvDetailsLike;
    @BindView(R.id.tv_bottom_comment)
    TextView tvBottomComment;
    @BindView(R.id.iv_bottom_forwarding)
    ImageView ivBottomForwarding;
    @BindView(R.id.iv_bottom_like)
    ImageView ivBottomLike;
    @BindView(R.id.iv_detail_more)
    ImageView ivDetailMore;
    @BindView(R.id.ngl_images_2)
    NineGridImageView nglImages2;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    @BindView(R.id.rl_forwarding)
    RelativeLayout rlForwarding;
    @BindView(R.id.tv_detail_back)
    ImageView tvDetailBack;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ngl_images)
    NineGridImageView nglImages;
    @BindView(R.id.btn_attention)
    Button btnAttention;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_details_time)
    TextView tvDetailsTime;
    @BindView(R.id.tv_details_comment)
    TextView tvDetailsComment;
    @BindView(R.id.iv_details_head_portrait)
    ImageView ivDetailsHeadPortrait;

    /**
     * Created in initData with this activity as its view; every network action in this screen goes
     * through it.
     */
    private DynamicDetailsContract.Presenter presenter;
    /**
     * Post id from the "id" extra, or -1 when the extra is absent; it is passed to every presenter
     * request and tab fragment.
     */
    private int dynamicId;
    private CommentFragment commentFragment;
    private LikeFragment likeFragment;
    private List<String> images = new ArrayList<>();
    private DynamicDetailAdapter adapter;
    private NineGridImageAdapter<String> mAdapter;
    private ForwardingFragment forwardingFragment;
    /**
     * Follow state from the details, 1 for followed and 0 for not; onLikeSuccess flips it.
     */
    private int concernState;
    /**
     * Author id of the shown post, compared with the logged-in user's id to decide whether the
     * follow button appears.
     */
    private String userId;
    private CustomDialog dialog;
    private EditText commentEditText;
    private boolean boxChecked = false;
    /**
     * Id of the reposted post, set only when the shown post is a repost.
     */
    private int transpondId;
    /**
     * List position from the "position" extra (default 0), handed back unchanged in the onDestroy
     * broadcast.
     */
    private int position;
    /**
     * Null until showDetails runs, so click handlers that need the post's counts return early
     * before the details arrive.
     */
    private DynamicDetailsBean.DataBean.CommunityBean communityBean;
    /**
     * Set once a delete succeeds; it makes onDestroy broadcast a removal instead of updated
     * counts.
     */
    private boolean isDelete=false;
    /**
     * 1 when the user has liked the post; any other value counts as not liked.
     */
    private int likeState;


    /**
     * Launches the screen for one post; the extra keys must match the ones read in initData.
     */
    public static void start(Context context, int dynamicId, int position) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("id", dynamicId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.denamic_detail;
    }

    private void initHooks() {
    }

    @Override
    protected void initView() {
        initHooks();
        // The comment tab is the default. All three tab fragments are created lazily on first
        // selection, added once to fl_content, and then only shown or hidden, so each keeps its
        // state across tab switches. Fragments restored after recreation are picked up by tag;
        // on a first start every fragment is still null, so hideAllTabs does nothing.
        commentFragment = (CommentFragment) getSupportFragmentManager().findFragmentByTag("comment");
        likeFragment = (LikeFragment) getSupportFragmentManager().findFragmentByTag("like");
        forwardingFragment = (ForwardingFragment) getSupportFragmentManager().findFragmentByTag("forwarding");
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        hideAllTabs(beginTransaction);
        showCommentTab(beginTransaction);
        tvDetailsComment.setSelected(true);
        tvDetailsForwarding.setSelected(false);
        tvDetailsLike.setSelected(false);
    }

    /**
     * Builds the adapter that both image grids share, so mAdapter must exist before showDetails
     * attaches it. Each image path is loaded with Glide after a fixed host prefix, and a default
     * banner shows while loading and on error.
     */
    private void setupImageAdapter() {
        mAdapter = new NineGridImageAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String imgUrl) {
                Glide.with(context).load("https://www.image-host.example" + imgUrl)
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_default_banner)
                                .placeholder(R.drawable.ic_default_banner)
                                .centerCrop())
                        .into(imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                return super.createImageView(context);
            }


            // Opens the photo viewer at the tapped index; the list is cast to ArrayList, so the
            // grid must hand over an ArrayList or the cast throws.
            @Override
            public void onItemClick(Context context, ImageView imageView, int index, List<String> list) {
                PhotoViewActivity.start(context, (ArrayList<String>) list, index);
            }

            @Override
            public boolean interceptItemClick(Context context, ImageView imageView, int index, List<String> list) {
                return true;
            }

        };
    }

    @Override
    protected void initData() {
        dynamicId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", 0);

        // The presenter's refresh call runs before the details request.
        presenter = new DynamicDetailsPresenter(this);
        presenter.refresh();
        // The stored login id and token go with each request; the same pair is read again before
        // every later action.
        String user_id = SPUtils.getInstance().getString("user_id");
        String token = SPUtils.getInstance().getString("token");
        presenter.requestDetails(user_id, token, dynamicId);

        setupImageAdapter();

    }

    /**
     * Fills the header from the loaded post and records the author id, like state and follow state
     * that later clicks and callbacks toggle. An original post (istranspond 0) shows its own
     * images and content. Any other value is treated as a repost: its own text is the reason, and
     * the original content appears in the repost box with the original author's name as a link.
     */
    @Override
    public void showDetails(DynamicDetailsBean.DataBean.CommunityBean bean) {
        userId = bean.user_id;
        communityBean = bean;

        //判断是否是转发 0 为不是 1 为转发
        //头像
        if (!TextUtils.isEmpty(bean.headimgurl)) {
            CommonUtils.loadAvatar(this, bean.headimgurl, ivDetailsHeadPortrait);
        }

        if (bean.istranspond == 0) {
            rlForwarding.setVisibility(View.GONE);
            nglImages.setVisibility(View.VISIBLE);
            // A null or empty image list leaves the grid with no images.
            if (bean.images != null && bean.images.size() > 0) {
                images.addAll(bean.images);
            }
            nglImages.setAdapter(mAdapter);
            nglImages.setImagesData(images);

            if (TextUtils.isEmpty(bean.content)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setText(bean.content);
            }
        } else {
            // Kept so a tap on the repost box can open the reposted post.
            transpondId = bean.transpond_id;
            rlForwarding.setVisibility(View.VISIBLE);
            nglImages.setVisibility(View.GONE);
            if (bean.images != null && bean.images.size() > 0) {
                images.addAll(bean.images);
            }
            nglImages2.setAdapter(mAdapter);
            nglImages2.setImagesData(images);
            if (TextUtils.isEmpty(bean.reason)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setText(bean.reason);
            }

            // Example: nickname "Ann" and content "hi" give "Ann :  hi". The span covers 3 + 4 = 7
            // characters, the name plus the separator; that part turns blue, loses its underline
            // and opens the original author's page.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(TextUtils.isEmpty(bean.beNickname) ? "昵称11" + " :  " + bean.content : bean.beNickname + " :  " + bean.content);
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    //跳转到个人主页
                    PersonalPageActivity.start(DynamicDetailActivity.this,bean.be_user_id);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //设置文字颜色
                    ds.setColor(context.getResources().getColor(R.color.blue));
                    //设置无下划线
                    ds.setUnderlineText(false);
                }
            }, 0, (bean.beNickname == null ? 0 : bean.beNickname.length()) + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvContent2.setText(ssb);
            //设置可点击的文本类型
            tvContent2.setMovementMethod(LinkMovementMethod.getInstance());

        }

        tvDetailsTime.setText(bean.release_time);
        tvDetailsNickName.setText(bean.nickname);
        tvDetailsLike.setText(String.format("赞 %d", bean.zanCount));
        tvDetailsComment.setText(String.format("评论 %d", bean.commentCount));
        tvDetailsForwarding.setText(String.format("转发 %d", bean.transpondCount));

        // 1 shows the filled heart; every other value shows the empty one.
        likeState = bean.iszan;
        if (likeState == 1) {
            ivBottomLike.setImageResource(R.drawable.ic_detail_like_selected);
        } else {
            ivBottomLike.setImageResource(R.drawable.ic_detail_like_unselected);
        }
        concernState = bean.isconcern;
        // 是不是登录人自己的帖子  是的话不显示关注按钮
        if (TextUtils.equals(userId, SPUtils.getInstance().getString("user_id"))) {
            btnAttention.setVisibility(View.GONE);
        } else {
            //  0 关注 1 已关注
            if (concernState == 1) {
                btnAttention.setEnabled(false);
                btnAttention.setText("已关注");
                btnAttention.setSelected(true);
            } else if (concernState == 0) {
                btnAttention.setEnabled(true);
                btnAttention.setText("关注");
                btnAttention.setSelected(false);
            }
        }
    }

    /**
     * Only code 21 counts as a deleted post. It marks isDelete so that onDestroy reports a
     * removal, then closes the screen; other codes are ignored.
     */
    @Override
    public void showActionResult(int code, String msg) {
        if (code == 21) {
            isDelete=true;
            finish();
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Returns start + middle + end with everything after the middle colored. Example: "ab", "c",
     * "de" give "abcde" with the color span from index 3 to 5, covering "de".
     */
    @NonNull
    private SpannableString colorSuffix(String start, String middle, String end) {
        SpannableString hintString = new SpannableString(start + middle + end);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.bar_selected));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        int length = start.length() + middle.length();
        hintString.setSpan(span, length, hintString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return hintString;
    }

    @OnClick({R.id.tv_detail_back, R.id.tv_details_Forwarding, R.id.tv_details_like, R.id.tv_details_comment, R.id.btn_attention, R.id
                      .rl_forwarding, R.id.iv_bottom_forwarding, R.id.iv_bottom_like, R.id.tv_bottom_comment, R.id.iv_details_head_portrait, R.id
            .tv_details_nickName, 2131296650})
    public void onViewClicked(View view) {
        // One transaction per click; only the tab cases reach showFragment, which commits it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            // 返回
            case R.id.tv_detail_back:
                finish();
                break;
            // 关注
            case R.id.btn_attention:
                // This local holds the logged-in user, while this.userId is the post author, sent
                // as the user to follow.
                String userId = SPUtils.getInstance().getString("user_id");
                String token = SPUtils.getInstance().getString("token");
                presenter.requestDetailsByKey(userId, token, this.userId);
                break;
            // 评论
            case R.id.tv_details_comment:
                // Each tab case shows its own fragment, creating it on first use, hides the other
                // two if they exist, and moves the selected state to its own label.
                showCommentTab(fragmentTransaction);
                hideFragment(fragmentTransaction, forwardingFragment);
                hideFragment(fragmentTransaction, likeFragment);

                tvDetailsForwarding.setSelected(false);
                tvDetailsLike.setSelected(false);
                tvDetailsComment.setSelected(true);
                break;
            // 点赞
            case R.id.tv_details_like:
                showLikeTab(fragmentTransaction);
                hideFragment(fragmentTransaction, commentFragment);
                hideFragment(fragmentTransaction, forwardingFragment);
                tvDetailsForwarding.setSelected(false);
                tvDetailsLike.setSelected(true);
                tvDetailsComment.setSelected(false);
                break;
            // 转发
            case R.id.tv_details_Forwarding:
                tvDetailsForwarding.setSelected(true);
                tvDetailsLike.setSelected(false);
                tvDetailsComment.setSelected(false);
                showForwardingTab(fragmentTransaction);
                hideFragment(fragmentTransaction, commentFragment);
                hideFragment(fragmentTransaction, likeFragment);
                break;
            // 跳转到转发详情
            case R.id.rl_forwarding:
                // Opens a new detail screen for the reposted post and reuses this screen's list
                // position.
                start(this, transpondId, position);
                break;
            // 转发
            case R.id.iv_bottom_forwarding:
                if (communityBean != null) {
                    // Passes the current repost count along with the post id.
                    RePostActivity.launch(this, dynamicId, communityBean.transpondCount);
                }
                break;
            // 点赞
            case R.id.iv_bottom_like:
                if (communityBean == null) break;
                // The like icon and count change only after the presenter reports success through
                // hideLoading.
                presenter.requestDetailsOther(SPUtils.getInstance().getString("user_id"), SPUtils.getInstance().getString(
                        "token"), String.valueOf(dynamicId));
                break;
            // 评论
            case R.id.tv_bottom_comment:
                if (communityBean == null) break;
                // Bottom sheet for writing a comment. The send button is enabled only while the
                // text is non-empty, its taps go to onClick, and the forward checkbox updates
                // boxChecked.
                dialog = new CustomDialog.Builder(this).fromBottom().fullWidth().setView(R.layout.dialog_bottom_comment).build();
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DynamicDetailActivity.this.dialog.dismiss();
                    }
                });
                commentEditText = (EditText) dialog.findViewById(R.id.edit_dialog_comment);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_dialog_comment_send);
                CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.cb_dialog_Forwarding);
                commentEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(s.toString())) {
                            textView.setEnabled(false);
                        } else {
                            textView.setEnabled(true);
                        }
                    }
                });
                textView.setOnClickListener(this);
                checkBox.setOnCheckedChangeListener(this);
                break;
            // 头像
            case R.id.iv_details_head_portrait:
            // Avatar and nickname both open the author's page once the details are loaded.
            case R.id.tv_details_nickName:
                if (communityBean != null) {
                    PersonalPageActivity.start(this, communityBean.user_id);
                }
                break;
        }
    }

    /**
     * 显示评论Fragment
     */
    private void showCommentTab(FragmentTransaction fragmentTransaction) {
        // The tags match the lookups in initView, so a recreated activity reuses the same
        // fragment.
        if (commentFragment == null) {
            commentFragment = CommentFragment.newInstance(dynamicId, "");
            fragmentTransaction.add(R.id.fl_content, commentFragment, "comment");
        }
        showFragment(fragmentTransaction, commentFragment);
    }

    /**
     * 显示点赞Fragment
     */
    private void showLikeTab(FragmentTransaction fragmentTransaction) {
        if (likeFragment == null) {
            likeFragment = LikeFragment.newInstance(dynamicId, "");
            fragmentTransaction.add(R.id.fl_content, likeFragment, "like");
        }
        showFragment(fragmentTransaction, likeFragment);
    }

    /**
     * 显示转发Fragment
     */
    private void showForwardingTab(FragmentTransaction fragmentTransaction) {
        if (forwardingFragment == null) {
            forwardingFragment = ForwardingFragment.newInstance(dynamicId, "");
            fragmentTransaction.add(R.id.fl_content, forwardingFragment, "forwarding");
        }
        showFragment(fragmentTransaction, forwardingFragment);
    }

    /**
     * 显示传入的Fragment
     */
    private void showFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        // Commits the transaction, so the show is applied together with any operation queued on it
        // before this call.
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    /**
     * 隐藏所有tab分支
     */
    private void hideAllTabs(FragmentTransaction fragmentTransaction) {
        hideFragment(fragmentTransaction, forwardingFragment);
        hideFragment(fragmentTransaction, commentFragment);
        hideFragment(fragmentTransaction, likeFragment);
    }

    /**
     * 隐藏传入的Fragment
     */
    private void hideFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        // Tabs that were never opened are still null and are skipped.
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    // 切换关注状态
    @Override
    public void onLikeSuccess() {
        // Flips the follow state after the presenter confirms the follow request. 1 becomes 0 with
        // an enabled "follow" button, and 0 becomes 1 with a disabled "followed" button; other
        // values change nothing.
        if (concernState == 1) {
            concernState = 0;
            btnAttention.setEnabled(true);
            btnAttention.setText("关注");
            btnAttention.setSelected(false);
        } else if (concernState == 0) {
            concernState = 1;
            btnAttention.setEnabled(false);
            btnAttention.setText("已关注");
            btnAttention.setSelected(true);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    //评论成功
    @Override
    public void onFollowSuccess() {
        // Runs after a comment is posted. It broadcasts a Margins event, raises the local comment
        // count (3 to 4, for example), refreshes the label and closes the comment dialog, which
        // exists because the dialog only opens after the details load.
        ToastUtils.showShort("评论成功");
        RxBus.getDefault().post(new Margins(true));
        communityBean.commentCount++;
        tvDetailsComment.setText(String.format("评论 %d", communityBean.commentCount));
        dialog.dismiss();
    }

    /**
     * Toasts the message and closes the comment dialog, so it expects that dialog to have been
     * opened.
     */
    @Override
    public void showDeleteResult(String msg) {
        ToastUtils.showShort(msg);
        dialog.dismiss();
    }

    @Override
    public void onCollectSuccess() {
        // Raises the local repost count by one and refreshes its label; communityBean must already
        // be loaded.
        communityBean.transpondCount++;
        tvDetailsForwarding.setText(String.format("转发 %d", communityBean.transpondCount));
    }

    // 切换点赞状态
    @Override
    public void hideLoading() {
        // Flips the like state after the presenter confirms the like request and keeps the count
        // in step. Liked with 5 likes becomes unliked with 4, and unliked with 5 becomes liked
        // with 6.
        if (likeState == 1) {
            likeState = 0;
            communityBean.zanCount--;
        } else {
            likeState = 1;
            communityBean.zanCount++;
        }

        if (likeState == 1) {
            ivBottomLike.setImageResource(R.drawable.ic_detail_like_selected);
        } else {
            ivBottomLike.setImageResource(R.drawable.ic_detail_like_unselected);
        }
        tvDetailsLike.setText(String.format("赞 %d", communityBean.zanCount));
        // The Toggle event is posted only while the static LikeFragment.isResumed flag is true.
        if (LikeFragment.isResumed)
            RxBus.getDefault().post(new Toggle(true));


    }

    /**
     * Refresh-layout callback from the d interface; it does nothing here.
     */
    @Override
    public void b(@NonNull i refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //评论
            case R.id.tv_dialog_comment_send:
                String userId = SPUtils.getInstance().getString("user_id");
                String token = SPUtils.getInstance().getString("token");
                // Sends the dialog's text as a comment on this post; onFollowSuccess handles the
                // result.
                presenter.requestDetailsAction(userId, token, dynamicId, commentEditText.getText().toString());
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the state of the comment dialog's forward checkbox.
        boxChecked = isChecked;
    }

    @Override
    protected void onDestroy() {
        // A deleted post is reported with the flag false. Otherwise the final like state and the
        // comment, like and repost counts go out with the post id and list position. If the
        // details never loaded and nothing was deleted, no event is posted.
        if (isDelete) {
            RxBus.getDefault().post(new LayoutParams(dynamicId, position,false));
        } else if (communityBean != null) {
            RxBus.getDefault().post(new LayoutParams(dynamicId, position, likeState,communityBean.commentCount,communityBean.zanCount,communityBean.transpondCount));
        }
        presenter.loadMore();
        super.onDestroy();
    }
}
