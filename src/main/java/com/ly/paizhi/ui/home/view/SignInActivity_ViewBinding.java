/*
 * Binds the views of SignInActivity's layout to the activity's fields, wires three clickable rows
 * to its onViewClicked handler, and releases all of it on unbind. The constructor looks up each
 * view by resource id under a root view and casts it to the declared field type. A missing or
 * wrongly typed view makes Butter Knife's Utils throw, naming the field in the message. The three
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run only once: a second call throws because target is already cleared.
 */
package com.ly.paizhi.ui.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.paizhi.R;
import com.ly.titlebar.TitleBar;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it, unbind clears it, and unbind also uses it
   * as the already-unbound flag.
   */
  private SignInActivity target;

  /**
   * The collection row, kept only so unbind can remove its click listener; the activity field
   * rlSignInCollection points at the same object.
   */
  private View viewSignInCollection;

  /**
   * Same role as viewSignInCollection, for the rl_Sign_in_am row.
   */
  private View viewSignInAm;

  /**
   * Same role, for the rl_Sign_in_pm row.
   */
  private View viewSignInPm;

  /**
   * Convenience form that searches the activity's whole window, using the decor view as the root,
   * so the content view must already be set or every lookup below fails.
   */
  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each of the three clickable views, since each needs a field
    // assignment, a saved reference and a listener.
    View view;
    // Each lookup searches source for the id; the quoted string is used only in the error message
    // when the view is missing or of another type.
    target.titleSignIn = Utils.findRequiredViewAsType(source, R.id.title_sign_in, "field 'titleSignIn'", TitleBar.class);
    target.tvCollectionPlace = Utils.findRequiredViewAsType(source, R.id.tv_Collection_Place, "field 'tvCollectionPlace'", TextView.class);
    target.tvCollectionTime = Utils.findRequiredViewAsType(source, R.id.tv_Collection_time, "field 'tvCollectionTime'", TextView.class);
    target.viewCollection1 = Utils.findRequiredView(source, R.id.view_Collection_1, "field 'viewCollection1'");
    target.viewCollection2 = Utils.findRequiredView(source, R.id.view_Collection_2, "field 'viewCollection2'");
    target.tvTimer1 = Utils.findRequiredViewAsType(source, R.id.tv_timer_1, "field 'tvTimer1'", TextView.class);
    // Found as a plain View first so the same object can be cast into the field, remembered for
    // unbind and given a listener; the message names both the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.rl_Sign_in_collection, "field 'rlSignInCollection' and method 'onViewClicked'");
    target.rlSignInCollection = Utils.castView(view, R.id.rl_Sign_in_collection, "field 'rlSignInCollection'", RelativeLayout.class);
    viewSignInCollection = view;
    // A debouncing listener drops repeat clicks that come too close together. All three rows
    // forward the clicked view to the same onViewClicked, which can tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignInPrompt1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_prompt_1, "field 'tvSignInPrompt1'", TextView.class);
    target.llSignIn = Utils.findRequiredViewAsType(source, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    target.tvCollectionPlace1 = Utils.findRequiredViewAsType(source, R.id.tv_collection_place_1, "field 'tvCollectionPlace1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.viewDoc1 = Utils.findRequiredView(source, R.id.view_doc_1, "field 'viewDoc1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.tvWorkingHours = Utils.findRequiredViewAsType(source, R.id.tv_Working_hours, "field 'tvWorkingHours'", TextView.class);
    target.tvCheckInTimeAm = Utils.findRequiredViewAsType(source, R.id.tv_Check_in_time_am, "field 'tvCheckInTimeAm'", TextView.class);
    target.tvCheckInNormallyAm = Utils.findRequiredViewAsType(source, R.id.tv_Check_in_normally_am, "field 'tvCheckInNormallyAm'", TextView.class);
    target.llAmSignIn = Utils.findRequiredViewAsType(source, R.id.ll_am_sign_in, "field 'llAmSignIn'", LinearLayout.class);
    target.tvWorkAmPlace = Utils.findRequiredViewAsType(source, R.id.tv_work_am_place, "field 'tvWorkAmPlace'", TextView.class);
    target.viewAm1 = Utils.findRequiredView(source, R.id.view_am_1, "field 'viewAm1'");
    target.viewAm2 = Utils.findRequiredView(source, R.id.view_am_2, "field 'viewAm2'");
    target.tvTimer2 = Utils.findRequiredViewAsType(source, R.id.tv_timer_2, "field 'tvTimer2'", TextView.class);
    // Same three steps as the collection row, for the morning row.
    view = Utils.findRequiredView(source, R.id.rl_Sign_in_am, "field 'rlSignInAm' and method 'onViewClicked'");
    target.rlSignInAm = Utils.castView(view, R.id.rl_Sign_in_am, "field 'rlSignInAm'", RelativeLayout.class);
    viewSignInAm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPromptAm = Utils.findRequiredViewAsType(source, R.id.tv_prompt_am, "field 'tvPromptAm'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.viewDoc2 = Utils.findRequiredView(source, R.id.view_doc_2, "field 'viewDoc2'");
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.tvOffTime = Utils.findRequiredViewAsType(source, R.id.tv_Off_time, "field 'tvOffTime'", TextView.class);
    target.tvCheckInAfterWork = Utils.findRequiredViewAsType(source, R.id.tv_Check_in_after_work, "field 'tvCheckInAfterWork'", TextView.class);
    target.llOffWork = Utils.findRequiredViewAsType(source, R.id.ll_Off_work, "field 'llOffWork'", LinearLayout.class);
    target.tvOffSite = Utils.findRequiredViewAsType(source, R.id.tv_off_site, "field 'tvOffSite'", TextView.class);
    target.viewPm1 = Utils.findRequiredView(source, R.id.view_pm_1, "field 'viewPm1'");
    target.viewPm2 = Utils.findRequiredView(source, R.id.view_pm_2, "field 'viewPm2'");
    target.tvTimer3 = Utils.findRequiredViewAsType(source, R.id.tv_timer_3, "field 'tvTimer3'", TextView.class);
    // Same three steps, for the afternoon row.
    view = Utils.findRequiredView(source, R.id.rl_Sign_in_pm, "field 'rlSignInPm' and method 'onViewClicked'");
    target.rlSignInPm = Utils.castView(view, R.id.rl_Sign_in_pm, "field 'rlSignInPm'", RelativeLayout.class);
    viewSignInPm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPromptPm = Utils.findRequiredViewAsType(source, R.id.tv_prompt_pm, "field 'tvPromptPm'", TextView.class);
    target.llAm = Utils.findRequiredViewAsType(source, R.id.ll_am, "field 'llAm'", LinearLayout.class);
    target.llPm = Utils.findRequiredViewAsType(source, R.id.ll_pm, "field 'llPm'", LinearLayout.class);
    target.tvPmNormal = Utils.findRequiredViewAsType(source, R.id.tv_Pm_normal, "field 'tvPmNormal'", TextView.class);
    // Bound as a ViewStub, so the field holds the stub itself; any view it later inflates is not
    // tracked by this binding.
    target.viewStubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStub_empty, "field 'viewStubEmpty'", ViewStub.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Guards against a double unbind; target doubles as the state flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call takes the throw path above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree; activity code
    // that reads these fields afterwards sees null.
    target.titleSignIn = null;
    target.tvCollectionPlace = null;
    target.tvCollectionTime = null;
    target.viewCollection1 = null;
    target.viewCollection2 = null;
    target.tvTimer1 = null;
    target.rlSignInCollection = null;
    target.tvSignInPrompt1 = null;
    target.llSignIn = null;
    target.tvCollectionPlace1 = null;
    target.view1 = null;
    target.viewDoc1 = null;
    target.view2 = null;
    target.tvWorkingHours = null;
    target.tvCheckInTimeAm = null;
    target.tvCheckInNormallyAm = null;
    target.llAmSignIn = null;
    target.tvWorkAmPlace = null;
    target.viewAm1 = null;
    target.viewAm2 = null;
    target.tvTimer2 = null;
    target.rlSignInAm = null;
    target.tvPromptAm = null;
    target.view3 = null;
    target.viewDoc2 = null;
    target.view4 = null;
    target.tvOffTime = null;
    target.tvCheckInAfterWork = null;
    target.llOffWork = null;
    target.tvOffSite = null;
    target.viewPm1 = null;
    target.viewPm2 = null;
    target.tvTimer3 = null;
    target.rlSignInPm = null;
    target.tvPromptPm = null;
    target.llAm = null;
    target.llPm = null;
    target.tvPmNormal = null;
    target.viewStubEmpty = null;
    target.scrollView = null;

    // Removing the listeners cuts the link from each view to its anonymous listener, which
    // captures target; the saved views are then forgotten too.
    viewSignInCollection.setOnClickListener(null);
    viewSignInCollection = null;
    viewSignInAm.setOnClickListener(null);
    viewSignInAm = null;
    viewSignInPm.setOnClickListener(null);
    viewSignInPm = null;
  }
}
