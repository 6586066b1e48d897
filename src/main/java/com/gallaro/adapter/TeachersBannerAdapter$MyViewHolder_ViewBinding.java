/*
 * Connects the banner row holder's image and page number fields to their views, and detaches them.
 * ButterKnife.bind in the holder runs the constructor, which throws if either id is missing or has
 * another type. unbind clears the target first, so a second call throws, and then nulls both
 * fields.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeachersBannerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TeachersBannerAdapter.MyViewHolder target;

  @UiThread
  public TeachersBannerAdapter$MyViewHolder_ViewBinding(TeachersBannerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", ImageView.class);
    target.textViewPageNumber = Utils.findRequiredViewAsType(source, R.id.text_view_page_number, "field 'textViewPageNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersBannerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewTeacher = null;
    target.textViewPageNumber = null;
  }
}
