/*
 * Binds the live class list and no-data text of TeacherLiveClassFragment from its root view and
 * nulls them on unbind. Both ids are required, so a missing view throws at construction.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherLiveClassFragment_ViewBinding implements Unbinder {
  private TeacherLiveClassFragment target;

  @UiThread
  public TeacherLiveClassFragment_ViewBinding(TeacherLiveClassFragment target, View source) {
    this.target = target;

    target.recyclerViewLiveClass = Utils.findRequiredViewAsType(source, R.id.recycler_view_live_class, "field 'recyclerViewLiveClass'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveClassFragment target = this.target;
    // A repeat unbind throws; the fragment calls it once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this noDataTv is null, which the fragment's reply handler avoids touching by checking
    // getView first.
    target.recyclerViewLiveClass = null;
    target.noDataTv = null;
  }
}
