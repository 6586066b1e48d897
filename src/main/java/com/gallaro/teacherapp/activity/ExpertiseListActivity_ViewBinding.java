/*
 * Binds the toolbar, list and empty-state text of ExpertiseListActivity onto its fields, and
 * clears those fields again on unbind. One binding object serves one activity, and unbind may run
 * only once because a second call throws.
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

public class ExpertiseListActivity_ViewBinding implements Unbinder {
    private ExpertiseListActivity target;

    @UiThread
    public ExpertiseListActivity_ViewBinding(ExpertiseListActivity target) {
        // The window's decor view is the root that is searched, so the activity must already have
        // set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertiseListActivity_ViewBinding(ExpertiseListActivity target, View source) {
        this.target = target;

        // This throws if the view is missing or has another type, and the quoted text names the
        // field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerViewLiveClass = Utils.findRequiredViewAsType(source, R.id.recycler_view_live_class, "field 'recyclerViewLiveClass'", RecyclerView.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertiseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerViewLiveClass = null;
        target.noDataTv = null;
    }
}
