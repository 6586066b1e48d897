// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AttendanceFragmentTeacher_ViewBinding implements Unbinder {
  private AttendanceFragmentTeacher target;

  /**
   * Each view that got a click listener is kept in a field, so unbind can detach that listener
   * later.
   */
  private View view2131625353;

  private View view2131624210;

  private View view2131624273;

  @UiThread
  public AttendanceFragmentTeacher_ViewBinding(final AttendanceFragmentTeacher target,
      View source) {
    this.target = target;

    View view;
    // previous_btn is both a field and a click source. findRequiredView throws if it is absent,
    // and castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.previous_btn, "field 'previousBtn' and method 'onViewClicked'");
    target.previousBtn = Utils.castView(view, R.id.previous_btn, "field 'previousBtn'", ImageView.class);
    view2131625353 = view;
    // All three click sources call the same onViewClicked(View), which must tell them apart by the
    // view it receives. The debouncing listener filters out repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", ImageView.class);
    view2131624210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    // save_attendance is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.save_attendance, "method 'onViewClicked'");
    view2131624273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of touching fields that are
    // already null.
    this.target = null;

    target.previousBtn = null;
    target.nextBtn = null;
    target.dateTv = null;

    // The listeners are removed as well as the references, so the views no longer call into the
    // fragment after unbinding.
    view2131625353.setOnClickListener(null);
    view2131625353 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624273.setOnClickListener(null);
    view2131624273 = null;
  }
}
