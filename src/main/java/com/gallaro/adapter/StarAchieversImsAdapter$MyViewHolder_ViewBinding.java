/*
 * Connects a StarAchieversImsAdapter.MyViewHolder to its row views. The constructor looks up six
 * views by id in the source view and stores each in the holder field of the same name. unbind
 * clears the link and nulls those fields again.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarAchieversImsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means this binding has already been cleared.
   */
  private StarAchieversImsAdapter.MyViewHolder target;

  @UiThread
  public StarAchieversImsAdapter$MyViewHolder_ViewBinding(StarAchieversImsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type,
    // naming the field in its message.
    target.imageViewStudent = Utils.findRequiredViewAsType(source, R.id.image_view_student, "field 'imageViewStudent'", CircleImageView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarAchieversImsAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.imageViewStudent = null;
    target.textViewStudentName = null;
    target.textViewClassName = null;
    target.textViewSubject = null;
    target.yearTv = null;
    target.rlMain = null;
  }
}
