/*
 * Abstract binding for the adapter_activities_row layout: it exposes the card view, the class-name
 * TextView and the row RelativeLayout as final fields and holds one bindable MyActivityDataTeacher
 * item, with the subclass locating views and implementing setData. The inflate overloads build the
 * row and its binding via ViewDataBinding.inflateInternal with R.layout.adapter_activities_row,
 * and bind wraps an already inflated row. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;

public abstract class AdapterActivitiesRowBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView classNameTv;

    @NonNull
    public final RelativeLayout rowLayout;

    /**
     * Row item last passed to setData, or null before any call; getData returns it as is.
     */
    @Bindable
    protected MyActivityDataTeacher mData;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable slots to watch.
     */
    protected AdapterActivitiesRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, TextView classNameTv, RelativeLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.classNameTv = classNameTv;
        this.rowLayout = rowLayout;
    }

    /**
     * Implementations store the argument in mData so getData can return it.
     */
    public abstract void setData(@Nullable MyActivityDataTeacher data);

    @Nullable
    public MyActivityDataTeacher getData() {
        return mData;
    }

    @NonNull
    public static AdapterActivitiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterActivitiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterActivitiesRowBinding)ViewDataBinding.<AdapterActivitiesRowBinding>inflateInternal(inflater, R.layout.adapter_activities_row, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterActivitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterActivitiesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterActivitiesRowBinding)ViewDataBinding.<AdapterActivitiesRowBinding>inflateInternal(inflater, R.layout.adapter_activities_row, null, false, component);
    }
    public static AdapterActivitiesRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterActivitiesRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterActivitiesRowBinding)bind(component, view, R.layout.adapter_activities_row);
    }
}
