/*
 * Connects a MyLiveClassAdapter.BatchesViewHolder to one live-class row. The constructor finds
 * fifteen views by id and assigns each to the matching holder field. unbind clears the target and
 * then sets each of those fields to null. A second unbind call throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyLiveClassAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private MyLiveClassAdapter.BatchesViewHolder target;

  @UiThread
  public MyLiveClassAdapter$BatchesViewHolder_ViewBinding(MyLiveClassAdapter.BatchesViewHolder target,
      View source) {
    this.target = target;

    target.imageLiveClass = Utils.findRequiredViewAsType(source, R.id.image_live_class, "field 'imageLiveClass'", ImageView.class);
    // The teacher picture must be a CircleImageView in the layout, or this lookup fails.
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.rlTeacherProfile = Utils.findRequiredViewAsType(source, R.id.rl_teacher_profile, "field 'rlTeacherProfile'", RelativeLayout.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewSeat = Utils.findRequiredViewAsType(source, R.id.text_view_seat, "field 'textViewSeat'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    // button_book is looked up as a TextView, which matches the holder field's declared type. A
    // Button in the layout also passes, since Button extends TextView.
    target.buttonBook = Utils.findRequiredViewAsType(source, R.id.button_book, "field 'buttonBook'", TextView.class);
    target.rlViewCourseList = Utils.findRequiredViewAsType(source, R.id.rl_view_course_list, "field 'rlViewCourseList'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.image_view_share, "field 'imageViewShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveClassAdapter.BatchesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the null check before any field is
    // touched.
    this.target = null;

    target.imageLiveClass = null;
    target.imageViewTeacher = null;
    target.textViewTeacherName = null;
    target.rlTeacherProfile = null;
    target.rlImage = null;
    target.textViewClass = null;
    target.textViewSubject = null;
    target.textViewTopic = null;
    target.textViewDate = null;
    target.textViewSeat = null;
    target.textViewAmount = null;
    target.buttonBook = null;
    target.rlViewCourseList = null;
    target.rlMain = null;
    target.imageViewShare = null;
  }
}
