/*
 * Connects the @BindView fields of MessageDetailsActivity to views found under a root view. Each
 * field is looked up by id through Utils.findRequiredViewAsType, which receives the field name for
 * its error message and the expected view class. unbind nulls every field and drops the target
 * reference, so the bindings can be cleared only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // With no root given, the activity window's decor view is searched, which covers the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.studentReply = Utils.findRequiredViewAsType(source, R.id.student_reply, "field 'studentReply'", TextView.class);
    target.teacherReply = Utils.findRequiredViewAsType(source, R.id.teacher_reply, "field 'teacherReply'", TextView.class);
    target.studentDate = Utils.findRequiredViewAsType(source, R.id.student_date, "field 'studentDate'", TextView.class);
    target.teacherDate = Utils.findRequiredViewAsType(source, R.id.teacher_date, "field 'teacherDate'", TextView.class);
    target.studentCardView = Utils.findRequiredViewAsType(source, R.id.student_card_view, "field 'studentCardView'", CardView.class);
    target.teacherCardView = Utils.findRequiredViewAsType(source, R.id.teacher_card_view, "field 'teacherCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.studentReply = null;
    target.teacherReply = null;
    target.studentDate = null;
    target.teacherDate = null;
    target.studentCardView = null;
    target.teacherCardView = null;
  }
}
