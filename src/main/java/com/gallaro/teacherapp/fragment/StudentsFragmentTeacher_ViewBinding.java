/*
 * Connects the @BindView fields of StudentsFragmentTeacher to views in its inflated layout and
 * later disconnects them. ButterKnife.bind(this, view) in the fragment's onCreateView creates this
 * object, and the fragment keeps it as its Unbinder for onDestroyView.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudentsFragmentTeacher_ViewBinding implements Unbinder {
  private StudentsFragmentTeacher target;

  @UiThread
  public StudentsFragmentTeacher_ViewBinding(StudentsFragmentTeacher target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted field name goes into that message.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refresh_rv, "field 'refreshRv'", RelativeLayout.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
    target.pullDownTv = Utils.findRequiredViewAsType(source, R.id.pull_down_tv, "field 'pullDownTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentsFragmentTeacher target = this.target;
    // Clearing target makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.refreshRv = null;
    target.downIv = null;
    target.pullDownTv = null;
  }
}
