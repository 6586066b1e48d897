/*
 * Binds the two views of a course row holder to the views found by id in the inflated row, and
 * clears them again. The constructor looks up the course name text and the card in source. unbind
 * nulls both fields. A second unbind throws, because the first one has already set target to null.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SelectCourseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectCourseListAdapter.MyViewHolder target;

  @UiThread
  public SelectCourseListAdapter$MyViewHolder_ViewBinding(SelectCourseListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing, or the view has a different type, ButterKnife fails right away with a
    // message that names the field given here.
    target.textViewCourseName = Utils.findRequiredViewAsType(source, R.id.text_view_course_name, "field 'textViewCourseName'", TextView.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCourseListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCourseName = null;
    target.cardViewMain = null;
  }
}
