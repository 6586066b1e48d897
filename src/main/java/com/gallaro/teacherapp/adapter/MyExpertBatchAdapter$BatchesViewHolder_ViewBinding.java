/*
 * Ties each view field of a batch row holder to its view in the inflated row, and later lets go of
 * them. The constructor keeps the holder and fills its fields one by one, looking each view up by
 * resource id inside the source view. A lookup that finds no view, or a view of the wrong class,
 * throws at once, so a layout that lacks an id fails when the row is created rather than later.
 * unbind sets every one of those fields back to null and can run only once per binding.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyExpertBatchAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MyExpertBatchAdapter.BatchesViewHolder target;

  @UiThread
  public MyExpertBatchAdapter$BatchesViewHolder_ViewBinding(
      MyExpertBatchAdapter.BatchesViewHolder target, View source) {
    // Stored before the lookups so that unbind later clears the same holder the constructor
    // filled.
    this.target = target;

    // The quoted text names the field in the exception message when the id is missing or the view
    // is not an ImageView; it does not affect the binding itself.
    target.icBatchIcon = Utils.findRequiredViewAsType(source, R.id.ic_batch_icon, "field 'icBatchIcon'", ImageView.class);
    target.textViewLabelExpertIn = Utils.findRequiredViewAsType(source, R.id.text_view_label_expert_in, "field 'textViewLabelExpertIn'", TextView.class);
    target.textViewExpertIn = Utils.findRequiredViewAsType(source, R.id.text_view_expert_in, "field 'textViewExpertIn'", TextView.class);
    // Divider views are bound as plain View with no class check, so any view type with this id is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.icClassIcon = Utils.findRequiredViewAsType(source, R.id.ic_class_icon, "field 'icClassIcon'", ImageView.class);
    target.textViewLabelClass = Utils.findRequiredViewAsType(source, R.id.text_view_label_class, "field 'textViewLabelClass'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.icSubjectIcon = Utils.findRequiredViewAsType(source, R.id.ic_subject_icon, "field 'icSubjectIcon'", ImageView.class);
    target.textViewLabelSubject = Utils.findRequiredViewAsType(source, R.id.text_view_label_subject, "field 'textViewLabelSubject'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.icStartDateIcon = Utils.findRequiredViewAsType(source, R.id.ic_start_date_icon, "field 'icStartDateIcon'", ImageView.class);
    target.textViewLabelDate = Utils.findRequiredViewAsType(source, R.id.text_view_label_date, "field 'textViewLabelDate'", TextView.class);
    target.textViewDates = Utils.findRequiredViewAsType(source, R.id.text_view_dates, "field 'textViewDates'", TextView.class);
    target.line5 = Utils.findRequiredView(source, R.id.line_5, "field 'line5'");
    target.icStartTimeIcon = Utils.findRequiredViewAsType(source, R.id.ic_start_time_icon, "field 'icStartTimeIcon'", ImageView.class);
    target.textViewLabelTime = Utils.findRequiredViewAsType(source, R.id.text_view_label_time, "field 'textViewLabelTime'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    target.icStartHourIcon = Utils.findRequiredViewAsType(source, R.id.ic_start_hour_icon, "field 'icStartHourIcon'", ImageView.class);
    target.textViewLabelHour = Utils.findRequiredViewAsType(source, R.id.text_view_label_hour, "field 'textViewLabelHour'", TextView.class);
    target.textViewHour = Utils.findRequiredViewAsType(source, R.id.text_view_hour, "field 'textViewHour'", TextView.class);
    // Bound as a TableRow, so the view with this id in the row layout must be a TableRow or the
    // lookup throws.
    target.tableRowTimeHour = Utils.findRequiredViewAsType(source, R.id.table_row_time_hour, "field 'tableRowTimeHour'", TableRow.class);
    target.line6 = Utils.findRequiredView(source, R.id.line_6, "field 'line6'");
    target.icStartDays = Utils.findRequiredViewAsType(source, R.id.ic_start_days, "field 'icStartDays'", ImageView.class);
    target.textViewLabelDays = Utils.findRequiredViewAsType(source, R.id.text_view_label_days, "field 'textViewLabelDays'", TextView.class);
    target.textViewDays = Utils.findRequiredViewAsType(source, R.id.text_view_days, "field 'textViewDays'", TextView.class);
    target.icStartAmount = Utils.findRequiredViewAsType(source, R.id.ic_start_amount, "field 'icStartAmount'", ImageView.class);
    target.textViewLabelAmount = Utils.findRequiredViewAsType(source, R.id.text_view_label_amount, "field 'textViewLabelAmount'", TextView.class);
    target.textViewFees = Utils.findRequiredViewAsType(source, R.id.text_view_fees, "field 'textViewFees'", TextView.class);
    target.currentTopicLayout = Utils.findRequiredViewAsType(source, R.id.current_topic_layout, "field 'currentTopicLayout'", RelativeLayout.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    // Each lookup is independent of the others, so their order here has no effect; every id still
    // has to be present in the source view.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the old holder's views are still
    // reachable below.
    MyExpertBatchAdapter.BatchesViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the constructor's lookups one for one; a field bound there but left out
    // here would keep its view after unbind.
    target.icBatchIcon = null;
    target.textViewLabelExpertIn = null;
    target.textViewExpertIn = null;
    target.line1 = null;
    target.icClassIcon = null;
    target.textViewLabelClass = null;
    target.textViewClass = null;
    target.line2 = null;
    target.icSubjectIcon = null;
    target.textViewLabelSubject = null;
    target.textViewSubject = null;
    target.line3 = null;
    target.icStartDateIcon = null;
    target.textViewLabelDate = null;
    target.textViewDates = null;
    target.line5 = null;
    target.icStartTimeIcon = null;
    target.textViewLabelTime = null;
    target.textViewTime = null;
    target.icStartHourIcon = null;
    target.textViewLabelHour = null;
    target.textViewHour = null;
    target.tableRowTimeHour = null;
    target.line6 = null;
    target.icStartDays = null;
    target.textViewLabelDays = null;
    target.textViewDays = null;
    target.icStartAmount = null;
    target.textViewLabelAmount = null;
    target.textViewFees = null;
    target.currentTopicLayout = null;
    target.imageViewDelete = null;
    target.rlMain = null;
  }
}
