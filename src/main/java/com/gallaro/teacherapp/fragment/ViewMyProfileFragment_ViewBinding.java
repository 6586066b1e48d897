/*
 * Assigns ViewMyProfileFragment's list and empty-state text fields from views looked up in the
 * inflated layout, and nulls them again on unbind. ButterKnife.bind in onCreateView creates it and
 * onDestroyView calls unbind; a second unbind throws because target is already cleared.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ViewMyProfileFragment_ViewBinding implements Unbinder {
    private ViewMyProfileFragment target;

    @UiThread
    public ViewMyProfileFragment_ViewBinding(ViewMyProfileFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.textViewNoDataFound = Utils.findRequiredViewAsType(source, R.id.text_view_no_data_found, "field 'textViewNoDataFound'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewMyProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind hit the check and
        // throw.
        this.target = null;

        target.recyclerView = null;
        target.textViewNoDataFound = null;
    }
}
