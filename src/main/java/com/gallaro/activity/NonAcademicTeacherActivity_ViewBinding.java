// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills twenty view fields of NonAcademicTeacherActivity from a root view and sets them back to
 * null on unbind. No click listeners are bound, so it keeps no view references of its own, and
 * unbind only touches the target.
 */
public class NonAcademicTeacherActivity_ViewBinding implements Unbinder {
  private NonAcademicTeacherActivity target;

  @UiThread
  public NonAcademicTeacherActivity_ViewBinding(NonAcademicTeacherActivity target) {
    // The root is the window's decor view, so every field is searched across the whole window; the
    // activity must have its content view set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonAcademicTeacherActivity_ViewBinding(NonAcademicTeacherActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class throws
    // IllegalStateException naming the field, so field types and the layout must match.
    target.buttonMessage = Utils.findRequiredViewAsType(source, R.id.button_message, "field 'buttonMessage'", Button.class);
    target.buttonCall = Utils.findRequiredViewAsType(source, R.id.button_call, "field 'buttonCall'", Button.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.text_view_distance, "field 'textViewDistance'", TextView.class);
    target.textViewCurrentStrength = Utils.findRequiredViewAsType(source, R.id.text_view_current_strength, "field 'textViewCurrentStrength'", TextView.class);
    target.textViewMoreConversation = Utils.findRequiredViewAsType(source, R.id.text_view_more_conversation, "field 'textViewMoreConversation'", TextView.class);
    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.text_view_rating, "field 'textViewRating'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // container is found as a ViewPager, and tabs above as a TabLayout; both are only bound here
    // and not connected to each other.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.rlCall = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.imageViewInstituite = Utils.findRequiredViewAsType(source, R.id.image_view_instituite, "field 'imageViewInstituite'", ImageView.class);
    // imageViewTutor is cast to CircleImageView, so the layout must use that class for
    // image_view_tutor.
    target.imageViewTutor = Utils.findRequiredViewAsType(source, R.id.image_view_tutor, "field 'imageViewTutor'", CircleImageView.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);
    target.textViewTeacherType = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_type, "field 'textViewTeacherType'", TextView.class);
    target.rlImageData = Utils.findRequiredViewAsType(source, R.id.rl_image_data, "field 'rlImageData'", RelativeLayout.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonAcademicTeacherActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped first, so any later call hits the check above.
    this.target = null;

    // Every field is nulled so the activity no longer holds its views. Code that reads these
    // fields after unbind gets null.
    target.buttonMessage = null;
    target.buttonCall = null;
    target.textViewDistance = null;
    target.textViewCurrentStrength = null;
    target.textViewMoreConversation = null;
    target.textViewRating = null;
    target.tabs = null;
    target.container = null;
    target.rlCall = null;
    target.llButton = null;
    target.llData = null;
    target.imageViewInstituite = null;
    target.imageViewTutor = null;
    target.app = null;
    target.toolbarLayout = null;
    target.toolbar = null;
    target.mainLayout = null;
    target.textViewTeacherType = null;
    target.rlImageData = null;
    target.textViewTeacherName = null;
  }
}
