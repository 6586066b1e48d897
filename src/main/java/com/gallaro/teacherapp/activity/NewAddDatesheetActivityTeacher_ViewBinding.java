/*
 * Connects the activity's fields to the views in its layout and routes clicks on the date field
 * and the submit button to onViewClicked. The constructor looks up each view by id in the given
 * root and assigns it to the matching field. unbind reverses that work.
 */
package com.gallaro.teacherapp.activity;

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

public class NewAddDatesheetActivityTeacher_ViewBinding implements Unbinder {
  private NewAddDatesheetActivityTeacher target;

  /**
   * The date field is kept so that unbind can detach its click listener.
   */
  private View view2131298110;

  /**
   * The submit button is kept for the same reason.
   */
  private View view2131298230;

  /**
   * Uses the window's decor view as the root, so every bound id is searched in the whole activity
   * layout.
   */
  @UiThread
  public NewAddDatesheetActivityTeacher_ViewBinding(NewAddDatesheetActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddDatesheetActivityTeacher_ViewBinding(final NewAddDatesheetActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails at bind time instead
    // of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.leftIconDateSheetHeading = Utils.findRequiredViewAsType(source, R.id.left_icon_date_sheet_heading, "field 'leftIconDateSheetHeading'", ImageView.class);
    target.dateSheetHeadingEt = Utils.findRequiredViewAsType(source, R.id.date_sheet_heading_et, "field 'dateSheetHeadingEt'", EditText.class);
    target.leftIconBatchName = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_name, "field 'leftIconBatchName'", ImageView.class);
    target.subHeadingEt = Utils.findRequiredViewAsType(source, R.id.sub_heading_et, "field 'subHeadingEt'", EditText.class);
    target.leftIconBatchStartDate = Utils.findRequiredViewAsType(source, R.id.left_icon_batch_start_date, "field 'leftIconBatchStartDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_date_et, "field 'selectDateEt' and method 'onViewClicked'");
    target.selectDateEt = Utils.castView(view, R.id.select_date_et, "field 'selectDateEt'", EditText.class);
    view2131298110 = view;
    // The debouncing listener drops rapid repeat taps. onViewClicked then tells the date field and
    // the submit button apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconCurrentTopic = Utils.findRequiredViewAsType(source, R.id.left_icon_current_topic, "field 'leftIconCurrentTopic'", ImageView.class);
    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131298230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddDatesheetActivityTeacher target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the binding no longer holds the activity's views.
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

    // Listeners are detached before the references are dropped, so a late click cannot reach the
    // cleared activity.
    view2131298110.setOnClickListener(null);
    view2131298110 = null;
    view2131298230.setOnClickListener(null);
    view2131298230 = null;
  }
}
