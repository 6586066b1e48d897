/*
 * Connects the four annotated view fields of MyPurchaseDocumentActivity to views found under a
 * source view, and nulls them again on unbind. It wires no click handlers, so unbind only has to
 * clear fields.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class MyPurchaseDocumentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MyPurchaseDocumentActivity target;

    @UiThread
    public MyPurchaseDocumentActivity_ViewBinding(MyPurchaseDocumentActivity target) {
        // Uses the activity's decor view as the root to search when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPurchaseDocumentActivity_ViewBinding(MyPurchaseDocumentActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected type, naming
        // the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'recyclerViewCategory'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPurchaseDocumentActivity target = this.target;
        // Calling unbind a second time throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerViewCategory = null;
        target.tvNoData = null;
        target.progressBar = null;
    }
}
