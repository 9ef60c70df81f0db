/*
 * Renders the detail lists of a dynamic post (likes, comments, forwards and replies to a comment)
 * in one adapter that starts with an empty list. The constructor passes each type constant with a
 * layout, and both comment kinds use item_dynamic_comment, so their rows share view ids. convert
 * switches on the holder's view type and casts the item to the bean class for that type, so each
 * item must report the matching type. Comment and reply rows reuse two like-icon drawables built
 * once in the constructor. Every avatar goes through loadAvatar or falls back to the default
 * avatar resource.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ly.paizhi.R;
import com.ly.paizhi.ui.dynamic.bean.AllReplyBean;
import com.ly.paizhi.ui.dynamic.bean.DynamicCommentBean;
import com.ly.paizhi.ui.dynamic.bean.DynamicForwardingBean;
import com.ly.paizhi.ui.dynamic.bean.DynamicLikeBean;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;

import java.util.ArrayList;

public class DynamicDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //点赞
    public final static int LIKE_TYPE = 100;
    //评论
    public final static int COMMENT_TYPE = 101;
    //转发
    public final static int FORWARDING_TYPE = 102;
    //评论回复
    public final static int COMMENT_REPLY_TYPE = 103;

    private Context context;
    /**
     * Shared by every comment and reply row, so binding never reloads these resources.
     */
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;

    public DynamicDetailAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;

        // setCompoundDrawables draws a drawable at whatever bounds it already has, which is why
        // each one gets bounds equal to its minimum size right after loading.
        selectedDrawable = context.getResources().getDrawable(R.drawable.ic_reply_selected);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());//必须设置图片大小，否则不显示
        unselectedDrawable = context.getResources().getDrawable(R.drawable.ic_reply_unselected);
        unselectedDrawable.setBounds(0, 0, unselectedDrawable.getMinimumWidth(), unselectedDrawable.getMinimumHeight());//必须设置图片大小，否则不显示

        a(LIKE_TYPE, R.layout.item_dynamic_like);
        a(COMMENT_TYPE, R.layout.item_dynamic_comment);
        a(FORWARDING_TYPE, R.layout.item_dynamic_forwarding);
        a(COMMENT_REPLY_TYPE, R.layout.item_dynamic_comment);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch is on the holder's view type, not on the item itself; a type that matches none
        // of the cases leaves the row unbound.
        switch (helper.getItemViewType()) {
            case LIKE_TYPE:
                // The cast assumes every item bound as LIKE_TYPE is a DynamicLikeBean.DataBean;
                // any other class throws ClassCastException here.
                DynamicLikeBean.DataBean dataBean = (DynamicLikeBean.DataBean) item;
                if (TextUtils.isEmpty(dataBean.nickname))//昵称判断
                    helper.a(R.id.tv_like_nickName, "点点滴滴" + helper.getAdapterPosition() + "+" + dataBean.release_time);
                else
                    helper.a(R.id.tv_like_nickName, dataBean.nickname);//昵称
                // With an empty URL, the avatar view shows the default avatar.
                if (!TextUtils.isEmpty(dataBean.headimgurl)) {
                    loadAvatar(dataBean.headimgurl, helper.e(R.id.iv_like_avatar));
                } else {
                    helper.setImageResource(R.id.iv_like_avatar, R.drawable.ic_default_avatar);
                }
                helper.b(R.id.tv_like_nickName);//昵称
                helper.b(R.id.iv_like_avatar);//头像
                break;
            case COMMENT_TYPE:
                DynamicCommentBean.DataBean commentBean = (DynamicCommentBean.DataBean) item;
                helper.a(R.id.tv_comment_nickName, TextUtils.isEmpty(commentBean.nickname) ? "111222" : commentBean.nickname);//昵称
                helper.a(R.id.tv_comment_reply_time, commentBean.release_time);//回复时间
                helper.a(R.id.tv_comment_content, commentBean.content);//回复内容
                helper.a(R.id.tv_comment_reply_num, "回复  " + commentBean.count);//回复数量
                TextView tv_comment_reply_like = helper.e(R.id.tv_comment_reply_like);//点赞
                // iszan 0 shows the unselected icon and any other value the selected one; the same
                // two Drawable objects are set on every row.
                if (commentBean.iszan == 0) {
                    tv_comment_reply_like.setCompoundDrawables(unselectedDrawable, null, null, null);
                } else {
                    tv_comment_reply_like.setCompoundDrawables(selectedDrawable, null, null, null);
                }
                // A zero count shows the 赞 label instead of a number, while 12 likes show "12".
                if (commentBean.zan_num == 0) {
                    tv_comment_reply_like.setText("赞");
                } else {
                    tv_comment_reply_like.setText(String.valueOf(commentBean.zan_num));
                }

                if (!TextUtils.isEmpty(commentBean.headimgurl)) {
                    loadAvatar(commentBean.headimgurl, helper.e(R.id.iv_comment_avatar));
                } else {
                    helper.setImageResource(R.id.iv_comment_avatar, R.drawable.ic_default_avatar);
                }
                helper.b(R.id.tv_comment_reply_like);//点赞
                helper.b(R.id.tv_comment_reply_num);//回复数量
                helper.b(R.id.tv_comment_nickName);//昵称
                helper.b(R.id.iv_comment_avatar);//头像
                break;
            case FORWARDING_TYPE:
                // Forward rows use the forward reason as their content text and register neither a
                // like nor a reply view.
                DynamicForwardingBean.DataBean forwardingBean = (DynamicForwardingBean.DataBean) item;
                helper.a(R.id.tv_forwarding_nickName, TextUtils.isEmpty(forwardingBean.nickname) ? "111" : forwardingBean.nickname);
                helper.a(R.id.tv_forwarding_content, forwardingBean.reason);
                helper.a(R.id.tv_forwarding_time, forwardingBean.release_time);
                if (!TextUtils.isEmpty(forwardingBean.headimgurl)) {
                    loadAvatar(forwardingBean.headimgurl, helper.e(R.id.iv_forwarding_avatar));
                } else {
                    helper.setImageResource(R.id.iv_forwarding_avatar, R.drawable.ic_default_avatar);
                }
                helper.b(R.id.iv_forwarding_avatar);//头像
                helper.b(R.id.tv_forwarding_nickName);//昵称
                break;
            case COMMENT_REPLY_TYPE:
                // Replies bind into the same view ids as COMMENT_TYPE, so this case mirrors it
                // apart from the content text and the reply count.
                AllReplyBean.DataBean.CommentBean replyBean = (AllReplyBean.DataBean.CommentBean) item;
                helper.a(R.id.tv_comment_nickName, TextUtils.isEmpty(replyBean.nickname) ? "小明" : replyBean.nickname);//昵称
                helper.a(R.id.tv_comment_reply_time, replyBean.release_time);//回复时间
                TextView tv_content = helper.e(R.id.tv_comment_content);
                // replyBean.reply is dereferenced without a check, so a reply item must carry a
                // reply object. An empty quoted content keeps the plain content text.
                if (TextUtils.isEmpty(replyBean.reply.content)) {
                    helper.a(R.id.tv_comment_content, replyBean.content);//回复内容
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The text is the content, then //@, the quoted user's nickname, a colon and
                    // the quoted content; content "hi", nickname "Tom" and quoted "ok" give
                    // "hi//@Tom:ok".
                    builder.append(replyBean.content + "//@" + replyBean.reply.nickname + ':' + replyBean.reply.content);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Tapping the quoted name opens the personal page of reply.be_user_id.
                            PersonalPageActivity.start(context, replyBean.reply.be_user_id);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // super applies the link styling first; the color and underline are
                            // then overridden so the name is drawn blue without an underline.
                            ds.setColor(context.getResources().getColor(R.color.blue));
                            ds.setUnderlineText(false);
                        }
                    };
                    // The span starts after the content and the two slashes and ends before the
                    // quoted content. For "hi//@Tom:ok" (length 11) it runs from 2+2=4 to 11-2=9,
                    // so only "@Tom:" is clickable.
                    builder.setSpan(clickableSpan, replyBean.content.length() + 2, builder.length() - replyBean.reply.content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv_content.setText(builder);
                    // A ClickableSpan only receives taps when its TextView has a
                    // LinkMovementMethod.
                    tv_content.setMovementMethod(LinkMovementMethod.getInstance());//设置链接可以点击
                }
                // Unlike comment rows, no reply count follows the label here.
                helper.a(R.id.tv_comment_reply_num, "回复  ");//回复数量
                TextView tv_like = helper.e(R.id.tv_comment_reply_like);//点赞
                if (replyBean.iszan == 0) {
                    tv_like.setCompoundDrawables(unselectedDrawable, null, null, null);
                } else {
                    tv_like.setCompoundDrawables(selectedDrawable, null, null, null);
                }
                if (replyBean.zan_num == 0) {
                    tv_like.setText("赞");
                } else {
                    tv_like.setText(String.valueOf(replyBean.zan_num));
                }

                helper.b(R.id.tv_comment_reply_like);//点赞
                helper.b(R.id.tv_comment_reply_num);//回复数量
                helper.b(R.id.tv_comment_nickName);//昵称
                helper.b(R.id.iv_comment_avatar);//头像

                //头像
                if (!TextUtils.isEmpty(replyBean.headimgurl)) {
                    loadAvatar(replyBean.headimgurl, helper.e(R.id.iv_comment_avatar));
                } else {
                    helper.setImageResource(R.id.iv_comment_avatar, R.drawable.ic_default_avatar);
                }
                break;
        }
    }

    /**
     * Avatar paths are relative, so a fixed base address is prepended before Glide loads them. The
     * image is circle-cropped, shows the default avatar while loading and on error, and a
     * tenth-size thumbnail request can appear before the full image.
     */
    public void loadAvatar(String url, ImageView imageView) {
        Glide.with(context).load("https://www.jobsite.example" + url).apply(new RequestOptions().placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar).circleCrop()).thumbnail(0.1f).into(imageView);
    }

}
