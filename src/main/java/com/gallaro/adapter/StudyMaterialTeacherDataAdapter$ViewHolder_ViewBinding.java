/*
 * Fills the five view fields of a top rated teacher row holder, including the round author image,
 * by looking each one up by id with a type check, and sets them to null on unbind. Binding runs on
 * the UI thread, and a second unbind throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyMaterialTeacherDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null once unbind has run, which makes a repeated unbind fail.
   */
  private StudyMaterialTeacherDataAdapter.ViewHolder target;

  @UiThread
  public StudyMaterialTeacherDataAdapter$ViewHolder_ViewBinding(StudyMaterialTeacherDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws and names the field if the id is absent from the row or the view has another type.
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", CircleImageView.class);
    target.rlTeacher = Utils.findRequiredViewAsType(source, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMaterialTeacherDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are emptied, so a second call stops at the exception above.
    this.target = null;

    target.ivAuthor = null;
    target.rlTeacher = null;
    target.tvRating = null;
    target.tvName = null;
    target.rlMain = null;
  }
}
