/*
 * Binds the six child views of an unbooked-slot row to the fields of
 * UnBookedTimingAdapterTeacher.ViewHolder by id, and sets those fields back to null on unbind.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class UnBookedTimingAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and a second unbind checks for that null.
     */
    private UnBookedTimingAdapterTeacher.ViewHolder target;

    @UiThread
    public UnBookedTimingAdapterTeacher$ViewHolder_ViewBinding(UnBookedTimingAdapterTeacher.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing or the view
        // has the wrong type. A layout mismatch therefore fails when the row is created, not later
        // on first use.
        target.sessionTimeTv = Utils.findRequiredViewAsType(source, R.id.session_time_tv, "field 'sessionTimeTv'", TextView.class);
        target.removeIv = Utils.findRequiredViewAsType(source, R.id.remove_iv, "field 'removeIv'", ImageView.class);
        target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
        target.textFeeValue = Utils.findRequiredViewAsType(source, R.id.text_fee_value, "field 'textFeeValue'", TextView.class);
        target.textClassDays = Utils.findRequiredViewAsType(source, R.id.text_class_days, "field 'textClassDays'", TextView.class);
        target.textSubjectValue = Utils.findRequiredViewAsType(source, R.id.text_subject_value, "field 'textSubjectValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnBookedTimingAdapterTeacher.ViewHolder target = this.target;
        // A second unbind throws instead of passing quietly, so a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field makes the holder drop its references to the row's views.
        target.sessionTimeTv = null;
        target.removeIv = null;
        target.textClass = null;
        target.textFeeValue = null;
        target.textClassDays = null;
        target.textSubjectValue = null;
    }
}
