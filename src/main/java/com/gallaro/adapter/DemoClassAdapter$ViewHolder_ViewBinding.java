/*
 * Looks up the fifteen views of one demo-class row under its item view and stores them on a
 * DemoClassAdapter.ViewHolder, then nulls them all on unbind. The adapter's ViewHolder constructor
 * triggers this binding, so every field is filled before onBindViewHolder writes to it. After
 * unbind the holder's fields are null and a repeat unbind throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class DemoClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled; unbind nulls it to mark the binding as spent.
   */
  private DemoClassAdapter.ViewHolder target;

  @UiThread
  public DemoClassAdapter$ViewHolder_ViewBinding(DemoClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from the row's view tree, or bound to a view of another class, makes this
    // constructor throw with the quoted field name. The row layout and these ids must change
    // together.
    target.ivStudent = Utils.findRequiredViewAsType(source, R.id.iv_student, "field 'ivStudent'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The container is bound as a RelativeLayout; if the layout element changes type, the class
    // check fails here.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields below be nulled while the binder already reports itself
    // as cleared.
    DemoClassAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reading any of these fields after unbind yields null.
    target.ivStudent = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvStatus = null;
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
  }
}
