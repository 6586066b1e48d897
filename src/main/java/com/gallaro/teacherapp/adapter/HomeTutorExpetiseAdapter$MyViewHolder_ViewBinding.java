/*
 * Links MyViewHolder's five @BindView fields to views found by id in the row layout, and clears
 * them again in unbind. Binding happens when ButterKnife.bind runs in the holder's constructor.
 * unbind may be called only once per binding.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class HomeTutorExpetiseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeTutorExpetiseAdapter.MyViewHolder target;

  @UiThread
  public HomeTutorExpetiseAdapter$MyViewHolder_ViewBinding(HomeTutorExpetiseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing from the
    // layout or the view has a different type.
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    target.textViewExpTopicName = Utils.findRequiredViewAsType(source, R.id.text_view_exp_topic_name, "field 'textViewExpTopicName'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTutorExpetiseAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer points at the holder.
    this.target = null;

    target.imageViewDelete = null;
    target.textViewClassName = null;
    target.textViewSubjectName = null;
    target.textViewExpTopicName = null;
    target.cardView = null;
  }
}
