package com.gallaro.teacherapp.Utils;

import com.gallaro.utils.AppUtil;

/**
 * Display texts of the teacher side's message and query lists.
 */
public final class UtilityTeacher {

    private UtilityTeacher() {
    }

    /**
     * Epoch milliseconds as a relative text such as "5 minutes ago".
     */
    public static String getTextTime(long millis) {
        return AppUtil.getTextTime(millis);
    }
}
