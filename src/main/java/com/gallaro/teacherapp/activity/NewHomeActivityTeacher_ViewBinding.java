/*
 * Binds the toolbar, fragment container, bottom navigation and floating action button of
 * NewHomeActivityTeacher, and sends taps on the button to its onViewClicked method. The button
 * view is also kept in view2131296923 so that unbind can remove its listener after nulling the
 * activity fields. unbind can run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewHomeActivityTeacher_ViewBinding implements Unbinder {
  private NewHomeActivityTeacher target;

  private View view2131296923;

  @UiThread
  public NewHomeActivityTeacher_ViewBinding(NewHomeActivityTeacher target) {
    // The search starts at the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHomeActivityTeacher_ViewBinding(final NewHomeActivityTeacher target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    // Fetched untyped, so the same reference serves both the typed fab field and the listener
    // field.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    view2131296923 = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeActivityTeacher target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fragmentContainer = null;
    target.navigation = null;
    target.fab = null;

    // Removing the listener drops the anonymous listener that captures target, so the button no
    // longer reaches the activity.
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
  }
}
