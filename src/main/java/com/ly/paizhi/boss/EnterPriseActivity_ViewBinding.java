/*
 * Connects EnterPriseActivity's two @BindView fields to views in its layout and releases them
 * later. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id in the given source view, and fails if a required view is missing or has the wrong
 * type. unbind nulls both fields and may run only once.
 */
package com.ly.paizhi.boss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.ContentFrameLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ly.paizhi.R;

public class EnterPriseActivity_ViewBinding implements Unbinder {
	private EnterPriseActivity target;

	@UiThread
	public EnterPriseActivity_ViewBinding(EnterPriseActivity target) {
		// Delegates with the activity's decor view as the root to search.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EnterPriseActivity_ViewBinding(EnterPriseActivity target, View source) {
		this.target = target;

		target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", ContentFrameLayout.class);
		target.bottomMain = Utils.findRequiredViewAsType(source, R.id.bottom_main, "field 'bottomMain'", BottomNavigationBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		EnterPriseActivity target = this.target;
		// target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.contentMain = null;
		target.bottomMain = null;
	}
}
