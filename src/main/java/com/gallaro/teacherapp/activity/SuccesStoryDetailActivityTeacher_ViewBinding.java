/*
 * Butter Knife binder that assigns the story detail activity's heading, story, image and author
 * views from its layout. The toolbar is not bound here, because the activity looks it up itself.
 * unbind clears these four fields once; a second call throws IllegalStateException.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SuccesStoryDetailActivityTeacher_ViewBinding implements Unbinder {
  private SuccesStoryDetailActivityTeacher target;

  @UiThread
  public SuccesStoryDetailActivityTeacher_ViewBinding(SuccesStoryDetailActivityTeacher target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccesStoryDetailActivityTeacher_ViewBinding(SuccesStoryDetailActivityTeacher target,
      View source) {
    this.target = target;

    // Each lookup is required; a missing view or one of the wrong type fails with an exception
    // naming the field.
    target.headingContent = Utils.findRequiredViewAsType(source, R.id.heading_content, "field 'headingContent'", TextView.class);
    target.storyContent = Utils.findRequiredViewAsType(source, R.id.story_content, "field 'storyContent'", TextView.class);
    target.hostImage = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'hostImage'", ImageView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccesStoryDetailActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingContent = null;
    target.storyContent = null;
    target.hostImage = null;
    target.hostName = null;
  }
}
