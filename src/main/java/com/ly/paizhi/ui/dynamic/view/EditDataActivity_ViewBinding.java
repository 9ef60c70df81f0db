/*
 * Binds the EditDataActivity views and wires three clickable rows to its onViewClicked, using
 * DebouncingOnClickListener. The one-argument constructor binds against the window's decor view.
 * It keeps the three clicked views so that unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class EditDataActivity_ViewBinding implements Unbinder {
  private EditDataActivity target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field is nulled first.
   */
  private View modifyAvatarsView;

  private View changeNicknameView;

  private View personalitySignatureView;

  @UiThread
  public EditDataActivity_ViewBinding(EditDataActivity target) {
    // Searches the whole window, so every bound id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    // One lookup supplies both the field and the click target; the description string names both,
    // so it is used in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.rl_modify_avatars, "field 'rlModifyAvatars' and method 'onViewClicked'");
    target.rlModifyAvatars = Utils.castView(view, R.id.rl_modify_avatars, "field 'rlModifyAvatars'", RelativeLayout.class);
    modifyAvatarsView = view;
    // The debouncing wrapper drops rapid repeat taps before they reach onViewClicked, so the
    // selector or child screens are not launched twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_nickname, "field 'rlChangeNickname' and method 'onViewClicked'");
    target.rlChangeNickname = Utils.castView(view, R.id.rl_change_nickname, "field 'rlChangeNickname'", RelativeLayout.class);
    changeNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personality_signature, "field 'rlPersonalitySignature' and method 'onViewClicked'");
    target.rlPersonalitySignature = Utils.castView(view, R.id.rl_personality_signature, "field 'rlPersonalitySignature'", RelativeLayout.class);
    personalitySignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDataActivity target = this.target;
    // Calling unbind twice throws instead of running the listener cleanup again on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.ivHeadPortrait = null;
    target.rlModifyAvatars = null;
    target.rlChangeNickname = null;
    target.rlPersonalitySignature = null;
    target.tvNickname = null;
    target.tvSignature = null;

    // Removing the listeners releases their hold on the activity, which the anonymous classes
    // capture as a final variable.
    modifyAvatarsView.setOnClickListener(null);
    modifyAvatarsView = null;
    changeNicknameView.setOnClickListener(null);
    changeNicknameView = null;
    personalitySignatureView.setOnClickListener(null);
    personalitySignatureView = null;
  }
}
