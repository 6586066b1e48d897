package com.gallaro.utils;

import com.gallaro.model.LiveClassScheduleData;

import java.util.Comparator;

/**
 * Orders live class schedule entries by date, then start time ("yyyy-MM-dd" and "HH:mm:ss" compare
 * correctly as text); entries without a date go last.
 */
public class DateComparator implements Comparator<LiveClassScheduleData> {
    @Override
    public int compare(LiveClassScheduleData first, LiveClassScheduleData second) {
        int byDate = compareText(first.getDate(), second.getDate());
        return byDate != 0 ? byDate : compareText(first.getStart_time(), second.getStart_time());
    }

    private static int compareText(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    }
}
