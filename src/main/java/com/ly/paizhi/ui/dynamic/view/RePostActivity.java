/*
 * Shows an existing post and lets the user forward it with an optional comment. launch passes the
 * post id and an event code. initView asks the presenter for the post, whose data arrives in
 * showRePost, and the send text calls the presenter again with the trimmed comment. When the
 * presenter reports completion through hideLoading, a Position event carrying the event code is
 * posted on RxBus before the screen closes.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.api.RxBus;
import com.ly.paizhi.base.BaseActivity;
import com.ly.paizhi.event.Position;
import com.ly.paizhi.ui.dynamic.bean.RePostBean;
import com.ly.paizhi.ui.dynamic.contract.RePostContract;
import com.ly.paizhi.ui.dynamic.presenter.RepostPresenterImpl;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

public class RePostActivity extends BaseActivity implements RePostContract.View2 {

    private   RePostContract.Presenter presenter;

    @BindView(R.id.title_rePost)
    TitleBar titleRePost;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.edit_description)
    CustomEditText editDescription;
    private Intent launchIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.repost;
    }

    @Override
    protected void initView() {
        // Missing extras give -1 for both the event code and the post id.
        eventType = getIntent().getIntExtra("event",-1);
        // The post is requested as soon as the view is set up, using the credentials stored in
        // SPUtils.
        presenter.requestRePost(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),getIntent().getIntExtra("id",-1));
        titleRePost.setMyCenterTitle("转发");
        titleRePost.setMySettingText("发送");
        titleRePost.setMyCenterTextColor(getResources().getColor(R.color.white));
        titleRePost.setMySettingTextColor(getResources().getColor(R.color.white));
        titleRePost.setSettingTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment is trimmed and sent even when empty; the post id is read again from
                // the launching intent.
                presenter.requestRePostWithText(SPUtils.getInstance().getString("user_id"),SPUtils.getInstance().getString("token"),getIntent().getIntExtra("id",-1), editDescription.getText().toString().trim());
            }

        });
        setSupportActionBar(titleRePost);
        if (getSupportActionBar()==null){
            return;
        }
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Callers supply the post id and the event code that hideLoading later posts back.
     */
    public static void launch(Context context, int dataId, int event){
        Intent intent = new Intent(context,RePostActivity.class);
        intent.putExtra("id",dataId);
        intent.putExtra("event",event);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        presenter = new RepostPresenterImpl(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestStart() {
        showProgress();
    }

    @Override
    public void onFinish() {
        dismissProgressDialog();
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void showRePost(RePostBean.DataBean dataBean) {
        // When there is an image path, it is appended to a fixed host prefix and loaded
        // center-cropped; when there is none, the image view is hidden.
        if (!TextUtils.isEmpty(dataBean.images)){
            Glide.with((Activity) this).load("https://www.app.example" + dataBean.images).apply(new RequestOptions().error(R.drawable.icon_add_image)
                    .placeholder(R.drawable.icon_add_image).centerCrop()).into(ivPhoto);
        }else {
            ivPhoto.setVisibility(View.GONE);
        }

        // An empty nickname falls back to a fixed placeholder name; otherwise a colon follows the
        // nickname.
        tvUsername.setText(TextUtils.isEmpty(dataBean.nickname)?"好啊好啊哈哈哈:":dataBean.nickname+":");
        tvContent.setText(dataBean.content);

    }

    /**
     * Read from the "event" extra in initView; it is -1 when absent.
     */
    private int eventType;
    @Override
    public void hideLoading() {
        // The event is posted before finish and carries eventType unchanged.
        RxBus.getInstance().post(new Position(eventType));
        finish();
    }
}
