/*
 * Holds the activities list layout's RecyclerView and Toolbar, set once by the subclass
 * constructor, and the presenter variable, whose setter is left to the implementation. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which have ViewDataBinding inflate activity_list_activities and create the binding. The
 * bind overloads do the same for a view that is already inflated.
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
import com.gallaro.teacherapp.treasure_module.ActivitiesPresenter;

/**
 * Base binding for the activities list layout; the presenter is a plain variable with no change
 * observation.
 */
public abstract class ActivityListActivitiesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView activitiesRv;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ActivitiesPresenter mPresenter;

    protected ActivityListActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView activitiesRv, Toolbar toolbar) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitiesRv = activitiesRv;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(@Nullable ActivitiesPresenter presenter);

    @Nullable
    public ActivitiesPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityListActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds; the cast gives it this type.
        return (ActivityListActivitiesBinding)ViewDataBinding.<ActivityListActivitiesBinding>inflateInternal(inflater, R.layout.activity_list_activities, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityListActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view detached, for the caller to
        // place.
        return (ActivityListActivitiesBinding)ViewDataBinding.<ActivityListActivitiesBinding>inflateInternal(inflater, R.layout.activity_list_activities, null, false, component);
    }
    public static ActivityListActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityListActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_list_activities or the cast fails.
        return (ActivityListActivitiesBinding)bind(component, view, R.layout.activity_list_activities);
    }
}
