/*
 * Connects the views of one accepted-item row to the fields of
 * MyAcceptedRecyclerViewAdapter.ViewHolder and releases them again. The constructor looks up all
 * seventeen views by id in the row view and stores each on the holder. unbind sets each of those
 * fields back to null and drops the holder reference. ViewHolder's constructor reaches this class
 * through ButterKnife.bind, so the field names and ids here must match the annotations there.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyAcceptedRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which marks the bindings as cleared.
   */
  private MyAcceptedRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public MyAcceptedRecyclerViewAdapter$ViewHolder_ViewBinding(MyAcceptedRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted text names the field in that error message.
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
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAccept'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btnReject'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAcceptedRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the null check above catches any
    // later call.
    this.target = null;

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
    target.tvMobile = null;
    target.btnAccept = null;
    target.btnReject = null;
  }
}
