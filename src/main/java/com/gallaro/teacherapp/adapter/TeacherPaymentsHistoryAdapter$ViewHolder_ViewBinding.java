/*
 * Binds the six text views of a payments-history row to the fields of
 * TeacherPaymentsHistoryAdapter.ViewHolder and clears them again. The constructor looks up each
 * view by id in the inflated row and stores it on the holder. unbind releases those references and
 * can succeed only once per instance.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherPaymentsHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TeacherPaymentsHistoryAdapter.ViewHolder target;

    @UiThread
    public TeacherPaymentsHistoryAdapter$ViewHolder_ViewBinding(TeacherPaymentsHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the row layout lacks the id or holds another
        // view type, and the quoted field name is put in that error. A layout change therefore
        // shows up when the holder is built, not later as a null field.
        target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
        target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
        target.textViewLabelOrderId = Utils.findRequiredViewAsType(source, R.id.text_view_label_order_id, "field 'textViewLabelOrderId'", TextView.class);
        target.textViewOrderId = Utils.findRequiredViewAsType(source, R.id.text_view_order_id, "field 'textViewOrderId'", TextView.class);
        target.textViewAmmountMoney = Utils.findRequiredViewAsType(source, R.id.text_view_ammount_money, "field 'textViewAmmountMoney'", TextView.class);
        target.textViewPaymentsDate = Utils.findRequiredViewAsType(source, R.id.text_view_payments_date, "field 'textViewPaymentsDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherPaymentsHistoryAdapter.ViewHolder target = this.target;
        // A second unbind on the same instance reaches this check with target already null, so it
        // throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder outlive its row views without keeping them reachable.
        target.textViewTeacherName = null;
        target.textViewSubject = null;
        target.textViewLabelOrderId = null;
        target.textViewOrderId = null;
        target.textViewAmmountMoney = null;
        target.textViewPaymentsDate = null;
    }
}
