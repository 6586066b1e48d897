/*
 * Connects QuestionBatchListActivity's views to its fields and routes taps on the continue button
 * to onViewClicked. unbind undoes this and works only once.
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

public class QuestionBatchListActivity_ViewBinding implements Unbinder {
    private QuestionBatchListActivity target;

    /**
     * The continue button is kept here so unbind can detach its listener after the activity's
     * fields are nulled.
     */
    private View view2131296680;

    @UiThread
    public QuestionBatchListActivity_ViewBinding(QuestionBatchListActivity target) {
        // Views are looked up from the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionBatchListActivity_ViewBinding(final QuestionBatchListActivity target, View source) {
        this.target = target;

        View view;
        // This throws if the id is missing or the view has the wrong type. The description string
        // names the field in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.questionsBatchList = Utils.findRequiredViewAsType(source, R.id.questions_batch_list, "field 'questionsBatchList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
        target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", Button.class);
        view2131296680 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // frame, so a quick double tap opens one screen.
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
        QuestionBatchListActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.questionsBatchList = null;
        target.continueBtn = null;

        view2131296680.setOnClickListener(null);
        view2131296680 = null;

    }
}
