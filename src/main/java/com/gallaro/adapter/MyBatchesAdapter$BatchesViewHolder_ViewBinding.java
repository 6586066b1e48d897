/*
 * Connects the view fields of MyBatchesAdapter.BatchesViewHolder to the views of one batch row,
 * and later releases them. The constructor finds each view by resource id under the row view and
 * writes it into the holder, so each field is set before the holder is used. unbind resets the
 * same fields to null, and it can run only once per binding because it clears the holder reference
 * before anything else.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyBatchesAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays non-null from the constructor until the first unbind, which
   * is how a repeated unbind is caught.
   */
  private MyBatchesAdapter.BatchesViewHolder target;

  /**
   * Runs on the main thread. MyBatchesAdapter passes the inflated row as source, so every id below
   * must exist in the row layout.
   */
  @UiThread
  public MyBatchesAdapter$BatchesViewHolder_ViewBinding(MyBatchesAdapter.BatchesViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing, or its view cannot be cast to the given class, this throws
    // IllegalStateException and names the field from the quoted text. A mismatched layout
    // therefore fails when the holder is created.
    target.imageUpper = Utils.findRequiredViewAsType(source, R.id.image_upper, "field 'imageUpper'", ImageView.class);
    target.rlShadow = Utils.findRequiredViewAsType(source, R.id.rl_shadow, "field 'rlShadow'", RelativeLayout.class);
    target.textLabelBatches = Utils.findRequiredViewAsType(source, R.id.text_label_batches, "field 'textLabelBatches'", TextView.class);
    target.textBatchName = Utils.findRequiredViewAsType(source, R.id.text_batch_name, "field 'textBatchName'", TextView.class);
    target.imageViewOptionMenu = Utils.findRequiredViewAsType(source, R.id.image_view_option_menu, "field 'imageViewOptionMenu'", ImageView.class);
    target.textSubjectsName = Utils.findRequiredViewAsType(source, R.id.text_subjects_name, "field 'textSubjectsName'", TextView.class);
    target.textClassLable = Utils.findRequiredViewAsType(source, R.id.text_class_lable, "field 'textClassLable'", TextView.class);
    target.textClassName = Utils.findRequiredViewAsType(source, R.id.text_class_name, "field 'textClassName'", TextView.class);
    target.textTimingLabel = Utils.findRequiredViewAsType(source, R.id.text_timing_label, "field 'textTimingLabel'", TextView.class);
    target.textViewBatchTimingValue = Utils.findRequiredViewAsType(source, R.id.text_view_batch_timing_value, "field 'textViewBatchTimingValue'", TextView.class);
    target.textClassesOn = Utils.findRequiredViewAsType(source, R.id.text_classes_on, "field 'textClassesOn'", TextView.class);
    target.textOn = Utils.findRequiredViewAsType(source, R.id.text_on, "field 'textOn'", TextView.class);
    target.textDayes = Utils.findRequiredViewAsType(source, R.id.text_dayes, "field 'textDayes'", TextView.class);
    // The teacher image view in the layout must be a CircleImageView or a subclass of it, or the
    // lookup fails as described above.
    target.imageTeacher = Utils.findRequiredViewAsType(source, R.id.image_teacher, "field 'imageTeacher'", CircleImageView.class);
    target.textViewTecherName = Utils.findRequiredViewAsType(source, R.id.text_view_techer_name, "field 'textViewTecherName'", TextView.class);
    target.textViewTecherType = Utils.findRequiredViewAsType(source, R.id.text_view_techer_type, "field 'textViewTecherType'", TextView.class);
    target.rlTeacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    target.rlInner = Utils.findRequiredViewAsType(source, R.id.rl_inner, "field 'rlInner'", RelativeLayout.class);
    target.llExitBatch = Utils.findRequiredViewAsType(source, R.id.ll_exit_batch, "field 'llExitBatch'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBatchesAdapter.BatchesViewHolder target = this.target;
    // A second call throws here, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null here, in the same order. Fields added to
    // the holder need matching lines in both places.
    target.imageUpper = null;
    target.rlShadow = null;
    target.textLabelBatches = null;
    target.textBatchName = null;
    target.imageViewOptionMenu = null;
    target.textSubjectsName = null;
    target.textClassLable = null;
    target.textClassName = null;
    target.textTimingLabel = null;
    target.textViewBatchTimingValue = null;
    target.textClassesOn = null;
    target.textOn = null;
    target.textDayes = null;
    target.imageTeacher = null;
    target.textViewTecherName = null;
    target.textViewTecherType = null;
    target.rlTeacher = null;
    target.rlInner = null;
    target.llExitBatch = null;
    target.llInfo = null;
    target.llShare = null;
    target.llChat = null;
    target.llMenu = null;
    target.rlMain = null;
  }
}
