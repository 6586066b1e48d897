/*
 * Looks up each view that ImageDocDetailsActivityTeacher marks with @BindView, by id under a root
 * view, and writes it into the activity's field; unbind sets those fields back to null. The
 * one-argument constructor uses the window's decor view as root, so the layout must already be
 * set.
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

public class ImageDocDetailsActivityTeacher_ViewBinding implements Unbinder {
  private ImageDocDetailsActivityTeacher target;

  @UiThread
  public ImageDocDetailsActivityTeacher_ViewBinding(ImageDocDetailsActivityTeacher target) {
    // getDecorView is the top of the window, so any id in the content layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDocDetailsActivityTeacher_ViewBinding(ImageDocDetailsActivityTeacher target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.hostImage = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'hostImage'", ImageView.class);
    target.headingContent = Utils.findRequiredViewAsType(source, R.id.heading_content, "field 'headingContent'", TextView.class);
    target.storyContent = Utils.findRequiredViewAsType(source, R.id.story_content, "field 'storyContent'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDocDetailsActivityTeacher target = this.target;
    // Unbinding works once; target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostImage = null;
    target.headingContent = null;
    target.storyContent = null;
    target.textViewClass = null;
    target.textViewSubject = null;
  }
}
