/*
 * Connects the SuccessStoriesActivityTeacher fields to views in its layout and sends clicks on the
 * option-menu image to OnOptionMenuClicked. The constructor fills every bound field, while unbind
 * clears them and detaches the listener, after which this binding cannot be used again.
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

public class SuccessStoriesActivityTeacher_ViewBinding implements Unbinder {
  private SuccessStoriesActivityTeacher target;

  private View view7f0a0394;

  @UiThread
  public SuccessStoriesActivityTeacher_ViewBinding(SuccessStoriesActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessStoriesActivityTeacher_ViewBinding(final SuccessStoriesActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout and the field types must stay in step.
    target.successStoriesBack = Utils.findRequiredViewAsType(source, R.id.success_stories_back, "field 'successStoriesBack'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.successStoriesRecyclerview = Utils.findRequiredViewAsType(source, R.id.success_stories_recyclerview, "field 'successStoriesRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageview_option_menu, "field 'imageviewOptionMenu' and method 'OnOptionMenuClicked'");
    target.imageviewOptionMenu = Utils.castView(view, R.id.imageview_option_menu, "field 'imageviewOptionMenu'", ImageView.class);
    // Kept so unbind can remove the listener from exactly this view.
    view7f0a0394 = view;
    // The debouncing listener drops extra clicks that arrive before the current one has been
    // handled, so a double tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnOptionMenuClicked(clicked);
      }
    });
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessStoriesActivityTeacher target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successStoriesBack = null;
    target.header = null;
    target.successStoriesRecyclerview = null;
    target.imageviewOptionMenu = null;
    target.toolbarText = null;
    target.toolbar = null;
    target.noDataTv = null;

    view7f0a0394.setOnClickListener(null);
    view7f0a0394 = null;
  }
}
