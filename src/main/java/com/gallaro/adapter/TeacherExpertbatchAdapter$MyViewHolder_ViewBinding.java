/*
 * Binds each view field of the adapter's list-row holder to its widget in an inflated row, and
 * later releases those references. The constructor runs when the holder's constructor calls
 * ButterKnife.bind, which finds this class from the holder's binary name plus the _ViewBinding
 * suffix. Each id is looked up under the given source view and cast to the field's declared type.
 * unbind lets go of the holder first and then nulls every field, so a second call fails instead of
 * running again.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.gallaro.R;

public class TeacherExpertbatchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private TeacherExpertbatchAdapter.MyViewHolder target;

  @UiThread
  public TeacherExpertbatchAdapter$MyViewHolder_ViewBinding(TeacherExpertbatchAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind can later null the same holder's fields.
    this.target = target;

    // Each lookup searches only below source, so every id must exist in the inflated row layout. A
    // missing id, or a view of another type, makes the call throw, and the quoted string names the
    // field in that error. A layout edit that drops one of these ids therefore breaks holder
    // creation.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // Typed as ShapedImageView, so the row layout must use that widget for this id; the dialog
    // binding expects a CircleImageView under the same id in its own layout.
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", ShapedImageView.class);
    target.imageViewExpertIn = Utils.findRequiredViewAsType(source, R.id.image_view_expert_in, "field 'imageViewExpertIn'", ImageView.class);
    target.textViewLabelExpertIn = Utils.findRequiredViewAsType(source, R.id.text_view_label_expert_in, "field 'textViewLabelExpertIn'", TextView.class);
    target.textViewExpertIn = Utils.findRequiredViewAsType(source, R.id.text_view_expert_in, "field 'textViewExpertIn'", TextView.class);
    target.rlExpBatchName = Utils.findRequiredViewAsType(source, R.id.rl_exp_batch_name, "field 'rlExpBatchName'", RelativeLayout.class);
    target.imageExpClass = Utils.findRequiredViewAsType(source, R.id.image_exp_class, "field 'imageExpClass'", ImageView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.rlExpClass = Utils.findRequiredViewAsType(source, R.id.rl_exp_class, "field 'rlExpClass'", RelativeLayout.class);
    target.imageViewSubject = Utils.findRequiredViewAsType(source, R.id.image_view_subject, "field 'imageViewSubject'", ImageView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.rlExpSubject = Utils.findRequiredViewAsType(source, R.id.rl_exp_subject, "field 'rlExpSubject'", RelativeLayout.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.imageViewClock = Utils.findRequiredViewAsType(source, R.id.image_view_clock, "field 'imageViewClock'", ImageView.class);
    target.textViewClock = Utils.findRequiredViewAsType(source, R.id.text_view_clock, "field 'textViewClock'", TextView.class);
    target.rlExpDateTime = Utils.findRequiredViewAsType(source, R.id.rl_exp_date_time, "field 'rlExpDateTime'", RelativeLayout.class);
    target.imageViewOccurType = Utils.findRequiredViewAsType(source, R.id.image_view_occur_type, "field 'imageViewOccurType'", ImageView.class);
    target.textViewOccurType = Utils.findRequiredViewAsType(source, R.id.text_view_occur_type, "field 'textViewOccurType'", TextView.class);
    target.rlExpOccurType = Utils.findRequiredViewAsType(source, R.id.rl_exp_occur_type, "field 'rlExpOccurType'", RelativeLayout.class);
    target.buttonPayNow = Utils.findRequiredViewAsType(source, R.id.button_pay_now, "field 'buttonPayNow'", Button.class);
    // The whole card, which the adapter makes the tap target for opening the details dialog.
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExpertbatchAdapter.MyViewHolder target = this.target;
    // The null check has to run before target is cleared, so a second call throws here rather than
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor filled. A field added to the constructor must also be
    // added here, or its view stays referenced after unbind.
    target.textViewTitle = null;
    target.imageViewTeacher = null;
    target.imageViewExpertIn = null;
    target.textViewLabelExpertIn = null;
    target.textViewExpertIn = null;
    target.rlExpBatchName = null;
    target.imageExpClass = null;
    target.textViewClass = null;
    target.rlExpClass = null;
    target.imageViewSubject = null;
    target.textViewSubject = null;
    target.rlExpSubject = null;
    target.textViewTeacherName = null;
    target.imageViewClock = null;
    target.textViewClock = null;
    target.rlExpDateTime = null;
    target.imageViewOccurType = null;
    target.textViewOccurType = null;
    target.rlExpOccurType = null;
    target.buttonPayNow = null;
    target.cardViewMain = null;
  }
}
