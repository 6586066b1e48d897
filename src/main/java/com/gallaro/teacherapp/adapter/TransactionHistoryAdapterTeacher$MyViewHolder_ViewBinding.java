/*
 * Binds the seven views of a transaction row, including a circular profile image, to
 * TransactionHistoryAdapterTeacher.MyViewHolder. unbind clears every field and can run only once
 * per instance.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransactionHistoryAdapterTeacher$MyViewHolder_ViewBinding implements Unbinder {
    private TransactionHistoryAdapterTeacher.MyViewHolder target;

    @UiThread
    public TransactionHistoryAdapterTeacher$MyViewHolder_ViewBinding(TransactionHistoryAdapterTeacher.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds another view type, so a
        // layout mismatch fails when the holder is created.
        target.txnIdTv = Utils.findRequiredViewAsType(source, R.id.txn_id_tv, "field 'txnIdTv'", TextView.class);
        target.dateNTimeTv = Utils.findRequiredViewAsType(source, R.id.date_n_time_tv, "field 'dateNTimeTv'", TextView.class);
        // picIv must be a CircleImageView, the type the adapter loads profile images into.
        target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", CircleImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.planTv = Utils.findRequiredViewAsType(source, R.id.plan_tv, "field 'planTv'", TextView.class);
        target.activitiesTv = Utils.findRequiredViewAsType(source, R.id.activities_tv, "field 'activitiesTv'", TextView.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionHistoryAdapterTeacher.MyViewHolder target = this.target;
        // The null target marks a binding that has already been released, so a repeated unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the holder with no reference to its row views.
        target.txnIdTv = null;
        target.dateNTimeTv = null;
        target.picIv = null;
        target.nameTv = null;
        target.planTv = null;
        target.activitiesTv = null;
        target.amountTv = null;
    }
}
