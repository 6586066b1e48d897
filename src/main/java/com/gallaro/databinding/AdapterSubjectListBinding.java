/*
 * Declares the binding for the adapter_subject_list layout. It exposes the card, text and row
 * views as public final fields and keeps a bindable ClassSubjectModelTeacher that subclasses
 * assign with setSubjectData. Its static inflate and bind overloads call ViewDataBinding with that
 * layout id; those lacking a component argument pass DataBindingUtil's default component.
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
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;

public abstract class AdapterSubjectListBinding extends ViewDataBinding {
  @Bindable
  protected ClassSubjectModelTeacher mSubjectData;

  /**
   * The subclass supplies the views it found; _localFieldCount is the number of observable objects
   * it can watch.
   */
  protected AdapterSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView classNameTv, RelativeLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.classNameTv = classNameTv;
    this.rowLayout = rowLayout;
  }

  @Nullable
  public ClassSubjectModelTeacher getSubjectData() {
    return mSubjectData;
  }

  public abstract void setSubjectData(@Nullable ClassSubjectModelTeacher SubjectData);

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final RelativeLayout rowLayout;

  /**
   * If root is non-null and attachToRoot is true, the new view is attached to root; the binding is
   * returned either way.
   */
  @NonNull
  public static AdapterSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterSubjectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subject_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  @NonNull
  public static AdapterSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterSubjectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subject_list, null, false, bindingComponent);
  }

  /**
   * Wraps an already-inflated view; the cast assumes it came from adapter_subject_list.
   */
  public static AdapterSubjectListBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubjectListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdapterSubjectListBinding)bind(bindingComponent, view, com.gallaro.R.layout.adapter_subject_list);
  }
}
