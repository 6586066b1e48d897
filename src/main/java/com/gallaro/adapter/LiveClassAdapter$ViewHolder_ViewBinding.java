/*
 * Connects the views of one live-class row to the fields of LiveClassAdapter.ViewHolder, and later
 * lets go of them. The constructor looks up each view by its resource id inside the inflated row
 * and stores it in the matching holder field. unbind clears the same fields and forgets the
 * holder. Because the holder is kept between the two calls, unbind can only follow construction,
 * and it can only run once.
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

public class LiveClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null by the first unbind, which is how a
   * second call is detected.
   */
  private LiveClassAdapter.ViewHolder target;

  @UiThread
  public LiveClassAdapter$ViewHolder_ViewBinding(LiveClassAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that quotes the field text when the row layout
    // has no view with this id, or when the view is of another type. Every lookup below therefore
    // assumes that layout_row_all_live_class contains all fourteen ids.
    target.imageLiveClass = Utils.findRequiredViewAsType(source, R.id.image_live_class, "field 'imageLiveClass'", ImageView.class);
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
    // buttonBook is looked up as a TextView, so the view with id button_book must be a TextView or
    // a subclass such as Button.
    target.buttonBook = Utils.findRequiredViewAsType(source, R.id.button_book, "field 'buttonBook'", TextView.class);
    target.rlViewCourseList = Utils.findRequiredViewAsType(source, R.id.rl_view_course_list, "field 'rlViewCourseList'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends here with an exception instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its holder before the holder drops its views, so after this point neither
    // object keeps the row's views reachable.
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
  }
}
