/*
 * Connects the activity's annotated view fields to views in its layout and clears them again on
 * unbind.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewSelectClassTeacher_ViewBinding implements Unbinder {
    private NewSelectClassTeacher target;

    @UiThread
    public NewSelectClassTeacher_ViewBinding(NewSelectClassTeacher target) {
        // With no root view given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewSelectClassTeacher_ViewBinding(NewSelectClassTeacher target, View source) {
        this.target = target;

        // Fails at once if the id is missing from the layout or the view is not of the requested
        // type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSelectClassTeacher target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views.
        target.toolbar = null;
        target.commonRecyclerView = null;
    }
}
