/*
 * Connects ImsAddQuestionActivity's view fields to views in its layout and sends clicks on the
 * more-option text and the save button to target.onViewClicked. The clicked view is passed along
 * so the activity can tell the two apart. The one-argument constructor binds against the window's
 * decor view, so it must run after the activity's content view is set. unbind clears every field
 * and listener and may run only once.
 */
package com.gallaro.teacherapp.new_question_module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsAddQuestionActivity_ViewBinding implements Unbinder {
  private ImsAddQuestionActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields have been set to null.
   */
  private View moreOptionView;

  private View saveBtnView;

  @UiThread
  public ImsAddQuestionActivity_ViewBinding(ImsAddQuestionActivity target) {
    // The decor view is the root of the whole window, so every id below is searched in the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsAddQuestionActivity_ViewBinding(final ImsAddQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_option, "field 'moreOption' and method 'onViewClicked'");
    target.moreOption = Utils.castView(view, R.id.more_option, "field 'moreOption'", TextView.class);
    moreOptionView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.containerAlphabet = Utils.findRequiredViewAsType(source, R.id.container_alphabet, "field 'containerAlphabet'", LinearLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.correctAnswerLayout = Utils.findRequiredViewAsType(source, R.id.correct_answer_layout, "field 'correctAnswerLayout'", LinearLayout.class);
    target.multipleAnsLayout = Utils.findRequiredViewAsType(source, R.id.multiple_ans_layout, "field 'multipleAnsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsAddQuestionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
    target.moreOption = null;
    target.containerAlphabet = null;
    target.scrollContainer = null;
    target.correctAnswerLayout = null;
    target.multipleAnsLayout = null;
    target.saveBtn = null;

    // Clearing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    moreOptionView.setOnClickListener(null);
    moreOptionView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
