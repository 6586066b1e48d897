/*
 * Sets the toolbar and batch list fields of ImsAttendanceBatch from the activity's views and nulls
 * them on unbind. The one-argument constructor looks the views up under the window's decor view,
 * so it must run after setContentView; ImsAttendanceBatch calls ButterKnife.bind right after that
 * call.
 */
package com.gallaro.teacherapp.inst_attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsAttendanceBatch_ViewBinding implements Unbinder {
    private ImsAttendanceBatch target;

    @UiThread
    public ImsAttendanceBatch_ViewBinding(ImsAttendanceBatch target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImsAttendanceBatch_ViewBinding(ImsAttendanceBatch target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imsBatchRv = Utils.findRequiredViewAsType(source, R.id.ims_batch_rv, "field 'imsBatchRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImsAttendanceBatch target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeat unbind throws.
        this.target = null;

        target.toolbar = null;
        target.imsBatchRv = null;
    }
}
