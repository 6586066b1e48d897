package com.gallaro.teacherapp.Utils.dateLib;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

/**
 * Builds a DatePickerDialogTeacher: context and callback, the style of its spinners, and
 * optional default, minimum and maximum dates (months 0-based). The default date is today.
 */
public class SpinnerDatePickerDialogBuilderTeacher {
    private Context context;
    private DatePickerDialogTeacher.OnDateSetListener callback;
    private int spinnerTheme;
    private Calendar defaultDate = Calendar.getInstance();
    private Calendar minDate;
    private Calendar maxDate;

    public SpinnerDatePickerDialogBuilderTeacher context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilderTeacher callback(DatePickerDialogTeacher.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    public SpinnerDatePickerDialogBuilderTeacher spinnerTheme(int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilderTeacher defaultDate(int year, int monthOfYear, int dayOfMonth) {
        defaultDate = date(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilderTeacher minDate(int year, int monthOfYear, int dayOfMonth) {
        minDate = date(year, monthOfYear, dayOfMonth);
        return this;
    }

    public SpinnerDatePickerDialogBuilderTeacher maxDate(int year, int monthOfYear, int dayOfMonth) {
        maxDate = date(year, monthOfYear, dayOfMonth);
        return this;
    }

    private static Calendar date(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        return calendar;
    }

    public DatePickerDialogTeacher build() {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        Context themed = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        return new DatePickerDialogTeacher(themed, callback, defaultDate, minDate, maxDate);
    }
}
