/*
 * Binds the views of the NewEducationalDetailActivityTeacher layout to its fields and sends taps
 * on the submit and skip buttons to its onViewClicked method. The constructors look up each view
 * once and store it on the activity. The two clickable views are also kept in their own fields.
 * unbind later clears the activity fields and both listeners, and it can run only once for each
 * binding.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewEducationalDetailActivityTeacher_ViewBinding implements Unbinder {
  private NewEducationalDetailActivityTeacher target;

  private View view2131298230;

  private View view2131298136;

  @UiThread
  public NewEducationalDetailActivityTeacher_ViewBinding(NewEducationalDetailActivityTeacher target) {
    // The search starts at the window's decor view, so the activity's content must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEducationalDetailActivityTeacher_ViewBinding(final NewEducationalDetailActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    target.educationalDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.educational_details_recycler_view, "field 'educationalDetailsRecyclerView'", RecyclerView.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
    // The view is fetched untyped first, so the same reference can be cast into submitBtn and also
    // kept in view2131298230, which unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skipBtn' and method 'onViewClicked'");
    target.skipBtn = Utils.castView(view, R.id.skip_btn, "field 'skipBtn'", Button.class);
    view2131298136 = view;
    // Submit and skip both call the same no-argument onViewClicked, so that method gets no
    // indication of which button was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEducationalDetailActivityTeacher target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.educationalDetailsRecyclerView = null;
    target.textViewNoData = null;
    target.submitBtn = null;
    target.toolbar = null;
    target.skipBtn = null;

    // Clearing the listeners drops the anonymous listeners that capture target, so the button
    // views no longer reach the activity.
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
    view2131298136.setOnClickListener(null);
    view2131298136 = null;
  }
}
