/*
 * Abstract binding for the activity_subject_list layout: it exposes the subject RecyclerView, the
 * AppBarLayout and the Toolbar as final fields and holds a bindable SubjectActivityPresenter,
 * leaving the subclass to locate the views and implement setPresenter. The inflate overloads
 * create the view hierarchy and binding through ViewDataBinding.inflateInternal with
 * R.layout.activity_subject_list, and bind wraps a view inflated earlier. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.teacherapp.question_module.SubjectActivityPresenter;

public abstract class ActivitySubjectListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView subjectRv;

    @NonNull
    public final AppBarLayout tool;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Presenter last passed to setPresenter, or null before any call.
     */
    @Bindable
    protected SubjectActivityPresenter mPresenter;

    /**
     * Receives views already found by the subclass; _localFieldCount sets how many observable
     * slots the base class tracks.
     */
    protected ActivitySubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView subjectRv, AppBarLayout tool, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectRv = subjectRv;
        this.tool = tool;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the argument in mPresenter so getPresenter can return it.
     */
    public abstract void setPresenter(@Nullable SubjectActivityPresenter presenter);

    @Nullable
    public SubjectActivityPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySubjectListBinding)ViewDataBinding.<ActivitySubjectListBinding>inflateInternal(inflater, R.layout.activity_subject_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // gets no layout parameters from a parent.
        return (ActivitySubjectListBinding)ViewDataBinding.<ActivitySubjectListBinding>inflateInternal(inflater, R.layout.activity_subject_list, null, false, component);
    }
    public static ActivitySubjectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubjectListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_subject_list layout.
        return (ActivitySubjectListBinding)bind(component, view, R.layout.activity_subject_list);
    }
}
