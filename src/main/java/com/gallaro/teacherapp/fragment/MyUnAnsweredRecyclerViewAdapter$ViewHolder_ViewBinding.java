/*
 * Wires each view field of the adapter's ViewHolder to its view in the row layout, and later
 * clears those fields. The constructor looks up every id under the given row view and stores the
 * typed result in the holder's matching field. unbind nulls the same fields so the holder stops
 * pointing at the views. ButterKnife.bind in the ViewHolder constructor finds this class by the
 * holder's binary class name, which is why the name carries the dollar sign.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyUnAnsweredRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyUnAnsweredRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyUnAnsweredRecyclerViewAdapter$ViewHolder_ViewBinding(
      MyUnAnsweredRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not found under source or the view is
    // not of the given class, and the quoted field text goes into that error message. Renaming an
    // id in the layout without updating its line here therefore fails as soon as a row holder is
    // created.
    target.ivStudent = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'ivStudent'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.rlStudentInfoData = Utils.findRequiredViewAsType(source, R.id.rl_student_info_data, "field 'rlStudentInfoData'", RelativeLayout.class);
    target.tvClassLabel = Utils.findRequiredViewAsType(source, R.id.tv_class_label, "field 'tvClassLabel'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvSubjectLabel = Utils.findRequiredViewAsType(source, R.id.tv_subject_label, "field 'tvSubjectLabel'", TextView.class);
    target.tvSubjectsName = Utils.findRequiredViewAsType(source, R.id.tv_subjects_name, "field 'tvSubjectsName'", TextView.class);
    target.tvFeesLabel = Utils.findRequiredViewAsType(source, R.id.tv_fees_label, "field 'tvFeesLabel'", TextView.class);
    target.tvFees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tvFees'", TextView.class);
    target.tvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_label, "field 'tvDateLabel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddInfoLabel = Utils.findRequiredViewAsType(source, R.id.tv_add_info_label, "field 'tvAddInfoLabel'", TextView.class);
    target.tvAddInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_info, "field 'tvAddInfo'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnAnsweredRecyclerViewAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, so any new binding in the constructor
    // needs a matching null here.
    target.ivStudent = null;
    target.tvName = null;
    target.tvAddressName = null;
    target.rlStudentInfoData = null;
    target.tvClassLabel = null;
    target.tvClassName = null;
    target.tvSubjectLabel = null;
    target.tvSubjectsName = null;
    target.tvFeesLabel = null;
    target.tvFees = null;
    target.tvDateLabel = null;
    target.tvDate = null;
    target.tvAddInfoLabel = null;
    target.tvAddInfo = null;
    target.btnAccept = null;
    target.btnReject = null;
    target.llButton = null;
  }
}
