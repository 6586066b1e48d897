/*
 * Looks up the image view and the two text views of ImageDocDetailsActivity by id and assigns them
 * to its fields, and nulls them again in unbind. No click listeners are attached, so unbind only
 * has fields to clear.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImageDocDetailsActivity_ViewBinding implements Unbinder {
  private ImageDocDetailsActivity target;

  @UiThread
  public ImageDocDetailsActivity_ViewBinding(ImageDocDetailsActivity target) {
    // Uses the decor view as root, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDocDetailsActivity_ViewBinding(ImageDocDetailsActivity target, View source) {
    this.target = target;

    target.hostImage = Utils.findRequiredViewAsType(source, R.id.host_image, "field 'hostImage'", ImageView.class);
    target.headingContent = Utils.findRequiredViewAsType(source, R.id.heading_content, "field 'headingContent'", TextView.class);
    target.storyContent = Utils.findRequiredViewAsType(source, R.id.story_content, "field 'storyContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDocDetailsActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call throws here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hostImage = null;
    target.headingContent = null;
    target.storyContent = null;
  }
}
