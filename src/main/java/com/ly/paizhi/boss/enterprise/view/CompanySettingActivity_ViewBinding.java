/*
 * Connects CompanySettingActivity's four view fields and routes clicks on the change-name row to
 * its no-argument onViewClicked. Three fields are looked up directly by type. The row is found,
 * cast and also kept in viewChangeName so unbind can detach its listener. unbind clears the
 * target's fields, then the listener, and throws if called a second time.
 */
package com.ly.paizhi.boss.enterprise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class CompanySettingActivity_ViewBinding implements Unbinder {
	private CompanySettingActivity target;

	/**
	 * The change-name row is kept here so unbind can remove its listener after the target's field
	 * is nulled.
	 */
	private View viewChangeName;

	@UiThread
	public CompanySettingActivity_ViewBinding(CompanySettingActivity target) {
		// Delegates with the activity's decor view as the root to search.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CompanySettingActivity_ViewBinding(final CompanySettingActivity target, View source) {
		this.target = target;

		View view;
		target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TitleBar.class);
		target.btnInformationNote = Utils.findRequiredViewAsType(source, R.id.btn_information_note, "field 'btnInformationNote'", Button.class);
		target.llInformationNote = Utils.findRequiredViewAsType(source, R.id.ll_information_note, "field 'llInformationNote'", LinearLayout.class);
		// Found as a plain view and then cast, because this id carries both a field and a click
		// method.
		view = Utils.findRequiredView(source, R.id.rl_change_name, "field 'rlChangeName' and method 'onViewClicked'");
		target.rlChangeName = Utils.castView(view, R.id.rl_change_name, "field 'rlChangeName'", RelativeLayout.class);
		viewChangeName = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// No view is passed because the bound method takes no arguments and handles only
				// this row.
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CompanySettingActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBarTitle = null;
		target.btnInformationNote = null;
		target.llInformationNote = null;
		target.rlChangeName = null;

		// Detaching the listener drops the anonymous listener that captures the activity.
		viewChangeName.setOnClickListener(null);
		viewChangeName = null;
	}
}
