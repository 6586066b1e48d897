/*
 * Binds the five view fields of QueriesAdapterTeacher.MyViewHolder by id when constructed, using
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind() nulls
 * every bound field and the stored target.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QueriesAdapterTeacher$MyViewHolder_ViewBinding implements Unbinder {
  private QueriesAdapterTeacher.MyViewHolder target;

  @UiThread
  public QueriesAdapterTeacher$MyViewHolder_ViewBinding(QueriesAdapterTeacher.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageviewStudent = Utils.findRequiredViewAsType(source, R.id.imageview_student, "field 'imageviewStudent'", CircleImageView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.textViewMobile = Utils.findRequiredViewAsType(source, R.id.text_view_mobile, "field 'textViewMobile'", TextView.class);
    target.textViewBatchInfo = Utils.findRequiredViewAsType(source, R.id.text_view_batch_info, "field 'textViewBatchInfo'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueriesAdapterTeacher.MyViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewStudent = null;
    target.textViewStudentName = null;
    target.textViewMobile = null;
    target.textViewBatchInfo = null;
    target.card = null;
  }
}
