/*
 * Connects MyLiveClassScheduleActivity's annotated view fields to views found under a source view
 * and sends taps on the floating button to onViewClicked. unbind undoes both: it nulls each field
 * on the activity and detaches the click listener.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyLiveClassScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    private MyLiveClassScheduleActivity target;

    /**
     * The floating button is kept here so unbind can detach its click listener.
     */
    private View fabView;

    @UiThread
    public MyLiveClassScheduleActivity_ViewBinding(MyLiveClassScheduleActivity target) {
        // With no source view given, the activity's decor view serves as the root the lookups
        // search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLiveClassScheduleActivity_ViewBinding(final MyLiveClassScheduleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerViewSchedule = Utils.findRequiredViewAsType(source, R.id.recycler_view_schedule, "field 'recyclerViewSchedule'", RecyclerView.class);
        target.textViewNoLiveClass = Utils.findRequiredViewAsType(source, R.id.text_view_no_live_class, "field 'textViewNoLiveClass'", TextView.class);
        // Found first as a plain View so the same object can be both cast into the fab field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        // The debouncing listener drops clicks arriving before the previous one has been handled,
        // so a quick double tap opens one chat screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.downIv = Utils.findRequiredViewAsType(source, R.id.downIv, "field 'downIv'", ImageView.class);
        target.pullDownTv = Utils.findRequiredViewAsType(source, R.id.pull_down_tv, "field 'pullDownTv'", TextView.class);
        target.refreshRv = Utils.findRequiredViewAsType(source, R.id.refresh_rv, "field 'refreshRv'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLiveClassScheduleActivity target = this.target;
        // A second unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerViewSchedule = null;
        target.textViewNoLiveClass = null;
        target.fab = null;
        target.swipeLayout = null;
        target.downIv = null;
        target.pullDownTv = null;
        target.refreshRv = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the anonymous listener.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
