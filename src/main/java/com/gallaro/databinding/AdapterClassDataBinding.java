/*
 * Declares the binding for the adapter_class_data layout. It holds the inflated card, text and row
 * views as public final fields, plus a bindable ClassModelTeacher that subclasses assign through
 * setData. Its static inflate and bind overloads all go through ViewDataBinding with that layout
 * id; those without a component argument pass DataBindingUtil's default component.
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

public abstract class AdapterClassDataBinding extends ViewDataBinding {
  @Bindable
  protected ClassModelTeacher mData;

  /**
   * The subclass finds the views before passing them in; _localFieldCount is how many observable
   * objects the subclass can watch.
   */
  protected AdapterClassDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * If attachToRoot is true and root is non-null, the new view is added to root; the binding is
   * returned in either case.
   */
  @NonNull
  public static AdapterClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterClassDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_data, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no parent's layout params are applied.
   */
  @NonNull
  public static AdapterClassDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterClassDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_class_data, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast assumes that
   * view came from adapter_class_data.
   */
  public static AdapterClassDataBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AdapterClassDataBinding)bind(bindingComponent, view, com.gallaro.R.layout.adapter_class_data);
  }
}
