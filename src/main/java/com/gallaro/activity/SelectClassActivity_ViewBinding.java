/*
 * Finds the activity's course-list RecyclerView in a view hierarchy and stores it on the
 * activity's field, then clears that field again on unbind. The constructor fills the field and
 * unbind empties it, and unbind works only once per instance.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SelectClassActivity_ViewBinding implements Unbinder {
    private SelectClassActivity target;

    @UiThread
    public SelectClassActivity_ViewBinding(SelectClassActivity target) {
        // The one-argument form searches from the window's decor view, so it must run after the
        // activity has set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectClassActivity_ViewBinding(SelectClassActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a RecyclerView; the quoted string names
        // the field in that error.
        target.recyclerViewCourseList = Utils.findRequiredViewAsType(source, R.id.recycler_view_course_list, "field 'recyclerViewCourseList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectClassActivity target = this.target;
        // target is nulled right after this check, so a second unbind call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewCourseList = null;
    }
}
