/*
 * Assigns the certification screen's views to the activity's fields and clears them again. Binding
 * reads each view by id from a root view and fails at once if an id is absent or its view has the
 * wrong type; unbind nulls the same fields and can be called once. No listeners are set here,
 * because the activity wires its own radio group and title bar handlers in initView, so unbind has
 * nothing to detach.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class MineCertificationActivity_ViewBinding implements Unbinder {
    private MineCertificationActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set when
     * this runs.
     */
    @UiThread
    public MineCertificationActivity_ViewBinding(MineCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCertificationActivity_ViewBinding(MineCertificationActivity target, View source) {
        // The activity's fields are package-visible, which lets this class in the same package
        // assign them directly.
        this.target = target;

        // Each lookup is independent, and the order here only decides which missing view is
        // reported first.
        target.tvActualName = Utils.findRequiredViewAsType(source, R.id.tv_actual_name, "field 'tvActualName'", TextView.class);
        target.editActualName = Utils.findRequiredViewAsType(source, R.id.edit_actual_name, "field 'editActualName'", EditText.class);
        target.tvSelectGender = Utils.findRequiredViewAsType(source, R.id.tv_select_gender, "field 'tvSelectGender'", TextView.class);
        target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
        target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
        target.rgSelectGender = Utils.findRequiredViewAsType(source, R.id.rg_select_gender, "field 'rgSelectGender'", RadioGroup.class);
        target.tvCardIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_id_number, "field 'tvCardIdNumber'", TextView.class);
        target.editCardIdNum = Utils.findRequiredViewAsType(source, R.id.edit_card_id_num, "field 'editCardIdNum'", EditText.class);
        target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_Alipay, "field 'tvAlipay'", TextView.class);
        target.editAlipay = Utils.findRequiredViewAsType(source, R.id.edit_alipay, "field 'editAlipay'", EditText.class);
        target.titleCertification = Utils.findRequiredViewAsType(source, R.id.title_certification, "field 'titleCertification'", TitleBar.class);
        target.tvPromptTop = Utils.findRequiredViewAsType(source, R.id.tv_prompt_top, "field 'tvPromptTop'", TextView.class);
        target.tvPromptBottom = Utils.findRequiredViewAsType(source, R.id.tv_prompt_bottom, "field 'tvPromptBottom'", TextView.class);
        target.tvEmil = Utils.findRequiredViewAsType(source, R.id.tv_emil, "field 'tvEmil'", TextView.class);
        target.editEmil = Utils.findRequiredViewAsType(source, R.id.edit_emil, "field 'editEmil'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCertificationActivity target = this.target;
        // Throws if the bindings were already cleared, so a repeated unbind is an error and does
        // nothing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fields are null, so activity code that touches them after unbind would
        // fail.
        target.tvActualName = null;
        target.editActualName = null;
        target.tvSelectGender = null;
        target.rbMale = null;
        target.rbFemale = null;
        target.rgSelectGender = null;
        target.tvCardIdNumber = null;
        target.editCardIdNum = null;
        target.tvAlipay = null;
        target.editAlipay = null;
        target.titleCertification = null;
        target.tvPromptTop = null;
        target.tvPromptBottom = null;
        target.tvEmil = null;
        target.editEmil = null;
    }
}
