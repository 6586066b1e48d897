/*
 * Looks up the views of MyActivityDetailActivity's layout, assigns them to its @BindView fields,
 * and routes clicks on the fees-plan button to the activity's onViewClicked(). The one-argument
 * constructor searches the window's decor view, so the content view must be set first, as onCreate
 * does before binding. A missing or wrongly typed view makes the lookup throw
 * IllegalStateException that names the field. unbind nulls every field it assigned and removes the
 * button's listener, and it can run only once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyActivityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value makes a second unbind throw.
     */
    private MyActivityDetailActivity target;

    /**
     * Holds the fees-plan button view, so unbind can remove the listener set on it.
     */
    private View view2131296548;

    @UiThread
    public MyActivityDetailActivity_ViewBinding(MyActivityDetailActivity target) {
        // Searches from the decor view, so any view in the window can be found, toolbar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActivityDetailActivity_ViewBinding(final MyActivityDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
        target.recyclerTrendingVideo = Utils.findRequiredViewAsType(source, R.id.recycler_trending_video, "field 'recyclerTrendingVideo'", RecyclerView.class);
        target.recyclerViewCoaches = Utils.findRequiredViewAsType(source, R.id.recycler_view_coaches, "field 'recyclerViewCoaches'", RecyclerView.class);
        target.textViewLabelAgeGroup = Utils.findRequiredViewAsType(source, R.id.text_view_label_age_group, "field 'textViewLabelAgeGroup'", TextView.class);
        target.recyclerViewAgeGroup = Utils.findRequiredViewAsType(source, R.id.recycler_view_age_group, "field 'recyclerViewAgeGroup'", RecyclerView.class);
        target.imageViewTiming = Utils.findRequiredViewAsType(source, R.id.image_view_timing, "field 'imageViewTiming'", ImageView.class);
        target.rlTimeLabel = Utils.findRequiredViewAsType(source, R.id.rl_time_label, "field 'rlTimeLabel'", RelativeLayout.class);
        target.textViewTimings = Utils.findRequiredViewAsType(source, R.id.text_view_timings, "field 'textViewTimings'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        // The button is fetched untyped, so the same View can be cast for the field, kept for
        // unbind and given a click listener.
        view = Utils.findRequiredView(source, R.id.button_view_fees_plans, "field 'buttonViewFeesPlans' and method 'onViewClicked'");
        target.buttonViewFeesPlans = Utils.castView(view, R.id.button_view_fees_plans, "field 'buttonViewFeesPlans'", Button.class);
        view2131296548 = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not open the
        // fees screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the parameterless handler, because the activity has only one clickable
                // bound view and does not need to know which one was tapped.
                target.onViewClicked();
            }
        });
        target.carViewTimings = Utils.findRequiredViewAsType(source, R.id.car_view_timings, "field 'carViewTimings'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyActivityDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later unbind hits the guard above.
        this.target = null;

        target.toolbar = null;
        target.app = null;
        target.recyclerTrendingVideo = null;
        target.recyclerViewCoaches = null;
        target.textViewLabelAgeGroup = null;
        target.recyclerViewAgeGroup = null;
        target.imageViewTiming = null;
        target.rlTimeLabel = null;
        target.textViewTimings = null;
        target.llMain = null;
        target.buttonViewFeesPlans = null;
        target.carViewTimings = null;

        // Removing the listener drops the listener's reference to the activity, so the button
        // cannot keep the activity reachable.
        view2131296548.setOnClickListener(null);
        view2131296548 = null;
    }
}
