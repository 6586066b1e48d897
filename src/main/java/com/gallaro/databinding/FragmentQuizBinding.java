/*
 * Gives typed access to ten views of the quiz fragment layout, among them five text views, a
 * question card, a recycler view and a top panel, so callers need no view lookups. It also holds
 * three bindable variables, a ChoiceAdapter, a QuizViewModel and a SessionViewModel, whose setters
 * are left to a subclass. Instances come from inflate, which creates the views, or from bind,
 * which wraps views already inflated from the quiz layout.
 */
package com.gallaro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.adapter.ChoiceAdapter;
import com.gallaro.viewmodel.QuizViewModel;
import com.gallaro.viewmodel.SessionViewModel;

public abstract class FragmentQuizBinding extends ViewDataBinding {
  /**
   * Each view reference is final and non-null, filled once by the constructor from the inflated
   * layout.
   */
  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView next;

  @NonNull
  public final CardView questionCardview;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final TextView quizCategory;

  @NonNull
  public final TextView quizSummary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topPanel;

  /**
   * Adapter last passed to setMyAdapter, kept so getMyAdapter can return it; null until set.
   */
  @Bindable
  protected ChoiceAdapter mMyAdapter;

  /**
   * Both view model fields follow the same pattern: each holds whatever was last set, and its
   * getter returns it unchanged.
   */
  @Bindable
  protected QuizViewModel mQuizViewModel;

  @Bindable
  protected SessionViewModel mSessionViewModel;

  /**
   * Only stores the views; the base class receives the component, root and local field count.
   */
  protected FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigation, ImageView close, TextView countdown, TextView next,
      CardView questionCardview, TextView questionContent, TextView quizCategory,
      TextView quizSummary, RecyclerView recyclerView, View topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.close = close;
    this.countdown = countdown;
    this.next = next;
    this.questionCardview = questionCardview;
    this.questionContent = questionContent;
    this.quizCategory = quizCategory;
    this.quizSummary = quizSummary;
    this.recyclerView = recyclerView;
    this.topPanel = topPanel;
  }

  /**
   * Abstract, so the concrete binding decides how a new adapter reaches the views and whether it
   * triggers a rebind.
   */
  public abstract void setMyAdapter(@Nullable ChoiceAdapter myAdapter);

  @Nullable
  public ChoiceAdapter getMyAdapter() {
    return mMyAdapter;
  }

  public abstract void setQuizViewModel(@Nullable QuizViewModel quizViewModel);

  @Nullable
  public QuizViewModel getQuizViewModel() {
    return mQuizViewModel;
  }

  public abstract void setSessionViewModel(@Nullable SessionViewModel sessionViewModel);

  @Nullable
  public SessionViewModel getSessionViewModel() {
    return mSessionViewModel;
  }

  /**
   * Passes DataBindingUtil's default component; the deprecated form below accepts an explicit one.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQuizBinding)inflateInternal(inflater, R.layout.fragment_quiz, root, attachToRoot, component
        );
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the caller a detached root to add itself.
    return (FragmentQuizBinding)inflateInternal(inflater, R.layout.fragment_quiz, null, false, component);
  }

  public static FragmentQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_quiz layout, since that layout id is what bind is
    // given.
    return (FragmentQuizBinding)bind(component, view, R.layout.fragment_quiz);
  }
}
