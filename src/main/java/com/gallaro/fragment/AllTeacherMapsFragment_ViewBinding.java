/*
 * Binds the views of an inflated layout into the fields of AllTeacherMapsFragment and sends clicks
 * on the search text, the search card and the floating action button to the fragment's
 * onViewClicked. The constructor must run on the UI thread with a source view that holds all four
 * ids. unbind then detaches the listeners and clears the fields, and it works only once.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.gallaro.R;

public class AllTeacherMapsFragment_ViewBinding implements Unbinder {
  private AllTeacherMapsFragment target;

  /**
   * Kept so unbind can take the listener off the same view it was set on, even after the
   * fragment's own field has been cleared.
   */
  private View etSearchClickView;

  private View rlSearchClickView;

  private View btnFloatingActionClickView;

  @UiThread
  public AllTeacherMapsFragment_ViewBinding(final AllTeacherMapsFragment target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, so a missing id produces an exception
    // message that says which binding failed.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before it calls doClick,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", CardView.class);
    rlSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view gets no click handler, so no view reference is kept for it.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btnFloatingAction, "field 'btnFloatingAction' and method 'onViewClicked'");
    target.btnFloatingAction = Utils.castView(view, R.id.btnFloatingAction, "field 'btnFloatingAction'", FloatingActionButton.class);
    btnFloatingActionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeacherMapsFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlSearch = null;
    target.mapview = null;
    target.btnFloatingAction = null;

    // Removing the listeners drops the views' references to the fragment, which the anonymous
    // listeners captured.
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
    rlSearchClickView.setOnClickListener(null);
    rlSearchClickView = null;
    btnFloatingActionClickView.setOnClickListener(null);
    btnFloatingActionClickView = null;
  }
}
