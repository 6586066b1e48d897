/*
 * Gives typed access to the choice layout, a card with one text view, and holds the Choice and
 * QuizViewModel bound to it. Callers get an instance from inflate, which creates the views, or
 * from bind, which wraps views already inflated from the same layout. The abstract setters are
 * implemented by the concrete binding, which pushes the values into the views.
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
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.model.Choice;
import com.gallaro.viewmodel.QuizViewModel;

public abstract class ChoiceBinding extends ViewDataBinding {
  /**
   * Text view that shows the choice content and receives the click listener and enabled state.
   */
  @NonNull
  public final TextView choice;

  /**
   * Last Choice given to setChoice, returned as stored by getChoice; null until set.
   */
  @Bindable
  protected Choice mChoice;

  @Bindable
  protected QuizViewModel mQuizViewModel;

  protected ChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choice = choice;
  }

  public abstract void setChoice(@Nullable Choice choice);

  @Nullable
  public Choice getChoice() {
    return mChoice;
  }

  public abstract void setQuizViewModel(@Nullable QuizViewModel quizViewModel);

  @Nullable
  public QuizViewModel getQuizViewModel() {
    return mQuizViewModel;
  }

  /**
   * Passes DataBindingUtil's default component, set application-wide, to the deprecated overload
   * that takes one explicitly.
   */
  @NonNull
  public static ChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ChoiceBinding)inflateInternal(inflater, R.layout.choice, root, attachToRoot, component
        );
  }

  @NonNull
  public static ChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller must
    // add it to a parent.
    return (ChoiceBinding)inflateInternal(inflater, R.layout.choice, null, false, component);
  }

  /**
   * Wraps a view already inflated from the choice layout instead of inflating a new one.
   */
  public static ChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChoiceBinding)bind(component, view, R.layout.choice);
  }
}
