/*
 * Connects a HomeTutorExpertBatchAdapter.MyViewHolder to its card layout. The constructor finds
 * the delete icon, the class, subject and topic texts, and the card itself inside the row view,
 * and stores each in the matching holder field. unbind then releases all five.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class HomeTutorExpertBatchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeTutorExpertBatchAdapter.MyViewHolder target;

  @UiThread
  public HomeTutorExpertBatchAdapter$MyViewHolder_ViewBinding(
      HomeTutorExpertBatchAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or its view has another type, so the
    // layout must contain all five views with these types.
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    target.textViewExpTopicName = Utils.findRequiredViewAsType(source, R.id.text_view_exp_topic_name, "field 'textViewExpTopicName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorExpertBatchAdapter.MyViewHolder target = this.target;
    // target is the guard against a repeated unbind: it is null after the first call, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewDelete = null;
    target.textViewClassName = null;
    target.textViewSubjectName = null;
    target.textViewExpTopicName = null;
    target.cardView = null;
  }
}
