/*
 * Binds the quiz question screen's toolbar, containers, scroll view and answer layouts into the
 * activity's fields, and sends clicks on the more-option view to onViewClicked. Each lookup throws
 * if its id is missing or of the wrong type. unbind reverses this once, clearing fields and the
 * single listener.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class CreateQuestionForQuizTeacherActivity_ViewBinding implements Unbinder {
  private CreateQuestionForQuizTeacherActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View view2131297563;

  @UiThread
  public CreateQuestionForQuizTeacherActivity_ViewBinding(
      CreateQuestionForQuizTeacherActivity target) {
    // Binds from the decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateQuestionForQuizTeacherActivity_ViewBinding(
      final CreateQuestionForQuizTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // The view is looked up once, then cast to TextView for the field and given the debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.more_option, "field 'moreOption' and method 'onViewClicked'");
    target.moreOption = Utils.castView(view, R.id.more_option, "field 'moreOption'", TextView.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These containers get no listeners; they are only stored for the activity to use.
    target.containerAlphabet = Utils.findRequiredViewAsType(source, R.id.container_alphabet, "field 'containerAlphabet'", LinearLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.correctAnswerLayout = Utils.findRequiredViewAsType(source, R.id.correct_answer_layout, "field 'correctAnswerLayout'", LinearLayout.class);
    target.multipleAnsLayout = Utils.findRequiredViewAsType(source, R.id.multiple_ans_layout, "field 'multipleAnsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateQuestionForQuizTeacherActivity target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
    target.moreOption = null;
    target.containerAlphabet = null;
    target.scrollContainer = null;
    target.correctAnswerLayout = null;
    target.multipleAnsLayout = null;

    // The listener captures the activity, so removing it keeps the view from holding the activity.
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
  }
}
