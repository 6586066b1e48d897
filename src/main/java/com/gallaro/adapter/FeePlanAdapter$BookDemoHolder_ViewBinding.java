/*
 * Connects a BookDemoHolder to the views of the booking dialog and releases them again. The
 * constructor looks up each required view in source by id, checks its class, and assigns it to the
 * matching holder field. unbind drops the holder reference and then nulls every field.
 * Construction is marked for the UI thread and needs a source that already holds the dialog
 * layout. unbind may be called once only.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import pl.droidsonroids.gif.GifImageView;

public class FeePlanAdapter$BookDemoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private FeePlanAdapter.BookDemoHolder target;

  @UiThread
  public FeePlanAdapter$BookDemoHolder_ViewBinding(FeePlanAdapter.BookDemoHolder target, View source) {
    this.target = target;

    target.textLabelBatchDemo = Utils.findRequiredViewAsType(source, R.id.text_label_batch_demo, "field 'textLabelBatchDemo'", TextView.class);
    target.imageViewStudent = Utils.findRequiredViewAsType(source, R.id.image_view_student, "field 'imageViewStudent'", ImageView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
    target.rlDateStudentName = Utils.findRequiredViewAsType(source, R.id.rl_date_student_name, "field 'rlDateStudentName'", RelativeLayout.class);
    target.imageViewNumber = Utils.findRequiredViewAsType(source, R.id.image_view_number, "field 'imageViewNumber'", ImageView.class);
    target.textViewStudentNumber = Utils.findRequiredViewAsType(source, R.id.text_view_student_number, "field 'textViewStudentNumber'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.rlStudentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_student_phone_number, "field 'rlStudentPhoneNumber'", RelativeLayout.class);
    target.imageViewDemoDate = Utils.findRequiredViewAsType(source, R.id.image_view_demo_date, "field 'imageViewDemoDate'", ImageView.class);
    target.textViewStudentDemoDate = Utils.findRequiredViewAsType(source, R.id.text_view_student_demo_date, "field 'textViewStudentDemoDate'", TextView.class);
    target.etPhoneDemoDate = Utils.findRequiredViewAsType(source, R.id.et_phone_demo_date, "field 'etPhoneDemoDate'", EditText.class);
    target.rlStudentDemoDate = Utils.findRequiredViewAsType(source, R.id.rl_student_demo_date, "field 'rlStudentDemoDate'", RelativeLayout.class);
    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.image_view_activity, "field 'imageViewActivity'", ImageView.class);
    target.textViewActivity = Utils.findRequiredViewAsType(source, R.id.text_view_activity, "field 'textViewActivity'", TextView.class);
    // et_actvity is cast to TextView, matching the field's declared type.
    target.etActvity = Utils.findRequiredViewAsType(source, R.id.et_actvity, "field 'etActvity'", TextView.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.imageViewEmail = Utils.findRequiredViewAsType(source, R.id.image_view_email, "field 'imageViewEmail'", ImageView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.imageViewPlan = Utils.findRequiredViewAsType(source, R.id.image_view_plan, "field 'imageViewPlan'", ImageView.class);
    target.textViewPlan = Utils.findRequiredViewAsType(source, R.id.text_view_plan, "field 'textViewPlan'", TextView.class);
    target.textViewPlanValue = Utils.findRequiredViewAsType(source, R.id.text_view_plan_value, "field 'textViewPlanValue'", TextView.class);
    target.rlPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
    target.buttonBookDemo = Utils.findRequiredViewAsType(source, R.id.button_book_demo, "field 'buttonBookDemo'", Button.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // The view at image_gif_tick must be a GifImageView for this cast to pass.
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeePlanAdapter.BookDemoHolder target = this.target;
    // Checked before anything is cleared, so a second call fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the local copy is then used to null the fields.
    this.target = null;

    // Nulling the fields lets the dialog's views be collected even if the holder itself lives on.
    target.textLabelBatchDemo = null;
    target.imageViewStudent = null;
    target.textViewStudentName = null;
    target.etStudentName = null;
    target.rlDateStudentName = null;
    target.imageViewNumber = null;
    target.textViewStudentNumber = null;
    target.etPhoneNumber = null;
    target.rlStudentPhoneNumber = null;
    target.imageViewDemoDate = null;
    target.textViewStudentDemoDate = null;
    target.etPhoneDemoDate = null;
    target.rlStudentDemoDate = null;
    target.imageViewActivity = null;
    target.textViewActivity = null;
    target.etActvity = null;
    target.rlActivity = null;
    target.imageViewEmail = null;
    target.textViewEmail = null;
    target.etEmail = null;
    target.rlEmail = null;
    target.imageViewPlan = null;
    target.textViewPlan = null;
    target.textViewPlanValue = null;
    target.rlPlan = null;
    target.buttonBookDemo = null;
    target.rlMain = null;
    target.imageGifTick = null;
    target.textViewConfirmed = null;
  }
}
