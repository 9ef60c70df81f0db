/*
 * Connects CompanyDataActivity's six view fields and routes the four rows' clicks to its
 * onViewClicked. Each clickable row is found once, cast, and kept both in the target's field and
 * in a private view field. That lets unbind remove the row's listener after the target's fields
 * are cleared. Listeners are DebouncingOnClickListener instances, which pass the clicked view
 * through to the activity. unbind may run only once.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class CompanyDataActivity_ViewBinding implements Unbinder {
	private CompanyDataActivity target;

	/**
	 * The row views are kept here so unbind can still reach them after the target's fields are
	 * nulled.
	 */
	private View viewHeadPortrait;

	private View viewEmail;

	private View viewCompany;

	private View viewMyJob;

	@UiThread
	public CompanyDataActivity_ViewBinding(CompanyDataActivity target) {
		// Delegates with the activity's decor view as the root to search.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CompanyDataActivity_ViewBinding(final CompanyDataActivity target, View source) {
		this.target = target;

		View view;
		target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
		// Rows that also have a click method are found as plain views first and then cast. The
		// description names both the field and the method for the error raised when the view is
		// missing.
		view = Utils.findRequiredView(source, R.id.rl_head_portrait, "field 'rlHeadPortrait' and method 'onViewClicked'");
		target.rlHeadPortrait = Utils.castView(view, R.id.rl_head_portrait, "field 'rlHeadPortrait'", RelativeLayout.class);
		viewHeadPortrait = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The clicked view is passed on so onViewClicked can switch on its id.
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
		target.rlEmail = Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
		viewEmail = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_company, "field 'rlCompany' and method 'onViewClicked'");
		target.rlCompany = Utils.castView(view, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
		viewCompany = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_my_job, "field 'rlMyJob' and method 'onViewClicked'");
		target.rlMyJob = Utils.castView(view, R.id.rl_my_job, "field 'rlMyJob'", RelativeLayout.class);
		viewMyJob = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The avatar image has no click binding, so it is looked up directly as an ImageView.
		target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CompanyDataActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBarTitle = null;
		target.rlHeadPortrait = null;
		target.rlEmail = null;
		target.rlCompany = null;
		target.rlMyJob = null;
		target.ivHeadPortrait = null;

		// Removing the listeners drops the anonymous listeners, which each capture the activity.
		viewHeadPortrait.setOnClickListener(null);
		viewHeadPortrait = null;
		viewEmail.setOnClickListener(null);
		viewEmail = null;
		viewCompany.setOnClickListener(null);
		viewCompany = null;
		viewMyJob.setOnClickListener(null);
		viewMyJob = null;
	}
}
