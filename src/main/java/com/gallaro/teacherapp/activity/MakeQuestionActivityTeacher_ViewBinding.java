/*
 * Binds a MakeQuestionActivityTeacher to its layout. It looks up the toolbar, the containers, the
 * scroll view and the answer layouts by id and stores them in the activity's fields. Clicks on the
 * more-option text and the save button go to onViewClicked. The two view fields hold those
 * clickable views only so that unbind can remove their listeners; unbind clears the activity's
 * fields and may be called just once.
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

public class MakeQuestionActivityTeacher_ViewBinding implements Unbinder {
  private MakeQuestionActivityTeacher target;

  private View view7f0a03dd;

  private View view7f0a0548;

  @UiThread
  public MakeQuestionActivityTeacher_ViewBinding(MakeQuestionActivityTeacher target) {
    // The one-argument form roots all lookups at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeQuestionActivityTeacher_ViewBinding(final MakeQuestionActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // stated type, so a layout change shows up here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_option, "field 'moreOption' and method 'onViewClicked'");
    target.moreOption = Utils.castView(view, R.id.more_option, "field 'moreOption'", TextView.class);
    view7f0a03dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.containerAlphabet = Utils.findRequiredViewAsType(source, R.id.container_alphabet, "field 'containerAlphabet'", LinearLayout.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.correctAnswerLayout = Utils.findRequiredViewAsType(source, R.id.correct_answer_layout, "field 'correctAnswerLayout'", LinearLayout.class);
    target.multipleAnsLayout = Utils.findRequiredViewAsType(source, R.id.multiple_ans_layout, "field 'multipleAnsLayout'", LinearLayout.class);
    // The save button is bound for its click only and has no field on the activity; the found view
    // is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    view7f0a0548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeQuestionActivityTeacher target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
    target.moreOption = null;
    target.containerAlphabet = null;
    target.scrollContainer = null;
    target.correctAnswerLayout = null;
    target.multipleAnsLayout = null;

    view7f0a03dd.setOnClickListener(null);
    view7f0a03dd = null;
    view7f0a0548.setOnClickListener(null);
    view7f0a0548 = null;
  }
}
