/*
 * Connects the toolbar, facilities list and save button of FacilitiesActivityTeacher to their
 * fields, and routes save-button clicks to onViewClicked. The button view is also kept in
 * view2131298073, so unbind can still detach its listener after the activity fields are nulled.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class FacilitiesActivityTeacher_ViewBinding implements Unbinder {
    private FacilitiesActivityTeacher target;

    private View view2131298073;

    @UiThread
    public FacilitiesActivityTeacher_ViewBinding(FacilitiesActivityTeacher target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FacilitiesActivityTeacher_ViewBinding(final FacilitiesActivityTeacher target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.facilitiesRv = Utils.findRequiredViewAsType(source, R.id.facilities_rv, "field 'facilitiesRv'", RecyclerView.class);
        // The button is looked up once as a plain view and then cast, so the same object gets both
        // the field and the click listener.
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        view2131298073 = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FacilitiesActivityTeacher target = this.target;
        // A second unbind throws, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.facilitiesRv = null;
        target.saveBtn = null;

        view2131298073.setOnClickListener(null);
        view2131298073 = null;
    }
}
