/*
 * Wires the student profile layout's views into the fields of a NewStudentProfileActivity and
 * sends clicks on five of them to its onViewClicked method, then undoes both in unbind. The
 * constructor looks up each view by resource id in a source view, which is the activity's decor
 * view by default, and assigns it to the matching field. For each clickable view it also keeps the
 * view in a private field, so its listener can be removed later. unbind may be called only once
 * after construction; it nulls the activity's view fields and detaches every stored listener.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewStudentProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private NewStudentProfileActivity target;

  /**
   * Kept only so unbind can clear the click listener on the profile-info edit text. The four view
   * fields below follow the same pattern for their own views.
   */
  private View profileInfoEditView;

  private View changeMobileNumberView;

  private View eduInfoEditView;

  private View changePasswordCardView;

  /**
   * There is no matching activity field for rl_image, so this is the only reference this binding
   * keeps to that view.
   */
  private View rlImageView;

  @UiThread
  public NewStudentProfileActivity_ViewBinding(NewStudentProfileActivity target) {
    // Searches from the window's decor view, which is the root of the content set with
    // setContentView, so this form only works after the layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStudentProfileActivity_ViewBinding(final NewStudentProfileActivity target, View source
      ) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, naming the field from the
    // given text, when the id is absent from source or the view is not the requested class. A
    // layout missing any of these ids therefore fails here, not later through a null field.
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", CircleImageView.class);
    target.textViewNameStudent = Utils.findRequiredViewAsType(source, R.id.text_view_name_student, "field 'textViewNameStudent'", TextView.class);
    target.rlImageEdit = Utils.findRequiredViewAsType(source, R.id.rl_image_edit, "field 'rlImageEdit'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Clickable views are fetched untyped first, so one reference can be both cast into the field
    // and given a listener. The description names the method as well, so an error message covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.text_view_profile_info_edit, "field 'textViewProfileInfoEdit' and method 'onViewClicked'");
    target.textViewProfileInfoEdit = Utils.castView(view, R.id.text_view_profile_info_edit, "field 'textViewProfileInfoEdit'", TextView.class);
    profileInfoEditView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on a previous one and
    // forwards the rest with the clicked view. Five views share onViewClicked, so it must tell
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewMobile = Utils.findRequiredViewAsType(source, R.id.image_view_mobile, "field 'imageViewMobile'", ImageView.class);
    target.textMobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'textMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_change_mobile_number, "field 'textViewChangeMobileNumber' and method 'onViewClicked'");
    target.textViewChangeMobileNumber = Utils.castView(view, R.id.text_view_change_mobile_number, "field 'textViewChangeMobileNumber'", TextView.class);
    changeMobileNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewEmail = Utils.findRequiredViewAsType(source, R.id.image_view_email, "field 'imageViewEmail'", ImageView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
    target.imageViewCity = Utils.findRequiredViewAsType(source, R.id.image_view_city, "field 'imageViewCity'", ImageView.class);
    target.textCity = Utils.findRequiredViewAsType(source, R.id.text_city, "field 'textCity'", TextView.class);
    target.imageViewDob = Utils.findRequiredViewAsType(source, R.id.image_view_dob, "field 'imageViewDob'", ImageView.class);
    target.textDob = Utils.findRequiredViewAsType(source, R.id.text_dob, "field 'textDob'", TextView.class);
    target.textCahngeDob = Utils.findRequiredViewAsType(source, R.id.text_cahnge_dob, "field 'textCahngeDob'", TextView.class);
    target.imageViewMale = Utils.findRequiredViewAsType(source, R.id.image_view_male, "field 'imageViewMale'", ImageView.class);
    target.textGender = Utils.findRequiredViewAsType(source, R.id.text_gender, "field 'textGender'", TextView.class);
    target.imageViewPassword = Utils.findRequiredViewAsType(source, R.id.image_view_password, "field 'imageViewPassword'", ImageView.class);
    target.textPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'textPassword'", TextView.class);
    // textViewChangePassword is bound as a field only. The change-password click is taken by the
    // card view bound further down.
    target.textViewChangePassword = Utils.findRequiredViewAsType(source, R.id.text_view_change_password, "field 'textViewChangePassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_edu_info_edit, "field 'textViewEduInfoEdit' and method 'onViewClicked'");
    target.textViewEduInfoEdit = Utils.castView(view, R.id.text_view_edu_info_edit, "field 'textViewEduInfoEdit'", TextView.class);
    eduInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewClassCourse = Utils.findRequiredViewAsType(source, R.id.image_view_class_course, "field 'imageViewClassCourse'", ImageView.class);
    target.textClassCourse = Utils.findRequiredViewAsType(source, R.id.text_class_course, "field 'textClassCourse'", TextView.class);
    target.imageViewUniversity = Utils.findRequiredViewAsType(source, R.id.image_view_university, "field 'imageViewUniversity'", ImageView.class);
    target.textUniversity = Utils.findRequiredViewAsType(source, R.id.text_university, "field 'textUniversity'", TextView.class);
    target.textViewDob = Utils.findRequiredViewAsType(source, R.id.text_view_dob, "field 'textViewDob'", TextView.class);
    target.textViewGender = Utils.findRequiredViewAsType(source, R.id.text_view_gender, "field 'textViewGender'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.text_view_address, "field 'textViewAddress'", TextView.class);
    target.textViewClassCourse = Utils.findRequiredViewAsType(source, R.id.text_view_class_course, "field 'textViewClassCourse'", TextView.class);
    target.textViewClassUniversity = Utils.findRequiredViewAsType(source, R.id.text_view_class_university, "field 'textViewClassUniversity'", TextView.class);
    target.textMobileNumber = Utils.findRequiredViewAsType(source, R.id.text_mobile_number, "field 'textMobileNumber'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    // Unlike the plain lookups above, this card is both a field and a click source, so it is cast
    // to CardView and also stored in changePasswordCardView.
    view = Utils.findRequiredView(source, R.id.card_view_change_password, "field 'cardViewChangePassword' and method 'onViewClicked'");
    target.cardViewChangePassword = Utils.castView(view, R.id.card_view_change_password, "field 'cardViewChangePassword'", CardView.class);
    changePasswordCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_image is bound for its click only, with no activity field, so its description mentions
    // the method alone.
    view = Utils.findRequiredView(source, R.id.rl_image, "method 'onViewClicked'");
    rlImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. Nulling it first
    // makes a repeated call fail with IllegalStateException instead of running twice.
    NewStudentProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no view references, and any later use of these
    // fields in the activity would throw NullPointerException.
    target.profile = null;
    target.textViewNameStudent = null;
    target.rlImageEdit = null;
    target.progress = null;
    target.textViewProfileInfoEdit = null;
    target.imageViewMobile = null;
    target.textMobile = null;
    target.textViewChangeMobileNumber = null;
    target.imageViewEmail = null;
    target.textEmail = null;
    target.imageViewCity = null;
    target.textCity = null;
    target.imageViewDob = null;
    target.textDob = null;
    target.textCahngeDob = null;
    target.imageViewMale = null;
    target.textGender = null;
    target.imageViewPassword = null;
    target.textPassword = null;
    target.textViewChangePassword = null;
    target.textViewEduInfoEdit = null;
    target.imageViewClassCourse = null;
    target.textClassCourse = null;
    target.imageViewUniversity = null;
    target.textUniversity = null;
    target.textViewDob = null;
    target.textViewGender = null;
    target.textViewEmail = null;
    target.textViewAddress = null;
    target.textViewClassCourse = null;
    target.textViewClassUniversity = null;
    target.textMobileNumber = null;
    target.toolbar = null;
    target.app = null;
    target.cardViewChangePassword = null;

    // Listeners are detached through the stored views because rl_image has no activity field and
    // the others have already been nulled on the target. Each anonymous listener captures the
    // activity, so leaving one attached would keep the activity reachable from its view.
    profileInfoEditView.setOnClickListener(null);
    profileInfoEditView = null;
    changeMobileNumberView.setOnClickListener(null);
    changeMobileNumberView = null;
    eduInfoEditView.setOnClickListener(null);
    eduInfoEditView = null;
    changePasswordCardView.setOnClickListener(null);
    changePasswordCardView = null;
    rlImageView.setOnClickListener(null);
    rlImageView = null;
  }
}
