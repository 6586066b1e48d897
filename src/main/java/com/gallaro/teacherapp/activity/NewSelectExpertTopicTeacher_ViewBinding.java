/*
 * Connects the activity's toolbar, list and submit button to views in its layout, and sends submit
 * button clicks to onViewClicked. unbind clears the fields and removes the click listener.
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

public class NewSelectExpertTopicTeacher_ViewBinding implements Unbinder {
    private NewSelectExpertTopicTeacher target;

    /**
     * Kept so that unbind can detach the listener from the same view that received it.
     */
    private View submitBtnView;

    @UiThread
    public NewSelectExpertTopicTeacher_ViewBinding(NewSelectExpertTopicTeacher target) {
        // With no root view given, the window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewSelectExpertTopicTeacher_ViewBinding(final NewSelectExpertTopicTeacher target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.commonRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'commonRecyclerView'", RecyclerView.class);
        // The lookup and the type check are separate steps here because the plain View is also
        // needed for the click listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, which helps prevent a double tap from sending two submit requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSelectExpertTopicTeacher target = this.target;
        // unbind may run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.commonRecyclerView = null;
        target.submitBtn = null;

        // Removing the listener stops the button from keeping a reference to the activity after
        // unbinding.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
