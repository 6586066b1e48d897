/*
 * Binds the four views of WelcomeScreenActivityTeacher to its annotated fields by id and clears
 * them again on unbind. Each lookup fails at once, naming the field, if the view is absent or of
 * another type.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WelcomeScreenActivityTeacher_ViewBinding implements Unbinder {
  private WelcomeScreenActivityTeacher target;

  @UiThread
  public WelcomeScreenActivityTeacher_ViewBinding(WelcomeScreenActivityTeacher target) {
    // With only the activity given, the window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeScreenActivityTeacher_ViewBinding(WelcomeScreenActivityTeacher target, View source) {
    this.target = target;

    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", CircleImageView.class);
    target.textViewWelcome = Utils.findRequiredViewAsType(source, R.id.text_view_welcome, "field 'textViewWelcome'", TextView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'textViewMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeScreenActivityTeacher target = this.target;
    // The target is nulled after the first call, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageUser = null;
    target.textViewWelcome = null;
    target.textViewTeacherName = null;
    target.textViewMessage = null;
  }
}
