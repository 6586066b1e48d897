package com.gallaro.teacherapp.Utils.dateLib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

/**
 * A dialog holding a DatePickerTeacher; OK reports the chosen date to the listener (month 0-based),
 * Cancel closes it.
 */
public class DatePickerDialogTeacher extends AlertDialog implements DialogInterface.OnClickListener {
    private final DatePickerTeacher datePicker;
    private final OnDateSetListener callback;

    public interface OnDateSetListener {
        void onDateSet(DatePickerTeacher view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialogTeacher(Context context, OnDateSetListener callback, Calendar defaultDate,
                            Calendar minDate, Calendar maxDate) {
        super(context);
        this.callback = callback;
        datePicker = new DatePickerTeacher(context);
        if (minDate != null) {
            datePicker.setMinDate(minDate);
        }
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate);
        }
        datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callback != null) {
            datePicker.clearFocus();
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }
}
