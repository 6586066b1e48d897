/*
 * Looks up each view field of an InstituteTeacherProfileActivity by id and casts it to its
 * declared type, then clears those fields again on unbind. The one-argument constructor searches
 * the activity window's decor view, while the two-argument one accepts any root view, so the
 * layout must already be in place before either runs. The binding holds the target only between
 * construction and unbind, and unbind may be called once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InstituteTeacherProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private InstituteTeacherProfileActivity target;

  @UiThread
  public InstituteTeacherProfileActivity_ViewBinding(InstituteTeacherProfileActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first or the lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstituteTeacherProfileActivity_ViewBinding(InstituteTeacherProfileActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is absent under source or the view is not of the given class, so
    // binding stops at that field and the fields after it stay unset.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.imageViewInstituite = Utils.findRequiredViewAsType(source, R.id.image_view_instituite, "field 'imageViewInstituite'", ImageView.class);
    // Bound as a CircleImageView rather than a plain ImageView, so the layout element with this id
    // must be of that class.
    target.imageViewTutor = Utils.findRequiredViewAsType(source, R.id.image_view_tutor, "field 'imageViewTutor'", CircleImageView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewTeacherType = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_type, "field 'textViewTeacherType'", TextView.class);
    target.rlImageData = Utils.findRequiredViewAsType(source, R.id.rl_image_data, "field 'rlImageData'", RelativeLayout.class);
    target.textViewTotalStudentWasRead = Utils.findRequiredViewAsType(source, R.id.text_view_total_student_was_read, "field 'textViewTotalStudentWasRead'", TextView.class);
    target.textViewCurrentStrength = Utils.findRequiredViewAsType(source, R.id.text_view_current_strength, "field 'textViewCurrentStrength'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.text_view_distance, "field 'textViewDistance'", TextView.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.text_view_rating, "field 'textViewRating'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.buttonCall = Utils.findRequiredViewAsType(source, R.id.button_call, "field 'buttonCall'", Button.class);
    target.buttonMessage = Utils.findRequiredViewAsType(source, R.id.button_message, "field 'buttonMessage'", Button.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.textViewMoreConversation = Utils.findRequiredViewAsType(source, R.id.text_view_more_conversation, "field 'textViewMoreConversation'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.rlCall = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstituteTeacherProfileActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding drops its reference to the activity and marks itself as used.
    this.target = null;

    // After this point any code reading these fields on the activity gets null rather than a view.
    target.mainLayout = null;
    target.imageViewInstituite = null;
    target.imageViewTutor = null;
    target.textViewTeacherName = null;
    target.textViewTeacherType = null;
    target.rlImageData = null;
    target.textViewTotalStudentWasRead = null;
    target.textViewCurrentStrength = null;
    target.llData = null;
    target.textViewDistance = null;
    target.textViewRating = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.tabs = null;
    target.app = null;
    target.buttonCall = null;
    target.buttonMessage = null;
    target.llButton = null;
    target.textViewMoreConversation = null;
    target.container = null;
    target.rlCall = null;
  }
}
