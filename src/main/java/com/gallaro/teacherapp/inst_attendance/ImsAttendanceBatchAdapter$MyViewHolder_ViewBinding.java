/*
 * Fills each view field of ImsAttendanceBatchAdapter.MyViewHolder from a row view and clears them
 * on unbind. Each lookup checks that the id exists in the row and that the view has the expected
 * class, and the quoted field name appears in the failure message. The holder's constructor
 * triggers this through ButterKnife.bind, so an adapter_ims_batch layout missing any of these ids
 * fails when the holder is created, not later when a row is bound.
 */
package com.gallaro.teacherapp.inst_attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsAttendanceBatchAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ImsAttendanceBatchAdapter.MyViewHolder target;

    @UiThread
    public ImsAttendanceBatchAdapter$MyViewHolder_ViewBinding(ImsAttendanceBatchAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
        target.startDateHeading = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateHeading'", TextView.class);
        target.startTimeHeading = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeHeading'", TextView.class);
        target.endDateHeading = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateHeading'", TextView.class);
        target.endTimeHeading = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeHeading'", TextView.class);
        target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'teacherNameTv'", TextView.class);
        target.daysTv = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTv'", TextView.class);
        // linear_layout must be a LinearLayout, because the adapter attaches its click listener to
        // this field.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.programName = Utils.findRequiredViewAsType(source, R.id.program_name, "field 'programName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImsAttendanceBatchAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of quietly nulling the fields
        // again.
        this.target = null;

        target.batchNameTv = null;
        target.startDateHeading = null;
        target.startTimeHeading = null;
        target.endDateHeading = null;
        target.endTimeHeading = null;
        target.teacherNameTv = null;
        target.daysTv = null;
        target.linearLayout = null;
        target.programName = null;
    }
}
