/*
 * Saves and reads one string in the app's default SharedPreferences. getInstance must run before
 * either method, because it sets the static prefs both use; it loads them once from the first
 * context and returns one eagerly built instance. commit writes synchronously, and reading returns
 * null when nothing has been saved.
 */
package com.gallaro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {
    public static SharedPreferences myPrefs = null;
    public static final PrefUtils prefUtils = new PrefUtils();

    public static PrefUtils getInstance(Context context) {
        if (myPrefs == null) {
            myPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return prefUtils;
    }

    public void saveSecretKey(String value) {
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString("SECRET_KEY", value);
        prefsEditor.commit();
    }

    public String getSecretKey() {
        return myPrefs.getString("SECRET_KEY", null);
    }
}
