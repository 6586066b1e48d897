/*
 * Wires ProfileFragment's profile screen to its layout. The constructor looks up each view by id
 * and assigns it to the fragment field of matching type, throwing if an id is absent or the type
 * does not match. Four views also get DebouncingOnClickListeners: the two edit texts, the
 * image-edit layout and the change text. All four forward to the single target.onViewClicked,
 * which receives the clicked view. This class keeps its own references to those four views so that
 * unbind, after nulling every fragment field, can still detach their listeners.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * These four references survive the nulling of the fragment fields in unbind, so they are what
   * lets the listeners be removed.
   */
  private View textViewEditView;
  private View textViewEduInfoEditView;
  private View rlImageEditView;
  private View textViewChangeView;

  /**
   * Runs on the UI thread. After construction, every listed fragment field is non-null until
   * unbind.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast. A missing id or a wrong class ends
    // in an exception whose message names the quoted field.
    target.profile = Utils.findRequiredViewAsType(source, R.id.profile, "field 'profile'", CircleImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textViewNameStudent = Utils.findRequiredViewAsType(source, R.id.text_view_name_student, "field 'textViewNameStudent'", TextView.class);
    target.imagePhone = Utils.findRequiredViewAsType(source, R.id.image_phone, "field 'imagePhone'", ImageView.class);
    target.textViewPhoneNumber = Utils.findRequiredViewAsType(source, R.id.text_view_phone_number, "field 'textViewPhoneNumber'", TextView.class);
    target.textViewLebel = Utils.findRequiredViewAsType(source, R.id.text_view_lebel, "field 'textViewLebel'", TextView.class);
    // A temporary for each clickable view: it is looked up, cast into the fragment field and saved
    // for unbind.
    View view;
    // The lookup is split from the cast so that its error text names both the field and the
    // onViewClicked handler that depends on it.
    view = Utils.findRequiredView(source, R.id.text_view_edit, "field 'textViewEdit' and method 'onViewClicked'");
    target.textViewEdit = Utils.castView(view, R.id.text_view_edit, "field 'textViewEdit'", TextView.class);
    textViewEditView = view;
    // DebouncingOnClickListener ignores clicks that come before the previous click's deferred
    // re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can branch on its id to tell the four sources
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.rlProfileInfo = Utils.findRequiredViewAsType(source, R.id.rl_profile_info, "field 'rlProfileInfo'", RelativeLayout.class);
    // The divider fields are plain View, so no cast is needed and findRequiredView is enough.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.imageContact = Utils.findRequiredViewAsType(source, R.id.image_contact, "field 'imageContact'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
    target.textViewLebelName = Utils.findRequiredViewAsType(source, R.id.text_view_lebel_name, "field 'textViewLebelName'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.imageEmail = Utils.findRequiredViewAsType(source, R.id.image_email, "field 'imageEmail'", ImageView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
    target.textViewLebelEmail = Utils.findRequiredViewAsType(source, R.id.text_view_lebel_email, "field 'textViewLebelEmail'", TextView.class);
    target.rlGmail = Utils.findRequiredViewAsType(source, R.id.rl_gmail, "field 'rlGmail'", RelativeLayout.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line_3, "field 'viewLine3'");
    target.imageGender = Utils.findRequiredViewAsType(source, R.id.image_gender, "field 'imageGender'", ImageView.class);
    target.textViewGender = Utils.findRequiredViewAsType(source, R.id.text_view_gender, "field 'textViewGender'", TextView.class);
    target.textViewLebelGender = Utils.findRequiredViewAsType(source, R.id.text_view_lebel_gender, "field 'textViewLebelGender'", TextView.class);
    target.rlGender = Utils.findRequiredViewAsType(source, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line_4, "field 'viewLine4'");
    target.imageLocation = Utils.findRequiredViewAsType(source, R.id.image_location, "field 'imageLocation'", ImageView.class);
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.text_view_location, "field 'textViewLocation'", TextView.class);
    target.textViewLebelLocation = Utils.findRequiredViewAsType(source, R.id.text_view_lebel_location, "field 'textViewLebelLocation'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.viewLine5 = Utils.findRequiredView(source, R.id.view_line_5, "field 'viewLine5'");
    target.imageBirtdate = Utils.findRequiredViewAsType(source, R.id.image_birtdate, "field 'imageBirtdate'", ImageView.class);
    target.textViewBirthdate = Utils.findRequiredViewAsType(source, R.id.text_view_birthdate, "field 'textViewBirthdate'", TextView.class);
    target.textViewLebelBirthdate = Utils.findRequiredViewAsType(source, R.id.text_view_lebel_birthdate, "field 'textViewLebelBirthdate'", TextView.class);
    target.rlDateOfBirth = Utils.findRequiredViewAsType(source, R.id.rl_date_of_birth, "field 'rlDateOfBirth'", RelativeLayout.class);
    // The same lookup, cast, save and listener steps as for text_view_edit, for the education-info
    // edit action.
    view = Utils.findRequiredView(source, R.id.text_view_edu_info_edit, "field 'textViewEduInfoEdit' and method 'onViewClicked'");
    target.textViewEduInfoEdit = Utils.castView(view, R.id.text_view_edu_info_edit, "field 'textViewEduInfoEdit'", TextView.class);
    textViewEduInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProfileEduInfo = Utils.findRequiredViewAsType(source, R.id.rl_profile_edu_info, "field 'rlProfileEduInfo'", RelativeLayout.class);
    target.viewLine6 = Utils.findRequiredView(source, R.id.view_line_6, "field 'viewLine6'");
    target.imageEducationInfo = Utils.findRequiredViewAsType(source, R.id.image_education_info, "field 'imageEducationInfo'", ImageView.class);
    target.textViewClassCourse = Utils.findRequiredViewAsType(source, R.id.text_view_class_course, "field 'textViewClassCourse'", TextView.class);
    target.textViewLebelEducation = Utils.findRequiredViewAsType(source, R.id.text_view_lebel_education, "field 'textViewLebelEducation'", TextView.class);
    target.rlNameEducationInfo = Utils.findRequiredViewAsType(source, R.id.rl_name_education_info, "field 'rlNameEducationInfo'", RelativeLayout.class);
    target.viewLine7 = Utils.findRequiredView(source, R.id.view_line_7, "field 'viewLine7'");
    target.imageEducationUniversity = Utils.findRequiredViewAsType(source, R.id.image_education_university, "field 'imageEducationUniversity'", ImageView.class);
    target.textViewClassUniversity = Utils.findRequiredViewAsType(source, R.id.text_view_class_university, "field 'textViewClassUniversity'", TextView.class);
    target.textViewLebelUniversity = Utils.findRequiredViewAsType(source, R.id.text_view_lebel_university, "field 'textViewLebelUniversity'", TextView.class);
    target.rlNameEducationUniversity = Utils.findRequiredViewAsType(source, R.id.rl_name_education_university, "field 'rlNameEducationUniversity'", RelativeLayout.class);
    // The image-edit target is a RelativeLayout, so the whole container, not just a text, is
    // clickable.
    view = Utils.findRequiredView(source, R.id.rl_image_edit, "field 'rlImageEdit' and method 'onViewClicked'");
    target.rlImageEdit = Utils.castView(view, R.id.rl_image_edit, "field 'rlImageEdit'", RelativeLayout.class);
    rlImageEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view. Like the other three, its click goes to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.text_view_change, "field 'textViewChange' and method 'onViewClicked'");
    target.textViewChange = Utils.castView(view, R.id.text_view_change, "field 'textViewChange'", TextView.class);
    textViewChangeView = view;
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
    ProfileFragment target = this.target;
    // The target is cleared on the first call, so a second unbind fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding the destroyed view hierarchy after
    // its view is gone.
    target.profile = null;
    target.imageView2 = null;
    target.textViewNameStudent = null;
    target.imagePhone = null;
    target.textViewPhoneNumber = null;
    target.textViewLebel = null;
    target.textViewEdit = null;
    target.rlProfileInfo = null;
    target.viewLine = null;
    target.imageContact = null;
    target.textViewName = null;
    target.textViewLebelName = null;
    target.rlName = null;
    target.viewLine2 = null;
    target.imageEmail = null;
    target.textViewEmail = null;
    target.textViewLebelEmail = null;
    target.rlGmail = null;
    target.viewLine3 = null;
    target.imageGender = null;
    target.textViewGender = null;
    target.textViewLebelGender = null;
    target.rlGender = null;
    target.viewLine4 = null;
    target.imageLocation = null;
    target.textViewLocation = null;
    target.textViewLebelLocation = null;
    target.rlLocation = null;
    target.viewLine5 = null;
    target.imageBirtdate = null;
    target.textViewBirthdate = null;
    target.textViewLebelBirthdate = null;
    target.rlDateOfBirth = null;
    target.textViewEduInfoEdit = null;
    target.rlProfileEduInfo = null;
    target.viewLine6 = null;
    target.imageEducationInfo = null;
    target.textViewClassCourse = null;
    target.textViewLebelEducation = null;
    target.rlNameEducationInfo = null;
    target.viewLine7 = null;
    target.imageEducationUniversity = null;
    target.textViewClassUniversity = null;
    target.textViewLebelUniversity = null;
    target.rlNameEducationUniversity = null;
    target.rlImageEdit = null;
    target.textViewChange = null;

    // Each anonymous listener holds target, so removing it stops the views from keeping the
    // fragment reachable. Then the saved reference is dropped.
    textViewEditView.setOnClickListener(null);
    textViewEditView = null;
    textViewEduInfoEditView.setOnClickListener(null);
    textViewEduInfoEditView = null;
    rlImageEditView.setOnClickListener(null);
    rlImageEditView = null;
    textViewChangeView.setOnClickListener(null);
    textViewChangeView = null;
  }
}
