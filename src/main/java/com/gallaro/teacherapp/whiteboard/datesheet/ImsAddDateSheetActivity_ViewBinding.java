/*
 * Connects ImsAddDateSheetActivity's annotated fields to the views of its layout and wires the two
 * click handlers. The constructor looks up each view by id under the source view, casts it to the
 * field's type and assigns it to the target. The date field and the submit button also get
 * listeners that forward to onViewClicked. unbind reverses all of this and may be called only
 * once.
 */
package com.gallaro.teacherapp.whiteboard.datesheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsAddDateSheetActivity_ViewBinding implements Unbinder {
  private ImsAddDateSheetActivity target;

  /**
   * Holds the date field so that unbind can detach its listener.
   */
  private View view2131298110;

  /**
   * Holds the submit button for the same reason.
   */
  private View view2131298230;

  @UiThread
  public ImsAddDateSheetActivity_ViewBinding(ImsAddDateSheetActivity target) {
    // Searches the activity's whole window, so every bound id must already be in the content set
    // by setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsAddDateSheetActivity_ViewBinding(final ImsAddDateSheetActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the id is not found, rather than
    // leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.leftIconDateSheetHeading = Utils.findRequiredViewAsType(source, R.id.left_icon_date_sheet_heading, "field 'leftIconDateSheetHeading'", ImageView.class);
    target.dateSheetHeadingEt = Utils.findRequiredViewAsType(source, R.id.date_sheet_heading_et, "field 'dateSheetHeadingEt'", EditText.class);
    target.leftIconBatchName = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_name, "field 'leftIconBatchName'", ImageView.class);
    target.subHeadingEt = Utils.findRequiredViewAsType(source, R.id.sub_heading_et, "field 'subHeadingEt'", EditText.class);
    target.leftIconBatchStartDate = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_start_date, "field 'leftIconBatchStartDate'", ImageView.class);
    // Found as a plain View first, so the same instance can be cast into the field and also kept
    // for its click listener.
    view = Utils.findRequiredView(source, R.id.select_date_et, "field 'selectDateEt' and method 'onViewClicked'");
    target.selectDateEt = Utils.castView(view, R.id.select_date_et, "field 'selectDateEt'", EditText.class);
    view2131298110 = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so a quick
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.leftIconCurrentTopic = Utils.findRequiredViewAsType(source, R.id.left_icon_current_topic, "field 'leftIconCurrentTopic'", ImageView.class);
    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131298230 = view;
    // The same debounced forwarding on submit limits duplicate posts from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsAddDateSheetActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.leftIconDateSheetHeading = null;
    target.dateSheetHeadingEt = null;
    target.leftIconBatchName = null;
    target.subHeadingEt = null;
    target.leftIconBatchStartDate = null;
    target.selectDateEt = null;
    target.leftIconCurrentTopic = null;
    target.descriptionEt = null;
    target.submitBtn = null;

    // The listeners are removed so the views no longer hold references back to the activity.
    view2131298110.setOnClickListener(null);
    view2131298110 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
