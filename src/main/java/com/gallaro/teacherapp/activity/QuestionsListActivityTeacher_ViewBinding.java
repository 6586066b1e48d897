/*
 * Uses ButterKnife to bind QuestionsListActivityTeacher's toolbar, question list, empty-state text
 * and send button. Send-button clicks are debounced and passed to the activity's no-argument
 * onViewClicked. Only the send button view is kept, so that unbind can detach its listener after
 * clearing the activity's fields. A second unbind throws IllegalStateException.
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

public class QuestionsListActivityTeacher_ViewBinding implements Unbinder {
  private QuestionsListActivityTeacher target;

  private View view2131298119;

  @UiThread
  public QuestionsListActivityTeacher_ViewBinding(QuestionsListActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionsListActivityTeacher_ViewBinding(final QuestionsListActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    view2131298119 = view;
    // The clicked view is dropped, because the activity's handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsListActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionsRecyclerView = null;
    target.noDataTv = null;
    target.sendBtn = null;

    // Detaching the listener removes the last link this binding keeps to the activity through its
    // anonymous class.
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
  }
}
