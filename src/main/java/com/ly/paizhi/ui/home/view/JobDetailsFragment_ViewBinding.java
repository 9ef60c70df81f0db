/*
 * Binds the views of a job-details fragment layout to fields on JobDetailsFragment and sends
 * clicks from five of them to its onViewClicked method. The constructor looks up each view under
 * the given root, casts it to the field's type and assigns it, and keeps the clickable views in
 * private fields. unbind undoes this by clearing the target's fields and then removing each kept
 * click listener. It may run only once per binding, because a second call finds no target and
 * throws.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;

public class JobDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind; null here marks the binding as
     * already released.
     */
    private JobDetailsFragment target;

    /**
     * The five clickable views are kept here rather than read back from the target, because unbind
     * nulls the target's fields before it detaches the listeners, and ll_address has no target
     * field at all.
     */
    private View shareView;
    private View complaintsView;
    private View signUpView;
    private View protectionView;
    private View addressView;

    @UiThread
    public JobDetailsFragment_ViewBinding(final JobDetailsFragment target, View source) {
        this.target = target;

        // Each required lookup throws an exception carrying the quoted description if the id is
        // absent under source or the view has another class, so a layout change must keep every id
        // and view type listed here.
        target.tvDetailPositionName = Utils.findRequiredViewAsType(source, R.id.tv_detail_positionName, "field 'tvDetailPositionName'", TextView.class);
        target.tvDetailSalary = Utils.findRequiredViewAsType(source, R.id.tv_detail_salary, "field 'tvDetailSalary'", TextView.class);
        target.tvWageGuarantee = Utils.findRequiredViewAsType(source, R.id.tv_wage_guarantee, "field 'tvWageGuarantee'", TextView.class);
        target.tvRecruitmentType = Utils.findRequiredViewAsType(source, R.id.tv_recruitment_type, "field 'tvRecruitmentType'", TextView.class);
        target.tvRecruitmentNumber = Utils.findRequiredViewAsType(source, R.id.tv_recruitment_number, "field 'tvRecruitmentNumber'", TextView.class);
        target.tvGenderRequirements = Utils.findRequiredViewAsType(source, R.id.tv_gender_requirements, "field 'tvGenderRequirements'", TextView.class);
        target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
        target.tvJobRequirements = Utils.findRequiredViewAsType(source, R.id.tv_job_requirements, "field 'tvJobRequirements'", TextView.class);
        // One local is reused for each clickable view: it is found once, cast into the field, kept
        // for unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_detail_share, "field 'tvDetailShare' and method 'onViewClicked'");
        target.tvDetailShare = Utils.castView(view, R.id.tv_detail_share, "field 'tvDetailShare'", TextView.class);
        shareView = view;
        // The debouncing listener drops further clicks until it has re-enabled itself on the main
        // thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method with the clicked view, so the target has
                // to tell the views apart by the one passed in.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail_complaints, "field 'tvDetailComplaints' and method 'onViewClicked'");
        target.tvDetailComplaints = Utils.castView(view, R.id.tv_detail_complaints, "field 'tvDetailComplaints'", TextView.class);
        complaintsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'onViewClicked'");
        target.tvSignUp = Utils.castView(view, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
        signUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSalaryMethod = Utils.findRequiredViewAsType(source, R.id.tv_salary_method, "field 'tvSalaryMethod'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
        target.tvPartTimeBrowsing = Utils.findRequiredViewAsType(source, R.id.tv_part_time_browsing, "field 'tvPartTimeBrowsing'", TextView.class);
        target.tvRegistered = Utils.findRequiredViewAsType(source, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
        target.tvPartTime = Utils.findRequiredViewAsType(source, R.id.tv_Part_time, "field 'tvPartTime'", TextView.class);
        target.tvWorkPlace = Utils.findRequiredViewAsType(source, R.id.tv_work_place, "field 'tvWorkPlace'", TextView.class);
        target.tvPlaceAssembly = Utils.findRequiredViewAsType(source, R.id.tv_place_assembly, "field 'tvPlaceAssembly'", TextView.class);
        target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.tv_Working_hours, "field 'tvWorkingHours'", TextView.class);
        target.tvCollectionTime = Utils.findRequiredViewAsType(source, R.id.tv_Collection_time, "field 'tvCollectionTime'", TextView.class);
        target.ivJobRequirements = Utils.findRequiredViewAsType(source, R.id.iv_job_requirements, "field 'ivJobRequirements'", ImageView.class);
        target.ivWorkContent = Utils.findRequiredViewAsType(source, R.id.iv_work_content, "field 'ivWorkContent'", ImageView.class);
        target.tvEmploymentUnits = Utils.findRequiredViewAsType(source, R.id.tv_employment_units, "field 'tvEmploymentUnits'", TextView.class);
        target.tvWorkLength = Utils.findRequiredViewAsType(source, R.id.tv_work_length, "field 'tvWorkLength'", TextView.class);
        target.tvWorkingDay = Utils.findRequiredViewAsType(source, R.id.tv_Working_day, "field 'tvWorkingDay'", TextView.class);
        target.tvSalaryMethod2 = Utils.findRequiredViewAsType(source, R.id.tv_Salary_method_2, "field 'tvSalaryMethod2'", TextView.class);
        target.tvPrepaid = Utils.findRequiredViewAsType(source, R.id.tv_Prepaid, "field 'tvPrepaid'", TextView.class);
        target.tvJobDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_detail_address, "field 'tvJobDetailAddress'", TextView.class);
        target.rlvSignUpList = Utils.findRequiredViewAsType(source, R.id.rlv_SignUp_list, "field 'rlvSignUpList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_protection, "field 'llProtection' and method 'onViewClicked'");
        target.llProtection = Utils.castView(view, R.id.ll_protection, "field 'llProtection'", LinearLayout.class);
        protectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_address is looked up only to receive a listener; it is never cast or stored on the
        // target, which is why its description names only the method.
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        addressView = view;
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
        JobDetailsFragment target = this.target;
        // Guards against a second unbind: the first call sets this.target to null, so calling
        // again throws instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the fragment drop its references to a view hierarchy that is
        // being torn down; fragment code that reads these fields after unbind will see null.
        target.tvDetailPositionName = null;
        target.tvDetailSalary = null;
        target.tvWageGuarantee = null;
        target.tvRecruitmentType = null;
        target.tvRecruitmentNumber = null;
        target.tvGenderRequirements = null;
        target.tvWorkContent = null;
        target.tvJobRequirements = null;
        target.tvDetailShare = null;
        target.tvDetailComplaints = null;
        target.tvSignUp = null;
        target.tvSalaryMethod = null;
        target.tvReleaseTime = null;
        target.tvPartTimeBrowsing = null;
        target.tvRegistered = null;
        target.tvPartTime = null;
        target.tvWorkPlace = null;
        target.tvPlaceAssembly = null;
        target.tvWorkingHours = null;
        target.tvCollectionTime = null;
        target.ivJobRequirements = null;
        target.ivWorkContent = null;
        target.tvEmploymentUnits = null;
        target.tvWorkLength = null;
        target.tvWorkingDay = null;
        target.tvSalaryMethod2 = null;
        target.tvPrepaid = null;
        target.tvJobDetailAddress = null;
        target.rlvSignUpList = null;
        target.llProtection = null;

        // Listeners are removed through the kept views because the matching target fields were
        // just nulled, and each kept reference is then dropped as well.
        shareView.setOnClickListener(null);
        shareView = null;
        complaintsView.setOnClickListener(null);
        complaintsView = null;
        signUpView.setOnClickListener(null);
        signUpView = null;
        protectionView.setOnClickListener(null);
        protectionView = null;
        addressView.setOnClickListener(null);
        addressView = null;
    }
}
