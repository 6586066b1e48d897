/*
 * Assigns StarAchieverActivityTeacher's four bound views by id, failing at once if any required
 * view is absent, and nulls them again in unbind. The single-argument constructor uses the
 * activity's decor view, so the layout must already be set.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StarAchieverActivityTeacher_ViewBinding implements Unbinder {
  private StarAchieverActivityTeacher target;

  @UiThread
  public StarAchieverActivityTeacher_ViewBinding(StarAchieverActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarAchieverActivityTeacher_ViewBinding(StarAchieverActivityTeacher target, View source) {
    this.target = target;

    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.starAchieverName = Utils.findRequiredViewAsType(source, R.id.star_achiever_name, "field 'starAchieverName'", TextView.class);
    target.achievementsTv = Utils.findRequiredViewAsType(source, R.id.achievements_tv, "field 'achievementsTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarAchieverActivityTeacher target = this.target;
    // Throws on a second call, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.starAchieverName = null;
    target.achievementsTv = null;
    target.toolbar = null;
  }
}
