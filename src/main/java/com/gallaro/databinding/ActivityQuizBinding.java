/*
 * Abstract binding for the activity_quiz layout: it exposes three views from that layout as final
 * fields and holds one bindable SessionViewModel variable, while a concrete subclass locates the
 * views, implements setSessionViewModel and applies changes to the views. The static inflate
 * overloads create the layout and its binding through ViewDataBinding.inflateInternal, and bind
 * attaches a binding to a view that was already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gallaro.R;
import com.gallaro.viewmodel.SessionViewModel;

public abstract class ActivityQuizBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final LinearLayout progressContainer;

    /**
     * Current view model, null until setSessionViewModel is called; subclasses write it so
     * getSessionViewModel returns the last value set.
     */
    @Bindable
    protected SessionViewModel mSessionViewModel;

    /**
     * Views arrive already located by the subclass; _localFieldCount tells the base class how many
     * observable slots to track.
     */
    protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer, ProgressBar loading, LinearLayout progressContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.loading = loading;
        this.progressContainer = progressContainer;
    }

    public abstract void setSessionViewModel(@Nullable SessionViewModel sessionViewModel);

    @Nullable
    public SessionViewModel getSessionViewModel() {
        return mSessionViewModel;
    }

    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityQuizBinding)ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityQuizBinding)ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, null, false, component);
    }
    /**
     * The view is expected to be the root of a layout inflated from activity_quiz.
     */
    public static ActivityQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuizBinding)bind(component, view, R.layout.activity_quiz);
    }
}
