/*
 * Holds the class list layout's RecyclerView and Toolbar, set once by the subclass constructor,
 * and the presenter variable, whose setter the implementation supplies. The inflate overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * have ViewDataBinding inflate activity_class_list and build the binding. The bind overloads do
 * the same for a view that is already inflated.
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.teacherapp.question_module.ClassActivityPresenter;

/**
 * Base binding for the class list layout; the presenter is a plain variable with no change
 * observation.
 */
public abstract class ActivityClassListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView classRv;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ClassActivityPresenter mPresenter;

    protected ActivityClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView classRv, Toolbar toolbar) {
        // The shown subclass passes 0, as it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.classRv = classRv;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(@Nullable ClassActivityPresenter presenter);

    @Nullable
    public ClassActivityPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds; the cast gives it this type.
        return (ActivityClassListBinding)ViewDataBinding.<ActivityClassListBinding>inflateInternal(inflater, R.layout.activity_class_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view detached, for the caller to
        // place.
        return (ActivityClassListBinding)ViewDataBinding.<ActivityClassListBinding>inflateInternal(inflater, R.layout.activity_class_list, null, false, component);
    }
    public static ActivityClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_class_list or the cast fails.
        return (ActivityClassListBinding)bind(component, view, R.layout.activity_class_list);
    }
}
