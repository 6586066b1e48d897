/*
 * Finds each view of a live-class row by its id inside the given root view and stores it in the
 * matching field of the row's view holder. unbind later sets those same fields back to null. The
 * constructor must run first, and unbind may run only once per binding.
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

public class TeacherLiveClassStudentEndAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays non-null until unbind, which uses null here to mark
   * the binding as cleared.
   */
  private TeacherLiveClassStudentEndAdapter.ViewHolder target;

  @UiThread
  public TeacherLiveClassStudentEndAdapter$ViewHolder_ViewBinding(
      TeacherLiveClassStudentEndAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, with the quoted
    // field text in the message, so a layout change breaks the row at bind time rather than at
    // first use.
    target.imageLiveClass = Utils.findRequiredViewAsType(source, R.id.image_live_class, "field 'imageLiveClass'", ImageView.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewSeat = Utils.findRequiredViewAsType(source, R.id.text_view_seat, "field 'textViewSeat'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    // buttonBook is looked up as a TextView, so the layout may use a TextView or any subclass of
    // it under that id.
    target.buttonBook = Utils.findRequiredViewAsType(source, R.id.button_book, "field 'buttonBook'", TextView.class);
    target.rlViewCourse = Utils.findRequiredViewAsType(source, R.id.rl_view_course, "field 'rlViewCourse'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveClassStudentEndAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeat call hits the check
    // above even if clearing were interrupted.
    this.target = null;

    // Nulling every bound field lets the holder outlive its views without keeping them in memory.
    target.imageLiveClass = null;
    target.imageViewDelete = null;
    target.rlImage = null;
    target.textViewClass = null;
    target.textViewSubject = null;
    target.textViewTopic = null;
    target.textViewDate = null;
    target.textViewSeat = null;
    target.textViewAmount = null;
    target.buttonBook = null;
    target.rlViewCourse = null;
    target.rlMain = null;
  }
}
