/*
 * Resolves the six views of a student-visit row into its holder's fields and releases them on
 * unbind. Each lookup uses ButterKnife's required form, so a missing id or a view of the wrong
 * class makes binding fail, with the quoted field name in the message. The stored target links the
 * two methods: unbind reads it, clears it, and throws if it was already cleared.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentVisitAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the views have been released.
   */
  private StudentVisitAdapterTeacher.ViewHolder target;

  @UiThread
  public StudentVisitAdapterTeacher$ViewHolder_ViewBinding(StudentVisitAdapterTeacher.ViewHolder target, View source) {
    this.target = target;

    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'imageViewUser'", CircleImageView.class);
    target.textViewUser = Utils.findRequiredViewAsType(source, R.id.text_view_user, "field 'textViewUser'", TextView.class);
    target.numberOfViews = Utils.findRequiredViewAsType(source, R.id.number_of_views, "field 'numberOfViews'", TextView.class);
    target.labelTotalVisits = Utils.findRequiredViewAsType(source, R.id.label_total_visits, "field 'labelTotalVisits'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'relativeLayout'", RelativeLayout.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentVisitAdapterTeacher.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views alive.
    target.imageViewUser = null;
    target.textViewUser = null;
    target.numberOfViews = null;
    target.labelTotalVisits = null;
    target.relativeLayout = null;
    target.nameLayout = null;
  }
}
