/*
 * Connects a QuizListTeacherActivity to its layout: the constructor finds four views by id, stores
 * them in the activity's fields and wires the send button to the activity's onViewClicked, and
 * unbind undoes all of that. Build it once the layout is set, and call unbind at most once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuizListTeacherActivity_ViewBinding implements Unbinder {
  private QuizListTeacherActivity target;

  /**
   * Keeps the send button so unbind can remove its click listener after the activity's own field
   * has been cleared.
   */
  private View view7f090166;

  @UiThread
  public QuizListTeacherActivity_ViewBinding(QuizListTeacherActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuizListTeacherActivity_ViewBinding(final QuizListTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.quizRecyclerView = Utils.findRequiredViewAsType(source, R.id.quiz_recycler_view, "field 'quizRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    view7f090166 = view;
    // DebouncingOnClickListener ignores repeat clicks until the next frame, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizListTeacherActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.quizRecyclerView = null;
    target.noDataTv = null;
    target.sendBtn = null;

    view7f090166.setOnClickListener(null);
    view7f090166 = null;
  }
}
