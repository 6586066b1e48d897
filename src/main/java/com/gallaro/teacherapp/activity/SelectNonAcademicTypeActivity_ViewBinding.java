/*
 * Connects a SelectNonAcademicTypeActivity's view fields to the views in its layout, and sends
 * clicks on the two option rows and the submit button to the activity's onViewClicked. The
 * constructor looks up each view by id under a root view, casts it to the field's type and stores
 * it on the target. It also keeps its own references to the three clickable views so that unbind
 * can detach their listeners later. unbind clears everything once, and a second call throws.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SelectNonAcademicTypeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards means the bindings are already
     * cleared.
     */
    private SelectNonAcademicTypeActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View rlIndividualView;
    private View rlHaveInstituteView;
    private View buttonSubmitView;

    @UiThread
    public SelectNonAcademicTypeActivity_ViewBinding(SelectNonAcademicTypeActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout; this requires setContentView to have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectNonAcademicTypeActivity_ViewBinding(final SelectNonAcademicTypeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cbIndividualSelector = Utils.findRequiredViewAsType(source, R.id.cb_individual_selector, "field 'cbIndividualSelector'", CheckBox.class);
        // The view is fetched and cast in separate steps because the same object is stored on the
        // target and also gets a listener; the description string names both uses for any lookup
        // failure message.
        view = Utils.findRequiredView(source, R.id.rl_individual, "field 'rlIndividual' and method 'onViewClicked'");
        target.rlIndividual = Utils.castView(view, R.id.rl_individual, "field 'rlIndividual'", RelativeLayout.class);
        rlIndividualView = view;
        // The debouncing listener drops a second tap made before the next frame, so a quick double
        // tap reaches onViewClicked once; all three listeners pass the tapped view so the activity
        // can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbInstituteSelector = Utils.findRequiredViewAsType(source, R.id.cb_institute_selector, "field 'cbInstituteSelector'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_have_institute, "field 'rlHaveInstitute' and method 'onViewClicked'");
        target.rlHaveInstitute = Utils.castView(view, R.id.rl_have_institute, "field 'rlHaveInstitute'", RelativeLayout.class);
        rlHaveInstituteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
        target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
        buttonSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectNonAcademicTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a later unbind call fails at the
        // check above.
        this.target = null;

        target.toolbar = null;
        target.cbIndividualSelector = null;
        target.rlIndividual = null;
        target.cbInstituteSelector = null;
        target.rlHaveInstitute = null;
        target.buttonSubmit = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        rlIndividualView.setOnClickListener(null);
        rlIndividualView = null;
        rlHaveInstituteView.setOnClickListener(null);
        rlHaveInstituteView = null;
        buttonSubmitView.setOnClickListener(null);
        buttonSubmitView = null;
    }
}
