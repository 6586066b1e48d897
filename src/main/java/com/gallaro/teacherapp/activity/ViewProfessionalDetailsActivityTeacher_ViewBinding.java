/*
 * Binds and releases the three @BindView fields of ViewProfessionalDetailsActivityTeacher. The
 * constructor looks up toolbar, commonRecyclerView and textViewNoData by id under the given root
 * view, and the lookup fails if a view is missing or has the wrong type. unbind sets these fields
 * back to null and drops the target reference, so it may be called only once per binding.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ViewProfessionalDetailsActivityTeacher_ViewBinding implements Unbinder {
    private ViewProfessionalDetailsActivityTeacher target;

    @UiThread
    public ViewProfessionalDetailsActivityTeacher_ViewBinding(ViewProfessionalDetailsActivityTeacher target) {
        // The one-argument form uses the activity window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewProfessionalDetailsActivityTeacher_ViewBinding(ViewProfessionalDetailsActivityTeacher target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", RecyclerView.class);
        target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewProfessionalDetailsActivityTeacher target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.commonRecyclerView = null;
        target.textViewNoData = null;
    }
}
