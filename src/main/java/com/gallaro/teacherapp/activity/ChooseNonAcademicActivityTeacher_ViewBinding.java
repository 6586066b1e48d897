/*
 * Connects ChooseNonAcademicActivityTeacher's search view, expandable list, send button and tag
 * view to the views in its layout. The send button's clicks are routed to the activity's
 * onViewClicked. unbind clears the four fields, detaches that click listener and refuses to run
 * twice. The one-argument constructor searches the activity's decor view.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.gallaro.R;

public class ChooseNonAcademicActivityTeacher_ViewBinding implements Unbinder {
  private ChooseNonAcademicActivityTeacher target;

  /**
   * Keeps the button view so unbind can remove its click listener even after target.sendBtn has
   * been set to null.
   */
  private View sendBtnView;

  @UiThread
  public ChooseNonAcademicActivityTeacher_ViewBinding(ChooseNonAcademicActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseNonAcademicActivityTeacher_ViewBinding(final ChooseNonAcademicActivityTeacher target,
      View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandableList, "field 'expandableList'", ExpandableListView.class);
    View view;
    // A single lookup serves both the field and the click method, so the description names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    // DebouncingOnClickListener filters out clicks that come in quick succession, so a fast double
    // tap on send leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tagGroupActivity = Utils.findRequiredViewAsType(source, R.id.tag_group_activity, "field 'tagGroupActivity'", TagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseNonAcademicActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.expandableList = null;
    target.sendBtn = null;
    target.tagGroupActivity = null;

    // Removing the listener drops the anonymous class's reference to the activity, which was
    // captured as the final target parameter.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
