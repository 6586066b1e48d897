/*
 * Connects StarAchiverFragment to its layout. The constructor finds the views with ids
 * recycler_view and no_data_tv in source and stores them in the fragment's recyclerView and
 * noDataTextView; unbind sets both back to null.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StarAchiverFragment_ViewBinding implements Unbinder {
    private StarAchiverFragment target;

    @UiThread
    public StarAchiverFragment_ViewBinding(StarAchiverFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, fails immediately here instead of leaving the
        // field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarAchiverFragment target = this.target;
        // Each binding can be released only once; a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.noDataTextView = null;
    }
}
