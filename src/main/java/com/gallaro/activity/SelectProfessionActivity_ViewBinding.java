/*
 * Connects SelectProfessionActivity to its layout. The constructor looks up the teacher and
 * student Buttons, stores them on the activity, and gives those two views and the IMS view a click
 * listener that forwards to onViewClicked. Each clicked view is also kept here, so unbind can
 * remove its listener and clear every reference.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SelectProfessionActivity_ViewBinding implements Unbinder {
    private SelectProfessionActivity target;

    /**
     * These hold the views that got listeners, so unbind can detach them without searching again.
     */
    private View teacherClickView;
    private View studentClickView;
    private View imsClickView;

    @UiThread
    public SelectProfessionActivity_ViewBinding(SelectProfessionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectProfessionActivity_ViewBinding(final SelectProfessionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; castView then checks that the view is a
        // Button before it is stored on the field.
        view = Utils.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher' and method 'onViewClicked'");
        target.rlTeacher = Utils.castView(view, R.id.rl_teacher, "field 'rlTeacher'", Button.class);
        teacherClickView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap cannot start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_student, "field 'rlStudent' and method 'onViewClicked'");
        target.rlStudent = Utils.castView(view, R.id.rl_student, "field 'rlStudent'", Button.class);
        studentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Only a listener is attached here, because the activity has no field for ims_btn.
        view = Utils.findRequiredView(source, R.id.ims_btn, "method 'onViewClicked'");
        imsClickView = view;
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
        SelectProfessionActivity target = this.target;
        // Because target is cleared next, calling unbind a second time throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTeacher = null;
        target.rlStudent = null;

        // Detaching the anonymous listeners drops their hold on the activity, which they captured
        // in the constructor.
        teacherClickView.setOnClickListener(null);
        teacherClickView = null;
        studentClickView.setOnClickListener(null);
        studentClickView = null;
        imsClickView.setOnClickListener(null);
        imsClickView = null;
    }
}
