/*
 * Connects the views of the achiever detail layout to the fields of a
 * StarAchieverSingleViewActivity and clears them again in unbind. The constructor throws if any of
 * the nine ids is missing from the searched root or has a different view type. No click listeners
 * are set, so unbind only drops the field references.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarAchieverSingleViewActivity_ViewBinding implements Unbinder {
  private StarAchieverSingleViewActivity target;

  @UiThread
  public StarAchieverSingleViewActivity_ViewBinding(StarAchieverSingleViewActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarAchieverSingleViewActivity_ViewBinding(StarAchieverSingleViewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the view is missing or of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.imageViewStudent = Utils.findRequiredViewAsType(source, R.id.image_view_student, "field 'imageViewStudent'", CircleImageView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.text_view_heading, "field 'textViewHeading'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
  }

  /**
   * A second call throws, since target is nulled before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    StarAchieverSingleViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.imageViewStudent = null;
    target.textViewStudentName = null;
    target.textViewClassName = null;
    target.textViewSubjectName = null;
    target.textViewHeading = null;
    target.textViewDescription = null;
    target.yearTv = null;
  }
}
