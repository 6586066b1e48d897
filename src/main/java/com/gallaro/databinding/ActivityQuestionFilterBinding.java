/*
 * Abstract binding that exposes the question filter layout's chapter, class and subject EditText
 * fields and provides static factories for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_question_filter. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. bind
 * wraps a view that has already been inflated in the same way. ActivityQuestionFilterBindingImpl
 * supplies the three views through the protected constructor after it maps the layout.
 */
package com.gallaro.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gallaro.R;

/**
 * Base binding for the question filter layout; the layout has no variables.
 */
public abstract class ActivityQuestionFilterBinding extends ViewDataBinding {
    @NonNull
    public final EditText chapterEt;

    @NonNull
    public final EditText classEt;

    @NonNull
    public final EditText subjectEt;

    /**
     * The three fields are final and set only here; _localFieldCount tells ViewDataBinding how
     * many observable fields to track.
     */
    protected ActivityQuestionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText chapterEt, EditText classEt, EditText subjectEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterEt = chapterEt;
        this.classEt = classEt;
        this.subjectEt = subjectEt;
    }

    @NonNull
    public static ActivityQuestionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the cast relies on
        // inflateInternal returning the binding made for this layout.
        return (ActivityQuestionFilterBinding)ViewDataBinding.<ActivityQuestionFilterBinding>inflateInternal(inflater, R.layout.activity_question_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (ActivityQuestionFilterBinding)ViewDataBinding.<ActivityQuestionFilterBinding>inflateInternal(inflater, R.layout.activity_question_filter, null, false, component);
    }
    /**
     * For a view tree that is already inflated; it uses the default component like the inflate
     * overloads.
     */
    public static ActivityQuestionFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQuestionFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_question_filter or the cast fails.
        return (ActivityQuestionFilterBinding)bind(component, view, R.layout.activity_question_filter);
    }
}
