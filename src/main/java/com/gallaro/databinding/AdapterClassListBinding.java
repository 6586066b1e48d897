/*
 * Declares the binding for the adapter_class_list layout, with public final card, text and row
 * view fields and a bindable ClassModelTeacher that subclasses set through setData. Each static
 * inflate and bind overload goes through ViewDataBinding with this layout id; the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.ClassModelTeacher;

public abstract class AdapterClassListBinding extends ViewDataBinding {
  @Bindable
  protected ClassModelTeacher mData;

  /**
   * The views are already located by the subclass; _localFieldCount sets how many observable
   * objects it may register.
   */
  protected AdapterClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView classNameTv, RelativeLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.classNameTv = classNameTv;
    this.rowLayout = rowLayout;
  }

  @Nullable
  public ClassModelTeacher getData() {
    return mData;
  }

  public abstract void setData(@Nullable ClassModelTeacher Data);

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final RelativeLayout rowLayout;

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root before the
   * binding is returned.
   */
  @NonNull
  public static AdapterClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterClassListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_list, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so parent layout params are not applied to the new view.
   */
  @NonNull
  public static AdapterClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterClassListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_list, null, false, bindingComponent);
  }

  /**
   * Binds an existing view rather than inflating; the cast assumes the view was inflated from
   * adapter_class_list.
   */
  public static AdapterClassListBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdapterClassListBinding)bind(bindingComponent, view, com.gallaro.R.layout.adapter_class_list);
  }
}
