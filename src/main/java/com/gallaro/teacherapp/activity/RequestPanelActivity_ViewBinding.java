/*
 * Wires RequestPanelActivity's annotated fields to the views in its layout and sends taps on both
 * tab buttons to onViewClicked. The constructor looks up each view by id, and findRequired throws
 * with the given field description when a view is missing. unbind reverses this once: it nulls the
 * fields and detaches both listeners.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class RequestPanelActivity_ViewBinding implements Unbinder {
    private RequestPanelActivity target;

    /**
     * Holds the accepted button so that unbind can remove its listener.
     */
    private View view2131296282;

    /**
     * Holds the pending button for the same reason.
     */
    private View view2131297718;

    /**
     * Uses the window's decor view as the root for all lookups.
     */
    @UiThread
    public RequestPanelActivity_ViewBinding(RequestPanelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RequestPanelActivity_ViewBinding(final RequestPanelActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.accepted_btn, "field 'acceptedBtn' and method 'onViewClicked'");
        target.acceptedBtn = Utils.castView(view, R.id.accepted_btn, "field 'acceptedBtn'", Button.class);
        view2131296282 = view;
        // DebouncingOnClickListener suppresses rapid repeat taps before forwarding the tapped
        // view, and onViewClicked tells the two buttons apart by that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        view = Utils.findRequiredView(source, R.id.pending_btn, "field 'pendingBtn' and method 'onViewClicked'");
        target.pendingBtn = Utils.castView(view, R.id.pending_btn, "field 'pendingBtn'", Button.class);
        view2131297718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    /**
     * Must run at most once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        RequestPanelActivity target = this.target;
        // The cleared target marks the binding as used, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.totalCount = null;
        target.acceptedBtn = null;
        target.viewLine = null;
        target.pendingBtn = null;
        target.linearLayout = null;
        target.frameLayout = null;

        // Detaching the listeners drops the views' references to the activity through the
        // anonymous listener classes.
        view2131296282.setOnClickListener(null);
        view2131296282 = null;
        view2131297718.setOnClickListener(null);
        view2131297718 = null;
    }
}
