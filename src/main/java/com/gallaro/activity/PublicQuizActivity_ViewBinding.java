/*
 * Fills PublicQuizActivity's seven view fields with views looked up by id in a source view, and
 * later sets them back to null. The one-argument constructor passes the window's decor view as
 * that source. Each lookup throws IllegalStateException if the id is missing or the view has
 * another type. unbind may run only once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class PublicQuizActivity_ViewBinding implements Unbinder {
  private PublicQuizActivity target;

  @UiThread
  public PublicQuizActivity_ViewBinding(PublicQuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicQuizActivity_ViewBinding(PublicQuizActivity target, View source) {
    this.target = target;

    // Each string names the field in the exception message, so a layout missing an id reports
    // which field failed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", Spinner.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", CardView.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinnerSubject'", Spinner.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rl_subject, "field 'rlSubject'", CardView.class);
    target.recyclerViewQuiz = Utils.findRequiredViewAsType(source, R.id.recycler_view_quiz, "field 'recyclerViewQuiz'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicQuizActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerClass = null;
    target.rlClass = null;
    target.spinnerSubject = null;
    target.rlSubject = null;
    target.recyclerViewQuiz = null;
    target.noDataTv = null;
  }
}
