/*
 * Binds AddEducationActivity's annotated fields to views found by id and forwards taps on the five
 * tappable views to its onViewClicked. The constructor looks up each view in a source view, casts
 * it, and for the clickable ones keeps a reference so unbind can later remove the listener. unbind
 * nulls every bound field and listener, and may run only once per binding.
 */
package com.ly.paizhi.ui.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.paizhi.view.CustomEditText;
import com.ly.titlebar.TitleBar;

/**
 * 添加教育经历
 */

public class AddEducationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private AddEducationActivity target;

    /**
     * These five are kept only so unbind can detach their click listeners.
     */
    private View viewSchoolName;
    private View viewProfession;
    private View viewEducation;
    private View viewAdmissionTime;
    private View viewGraduationTime;

    @UiThread
    public AddEducationActivity_ViewBinding(AddEducationActivity target) {
        // Uses the window's decor view as the root, so every id must be present somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddEducationActivity_ViewBinding(final AddEducationActivity target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted description when the id is missing or the
        // view has the wrong type, so layout and fields must stay in step.
        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleBar.class);
        target.tvEduSchool = Utils.findRequiredViewAsType(source, R.id.tv_edu_school, "field 'tvEduSchool'", TextView.class);
        // Clickable views take two steps, findRequiredView then castView, so the same View can
        // also receive the listener.
        view = Utils.findRequiredView(source, R.id.edit_edu_schoolName, "field 'editEduSchoolName' and method 'onViewClicked'");
        target.editEduSchoolName = Utils.castView(view, R.id.edit_edu_schoolName, "field 'editEduSchoolName'", TextView.class);
        viewSchoolName = view;
        // Butter Knife's debouncing listener drops further taps until a posted reset runs on the
        // main thread, so a quick double tap opens one dialog or picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvEduProfession = Utils.findRequiredViewAsType(source, R.id.tv_edu_profession, "field 'tvEduProfession'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_edu_profession, "field 'editEduProfession' and method 'onViewClicked'");
        target.editEduProfession = Utils.castView(view, R.id.edit_edu_profession, "field 'editEduProfession'", TextView.class);
        viewProfession = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvEduEducation = Utils.findRequiredViewAsType(source, R.id.tv_edu_Education, "field 'tvEduEducation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_edu_Education, "field 'editEduEducation' and method 'onViewClicked'");
        target.editEduEducation = Utils.castView(view, R.id.edit_edu_Education, "field 'editEduEducation'", TextView.class);
        viewEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvEduAdmissionTime = Utils.findRequiredViewAsType(source, R.id.tv_edu_Admission_time, "field 'tvEduAdmissionTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edu_choose_Admission_time, "field 'tvEduChooseAdmissionTime' and method 'onViewClicked'");
        target.tvEduChooseAdmissionTime = Utils.castView(view, R.id.tv_edu_choose_Admission_time, "field 'tvEduChooseAdmissionTime'", TextView.class);
        viewAdmissionTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvEduGraduationTime = Utils.findRequiredViewAsType(source, R.id.tv_edu_graduation_time, "field 'tvEduGraduationTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edu_choose_graduation_time, "field 'tvEduChooseGraduationTime' and method 'onViewClicked'");
        target.tvEduChooseGraduationTime = Utils.castView(view, R.id.tv_edu_choose_graduation_time, "field 'tvEduChooseGraduationTime'", TextView.class);
        viewGraduationTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // editInput and tvInputNum get no listener here; the activity attaches its TextWatcher
        // itself in initView.
        target.editInput = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editInput'", CustomEditText.class);
        target.tvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
        // touching released views.
        AddEducationActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleView = null;
        target.tvEduSchool = null;
        target.editEduSchoolName = null;
        target.tvEduProfession = null;
        target.editEduProfession = null;
        target.tvEduEducation = null;
        target.editEduEducation = null;
        target.tvEduAdmissionTime = null;
        target.tvEduChooseAdmissionTime = null;
        target.tvEduGraduationTime = null;
        target.tvEduChooseGraduationTime = null;
        target.editInput = null;
        target.tvInputNum = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        viewSchoolName.setOnClickListener(null);
        viewSchoolName = null;
        viewProfession.setOnClickListener(null);
        viewProfession = null;
        viewEducation.setOnClickListener(null);
        viewEducation = null;
        viewAdmissionTime.setOnClickListener(null);
        viewAdmissionTime = null;
        viewGraduationTime.setOnClickListener(null);
        viewGraduationTime = null;
    }
}
