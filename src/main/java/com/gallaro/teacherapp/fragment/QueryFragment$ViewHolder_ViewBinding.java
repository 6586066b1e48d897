/*
 * Binds each view of the query detail dialog to the matching field of QueryFragment.ViewHolder,
 * and later clears those fields again. The constructor looks up every id in the given source view
 * and casts it to the field's type. unbind drops the target and nulls every field, and it may run
 * only once for each binding instance.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.gallaro.R;

/**
 * Implements ButterKnife's Unbinder for QueryFragment.ViewHolder. There is one instance per bound
 * holder, and its target field doubles as the "still bound" flag that unbind checks.
 */
public class QueryFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and nulled by unbind, after which a second
   * unbind throws.
   */
  private QueryFragment.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches source's view hierarchy for the id and casts
   * the result to the field's type. A missing id, or a view of another type, makes ButterKnife
   * throw IllegalStateException naming the field from the description string, so the dialog layout
   * has to contain every id listed here.
   */
  @UiThread
  public QueryFragment$ViewHolder_ViewBinding(QueryFragment.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so the order of these assignments does not affect
    // the result.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ShapedImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvTitleGender = Utils.findRequiredViewAsType(source, R.id.tv_title_gender, "field 'tvTitleGender'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    target.tvTitleFees = Utils.findRequiredViewAsType(source, R.id.tv_title_fees, "field 'tvTitleFees'", TextView.class);
    target.tvFees = Utils.findRequiredViewAsType(source, R.id.tv_fees, "field 'tvFees'", TextView.class);
    target.llFees = Utils.findRequiredViewAsType(source, R.id.ll_fees, "field 'llFees'", LinearLayout.class);
    target.tvTitleBoard = Utils.findRequiredViewAsType(source, R.id.tv_title_board, "field 'tvTitleBoard'", TextView.class);
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.tv_board, "field 'tvBoard'", TextView.class);
    target.llBoard = Utils.findRequiredViewAsType(source, R.id.ll_board, "field 'llBoard'", LinearLayout.class);
    target.tvTitleOnline = Utils.findRequiredViewAsType(source, R.id.tv_title_online, "field 'tvTitleOnline'", TextView.class);
    target.tvOnlineClass = Utils.findRequiredViewAsType(source, R.id.tv_online_class, "field 'tvOnlineClass'", TextView.class);
    target.llOnlineClass = Utils.findRequiredViewAsType(source, R.id.ll_online_class, "field 'llOnlineClass'", LinearLayout.class);
    // The description strings only appear in the exception text when a lookup fails, so they
    // follow the field names exactly, spelling included.
    target.tvTitleAdditionalInfoByTakhti = Utils.findRequiredViewAsType(source, R.id.tv_title_additional_info_by_takhti, "field 'tvTitleAdditionalInfoByTakhti'", TextView.class);
    target.tvTextAdditinalInfooByTakhti = Utils.findRequiredViewAsType(source, R.id.tv_text_additinal_infoo_by_takhti, "field 'tvTextAdditinalInfooByTakhti'", TextView.class);
    target.llAdditionalInfoByTakhti = Utils.findRequiredViewAsType(source, R.id.ll_additional_info_by_takhti, "field 'llAdditionalInfoByTakhti'", LinearLayout.class);
    target.tvTitleAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_additional_info, "field 'tvTitleAdditionalInfo'", TextView.class);
    target.tvTextAdditinalInfo = Utils.findRequiredViewAsType(source, R.id.tv_text_additinal_info, "field 'tvTextAdditinalInfo'", TextView.class);
    target.llAdditionalInfoByStd = Utils.findRequiredViewAsType(source, R.id.ll_additional_info_by_std, "field 'llAdditionalInfoByStd'", LinearLayout.class);
    target.alreadyViewedTv = Utils.findRequiredViewAsType(source, R.id.already_viewed_tv, "field 'alreadyViewedTv'", TextView.class);
    target.tvRsPay = Utils.findRequiredViewAsType(source, R.id.tv_rs_pay, "field 'tvRsPay'", TextView.class);
    target.tvRsActualAmount = Utils.findRequiredViewAsType(source, R.id.tv_rs_actual_amount, "field 'tvRsActualAmount'", TextView.class);
    target.tvRsOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_rs_off_amount, "field 'tvRsOffAmount'", TextView.class);
    target.tvOffPercentage = Utils.findRequiredViewAsType(source, R.id.tv_off_percentage, "field 'tvOffPercentage'", TextView.class);
    target.tvRsLimitedPeriod = Utils.findRequiredViewAsType(source, R.id.tv_rs_limited_period, "field 'tvRsLimitedPeriod'", TextView.class);
    target.tvToView = Utils.findRequiredViewAsType(source, R.id.tv_to_view, "field 'tvToView'", TextView.class);
    // This is the only field bound as a Button; the lookup fails if the view under
    // btn_view_phone_number is not a Button or a subclass of it.
    target.btnViewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.btn_view_phone_number, "field 'btnViewPhoneNumber'", Button.class);
    target.tvNotInterested = Utils.findRequiredViewAsType(source, R.id.tv_not_interested, "field 'tvNotInterested'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.LLamount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'LLamount'", LinearLayout.class);
    target.tutorType = Utils.findRequiredViewAsType(source, R.id.tutor_type, "field 'tutorType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local first so the field can be nulled before the holder's fields are
    // cleared through the local.
    QueryFragment.ViewHolder target = this.target;
    // A second unbind on the same binding fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the dialog's views be garbage-collected while the holder
    // object itself may stay reachable; any later use of the holder sees null fields.
    target.imageView = null;
    target.nameTv = null;
    target.ivClock = null;
    target.timeTv = null;
    target.classTv = null;
    target.subjectTv = null;
    target.addressTv = null;
    target.classType = null;
    target.llData = null;
    target.tvTitleGender = null;
    target.tvGender = null;
    target.llGender = null;
    target.tvTitleFees = null;
    target.tvFees = null;
    target.llFees = null;
    target.tvTitleBoard = null;
    target.tvBoard = null;
    target.llBoard = null;
    target.tvTitleOnline = null;
    target.tvOnlineClass = null;
    target.llOnlineClass = null;
    target.tvTitleAdditionalInfoByTakhti = null;
    target.tvTextAdditinalInfooByTakhti = null;
    target.llAdditionalInfoByTakhti = null;
    target.tvTitleAdditionalInfo = null;
    target.tvTextAdditinalInfo = null;
    target.llAdditionalInfoByStd = null;
    target.alreadyViewedTv = null;
    target.tvRsPay = null;
    target.tvRsActualAmount = null;
    target.tvRsOffAmount = null;
    target.tvOffPercentage = null;
    target.tvRsLimitedPeriod = null;
    target.tvToView = null;
    target.btnViewPhoneNumber = null;
    target.tvNotInterested = null;
    target.tvTerms = null;
    target.LLamount = null;
    target.tutorType = null;
  }
}
