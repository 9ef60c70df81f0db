/*
 * Connects AddBankCardDetailActivity's annotated fields to views found under a source view and
 * routes clicks on bank_of_deposit and rl_query to its onViewClicked. The constructor fills every
 * field and keeps the two clickable views; unbind clears fields and listeners and may run only
 * once per binding.
 */
package com.ly.paizhi.ui.dynamic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class AddBankCardDetailActivity_ViewBinding implements Unbinder {
    private AddBankCardDetailActivity target;

    /**
     * Kept so unbind can remove the click listeners.
     */
    private View viewBankOfDeposit;

    private View viewRlQuery;

    @UiThread
    public AddBankCardDetailActivity_ViewBinding(AddBankCardDetailActivity target) {
        // Looks views up in the window's decor view, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardDetailActivity_ViewBinding(final AddBankCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type.
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title,
                "field 'titleBarTitle'", TitleBar.class);
        target.etCardholder = Utils.findRequiredViewAsType(source, R.id.et_cardholder,
                "field 'etCardholder'", EditText.class);
        target.etBankOfNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_of_number,
                "field 'etBankOfNumber'", EditText.class);
      view = Utils.findRequiredView(source, R.id.bank_of_deposit, "field 'bankOfDeposit' and method 'onViewClicked'");
      target.bankOfDeposit = Utils.castView(view, R.id.bank_of_deposit, "field 'bankOfDeposit'", TextView.class);
      viewBankOfDeposit = view;
      // Both clickable views feed onViewClicked through debounced listeners that drop taps
      // arriving before the previous tap's re-enable has run.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = Utils.findRequiredView(source, R.id.rl_query, "field 'rlQuery' and method 'onViewClicked'");
      target.rlQuery = Utils.castView(view, R.id.rl_query, "field 'rlQuery'", RelativeLayout.class);
      viewRlQuery = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddBankCardDetailActivity target = this.target;
        // Throws on a second call because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarTitle = null;
        target.etCardholder = null;
        target.etBankOfNumber = null;
        target.bankOfDeposit = null;
        target.rlQuery = null;

        // Clearing the listeners drops the views' references to the activity.
        viewBankOfDeposit.setOnClickListener(null);
        viewBankOfDeposit = null;
        viewRlQuery.setOnClickListener(null);
        viewRlQuery = null;
    }
}
