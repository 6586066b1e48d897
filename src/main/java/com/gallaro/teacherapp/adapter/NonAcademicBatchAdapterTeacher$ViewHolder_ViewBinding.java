/*
 * Connects each of the ten view fields of a NonAcademicBatchAdapterTeacher.ViewHolder to a child
 * of one row's view, finding each by its id and checking its type, and later releases them. The
 * constructor has to run before the holder touches any of those views. unbind clears every field
 * and works only once per binding object.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NonAcademicBatchAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder that receives the views. It is set to null by unbind, and that null is how a
     * second unbind call is detected.
     */
    private NonAcademicBatchAdapterTeacher.ViewHolder target;

    @UiThread
    public NonAcademicBatchAdapterTeacher$ViewHolder_ViewBinding(NonAcademicBatchAdapterTeacher.ViewHolder target, View source) {
        this.target = target;

        // The lookup fails when the id is missing from the row or the view is not of the given
        // class. The quoted text names the field in the error that results.
        target.activityNameTv = Utils.findRequiredViewAsType(source, R.id.activity_name_tv, "field 'activityNameTv'", TextView.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
        target.batchStatus = Utils.findRequiredViewAsType(source, R.id.batch_status, "field 'batchStatus'", TextView.class);
        target.batchLevel = Utils.findRequiredViewAsType(source, R.id.batch_level, "field 'batchLevel'", TextView.class);
        target.coachAssignedTv = Utils.findRequiredViewAsType(source, R.id.coach_assigned_tv, "field 'coachAssignedTv'", TextView.class);
        target.totalStudentTv = Utils.findRequiredViewAsType(source, R.id.total_student_tv, "field 'totalStudentTv'", TextView.class);
        target.deleteBatchItem = Utils.findRequiredViewAsType(source, R.id.delete_batch_item, "field 'deleteBatchItem'", ImageView.class);
        target.shareBatch = Utils.findRequiredViewAsType(source, R.id.share_batch, "field 'shareBatch'", ImageView.class);
        target.editBatchItem = Utils.findRequiredViewAsType(source, R.id.edit_batch_item, "field 'editBatchItem'", ImageView.class);
        target.onOffBatchItem = Utils.findRequiredViewAsType(source, R.id.on_off_batch_item, "field 'onOffBatchItem'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NonAcademicBatchAdapterTeacher.ViewHolder target = this.target;
        // A second unbind finds no target and throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding keeps nothing
        // alive afterwards.
        this.target = null;

        // Nulling the holder's fields lets the row's views be collected even if the holder itself
        // outlives them.
        target.activityNameTv = null;
        target.dateTv = null;
        target.batchStatus = null;
        target.batchLevel = null;
        target.coachAssignedTv = null;
        target.totalStudentTv = null;
        target.deleteBatchItem = null;
        target.shareBatch = null;
        target.editBatchItem = null;
        target.onOffBatchItem = null;
    }
}
