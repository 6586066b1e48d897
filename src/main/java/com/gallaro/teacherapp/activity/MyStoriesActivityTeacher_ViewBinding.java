/*
 * Connects MyStoriesActivityTeacher's annotated fields to views and routes taps on the back image
 * to onViewClicked. The constructor looks up each id under the source view and throws if a view is
 * missing or of the wrong type. It keeps the back image in successStoriesBackView so that unbind
 * can detach its click listener. unbind may be called at most once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyStoriesActivityTeacher_ViewBinding implements Unbinder {
  private MyStoriesActivityTeacher target;

  /**
   * Held only so that unbind can remove the click listener installed in the constructor.
   */
  private View successStoriesBackView;

  @UiThread
  public MyStoriesActivityTeacher_ViewBinding(MyStoriesActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoriesActivityTeacher_ViewBinding(final MyStoriesActivityTeacher target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.success_stories_back, "field 'successStoriesBack' and method 'onViewClicked'");
    target.successStoriesBack = Utils.castView(view, R.id.success_stories_back, "field 'successStoriesBack'", ImageView.class);
    successStoriesBackView = view;
    // The debouncing listener drops taps that arrive while an earlier tap's handling is still
    // pending, and otherwise calls onViewClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.successStoriesRecyclerview = Utils.findRequiredViewAsType(source, R.id.success_stories_recyclerview, "field 'successStoriesRecyclerview'", RecyclerView.class);
    target.imageviewOptionMenu = Utils.findRequiredViewAsType(source, R.id.imageview_option_menu, "field 'imageviewOptionMenu'", ImageView.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoriesActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind fails at once with
    // IllegalStateException.
    this.target = null;

    target.successStoriesBack = null;
    target.header = null;
    target.successStoriesRecyclerview = null;
    target.imageviewOptionMenu = null;
    target.toolbarText = null;
    target.toolbar = null;
    target.noDataTv = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls back
    // into it after unbinding.
    successStoriesBackView.setOnClickListener(null);
    successStoriesBackView = null;
  }
}
