/*
 * Connects the twelve views of a popular-teacher row holder to the views in its layout, and clears
 * all twelve references on unbind. Each lookup checks that the id exists in the row and, for typed
 * fields, that the view has the declared class, and throws with a message naming the field
 * otherwise.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class PopularTeacherAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which marks the binding as spent.
   */
  private PopularTeacherAdapter.MyViewHolder target;

  @UiThread
  public PopularTeacherAdapter$MyViewHolder_ViewBinding(PopularTeacherAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'imageViewUser'", ImageView.class);
    target.rlTeacherImage = Utils.findRequiredViewAsType(source, R.id.rl_teacher_image, "field 'rlTeacherImage'", RelativeLayout.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewExperience = Utils.findRequiredViewAsType(source, R.id.text_view_experience, "field 'textViewExperience'", TextView.class);
    target.textViewExperienceValue = Utils.findRequiredViewAsType(source, R.id.text_view_experience_value, "field 'textViewExperienceValue'", TextView.class);
    // viewLine is a plain View, so only its presence is checked and no class check is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.buttonBook = Utils.findRequiredViewAsType(source, R.id.button_book, "field 'buttonBook'", Button.class);
    target.imageViewVideo = Utils.findRequiredViewAsType(source, R.id.image_view_video, "field 'imageViewVideo'", ImageView.class);
    target.textViewLike = Utils.findRequiredViewAsType(source, R.id.text_view_like, "field 'textViewLike'", TextView.class);
    target.textViewViews = Utils.findRequiredViewAsType(source, R.id.text_view_views, "field 'textViewViews'", TextView.class);
    target.textViewDuration = Utils.findRequiredViewAsType(source, R.id.text_view_duration, "field 'textViewDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularTeacherAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its view references even if the holder itself is
    // kept alive.
    target.imageViewUser = null;
    target.rlTeacherImage = null;
    target.textViewTeacherName = null;
    target.textViewSubject = null;
    target.textViewExperience = null;
    target.textViewExperienceValue = null;
    target.viewLine = null;
    target.buttonBook = null;
    target.imageViewVideo = null;
    target.textViewLike = null;
    target.textViewViews = null;
    target.textViewDuration = null;
  }
}
