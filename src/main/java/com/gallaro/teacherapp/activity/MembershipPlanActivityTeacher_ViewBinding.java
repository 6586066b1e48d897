/*
 * Binds a MembershipPlanActivityTeacher to its layout. It fills the title, activities, duration,
 * amount and description fields, the add button and the toolbar from the views with matching ids.
 * Clicks on the activities field and the add button go to the activity's single onViewClicked
 * handler. Both clickable views are held so unbind can detach their listeners before the
 * activity's fields are cleared, and unbind may run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MembershipPlanActivityTeacher_ViewBinding implements Unbinder {
  private MembershipPlanActivityTeacher target;

  private View view7f0a04a6;

  private View view7f0a025c;

  @UiThread
  public MembershipPlanActivityTeacher_ViewBinding(MembershipPlanActivityTeacher target) {
    // The decor view serves as the lookup root and covers the whole window, so the layout must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipPlanActivityTeacher_ViewBinding(final MembershipPlanActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_activities_et, "field 'chooseActivitiesEt' and method 'onViewClicked'");
    target.chooseActivitiesEt = Utils.castView(view, R.id.choose_activities_et, "field 'chooseActivitiesEt'", EditText.class);
    view7f0a04a6 = view;
    // Clicks on the activities text box open the selection sheet instead of editing text; the
    // debounced listener keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.durationEt = Utils.findRequiredViewAsType(source, R.id.duration_et, "field 'durationEt'", EditText.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_plan_btn, "field 'addPlanBtn' and method 'onViewClicked'");
    target.addPlanBtn = Utils.castView(view, R.id.add_plan_btn, "field 'addPlanBtn'", Button.class);
    view7f0a025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipPlanActivityTeacher target = this.target;
    // Throws on a repeated unbind instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleEt = null;
    target.chooseActivitiesEt = null;
    target.durationEt = null;
    target.amountEt = null;
    target.descriptionEt = null;
    target.addPlanBtn = null;
    target.toolbar = null;

    view7f0a04a6.setOnClickListener(null);
    view7f0a04a6 = null;
    view7f0a025c.setOnClickListener(null);
    view7f0a025c = null;
  }
}
