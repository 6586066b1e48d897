/*
 * Connects the list and empty-state text fields of UpcomingBatchFragmentTeacher to views found in
 * a supplied root view, and clears them again on unbind. The constructor needs the inflated
 * layout; unbind may run only once, because a second call finds target already null and throws.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class UpcomingBatchFragmentTeacher_ViewBinding implements Unbinder {
    private UpcomingBatchFragmentTeacher target;

    @UiThread
    public UpcomingBatchFragmentTeacher_ViewBinding(UpcomingBatchFragmentTeacher target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another class, and
        // names the field in its message.
        target.upcomingBatchList = Utils.findRequiredViewAsType(source, R.id.upcoming_batch_list, "field 'upcomingBatchList'", RecyclerView.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpcomingBatchFragmentTeacher target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upcomingBatchList = null;
        target.noDataTv = null;
    }
}
