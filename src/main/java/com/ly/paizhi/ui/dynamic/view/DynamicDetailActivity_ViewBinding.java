/*
 * Connects a DynamicDetailActivity to its layout. The constructor looks up twenty views by id and
 * stores each in the activity's fields. Twelve of those views also get a click listener, and every
 * listener forwards to the activity's single onViewClicked handler. The twelve clickable views are
 * also kept in this object's own fields, so unbind can later detach their listeners and drop every
 * reference. Binding must happen after the layout exists, and unbind may run only once.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;

/**
 * 社区详情-动态详情
 */

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DynamicDetailActivity target;

  /**
   * Each of the twelve View fields below holds one clickable view only so that unbind can clear
   * its listener. The activity's own field for the same view is nulled separately.
   */
  private View headPortraitView;

  private View attentionView;

  private View forwardingLayoutView;

  private View backView;

  private View moreView;

  private View bottomLikeView;

  private View forwardingView;

  private View commentView;

  private View likeView;

  private View bottomForwardingView;

  private View nickNameView;

  private View bottomCommentView;

  /**
   * Searches the activity's whole window, rooted at the decor view. This must therefore run after
   * the content view is set, or the required lookups throw.
   */
  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, so the search can be limited to any hierarchy that
   * contains all twenty ids.
   */
  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_details_head_portrait, "field 'ivDetailsHeadPortrait' and method 'onViewClicked'");
    target.ivDetailsHeadPortrait = Utils.castView(view, R.id.iv_details_head_portrait, "field 'ivDetailsHeadPortrait'", ImageView.class);
    headPortraitView = view;
    // These listeners are debouncing. Once one fires, further clicks on any debounced listener are
    // ignored until a message queued on the main thread re-enables them, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one shared handler can tell the twelve
        // sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_nickName, "field 'tvDetailsNickName' and method 'onViewClicked'");
    target.tvDetailsNickName = Utils.castView(view, R.id.tv_details_nickName, "field 'tvDetailsNickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which combines the lookup and the
    // type check. It keeps no extra reference here because unbind has no listener to remove from
    // them.
    target.tvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_details_time, "field 'tvDetailsTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", Button.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // NineGridImageView is used without an import, so it lives in this same package.
    target.nglImages = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'nglImages'", NineGridImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_details_Forwarding, "field 'tvDetailsForwarding' and method 'onViewClicked'");
    target.tvDetailsForwarding = Utils.castView(view, R.id.tv_details_Forwarding, "field 'tvDetailsForwarding'", TextView.class);
    forwardingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_comment, "field 'tvDetailsComment' and method 'onViewClicked'");
    target.tvDetailsComment = Utils.castView(view, R.id.tv_details_comment, "field 'tvDetailsComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_like, "field 'tvDetailsLike' and method 'onViewClicked'");
    target.tvDetailsLike = Utils.castView(view, R.id.tv_details_like, "field 'tvDetailsLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_back, "field 'tvDetailBack' and method 'onViewClicked'");
    target.tvDetailBack = Utils.castView(view, R.id.tv_detail_back, "field 'tvDetailBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_more, "field 'ivDetailMore' and method 'onViewClicked'");
    target.ivDetailMore = Utils.castView(view, R.id.iv_detail_more, "field 'ivDetailMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_comment, "field 'tvBottomComment' and method 'onViewClicked'");
    target.tvBottomComment = Utils.castView(view, R.id.tv_bottom_comment, "field 'tvBottomComment'", TextView.class);
    bottomCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_forwarding, "field 'ivBottomForwarding' and method 'onViewClicked'");
    target.ivBottomForwarding = Utils.castView(view, R.id.iv_bottom_forwarding, "field 'ivBottomForwarding'", ImageView.class);
    bottomForwardingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_like, "field 'ivBottomLike' and method 'onViewClicked'");
    target.ivBottomLike = Utils.castView(view, R.id.iv_bottom_like, "field 'ivBottomLike'", ImageView.class);
    bottomLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second content text and image grid are bound like the first set. Both must exist in the
    // layout, since every lookup here is required.
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    target.nglImages2 = Utils.findRequiredViewAsType(source, R.id.ngl_images_2, "field 'nglImages2'", NineGridImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_forwarding, "field 'rlForwarding' and method 'onViewClicked'");
    target.rlForwarding = Utils.castView(view, R.id.rl_forwarding, "field 'rlForwarding'", RelativeLayout.class);
    forwardingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is nulled. This lets the method keep
    // clearing the activity while the binding already reads as cleared.
    DynamicDetailActivity target = this.target;
    // A second call finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty view fields lets the view hierarchy be collected. After this the activity
    // must not read those fields.
    target.ivDetailsHeadPortrait = null;
    target.tvDetailsNickName = null;
    target.tvDetailsTime = null;
    target.btnAttention = null;
    target.tvContent = null;
    target.nglImages = null;
    target.toolbarLayout = null;
    target.tvDetailsForwarding = null;
    target.tvDetailsComment = null;
    target.tvDetailsLike = null;
    target.appbar = null;
    target.tvDetailBack = null;
    target.ivDetailMore = null;
    target.flContent = null;
    target.tvBottomComment = null;
    target.ivBottomForwarding = null;
    target.ivBottomLike = null;
    target.tvContent2 = null;
    target.nglImages2 = null;
    target.rlForwarding = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the activity, so a listener left on a view would keep the activity reachable.
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    forwardingView.setOnClickListener(null);
    forwardingView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    bottomCommentView.setOnClickListener(null);
    bottomCommentView = null;
    bottomForwardingView.setOnClickListener(null);
    bottomForwardingView = null;
    bottomLikeView.setOnClickListener(null);
    bottomLikeView = null;
    forwardingLayoutView.setOnClickListener(null);
    forwardingLayoutView = null;
  }
}
