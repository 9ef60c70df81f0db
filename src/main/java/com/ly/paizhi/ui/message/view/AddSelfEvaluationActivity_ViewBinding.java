/*
 * Wires the self-evaluation screen's title bar, text input and character-counter view from an
 * inflated view tree into the activity's fields, and clears them again on unbind. The one-argument
 * constructor searches the window's decor view, so the layout must already be set.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class AddSelfEvaluationActivity_ViewBinding implements Unbinder {
  private AddSelfEvaluationActivity target;

  @UiThread
  public AddSelfEvaluationActivity_ViewBinding(AddSelfEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSelfEvaluationActivity_ViewBinding(AddSelfEvaluationActivity target, View source) {
    this.target = target;

    target.titleEvaluation = Utils.findRequiredViewAsType(source, R.id.title_evaluation, "field 'titleEvaluation'", TitleBar.class);
    target.editEvaluation = Utils.findRequiredViewAsType(source, R.id.edit_evaluation, "field 'editEvaluation'", EditText.class);
    target.tvEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_num, "field 'tvEvaluationNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSelfEvaluationActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEvaluation = null;
    target.editEvaluation = null;
    target.tvEvaluationNum = null;
  }
}
