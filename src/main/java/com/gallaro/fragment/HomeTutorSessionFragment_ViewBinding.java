/*
 * Generated ButterKnife binder for HomeTutorSessionFragment that finds only the session list and
 * the no-data text; the progress bar is not among them, so unbind leaves that field untouched.
 * unbind clears the target first, making a second call throw IllegalStateException.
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

public class HomeTutorSessionFragment_ViewBinding implements Unbinder {
  private HomeTutorSessionFragment target;

  @UiThread
  public HomeTutorSessionFragment_ViewBinding(HomeTutorSessionFragment target, View source) {
    this.target = target;

    target.recyclerViewSessionList = Utils.findRequiredViewAsType(source, R.id.recycler_view_session_list, "field 'recyclerViewSessionList'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorSessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields are reset; the fragment cancels its pending request before calling
    // unbind.
    target.recyclerViewSessionList = null;
    target.noDataTv = null;
  }
}
