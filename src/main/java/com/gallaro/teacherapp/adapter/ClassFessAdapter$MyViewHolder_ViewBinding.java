/*
 * Connects the fields of a class-fees row holder to the views inside its row layout and later
 * releases them. The constructor looks up each view by id in the row, and unbind clears every
 * field so the holder no longer refers to the row's views.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ClassFessAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private ClassFessAdapter.MyViewHolder target;

	@UiThread
	public ClassFessAdapter$MyViewHolder_ViewBinding(ClassFessAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Each lookup fails with an exception naming the field if the row has no view with that id
		// or the view is of another type, so the row layout must contain all six views.
		target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
		target.llMask = Utils.findRequiredViewAsType(source, R.id.ll_mask, "field 'llMask'", LinearLayout.class);
		target.textViewSelectAmount = Utils.findRequiredViewAsType(source, R.id.text_view_select_amount, "field 'textViewSelectAmount'", TextView.class);
		target.spinnerAmount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinnerAmount'", AppCompatSpinner.class);
		target.rlSpinner = Utils.findRequiredViewAsType(source, R.id.rl_spinner, "field 'rlSpinner'", RelativeLayout.class);
		target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClassFessAdapter.MyViewHolder target = this.target;
		// A second unbind throws, since the target is set to null by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textViewClass = null;
		target.llMask = null;
		target.textViewSelectAmount = null;
		target.spinnerAmount = null;
		target.rlSpinner = null;
		target.cardViewMain = null;
	}
}
