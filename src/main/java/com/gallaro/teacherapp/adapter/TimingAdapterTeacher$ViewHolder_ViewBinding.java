/*
 * Binds the session time text and the clickable row container to TimingAdapterTeacher.ViewHolder,
 * and unbind releases them. A second unbind on the same instance throws.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TimingAdapterTeacher$ViewHolder_ViewBinding implements Unbinder {
    private TimingAdapterTeacher.ViewHolder target;

    @UiThread
    public TimingAdapterTeacher$ViewHolder_ViewBinding(TimingAdapterTeacher.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here with the quoted field name;
        // linearLayout has to be a RelativeLayout.
        target.sessionTimeTv = Utils.findRequiredViewAsType(source, R.id.session_time_tv, "field 'sessionTimeTv'", TextView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimingAdapterTeacher.ViewHolder target = this.target;
        // Once unbind has cleared target, any later call stops at this check with an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sessionTimeTv = null;
        target.linearLayout = null;
    }
}
