/*
 * Assigns and clears the single bound RecyclerView field of Questions: the constructor looks it up
 * by id when ButterKnife.bind runs, and unbind nulls it.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class Questions_ViewBinding implements Unbinder {
    private Questions target;

    @UiThread
    public Questions_ViewBinding(Questions target, View source) {
        this.target = target;

        // Throws if questions_recycler_view is missing from the layout or is not a RecyclerView.
        target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.questions_recycler_view, "field 'questionsRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Questions target = this.target;
        // A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionsRecyclerView = null;
    }
}
