/*
 * Binds the comment items of a personal dynamic list into two row layouts, picked per item by its
 * istranspond flag: 1 uses the personal layout and 0 the other layout. getItemViewType picks the
 * type, createItemView inflates the matching layout, and bindItemData fills the row from the item.
 * bindItemData also wires six click targets to one OnItemChildActionListener that callers set
 * through setListener. Both layouts share one nine-grid image adapter that loads image URLs and
 * opens a photo viewer on tap. Text longer than 80 characters is cut, and buildHighlightText adds
 * a colored trailing tip.
 */
package com.ly.paizhi.ui.dynamic.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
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

import com.blankj.utilcode.util.TimeUtils;
import com.ly.paizhi.R;
import com.ly.paizhi.base.adapter.BaseListAdapter;
import com.ly.paizhi.base.adapter.BaseViewHolder;
import com.ly.paizhi.common.CommonUtils;
import com.ly.paizhi.ui.dynamic.bean.PersonalListBean;
import com.ly.paizhi.ui.dynamic.view.NineGridImageView;
import com.ly.paizhi.ui.dynamic.view.PersonalPageActivity;
import com.ly.paizhi.ui.dynamic.view.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心动态列表适配器
 */
public class DynamicCommentAdapter extends BaseListAdapter<PersonalListBean.DataBean.CommentListBean, BaseViewHolder> {
    /**
     * Holds the location view of the most recently bound other-type row; each bind of that type
     * reassigns it, so it only refers to the last row bound.
     */
    private TextView locateView;
    private Button actionButton;

    /**
     * Inflates with a null parent, so the inflater does not apply layout parameters from the item
     * root; any type other than the two constants returns null.
     */
    @Override
    public View createItemView(LayoutInflater inflater, int type) {
        View view = null;
        switch (type) {
            case VIEW_TYPE_PERSONAL:
                view = inflater.inflate(R.layout.item_personal_dynamic, null);
                break;
            case VIEW_TYPE_OTHER:
                view = inflater.inflate(R.layout.item_other_dynamic, null);
                break;
        }
        return view;
    }

    /**
     * Single callback for every tappable child in a row; the receiver tells the targets apart by
     * the view passed in, and position is the adapter position captured when the row was bound.
     */
    public interface OnItemChildActionListener {
        void onChildAction(View v, int position);
    }

    /**
     * Values returned by getItemViewType and matched in both createItemView and bindItemData.
     */
    public static final int VIEW_TYPE_PERSONAL = 1;
    public static final int VIEW_TYPE_OTHER = 2;

    /**
     * Content view of the last personal row bound; each bind of that type reassigns it.
     */
    private TextView contentView;

    /**
     * Must be set before any row child is tapped, because every click handler calls it without a
     * null check.
     */
    private OnItemChildActionListener listener;

    public void setListener(OnItemChildActionListener listener) {
        this.listener = listener;
    }

    public DynamicCommentAdapter(Context context, List<PersonalListBean.DataBean.CommentListBean> data) {
        super(context, data);
    }

    /**
     * Maps istranspond 1 to the personal layout and 0 to the other layout; any other value returns
     * -1, which matches no case in createItemView or bindItemData.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = -1;
        switch (getData().get(position).istranspond) {
            case 0:
                viewType = VIEW_TYPE_OTHER;
                break;
            case 1:
                viewType = VIEW_TYPE_PERSONAL;
                break;
        }
        return viewType;
    }


    /**
     * One adapter instance shared by every row's nine-grid view. Each image URL loads with the
     * default banner as placeholder, and a tap opens the photo viewer on the whole list at the
     * tapped index. The cast requires the list given to onItemClick to be an ArrayList at runtime.
     */
    NineGridImageAdapter<String> imageLoader = new NineGridImageAdapter<String>() {
        @Override
        public void displayImage(Context context, ImageView imageView, String bean) {
            CommonUtils.loadImage(context, bean, imageView, R.drawable.ic_default_banner);
        }

        @Override
        public ImageView createImageView(Context context) {
            return super.createImageView(context);
        }

        @Override
        public void onItemClick(Context context, ImageView imageView, int index, List<String> list) {
            PhotoViewActivity.start(context, (ArrayList<String>) list, index);
        }

        @Override
        public boolean interceptItemClick(Context context, ImageView imageView, int index, List<String> list) {
            return true;
        }
    };


    /**
     * Both branches fill the avatar (the default one when no URL exists), the name (a fixed fallback string
     * when empty), the relative time, images, counts and like state. They also route six click
     * targets to the listener.
     */
    @Override
    public void bindItemData(BaseViewHolder holder, final PersonalListBean.DataBean.CommentListBean item, final int position) {
        // Both cases fill the same kinds of views; the personal case also sets a reason line and
        // an optional name prefix on the content, and the other case also sets a location line and
        // hides empty content.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_PERSONAL:
                if (!TextUtils.isEmpty(item.headimgurl)) {
                    CommonUtils.loadAvatar(context, item.headimgurl, (ImageView) holder.findView(R.id.iv_head_portrait));
                } else {
                    ((ImageView) holder.findView(R.id.iv_head_portrait)).setImageResource(R.drawable.ic_default_avatar);
                }
                holder.setText(R.id.tv_name, TextUtils.isEmpty(item.nickname) ? "好啊好啊哈哈哈" : item.nickname);
                holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.release_time));

                // A reason over 80 characters shows its first 80 characters, then '...' and a
                // highlighted tip; for example, a 100-character reason becomes 85 characters, with
                // only the last two colored. item.reason must not be null here.
                if (item.reason.length() > 80) {
                    holder.setText(R.id.tv_reason, buildHighlightText(item.reason.substring(0, 80), "...", "全文"));
                } else {
                    holder.setText(R.id.tv_reason, item.reason);
                }


                // Kept in the field so the name-prefix step below can overwrite the text it gets
                // here.
                contentView = (TextView) holder.findView(R.id.tv_content);
                if (item.content.length() > 80) {
                    contentView.setText(buildHighlightText(item.content.substring(0, 80), "...", "全文"));
                } else {
                    // Short content still goes through buildHighlightText with an empty suffix and
                    // tip, so the colored range is empty and no character is colored.
                    contentView.setText(buildHighlightText(item.content, "", ""));
                }

                // When a name is present, this replaces the text set just above with the full
                // content behind the name, not the 80-character cut.
                if (!TextUtils.isEmpty(item.beNickname)) {
                    // The clickable range 0 to beNickname.length() + 4 covers the name plus the
                    // four-character ' :  ' separator; for the name 'Tom' it spans indices 0 to 7,
                    // and a tap opens that user's personal page.
                    SpannableString spannableString = new SpannableString(item.beNickname + " :  " + item.content);
                    //为点击的部分设置监听事件，
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            PersonalPageActivity.start(context, item.be_user_id);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Colors the name part blue and turns off the default link underline;
                            // the rest of the text keeps the view's own color.
                            ds.setColor(context.getResources().getColor(R.color.blue));
                            ds.setUnderlineText(false);
                        }
                    }, 0, item.beNickname.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //其他部分字体颜色不设置
                    //为textview文本设置显示内容
                    contentView.setText(spannableString);

                    // LinkMovementMethod is what lets the ClickableSpan receive taps; without it
                    // the name would only be colored.
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // Every bind sets the shared image adapter before any data; a row with no images
                // is hidden and is not given an empty list.
                NineGridImageView ngl_images = (NineGridImageView) holder.findView(R.id.ngl_images);
                ngl_images.setAdapter(imageLoader);
                if (item.images != null && item.images.size() > 0) {
                    ngl_images.setImagesData(item.images);
                } else {
                    ngl_images.setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_dynamic_Forwarding, String.valueOf(item.transpondCount));
                holder.setText(R.id.tv_dynamic_comment, String.valueOf(item.commentCount));
                holder.setText(R.id.tv_dynamic_like, String.valueOf(item.zanCount));

                // Only iszan values 1 and 0 change the selected state; any other value leaves
                // whatever state the reused view already had.
                TextView like = (TextView) holder.findView(R.id.tv_dynamic_like);
                if (item.iszan == 1) {
                    like.setSelected(true);
                } else if (item.iszan == 0) {
                    like.setSelected(false);
                }


                // All six handlers forward to the same listener with the position captured at bind
                // time.
                holder.setOnClickListener(R.id.ll_dynamic_Forwarding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });
                holder.setOnClickListener(R.id.ll_dynamic_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });
                holder.setOnClickListener(R.id.ll_dynamic_like, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });
                holder.setOnClickListener(R.id.rl_pull_down, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });

                holder.setOnClickListener(R.id.iv_head_portrait, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });

                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });

                break;
            case VIEW_TYPE_OTHER:
                if (!TextUtils.isEmpty(item.headimgurl)) {
                    CommonUtils.loadAvatar(context, item.headimgurl, (ImageView) holder.findView(R.id.iv_head_portrait));
                } else {
                    ((ImageView) holder.findView(R.id.iv_head_portrait)).setImageResource(R.drawable.ic_default_avatar);
                }
                holder.setText(R.id.tv_name, TextUtils.isEmpty(item.nickname) ? "好啊好啊哈哈哈" : item.nickname);
                holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.release_time));

                // Assigned here because the location step further down uses the field.
                locateView = (TextView) holder.findView(R.id.tv_locate);


                // Content is hidden when null or empty; otherwise it is made visible again, which
                // matters for reused rows, and cut to 80 characters plus the tip when longer.
                if (TextUtils.isEmpty(item.content)) {
                    holder.setVisibility(R.id.tv_content, View.GONE);
                } else if (item.content.length() > 80) {
                    holder.setVisibility(R.id.tv_content, View.VISIBLE);
                    holder.setText(R.id.tv_content, buildHighlightText(item.content.substring(0, 80), "...", "全文"));
                } else {
                    holder.setVisibility(R.id.tv_content, View.VISIBLE);
                    holder.setText(R.id.tv_content, item.content);
                }


                NineGridImageView ngl_images1 = (NineGridImageView) holder.findView(R.id.ngl_images);
                ngl_images1.setAdapter(imageLoader);
                if (item.images != null && item.images.size() > 0) {
                    ngl_images1.setImagesData(item.images);
                } else {
                    ngl_images1.setVisibility(View.GONE);
                }

                holder.setText(R.id.tv_dynamic_Forwarding, String.valueOf(item.transpondCount));
                holder.setText(R.id.tv_dynamic_comment, String.valueOf(item.commentCount));
                holder.setText(R.id.tv_dynamic_like, String.valueOf(item.zanCount));

                // The location line shows only for a non-empty site that differs from the literal
                // compared here; otherwise it is hidden.
                if (!TextUtils.isEmpty(item.site) && !item.site.equals("添加地点")) {
                    locateView.setVisibility(View.VISIBLE);
                    locateView.setText(item.site);
                } else {
                    locateView.setVisibility(View.GONE);
                }

                // Same rule as the personal case: only 1 and 0 change the selected state.
                TextView like1 = (TextView) holder.findView(R.id.tv_dynamic_like);
                if (item.iszan == 1) {
                    like1.setSelected(true);
                } else if (item.iszan == 0) {
                    like1.setSelected(false);
                }

                // Same six click targets and the same forwarding as the personal case.
                holder.setOnClickListener(R.id.ll_dynamic_Forwarding, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });
                holder.setOnClickListener(R.id.ll_dynamic_comment, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });
                holder.setOnClickListener(R.id.ll_dynamic_like, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });
                holder.setOnClickListener(R.id.rl_pull_down, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });

                holder.setOnClickListener(R.id.iv_head_portrait, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });

                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onChildAction(v, position);
                    }
                });

                break;
        }
    }

    /**
     * Builds origin + suffix + tips and colors only the tips part, from origin.length() +
     * suffix.length() to the end; for an 80-character origin with '...' and '全文', the colored
     * range is 83 to 85.
     */
    @NonNull
    private SpannableString buildHighlightText(String origin, String suffix, String tips) {
        SpannableString text = new SpannableString(origin + suffix + tips);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.bar_selected));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        text.setSpan(foregroundColorSpan, origin.length() + suffix.length(), text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }
}
