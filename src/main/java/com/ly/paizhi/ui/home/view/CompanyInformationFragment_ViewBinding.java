/*
 * Connects the company-information fragment's eleven view fields to the views found by id in the
 * given view, and disconnects them on unbind. There is a single constructor, so the caller must
 * pass the root view the fragment inflated. unbind throws on a second call because it clears its
 * stored target before nulling the fields.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ly.paizhi.R;

public class CompanyInformationFragment_ViewBinding implements Unbinder {
  private CompanyInformationFragment target;

  @UiThread
  public CompanyInformationFragment_ViewBinding(CompanyInformationFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the view or the found view
    // has another type. A layout change that drops one of these ids therefore fails at binding
    // time rather than later.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivEnterprise = Utils.findRequiredViewAsType(source, R.id.iv_enterprise, "field 'ivEnterprise'", ImageView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvCreditIndex = Utils.findRequiredViewAsType(source, R.id.tv_Credit_index, "field 'tvCreditIndex'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.ivWorkContent = Utils.findRequiredViewAsType(source, R.id.iv_work_content, "field 'ivWorkContent'", ImageView.class);
    target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
    target.ivBusinessInformation = Utils.findRequiredViewAsType(source, R.id.iv_business_information, "field 'ivBusinessInformation'", ImageView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_Legal_person, "field 'tvLegalPerson'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that runs after unbind, such as a
    // late presenter callback, must not use them.
    target.ivCompanyLogo = null;
    target.tvCompanyName = null;
    target.ivEnterprise = null;
    target.rlName = null;
    target.tvCreditIndex = null;
    target.ratingBar = null;
    target.ivWorkContent = null;
    target.tvWorkContent = null;
    target.ivBusinessInformation = null;
    target.tvLegalPerson = null;
    target.tvCompanyAddress = null;
  }
}
