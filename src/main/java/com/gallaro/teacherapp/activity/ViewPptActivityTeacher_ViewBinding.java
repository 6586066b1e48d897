/*
 * Binds and releases the three @BindView fields of ViewPptActivityTeacher. The constructor looks
 * up toolbar, pdfRecyclerView and textViewNoData by id under the given root view, and the lookup
 * fails if a view is missing or has the wrong type. unbind sets them back to null and may be
 * called only once per binding.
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

public class ViewPptActivityTeacher_ViewBinding implements Unbinder {
    private ViewPptActivityTeacher target;

    @UiThread
    public ViewPptActivityTeacher_ViewBinding(ViewPptActivityTeacher target) {
        // The one-argument form uses the activity window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewPptActivityTeacher_ViewBinding(ViewPptActivityTeacher target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.pdfRecyclerView = Utils.findRequiredViewAsType(source, R.id.pdf_recycler_view, "field 'pdfRecyclerView'", RecyclerView.class);
        target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.text_view_no_data, "field 'textViewNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewPptActivityTeacher target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.pdfRecyclerView = null;
        target.textViewNoData = null;
    }
}
