package com.gallaro.teacherapp.Utils.dateLib;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day, month and year spinners side by side, kept inside an optional minimum and maximum date.
 * Months are 0-based, as in Calendar.
 */
public class DatePickerTeacher extends LinearLayout {
    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar current = Calendar.getInstance();
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    public DatePickerTeacher(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        daySpinner = addSpinner(context);
        monthSpinner = addSpinner(context);
        yearSpinner = addSpinner(context);
        minDate.clear();
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.clear();
        maxDate.set(2100, Calendar.DECEMBER, 31);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> {
            int day = daySpinner.getValue();
            int month = monthSpinner.getValue();
            int year = yearSpinner.getValue();
            Calendar next = Calendar.getInstance();
            next.clear();
            next.set(year, month, 1);
            day = Math.min(day, next.getActualMaximum(Calendar.DAY_OF_MONTH));
            setDate(year, month, day);
        };
        daySpinner.setOnValueChangedListener(listener);
        monthSpinner.setOnValueChangedListener(listener);
        yearSpinner.setOnValueChangedListener(listener);
        updateSpinners();
    }

    private NumberPicker addSpinner(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(picker, params);
        return picker;
    }

    public void init(int year, int monthOfYear, int dayOfMonth) {
        setDate(year, monthOfYear, dayOfMonth);
    }

    public void setMinDate(Calendar min) {
        minDate.setTimeInMillis(min.getTimeInMillis());
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    public void setMaxDate(Calendar max) {
        maxDate.setTimeInMillis(max.getTimeInMillis());
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    private void setDate(int year, int month, int day) {
        current.clear();
        current.set(year, month, day);
        if (current.before(minDate)) {
            current.setTimeInMillis(minDate.getTimeInMillis());
        } else if (current.after(maxDate)) {
            current.setTimeInMillis(maxDate.getTimeInMillis());
        }
        updateSpinners();
    }

    /**
     * Limits each spinner to the values allowed for the chosen year and month.
     */
    private void updateSpinners() {
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        boolean isMinYear = year == minDate.get(Calendar.YEAR);
        boolean isMaxYear = year == maxDate.get(Calendar.YEAR);
        int firstMonth = isMinYear ? minDate.get(Calendar.MONTH) : Calendar.JANUARY;
        int lastMonth = isMaxYear ? maxDate.get(Calendar.MONTH) : Calendar.DECEMBER;
        int firstDay = isMinYear && month == minDate.get(Calendar.MONTH) ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = isMaxYear && month == maxDate.get(Calendar.MONTH)
                ? maxDate.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH);

        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        yearSpinner.setWrapSelectorWheel(false);
        yearSpinner.setValue(year);

        String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();
        String[] shown = new String[lastMonth - firstMonth + 1];
        System.arraycopy(months, firstMonth, shown, 0, shown.length);
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(firstMonth);
        monthSpinner.setMaxValue(lastMonth);
        monthSpinner.setDisplayedValues(shown);
        monthSpinner.setWrapSelectorWheel(false);
        monthSpinner.setValue(month);

        daySpinner.setMinValue(firstDay);
        daySpinner.setMaxValue(lastDay);
        daySpinner.setWrapSelectorWheel(false);
        daySpinner.setValue(current.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }
}
