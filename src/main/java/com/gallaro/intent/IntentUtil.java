/*
 * Defines five shared string constants, each equal to its own name, for use as keys across the
 * app.
 */
package com.gallaro.intent;

public class IntentUtil {

    public static final String SESSION_VM = "SESSION_VM";
    public static final String QUIZ_VM = "QUIZ_VM";
    public static final String QUIZ_RESULT_VM = "QUIZ_RESULT_VM";
    public static final String QUIZ = "QUIZ";
    public static final String DASHBOARD_VM = "DASHBOARD_VM";
}
