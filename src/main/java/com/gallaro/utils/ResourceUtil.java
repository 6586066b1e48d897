/*
 * Reads resources through the application instance. GetDp turns a dimension into dp by dividing
 * its pixel size by the display density, truncating, e.g. 48 px at density 3.0 gives 16; GetColor
 * resolves a color resource.
 */
package com.gallaro.utils;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;

import com.gallaro.app.AppController;

public class ResourceUtil {
    public static final int GetDp(@DimenRes int resource) {
        return (int) (AppController.getInstance().getResources().getDimension(resource) / AppController.getInstance().getResources().getDisplayMetrics().density);
    }

    public static final int GetColor(@ColorRes int id) {
        return ContextCompat.getColor(AppController.getInstance(), id);
    }
}
