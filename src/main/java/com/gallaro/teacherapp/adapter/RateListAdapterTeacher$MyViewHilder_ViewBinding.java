/*
 * Connects the view fields of a RateListAdapterTeacher.MyViewHilder to the views in one row
 * layout, and later disconnects them. The constructor looks up each view by id inside the given
 * source view and assigns it to the matching holder field. unbind nulls those same fields and
 * drops the holder. The constructor has to run first, and unbind may be called only once per
 * instance.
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

public class RateListAdapterTeacher$MyViewHilder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a second unbind is detected.
   */
  private RateListAdapterTeacher.MyViewHilder target;

  @UiThread
  public RateListAdapterTeacher$MyViewHilder_ViewBinding(RateListAdapterTeacher.MyViewHilder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the requested
    // class. The quoted text names the field in that error.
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
    RateListAdapterTeacher.MyViewHilder target = this.target;
    // A second call finds target already null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the row's views, so the views can
    // be freed even while the holder object lives on.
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
