/*
 * Binds the upload-PDF activity's info icon and link layout to its fields, routes taps on the icon
 * to onViewClicked, and reverses all of it in unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument one resolves each required view by id and keeps the
 * clickable view so its listener can later be removed.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class UploadPdfActivityTeacher_ViewBinding implements Unbinder {
  private UploadPdfActivityTeacher target;

  private View view7f0903f5;

  @UiThread
  public UploadPdfActivityTeacher_ViewBinding(UploadPdfActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPdfActivityTeacher_ViewBinding(final UploadPdfActivityTeacher target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.info_youtube, "field 'infoYoutube' and method 'onViewClicked'");
    target.infoYoutube = Utils.castView(view, R.id.info_youtube, "field 'infoYoutube'", ImageView.class);
    // The raw view is kept separately because unbind needs it to clear the listener after the
    // target's field has been nulled.
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.youtubeLinkLayout = Utils.findRequiredViewAsType(source, R.id.youtube_link_layout, "field 'youtubeLinkLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPdfActivityTeacher target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoYoutube = null;
    target.youtubeLinkLayout = null;

    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
  }
}
