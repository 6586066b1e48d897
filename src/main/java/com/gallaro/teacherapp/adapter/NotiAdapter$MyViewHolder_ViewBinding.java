/*
 * Binds the three view fields of NotiAdapter.MyViewHolder to the row's views by id and clears them
 * again on unbind.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NotiAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotiAdapter.MyViewHolder target;

  @UiThread
  public NotiAdapter$MyViewHolder_ViewBinding(NotiAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'cardMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotiAdapter.MyViewHolder target = this.target;
    // Clearing target makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvDate = null;
    target.cardMain = null;
  }
}
