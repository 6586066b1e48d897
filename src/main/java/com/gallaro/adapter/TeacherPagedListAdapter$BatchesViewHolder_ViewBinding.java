/*
 * Connects each field of the teacher list row holder to its view in the row, and later detaches
 * them. ButterKnife.bind in the holder's constructor runs the constructor here, which fills all
 * ten fields. unbind reverses that once: the stored target is nulled, so a second call throws.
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

public class TeacherPagedListAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and nulled by unbind, which is
   * how a repeated unbind is detected.
   */
  private TeacherPagedListAdapter.BatchesViewHolder target;

  @UiThread
  public TeacherPagedListAdapter$BatchesViewHolder_ViewBinding(TeacherPagedListAdapter.BatchesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing or
    // wrongly typed view makes it throw, with the description string naming the field, so the row
    // layout must contain all ten ids.
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.text_view_location, "field 'textViewLocation'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.text_view_language, "field 'textViewLanguage'", TextView.class);
    target.textViewExp = Utils.findRequiredViewAsType(source, R.id.text_view_exp, "field 'textViewExp'", TextView.class);
    target.rlDataTeacher = Utils.findRequiredViewAsType(source, R.id.rl_data_teacher, "field 'rlDataTeacher'", RelativeLayout.class);
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.text_view_distance, "field 'textViewDistance'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.bookmark_image, "field 'bookmarkImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPagedListAdapter.BatchesViewHolder target = this.target;
    // Clearing target before the fields means any later unbind fails here instead of running again
    // on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views, so the holder must not
    // use them after this.
    target.textViewLocation = null;
    target.textViewClass = null;
    target.textViewLanguage = null;
    target.textViewExp = null;
    target.rlDataTeacher = null;
    target.imageViewTeacher = null;
    target.textViewName = null;
    target.textViewDistance = null;
    target.rating = null;
    target.bookmarkImage = null;
  }
}
