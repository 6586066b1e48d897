// Generated code from Butter Knife. Do not modify!
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ViewVideoActivity's videoView and progressBar fields from its layout and nulls them again
 * in unbind().
 */
public class ViewVideoActivity_ViewBinding implements Unbinder {
  private ViewVideoActivity target;

  @UiThread
  public ViewVideoActivity_ViewBinding(ViewVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewVideoActivity_ViewBinding(ViewVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so both fields are non-null once the constructor returns.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewVideoActivity target = this.target;
    // A second unbind() on the same binding stops here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.progressBar = null;
  }
}
