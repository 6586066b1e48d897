/*
 * Connects the text fields, progress bar, profile image and layout views of
 * NewPersonalDetailsActivityTeacher to its fields by id, and routes taps on the experience field
 * to the activity's onViewClicked. The tapped view is also kept in expEtView so that unbind can
 * remove its listener. unbind clears every field and throws if it is called twice.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewPersonalDetailsActivityTeacher_ViewBinding implements Unbinder {
  private NewPersonalDetailsActivityTeacher target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was set on.
   */
  private View expEtView;

  @UiThread
  public NewPersonalDetailsActivityTeacher_ViewBinding(NewPersonalDetailsActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonalDetailsActivityTeacher_ViewBinding(final NewPersonalDetailsActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    target.etAboutYourSelf = Utils.findRequiredViewAsType(source, R.id.et_about_your_self, "field 'etAboutYourSelf'", EditText.class);
    target.etVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_video_url, "field 'etVideoUrl'", EditText.class);
    // Looked up first as a plain View, so one reference serves both the click listener and the
    // typed field cast on the next line.
    view = Utils.findRequiredView(source, R.id.exp_et, "field 'expEt' and method 'onViewClicked'");
    target.expEt = Utils.castView(view, R.id.exp_et, "field 'expEt'", EditText.class);
    expEtView = view;
    // DebouncingOnClickListener lets only one of several quick successive taps through, so a burst
    // of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.fabEditImage = Utils.findRequiredViewAsType(source, R.id.fab_edit_image, "field 'fabEditImage'", FloatingActionButton.class);
    target.teacherImageLayout = Utils.findRequiredViewAsType(source, R.id.teacher_image_layout, "field 'teacherImageLayout'", RelativeLayout.class);
    target.llProfilePic = Utils.findRequiredViewAsType(source, R.id.ll_profile_pic, "field 'llProfilePic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPersonalDetailsActivityTeacher target = this.target;
    // target becomes null just below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAboutYourSelf = null;
    target.etVideoUrl = null;
    target.expEt = null;
    target.progressBar = null;
    target.profileImage = null;
    target.rlPic = null;
    target.fabEditImage = null;
    target.teacherImageLayout = null;
    target.llProfilePic = null;

    // Removes the listener, which holds target, so the view no longer refers to the activity after
    // unbinding.
    expEtView.setOnClickListener(null);
    expEtView = null;
  }
}
