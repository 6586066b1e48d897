/*
 * Fills the thirteen view fields of a MyBookActivityAdapter.MyViewHolder from a row view and
 * clears them again in unbind. The constructor looks up each view by id and assigns it to the
 * holder. unbind resets every one of those fields to null so the holder stops referencing the
 * views. unbind works once per binding; a second call throws.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyBookActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyBookActivityAdapter.MyViewHolder target;

  @UiThread
  public MyBookActivityAdapter$MyViewHolder_ViewBinding(MyBookActivityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every view listed here must exist in the row layout with the requested class. A missing id
    // or a wrong type makes the lookup throw, naming the field from the quoted string.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobileNumber'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.rlViewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_view_phone_number, "field 'rlViewPhoneNumber'", RelativeLayout.class);
    target.notInterestedBtn = Utils.findRequiredViewAsType(source, R.id.not_interested_btn, "field 'notInterestedBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookActivityAdapter.MyViewHolder target = this.target;
    // The first unbind set target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same thirteen fields assigned in the constructor are cleared, so the holder no longer
    // references the row's views after unbinding.
    target.imageView = null;
    target.nameTv = null;
    target.ivClock = null;
    target.timeTv = null;
    target.classTv = null;
    target.subjectTv = null;
    target.addressTv = null;
    target.classType = null;
    target.llData = null;
    target.mobileNumber = null;
    target.progressBar1 = null;
    target.rlViewPhoneNumber = null;
    target.notInterestedBtn = null;
  }
}
