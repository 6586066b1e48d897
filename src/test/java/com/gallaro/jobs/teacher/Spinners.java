package com.gallaro.jobs.teacher;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.List;

import org.robolectric.util.ReflectionHelpers;

/** Spinners and pop-up menus in the tutor job tests. */
final class Spinners {

    private Spinners() {
    }

    /** Selects a row as a finger would (the spinner laid out first, so it reports its first row too). */
    static void pick(Spinner s, int position) {
        Screens.layout(s).setSelection(position, false);
        Screens.layout(s);
    }

    /** Taps an item of the pop-up menu (support library PopupMenu) showing last. */
    static void popupItem(int position) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView list = findList(roots.get(roots.size() - 1));
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }
}
