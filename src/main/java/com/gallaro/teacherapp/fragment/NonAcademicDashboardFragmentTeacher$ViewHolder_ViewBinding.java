/*
 * Binds the four views of a NonAcademicDashboardFragmentTeacher.ViewHolder from a source view and
 * clears them again. The constructor looks each view up by id and assigns it to the holder's
 * field. unbind may run only once, after which those fields are null.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NonAcademicDashboardFragmentTeacher$ViewHolder_ViewBinding implements Unbinder {
    private NonAcademicDashboardFragmentTeacher.ViewHolder target;

    @UiThread
    public NonAcademicDashboardFragmentTeacher$ViewHolder_ViewBinding(NonAcademicDashboardFragmentTeacher.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type throws; the quoted
        // field name is used in that error.
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
        target.tvSubHeading = Utils.findRequiredViewAsType(source, R.id.tv_sub_heading, "field 'tvSubHeading'", TextView.class);
        target.btnSubscribeNow = Utils.findRequiredViewAsType(source, R.id.btn_subscribe_now, "field 'btnSubscribeNow'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NonAcademicDashboardFragmentTeacher.ViewHolder target = this.target;
        // The first unbind clears target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the dialog views.
        target.ivCancel = null;
        target.tvHeading = null;
        target.tvSubHeading = null;
        target.btnSubscribeNow = null;
    }
}
