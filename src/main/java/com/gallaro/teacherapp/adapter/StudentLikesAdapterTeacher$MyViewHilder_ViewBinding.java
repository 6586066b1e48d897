/*
 * Connects the rating card holder's fields to the views of one row and later disconnects them. The
 * constructor finds each view by id inside the row and stores it in the matching holder field, and
 * unbind then sets every one of those fields to null. unbind runs after the constructor and may
 * run only once per binding.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentLikesAdapterTeacher$MyViewHilder_ViewBinding implements Unbinder {
  private StudentLikesAdapterTeacher.MyViewHilder target;

  @UiThread
  public StudentLikesAdapterTeacher$MyViewHilder_ViewBinding(StudentLikesAdapterTeacher.MyViewHilder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with this id exists or the view is of another
    // type. The quoted field text names the field in that error message.
    target.imageviewStudent = Utils.findRequiredViewAsType(source, R.id.imageview_student, "field 'imageviewStudent'", CircleImageView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.textViewRatingNumber = Utils.findRequiredViewAsType(source, R.id.text_view_rating_number, "field 'textViewRatingNumber'", TextView.class);
    target.ratings = Utils.findRequiredViewAsType(source, R.id.ratings, "field 'ratings'", RatingBar.class);
    target.textViewLableRating = Utils.findRequiredViewAsType(source, R.id.text_view_lable_rating, "field 'textViewLableRating'", TextView.class);
    target.textViewReview = Utils.findRequiredViewAsType(source, R.id.text_view_review, "field 'textViewReview'", TextView.class);
    target.textViewLablePerfamance = Utils.findRequiredViewAsType(source, R.id.text_view_lable_perfamance, "field 'textViewLablePerfamance'", TextView.class);
    target.textViewPermance = Utils.findRequiredViewAsType(source, R.id.text_view_permance, "field 'textViewPermance'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLikesAdapterTeacher.MyViewHilder target = this.target;
    // A second call to unbind finds target already null and throws, so the bindings can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views. These fields match the
    // ones set in the constructor one for one.
    target.imageviewStudent = null;
    target.textViewStudentName = null;
    target.textViewRatingNumber = null;
    target.ratings = null;
    target.textViewLableRating = null;
    target.textViewReview = null;
    target.textViewLablePerfamance = null;
    target.textViewPermance = null;
    target.card = null;
  }
}
