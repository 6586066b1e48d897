/*
 * Attaches the five views of a student row to a LiveClassStudentListAdapter.ViewHolder and later
 * detaches them. The constructor throws if any id is missing from source or names a view of
 * another type, including the CircleImageView used for the picture. unbind nulls target first, so
 * a second call throws IllegalStateException.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveClassStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiveClassStudentListAdapter.ViewHolder target;

  @UiThread
  public LiveClassStudentListAdapter$ViewHolder_ViewBinding(
      LiveClassStudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profilePic'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", TextView.class);
    target.staracheiverIcon = Utils.findRequiredViewAsType(source, R.id.staracheiver_icon, "field 'staracheiverIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassStudentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer refers to the row's views.
    target.profilePic = null;
    target.name = null;
    target.className = null;
    target.contactNumber = null;
    target.staracheiverIcon = null;
  }
}
