/*
 * Declares the binding type for the quiz-complete layout. Public final fields expose the layout's
 * views, and a protected field holds the bound results view model for subclasses to update. Static
 * inflate and bind overloads create an instance for layout fragment_quiz_complete. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which hand the work to ViewDataBinding.inflateInternal or bind.
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentQuizCompleteBinding extends ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout bottomNavigation;
    /**
     * Written by the subclass's setter and returned as is by getQuizResultsViewModel, so it is
     * null until a view model is set.
     */
    @Bindable
    protected com.gallaro.viewmodel.QuizResultsViewModel mQuizResultsViewModel;
    @android.support.annotation.NonNull
    public final com.github.mikephil.charting.charts.PieChart chart1;
    @android.support.annotation.NonNull
    public final android.widget.TextView done;
    @android.support.annotation.NonNull
    public final android.widget.TextView playAgain;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView resultsCardview;
    @android.support.annotation.NonNull
    public final android.view.View topPanel;

    protected FragmentQuizCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout bottomNavigation
        , com.github.mikephil.charting.charts.PieChart chart1
        , android.widget.TextView done
        , android.widget.TextView playAgain
        , android.support.v7.widget.CardView resultsCardview
        , android.view.View topPanel
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The views are assigned
        // once here and cannot be replaced, since the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.chart1 = chart1;
        this.done = done;
        this.playAgain = playAgain;
        this.resultsCardview = resultsCardview;
        this.topPanel = topPanel;
    }
    /**
     * Left abstract so the concrete subclass can register for change events and schedule a rebind
     * as well as storing the value.
     */
    public abstract void setQuizResultsViewModel(@android.support.annotation.Nullable com.gallaro.viewmodel.QuizResultsViewModel QuizResultsViewModel);
    @android.support.annotation.Nullable
    public com.gallaro.viewmodel.QuizResultsViewModel getQuizResultsViewModel() {
        return mQuizResultsViewModel;
    }
    @android.support.annotation.NonNull
    public static FragmentQuizCompleteBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and root and attachToRoot follow LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static FragmentQuizCompleteBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<FragmentQuizCompleteBinding>inflateInternal(inflater, com.gallaro.R.layout.fragment_quiz_complete, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentQuizCompleteBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to anything.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @android.support.annotation.NonNull
    public static FragmentQuizCompleteBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        // A null parent with false returns a detached tree whose layout params are not resolved
        // against a parent.
        return android.databinding.ViewDataBinding.<FragmentQuizCompleteBinding>inflateInternal(inflater, com.gallaro.R.layout.fragment_quiz_complete, null, false, bindingComponent);
    }
    public static FragmentQuizCompleteBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizCompleteBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        // Binds a view that is already inflated, and the cast expects that view to come from
        // fragment_quiz_complete.
        return (FragmentQuizCompleteBinding)bind(bindingComponent, view, com.gallaro.R.layout.fragment_quiz_complete);
    }
}
