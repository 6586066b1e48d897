/*
 * Used as with(context).onUpdateNeeded(listener).check(), or built directly and then checked.
 * check reads the default preferences and the installed versionName, compares them and calls the
 * listener at most once per call. The stored values must already be in the default preferences
 * when check runs.
 */
package com.gallaro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * Tells the listener to force an update when the installed version is older than the lowest
 * version the app still supports. That version and the store link are kept in the default
 * preferences under KEY_REQUIRED_VERSION and KEY_UPDATE_URL; with no required version stored the
 * check never asks for an update.
 */
public class ForceUpdateChecker {
    /**
     * Public so that the code that stores the values uses the same key names.
     */
    public static final String KEY_REQUIRED_VERSION = "force_update_required_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";

    private final Context context;
    private final OnUpdateNeededListener onUpdateNeededListener;

    public interface OnUpdateNeededListener {
        void onUpdateNeeded(String updateUrl);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public ForceUpdateChecker(Context context, OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public void check() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String required = prefs.getString(KEY_REQUIRED_VERSION, null);
        // With no listener, the check does nothing even when an update is required.
        if (required == null || onUpdateNeededListener == null) {
            return;
        }
        String current = getAppVersion(context);
        // If the installed version cannot be read, no update is asked for.
        if (current != null && compareVersions(current, required) < 0) {
            // With no stored link, the store page is built from the package name.
            String url = prefs.getString(KEY_UPDATE_URL,
                    "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            onUpdateNeededListener.onUpdateNeeded(url);
        }
    }

    private static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is newer than "1.9").
     */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0"; "1.10" against "1.9" compares 10 with
        // 9 and returns 1.
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? number(left[i]) : 0;
            int r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return l < r ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        // Non-digits are stripped, so "3-beta" counts as 3, while "beta" or a number too large for
        // an int counts as 0.
        String digits = part.replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * Builds and checks at once, returning the checker so that check can be run again later.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker checker = build();
            checker.check();
            return checker;
        }
    }
}
