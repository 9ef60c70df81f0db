/*
 * Binds the skill screen's seven views into the activity's fields and routes clicks on the name,
 * add-image and delete-image views to onViewClicked. Each clickable view is also kept in a field
 * of its own so that unbind can detach its listener. After that, all references are cleared, and a
 * second unbind throws.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

public class AddSkillsCertificateActivity_ViewBinding implements Unbinder {
  private AddSkillsCertificateActivity target;

  /**
   * Clickable views are held here because unbind nulls the activity's fields first but still needs
   * these views to remove their listeners.
   */
  private View skillNameView;

  private View addImageView;

  private View deleteImageView;

  @UiThread
  public AddSkillsCertificateActivity_ViewBinding(AddSkillsCertificateActivity target) {
    // Searches the whole window decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSkillsCertificateActivity_ViewBinding(final AddSkillsCertificateActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleSkill = Utils.findRequiredViewAsType(source, R.id.title_skill, "field 'titleSkill'", TitleBar.class);
    target.tvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_Skill_name, "field 'tvSkillName'", TextView.class);
    // A missing view makes the lookup throw, with this description naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.edit_Skill_name, "field 'editSkillName' and method 'onViewClicked'");
    target.editSkillName = Utils.castView(view, R.id.edit_Skill_name, "field 'editSkillName'", TextView.class);
    skillNameView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one dialog or picker.
    // All three clickable views share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editDescription = Utils.findRequiredViewAsType(source, R.id.edit_description, "field 'editDescription'", CustomEditText.class);
    target.tvDescriptionNum = Utils.findRequiredViewAsType(source, R.id.tv_description_num, "field 'tvDescriptionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_image, "field 'ivDeleteImage' and method 'onViewClicked'");
    target.ivDeleteImage = Utils.castView(view, R.id.iv_delete_image, "field 'ivDeleteImage'", ImageView.class);
    deleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSkillsCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleSkill = null;
    target.tvSkillName = null;
    target.editSkillName = null;
    target.editDescription = null;
    target.tvDescriptionNum = null;
    target.ivAddImage = null;
    target.ivDeleteImage = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    skillNameView.setOnClickListener(null);
    skillNameView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    deleteImageView.setOnClickListener(null);
    deleteImageView = null;
  }
}
