/*
 * Gives typed access to the dashboard fragment layout's arrow, instructions card, start button and
 * top panel. It also holds the session and dashboard view models. Callers create it through
 * inflate or attach it to existing views with bind. The concrete subclass implements the setters
 * and turns the dashboard view model into a click listener on the start button.
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gallaro.R;
import com.gallaro.viewmodel.DashboardViewModel;
import com.gallaro.viewmodel.SessionViewModel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * View references are final, set once when the binding is built and kept for its lifetime.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView instructionsCardview;

  @NonNull
  public final CardView startButton;

  @NonNull
  public final View topPanel;

  /**
   * Last values given to the setters; null until set, and the getters return them as stored.
   */
  @Bindable
  protected SessionViewModel mSessionViewModel;

  @Bindable
  protected DashboardViewModel mDashboardViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView instructionsCardview, CardView startButton, View topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.instructionsCardview = instructionsCardview;
    this.startButton = startButton;
    this.topPanel = topPanel;
  }

  public abstract void setSessionViewModel(@Nullable SessionViewModel sessionViewModel);

  @Nullable
  public SessionViewModel getSessionViewModel() {
    return mSessionViewModel;
  }

  public abstract void setDashboardViewModel(@Nullable DashboardViewModel dashboardViewModel);

  @Nullable
  public DashboardViewModel getDashboardViewModel() {
    return mDashboardViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; the deprecated overload below takes one explicitly.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDashboardBinding)inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component
        );
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add
    // itself.
    return (FragmentDashboardBinding)inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps a view inflated from the dashboard layout instead of inflating a new one.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
