/*
 * Binds a list of community posts to two row layouts, reposts and original posts, chosen for each
 * row from the bean's istranspond flag. getItemViewType maps the flag to a type constant,
 * createItemView inflates the matching layout, and bindItem fills the avatar, name, time, text,
 * follow and like state, counts and image grid for that layout. Every tap on a row's action views
 * goes to the single ItemClickListener with the tapped view and the row position, so the listener
 * has to tell actions apart by view id. Texts longer than 80 characters are cut to 80 and passed
 * through buildHighlightedText with a "..." suffix.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SPUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.adapter.BaseListAdapter;
import com.ly.paizhi.base.adapter.BaseViewHolder;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.ui.dynamic.bean.DynamicBean;
import com.ly.paizhi.ui.dynamic.view.NineGridImageView;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;
import com.ly.paizhi.ui.dynamic.view.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态适配器
 */

public class DynamicAdapter extends BaseListAdapter<DynamicBean.DataBean.CommunityBean, BaseViewHolder> {

    /**
     * View type constants returned by getItemViewType and switched on in createItemView and
     * bindItem.
     */
    public static final int TYPE_TRANSPOND = 1;    // 转发
    public static final int TYPE_DYNAMIC = 2;          // 动态

    /**
     * Set through setItemClickListener. Every click handler in bindItem calls it without a null
     * check, so it must be set before any row can be tapped.
     */
    private ItemClickListener itemClickListener;

    /**
     * One image adapter shared by every row's NineGridImageView. It loads each URL through
     * CommonUtils with ic_default_img as the default image, and a tap opens PhotoViewActivity at
     * the tapped index.
     */
    NineGridImageAdapter<String> imageGridAdapter = new NineGridImageAdapter<String>() {
        @Override
        public void displayImage(Context context, ImageView imageView, String s) {
            CommonUtils.loadImage(context, s, imageView, R.drawable.ic_default_img);
        }

        @Override
        public ImageView createImageView(Context context) {
            return super.createImageView(context);
        }

        @Override
        public void onItemClick(Context context, ImageView imageView, int pos, List<String> data) {
            // The cast needs the grid's list to be an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            PhotoViewActivity.start(context, (ArrayList<String>) data, pos);
        }

        @Override
        public boolean interceptItemClick(Context context, ImageView imageView, int pos, List<String> data) {
            return true;
        }
    };


    public DynamicAdapter(Context context, List<DynamicBean.DataBean.CommunityBean> list) {
        super(context, list);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * istranspond 0 gives an original post and 1 gives a repost. Any other value returns -1, which
     * matches no case in createItemView, so that method returns null for it.
     */
    @Override
    public int getItemViewType(int position) {
        DynamicBean.DataBean.CommunityBean bean = getData().get(position);
        switch (bean.istranspond) {
            case 0:
                return TYPE_DYNAMIC;
            case 1:
                return TYPE_TRANSPOND;
        }
        return -1;
    }

    @Override
    public View createItemView(LayoutInflater inflater, int ViewType) {
        // Inflating with a null parent means the root layout parameters of the item layout are not
        // resolved against the list.
        View view = null;
        switch (ViewType) {
            case TYPE_TRANSPOND:
                view = inflater.inflate(R.layout.item_transpond, null);
                break;
            case TYPE_DYNAMIC:
                view = inflater.inflate(R.layout.item_dynamic, null);
                break;
        }
        return view;
    }

    @Override
    public void bindItem(BaseViewHolder holder, DynamicBean.DataBean.CommunityBean item, int position) {
        // The holder's view type came from getItemViewType for this position, so the view ids
        // looked up in each branch exist in the layout that was inflated for it.
        switch (holder.getItemViewType()) {
            case TYPE_TRANSPOND:
                //头像
                if (!TextUtils.isEmpty(item.headimgurl)) {
                    // Loads the avatar with a circle crop and uses the default avatar both while
                    // loading and on error.
                    Glide.with(context)
                            .load("" + item.headimgurl)
                            .apply(new RequestOptions()
                                    .error(R.drawable.ic_default_avatar)
                                    .placeholder(R.drawable.ic_default_avatar)
                                    .circleCrop())
                            .into((ImageView) holder.getView(R.id.iv_head_portrait));
                } else {
                    // With no URL the default avatar is set directly, so a reused holder does not
                    // keep the avatar from the row it showed before.
                    holder.setImageDrawable(R.id.iv_head_portrait, context.getResources().getDrawable(R.drawable.ic_default_avatar));
                }
                //昵称
                holder.setText(R.id.tv_name, TextUtils.isEmpty(item.nickname) ? "好啊好啊哈哈哈" : item.nickname);
                holder.setText(R.id.tv_time, item.release_time);
                //转发的理由
                if (item.reason.length() > 80) {
                    // For example, a 100-character reason shows its first 80 characters followed
                    // by "...". A reason of 80 characters or fewer is shown unchanged.
                    holder.setText(R.id.tv_reason, buildHighlightedText(item.reason.substring(0, 80), "...", ""));
                } else {
                    holder.setText(R.id.tv_reason, item.reason);
                }
                final Button btn_attention = holder.getView(R.id.btn_attention);
                //被转发的内容
                final TextView tv_content = holder.getView(R.id.tv_content);
                SpannableString contentSpannableString;
                if (item.content.length() > 80) {
                    // Content always goes through buildHighlightedText. Under 81 characters both
                    // suffixes are empty, so the text is unchanged.
                    contentSpannableString = buildHighlightedText(item.content.substring(0, 80), "...", "");
                } else {
                    contentSpannableString = buildHighlightedText(item.content, "", "");
                }
                // Builds "nickname :  content" when the reposted author's nickname is present, and
                // the content alone otherwise.
                SpannableString contentNameString = new SpannableString(
                        (!TextUtils.isEmpty(item.beNickname) ? item.beNickname : "") +
                                (!TextUtils.isEmpty(item.beNickname) ? " :  " : "") + contentSpannableString);
                // The clickable range covers the nickname plus the 4-character " :  " separator.
                // For example, nickname "Tom" gives range 0 to 7. With no nickname the range is 0
                // to 0 and nothing is clickable. A tap opens the personal page for be_user_id. The
                // range is drawn in the blue color with no underline.
                contentNameString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        //点击事件
                        PersonalPageActivity.start(context, item.be_user_id);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getResources().getColor(R.color.blue));
                        ds.setUnderlineText(false);
                    }
                }, 0, !TextUtils.isEmpty(item.beNickname) ? item.beNickname.length() + 4 : 0, 33);
                tv_content.setText(contentNameString);
                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());

                final TextView tv_like = holder.getView(R.id.tv_like);

                // A followed author (1) gets a disabled, selected button, and a not-followed
                // author (0) gets an enabled, unselected one. Any other value leaves the button in
                // whatever state the reused view already had.
                if (item.isconcern == 1) {//1 关注  0 未关注
                    btn_attention.setEnabled(false);
                    btn_attention.setText("");
                    btn_attention.setSelected(true);

                } else if (item.isconcern == 0) {
                    btn_attention.setEnabled(true);
                    btn_attention.setText("");
                    btn_attention.setSelected(false);
                }

                // The selected state of the like view marks whether the current user has liked the
                // post.
                if (item.iszan == 1) {
                    tv_like.setSelected(true);
                } else if (item.iszan == 0) {
                    tv_like.setSelected(false);
                }
                // Hides the follow button on the user's own posts by comparing with the user_id
                // stored through SPUtils. item.user_id must not be null, or equals throws.
                if (item.user_id.equals(SPUtils.getInstance().getString("user_id"))) {
                    btn_attention.setVisibility(View.GONE);

                } else {
                    btn_attention.setVisibility(View.VISIBLE);

                }
                //转发数
                holder.setText(R.id.tv_Forwarding, String.valueOf(item.transpondCount));
                //评论数
                holder.setText(R.id.tv_comment, String.valueOf(item.commentCount));
                //赞数
                holder.setText(R.id.tv_like, String.valueOf(item.zanCount));
                // The grid is given the shared adapter and is hidden when the post has no images.
                NineGridImageView nineGridImgView = holder.getView(R.id.ngl_images);
                nineGridImgView.setAdapter(imageGridAdapter);
                if (item.images != null && item.images.size() > 0) {
                    nineGridImgView.setImagesData(item.images);
                } else {
                    nineGridImgView.setVisibility(View.GONE);
                }
                //转发
                holder.setOnClickListener(R.id.ll_Forwarding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //评论
                holder.setOnClickListener(R.id.ll_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //点赞
                holder.setOnClickListener(R.id.ll_like, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });

                //点击转发信息时
                holder.setOnClickListener(R.id.rl_forwarding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });

                //下拉操作
                holder.setOnClickListener(R.id.rl_pull_down, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //头像
                holder.setOnClickListener(R.id.iv_head_portrait, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //昵称
                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //关注
                holder.setOnClickListener(R.id.btn_attention, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                break;
            // Original-post rows use the tv_dynamic_* and ll_dynamic_* ids for counts and actions,
            // but share the avatar, name, follow, dropdown and grid ids with repost rows.
            case TYPE_DYNAMIC:
                //头像
                if (!TextUtils.isEmpty(item.headimgurl)) {
                    Glide.with(context)
                            .load("" + item.headimgurl)
                            .apply(new RequestOptions()
                                    .error(R.drawable.ic_default_avatar)
                                    .placeholder(R.drawable.ic_default_avatar)
                                    .circleCrop())
                            .into((ImageView) holder.getView(R.id.iv_head_portrait));
                } else {
                    holder.setImageDrawable(R.id.iv_head_portrait, context.getResources().getDrawable(R.drawable.ic_default_avatar));
                }

                holder.setText(R.id.tv_name, TextUtils.isEmpty(item.nickname) ? "好啊好啊哈哈哈" : item.nickname);
                holder.setText(R.id.tv_time, item.release_time);

                final Button btn_attentionAttention = holder.getView(R.id.btn_attention);
                final TextView tv_dynamic_like = holder.getView(R.id.tv_dynamic_like);
                //位置
                TextView tv_locate = holder.getView(R.id.tv_locate);

                // Empty or null content hides the text view. Otherwise the view is made visible
                // again, because a reused row may have hidden it, and content over 80 characters
                // is cut to 80 plus "...".
                if (TextUtils.isEmpty(item.content)) {
                    holder.setVisibility(R.id.tv_content, View.GONE);
                } else {
                    if (item.content.length() > 80) {
                        holder.setVisibility(R.id.tv_content, View.VISIBLE);
                        holder.setText(R.id.tv_content, buildHighlightedText(item.content.substring(0, 80), "...", ""));
                    } else {
                        holder.setVisibility(R.id.tv_content, View.VISIBLE);
                        holder.setText(R.id.tv_content, item.content);
                    }
                }


                //九宫格图片
                NineGridImageView nineGridImageView = holder.getView(R.id.ngl_images);
                nineGridImageView.setAdapter(imageGridAdapter);

                if (item.images != null && item.images.size() > 0) {
                    nineGridImageView.setImagesData(item.images);
                } else {
                    nineGridImageView.setVisibility(View.GONE);
                }
                //转发数
                holder.setText(R.id.tv_dynamic_Forwarding, String.valueOf(item.transpondCount));
                //评论数
                holder.setText(R.id.tv_dynamic_comment, String.valueOf(item.commentCount));
                //赞数
                holder.setText(R.id.tv_dynamic_like, String.valueOf(item.zanCount));


                //转发
                holder.setOnClickListener(R.id.ll_dynamic_Forwarding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //评论
                holder.setOnClickListener(R.id.ll_dynamic_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //点赞
                holder.setOnClickListener(R.id.ll_dynamic_like, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });

                // 下拉列表
                holder.setOnClickListener(R.id.rl_pull_down, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);

                    }
                });

                //头像
                holder.setOnClickListener(R.id.iv_head_portrait, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //昵称
                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });
                //关注
                holder.setOnClickListener(R.id.btn_attention, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(v, position);
                    }
                });

                //1 关注  0 未关注
                if (item.isconcern == 1) {
                    btn_attentionAttention.setEnabled(false);
                    btn_attentionAttention.setText("");
                    btn_attentionAttention.setSelected(true);

                } else if (item.isconcern == 0) {
                    btn_attentionAttention.setEnabled(true);
                    btn_attentionAttention.setText("");
                    btn_attentionAttention.setSelected(false);
                }

                if (item.iszan == 1) {
                    tv_dynamic_like.setSelected(true);

                } else if (item.iszan == 0) {
                    tv_dynamic_like.setSelected(false);

                }
                if (item.user_id.equals(SPUtils.getInstance().getString("user_id"))) {
                    btn_attentionAttention.setVisibility(View.GONE);

                } else {
                    btn_attentionAttention.setVisibility(View.VISIBLE);

                }

                // The location line is shown only when site holds text and is hidden when site is
                // null or empty.
                if (TextUtils.isEmpty(item.site) ||
                        item.site.equals("")) {
                    tv_locate.setVisibility(View.GONE);
                } else {
                    tv_locate.setVisibility(View.VISIBLE);
                    tv_locate.setText(item.site);

                }


                break;
        }
    }

    /**
     * Joins original, a and b, then colors only the b part with bar_selected, from
     * original.length() + a.length() to the end. Every call here passes an empty b, so the color
     * span has zero length. For example, 80 characters plus "..." gives a span from 83 to 83.
     */
    @NonNull
    private SpannableString buildHighlightedText(String original, String a, String b) {
        SpannableString builder = new SpannableString(original + a + b);
        ForegroundColorSpan yes = new ForegroundColorSpan(context.getResources().getColor(R.color.bar_selected));
        RelativeSizeSpan biggerSize = new RelativeSizeSpan(1.2f);
        builder.setSpan(yes, original.length() + a.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }


    /**
     * Receives the tapped view and the position of the row it belongs to.
     */
    public interface ItemClickListener {

        void onItemClick(View view, int position);
    }
}
