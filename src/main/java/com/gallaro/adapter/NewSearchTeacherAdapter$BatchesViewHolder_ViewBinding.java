/*
 * Binds each view field of a NewSearchTeacherAdapter.BatchesViewHolder to its view in an inflated
 * row, and later releases those references. The constructor looks up every view by id under the
 * given source view and assigns it to the matching holder field. unbind drops the holder and nulls
 * every field, and it may run only once per binding.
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

public class NewSearchTeacherAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewSearchTeacherAdapter.BatchesViewHolder target;

  @UiThread
  public NewSearchTeacherAdapter$BatchesViewHolder_ViewBinding(NewSearchTeacherAdapter.BatchesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the given class, so the row layout must contain all eleven ids.
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.text_view_location, "field 'textViewLocation'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.text_view_language, "field 'textViewLanguage'", TextView.class);
    target.textViewExp = Utils.findRequiredViewAsType(source, R.id.text_view_exp, "field 'textViewExp'", TextView.class);
    target.rlDataTeacher = Utils.findRequiredViewAsType(source, R.id.rl_data_teacher, "field 'rlDataTeacher'", RelativeLayout.class);
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
    target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.bookmark_image, "field 'bookmarkImage'", ImageView.class);
    target.imageViewTeacherLayout = Utils.findRequiredViewAsType(source, R.id.image_view_teacher_layout, "field 'imageViewTeacherLayout'", RelativeLayout.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.text_view_distance, "field 'textViewDistance'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchTeacherAdapter.BatchesViewHolder target = this.target;
    // Clearing target before nulling the fields means a repeated call throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLocation = null;
    target.textViewClass = null;
    target.textViewLanguage = null;
    target.textViewExp = null;
    target.rlDataTeacher = null;
    target.imageViewTeacher = null;
    target.bookmarkImage = null;
    target.imageViewTeacherLayout = null;
    target.textViewName = null;
    target.textViewDistance = null;
    target.rating = null;
  }
}
