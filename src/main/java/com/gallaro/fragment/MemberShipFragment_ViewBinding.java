/*
 * ButterKnife binder for MemberShipFragment: the constructor fills recyclerViewFeePlan and
 * noDataTv from source by id, throwing if either view is missing or of another type, and unbind
 * nulls both fields.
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

public class MemberShipFragment_ViewBinding implements Unbinder {
  private MemberShipFragment target;

  @UiThread
  public MemberShipFragment_ViewBinding(MemberShipFragment target, View source) {
    this.target = target;

    target.recyclerViewFeePlan = Utils.findRequiredViewAsType(source, R.id.recycler_view_fee_plan, "field 'recyclerViewFeePlan'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShipFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewFeePlan = null;
    target.noDataTv = null;
  }
}
