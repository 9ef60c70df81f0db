/*
 * Binds PersonalitySignatureActivity's title bar, counter text and signature input to its fields;
 * no listeners are attached here. unbind nulls the three fields and may run only once.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class PersonalitySignatureActivity_ViewBinding implements Unbinder {
    private PersonalitySignatureActivity target;

    /**
     * Looks up the views in the activity's decor view, so the layout must already be set.
     */
    @UiThread
    public PersonalitySignatureActivity_ViewBinding(PersonalitySignatureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalitySignatureActivity_ViewBinding(PersonalitySignatureActivity target, View source) {
        this.target = target;

        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
        target.tvEvaluationNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_num, "field 'tvEvaluationNum'", TextView.class);
        target.editPersonalitySignature = Utils.findRequiredViewAsType(source, R.id.edit_personality_signature, "field 'editPersonalitySignature'", EditText.class);
    }

    /**
     * Throws if the bindings were already cleared; otherwise it drops the target first and then
     * the activity's three view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalitySignatureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarTitle = null;
        target.tvEvaluationNum = null;
        target.editPersonalitySignature = null;
    }
}
