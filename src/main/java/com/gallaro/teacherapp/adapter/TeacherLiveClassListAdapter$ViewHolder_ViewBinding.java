/*
 * Wires the row views of a live-class list holder to its fields, and later releases them. The
 * constructor looks up each view in the row by its resource id, checks its type and stores it in
 * the matching holder field. unbind reverses this. The binding keeps the holder as its target
 * between the two calls, so unbind can succeed only once.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherLiveClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TeacherLiveClassListAdapter.ViewHolder target;

  @UiThread
  public TeacherLiveClassListAdapter$ViewHolder_ViewBinding(TeacherLiveClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist in source and to have the given type, or it throws.
    // The quoted text names the field in that error. buttonBook is bound as a TextView, so the row
    // view only needs to be a TextView; a Button also qualifies as one.
    target.imageLiveClass = Utils.findRequiredViewAsType(source, R.id.image_live_class, "field 'imageLiveClass'", ImageView.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'imageViewDelete'", ImageView.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.image_view_share, "field 'imageViewShare'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewTopic = Utils.findRequiredViewAsType(source, R.id.text_view_topic, "field 'textViewTopic'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewSeat = Utils.findRequiredViewAsType(source, R.id.text_view_seat, "field 'textViewSeat'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    target.buttonBook = Utils.findRequiredViewAsType(source, R.id.button_book, "field 'buttonBook'", TextView.class);
    target.rlViewCourse = Utils.findRequiredViewAsType(source, R.id.rl_view_course, "field 'rlViewCourse'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveClassListAdapter.ViewHolder target = this.target;
    // A second unbind throws here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to the row's views after
    // unbinding.
    target.imageLiveClass = null;
    target.imageViewDelete = null;
    target.imageViewShare = null;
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
