/*
 * Binds the views of one list row to an ExpertBatchAdapter.MyViewHolder and later releases them.
 * The constructor finds each view by id under the row's root view. It stores each one straight
 * into the holder's package-visible fields, so the adapter's bind code can use them without
 * searching again. unbind clears the stored holder and then the same fields, and it works once per
 * binding. The ids and fields here match the @BindView declarations in MyViewHolder one for one,
 * so the two lists change together.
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

public class ExpertBatchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null in unbind, which is how a second unbind is
   * detected.
   */
  private ExpertBatchAdapter.MyViewHolder target;

  /**
   * source is the inflated row from layout_expert_batches. Each required lookup throws
   * IllegalStateException, naming the field, when its id is missing or the view has another type.
   * A layout missing any of these ids therefore fails as soon as a holder is created, not later
   * when the view is first used.
   */
  @UiThread
  public ExpertBatchAdapter$MyViewHolder_ViewBinding(ExpertBatchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewTitleLabel = Utils.findRequiredViewAsType(source, R.id.text_view_title_label, "field 'textViewTitleLabel'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // The view at image_view_teacher must be a ShapedImageView here, because the holder field has
    // that type; a plain ImageView with this id would fail the type check.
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
    target.textViewNoOfJoinee = Utils.findRequiredViewAsType(source, R.id.text_view_no_of_joinee, "field 'textViewNoOfJoinee'", TextView.class);
    target.imageViewClock = Utils.findRequiredViewAsType(source, R.id.image_view_clock, "field 'imageViewClock'", ImageView.class);
    target.textViewClock = Utils.findRequiredViewAsType(source, R.id.text_view_clock, "field 'textViewClock'", TextView.class);
    target.rlExpDateTime = Utils.findRequiredViewAsType(source, R.id.rl_exp_date_time, "field 'rlExpDateTime'", RelativeLayout.class);
    target.buttonPayNow = Utils.findRequiredViewAsType(source, R.id.button_pay_now, "field 'buttonPayNow'", Button.class);
    target.imageViewOccurType = Utils.findRequiredViewAsType(source, R.id.image_view_occur_type, "field 'imageViewOccurType'", ImageView.class);
    target.textViewOccurType = Utils.findRequiredViewAsType(source, R.id.text_view_occur_type, "field 'textViewOccurType'", TextView.class);
    target.rlExpOccurType = Utils.findRequiredViewAsType(source, R.id.rl_exp_occur_type, "field 'rlExpOccurType'", RelativeLayout.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the null check and the clearing below use one value
    // after the field itself is set to null.
    ExpertBatchAdapter.MyViewHolder target = this.target;
    // A binding can be released once; a repeat call ends here with an exception instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so code that runs on
    // this holder after unbind sees nulls rather than detached views.
    target.textViewTitleLabel = null;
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
    target.textViewNoOfJoinee = null;
    target.imageViewClock = null;
    target.textViewClock = null;
    target.rlExpDateTime = null;
    target.buttonPayNow = null;
    target.imageViewOccurType = null;
    target.textViewOccurType = null;
    target.rlExpOccurType = null;
    target.cardViewMain = null;
  }
}
