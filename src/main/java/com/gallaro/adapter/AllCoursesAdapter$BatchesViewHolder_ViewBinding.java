/*
 * Binds the course row holder's six view fields by id (the card, three labels, the layout and the
 * main card) and releases all six on unbind. The annotation ties construction to the UI thread.
 * Each lookup requires the view to exist in the row.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class AllCoursesAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private AllCoursesAdapter.BatchesViewHolder target;

  @UiThread
  public AllCoursesAdapter$BatchesViewHolder_ViewBinding(AllCoursesAdapter.BatchesViewHolder target,
      View source) {
    this.target = target;

    // cardView is found as a plain View with no type check, matching its View field type; the
    // other five are checked against their declared class.
    target.cardView = Utils.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    target.textViewExpTopicName = Utils.findRequiredViewAsType(source, R.id.text_view_exp_topic_name, "field 'textViewExpTopicName'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCoursesAdapter.BatchesViewHolder target = this.target;
    // Guards against a second unbind; target is nulled before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.textViewClassName = null;
    target.textViewSubjectName = null;
    target.textViewExpTopicName = null;
    target.relativeLayout = null;
    target.cardViewMain = null;
  }
}
