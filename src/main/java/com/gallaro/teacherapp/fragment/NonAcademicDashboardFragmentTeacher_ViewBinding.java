/*
 * Binds the dashboard fragment's layout to its fields and click handling through Butter Knife. The
 * constructor looks up each required view in the given source view and stores typed references on
 * the fragment. It also attaches a debouncing click listener to ten views, and each one forwards
 * the clicked view to the fragment's single onViewClicked method. Views that carry a listener are
 * also kept in private fields here, so unbind can detach them later. unbind nulls every reference
 * the constructor set and removes every listener; a second call throws.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NonAcademicDashboardFragmentTeacher_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks this binding as already cleared, which
   * is what makes a second unbind call fail.
   */
  private NonAcademicDashboardFragmentTeacher target;

  /**
   * Each of these ten View fields keeps the raw view that got a click listener, so unbind can
   * remove the listener without going through the fragment. This includes the star event and
   * students layouts, which have no field on the fragment.
   */
  private View shareProfileView;

  private View progressBarSmallView;

  private View tvSupportView;

  private View fabEditImageView;

  private View teacherImageLayoutView;

  private View rlActivityView;

  private View rlOperationalHourView;

  private View starAchieversLayoutView;

  private View starEventLayoutView;

  private View studentsLayoutView;

  /**
   * Must run on the main thread with the inflated root as source. Each lookup throws
   * IllegalStateException, whose message includes the quoted description, when the id is absent or
   * the view is not of the requested class. Assignments happen in order, so a failure part way
   * leaves earlier fragment fields set and later ones untouched.
   */
  @UiThread
  public NonAcademicDashboardFragmentTeacher_ViewBinding(
      final NonAcademicDashboardFragmentTeacher target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the untyped lookup, so the same object can be cast
    // for the fragment field and also saved for listener removal.
    View view;
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
    // For views that are both fields and click targets, the lookup and the cast are split; the
    // description names both the field and the method, so a missing view is reported against
    // either use.
    view = Utils.findRequiredView(source, R.id.share_profile, "field 'shareProfile' and method 'onViewClicked'");
    target.shareProfile = Utils.castView(view, R.id.share_profile, "field 'shareProfile'", ImageView.class);
    shareProfileView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables
    // clicking after the previous one. That guard is shared by all such listeners, so a fast
    // double tap on, say, share and then support delivers only the share click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's final target parameter, not the field, so it keeps calling
        // the fragment even after unbind clears this.target; only removing the listener stops it.
        target.onViewClicked(p0);
      }
    });
    // The small progress bar is a click target too and reaches the same handler, so onViewClicked
    // must tell views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.progressBarSmall, "field 'progressBarSmall' and method 'onViewClicked'");
    target.progressBarSmall = Utils.castView(view, R.id.progressBarSmall, "field 'progressBarSmall'", ProgressBar.class);
    progressBarSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields use one combined find-and-cast call, because no listener is attached and the
    // raw view need not be kept.
    target.tvProfilePercentage = Utils.findRequiredViewAsType(source, R.id.tv_profile_percentage, "field 'tvProfilePercentage'", TextView.class);
    target.rlPro = Utils.findRequiredViewAsType(source, R.id.rl_pro, "field 'rlPro'", RelativeLayout.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClicked'");
    target.tvSupport = Utils.castView(view, R.id.tv_support, "field 'tvSupport'", TextView.class);
    tvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_edit_image, "field 'fabEditImage' and method 'onViewClicked'");
    target.fabEditImage = Utils.castView(view, R.id.fab_edit_image, "field 'fabEditImage'", FloatingActionButton.class);
    fabEditImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_image_layout, "field 'teacherImageLayout' and method 'onViewClicked'");
    target.teacherImageLayout = Utils.castView(view, R.id.teacher_image_layout, "field 'teacherImageLayout'", RelativeLayout.class);
    teacherImageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.textViewMobile = Utils.findRequiredViewAsType(source, R.id.text_view_mobile, "field 'textViewMobile'", TextView.class);
    target.teacherTypeTv = Utils.findRequiredViewAsType(source, R.id.teacher_type_tv, "field 'teacherTypeTv'", TextView.class);
    target.tvDeactive = Utils.findRequiredViewAsType(source, R.id.tv_deactive, "field 'tvDeactive'", TextView.class);
    // The view with id ll_profile_pic must be a RelativeLayout, or the cast throws
    // IllegalStateException and binding stops here.
    target.llProfilePic = Utils.findRequiredViewAsType(source, R.id.ll_profile_pic, "field 'llProfilePic'", RelativeLayout.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total_view, "field 'totalView'", TextView.class);
    target.totalBookMark = Utils.findRequiredViewAsType(source, R.id.total_book_mark, "field 'totalBookMark'", TextView.class);
    target.tableLlVisit = Utils.findRequiredViewAsType(source, R.id.table_ll_visit, "field 'tableLlVisit'", TableLayout.class);
    target.avrageVote = Utils.findRequiredViewAsType(source, R.id.avrage_vote, "field 'avrageVote'", TextView.class);
    target.totatVotes = Utils.findRequiredViewAsType(source, R.id.totat_votes, "field 'totatVotes'", TextView.class);
    target.lowerLayout = Utils.findRequiredViewAsType(source, R.id.lower_layout, "field 'lowerLayout'", LinearLayout.class);
    target.tvSubscribeNow = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_now, "field 'tvSubscribeNow'", TextView.class);
    target.rlProfileProgress = Utils.findRequiredViewAsType(source, R.id.rl_profile_progress, "field 'rlProfileProgress'", RelativeLayout.class);
    target.expertBatchLeftIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.expert_batch_left_icon_personal_details, "field 'expertBatchLeftIconPersonalDetails'", ImageView.class);
    target.expertBatchPersonalDetailsTv = Utils.findRequiredViewAsType(source, R.id.expert_batch_personal_details_tv, "field 'expertBatchPersonalDetailsTv'", TextView.class);
    target.expertBatchIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.expert_batch_icon_personal_details, "field 'expertBatchIconPersonalDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity, "field 'rlActivity' and method 'onViewClicked'");
    target.rlActivity = Utils.castView(view, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    rlActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveLeftIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.live_left_icon_personal_details, "field 'liveLeftIconPersonalDetails'", ImageView.class);
    target.liveAddPersonalDetailsTv = Utils.findRequiredViewAsType(source, R.id.live_add_personal_details_tv, "field 'liveAddPersonalDetailsTv'", TextView.class);
    target.liveNextIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.live_next_icon_personal_details, "field 'liveNextIconPersonalDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_operational_hour, "field 'rlOperationalHour' and method 'onViewClicked'");
    target.rlOperationalHour = Utils.castView(view, R.id.rl_operational_hour, "field 'rlOperationalHour'", RelativeLayout.class);
    rlOperationalHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconQues = Utils.findRequiredViewAsType(source, R.id.left_icon_ques, "field 'leftIconQues'", ImageView.class);
    target.addQuesTv = Utils.findRequiredViewAsType(source, R.id.add_ques_tv, "field 'addQuesTv'", TextView.class);
    target.nextIconQues = Utils.findRequiredViewAsType(source, R.id.next_icon_ques, "field 'nextIconQues'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.star_achievers_layout, "field 'starAchieversLayout' and method 'onViewClicked'");
    target.starAchieversLayout = Utils.castView(view, R.id.star_achievers_layout, "field 'starAchieversLayout'", RelativeLayout.class);
    starAchieversLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInner = Utils.findRequiredViewAsType(source, R.id.ll_inner, "field 'llInner'", LinearLayout.class);
    // The star event and students layouts are only click targets: the description mentions just
    // the method, nothing is assigned on the fragment, and the view stays reachable only through
    // the private field.
    view = Utils.findRequiredView(source, R.id.star_event_layout, "method 'onViewClicked'");
    starEventLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.students_layout, "method 'onViewClicked'");
    studentsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so a repeated call sees null and throws rather than touching
   * the views twice. Subclasses that override this must call it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    NonAcademicDashboardFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field drops the fragment's references to the view tree; fragment code
    // that runs after this must expect these fields to be null.
    target.backgroundImage = null;
    target.shareProfile = null;
    target.progressBarSmall = null;
    target.tvProfilePercentage = null;
    target.rlPro = null;
    target.tvComplete = null;
    target.tvSupport = null;
    target.progressBar = null;
    target.profileImage = null;
    target.rlPic = null;
    target.fabEditImage = null;
    target.teacherImageLayout = null;
    target.nameTextView = null;
    target.textViewMobile = null;
    target.teacherTypeTv = null;
    target.tvDeactive = null;
    target.llProfilePic = null;
    target.totalView = null;
    target.totalBookMark = null;
    target.tableLlVisit = null;
    target.avrageVote = null;
    target.totatVotes = null;
    target.lowerLayout = null;
    target.tvSubscribeNow = null;
    target.rlProfileProgress = null;
    target.expertBatchLeftIconPersonalDetails = null;
    target.expertBatchPersonalDetailsTv = null;
    target.expertBatchIconPersonalDetails = null;
    target.rlActivity = null;
    target.liveLeftIconPersonalDetails = null;
    target.liveAddPersonalDetailsTv = null;
    target.liveNextIconPersonalDetails = null;
    target.rlOperationalHour = null;
    target.leftIconQues = null;
    target.addQuesTv = null;
    target.nextIconQues = null;
    target.starAchieversLayout = null;
    target.llInner = null;

    // Listeners are removed separately because they hold the fragment through the captured
    // parameter. This also covers the star event and students layouts, which had no fragment field
    // to null. Each saved view is non-null here because the constructor assigns all ten before
    // returning.
    shareProfileView.setOnClickListener(null);
    shareProfileView = null;
    progressBarSmallView.setOnClickListener(null);
    progressBarSmallView = null;
    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
    fabEditImageView.setOnClickListener(null);
    fabEditImageView = null;
    teacherImageLayoutView.setOnClickListener(null);
    teacherImageLayoutView = null;
    rlActivityView.setOnClickListener(null);
    rlActivityView = null;
    rlOperationalHourView.setOnClickListener(null);
    rlOperationalHourView = null;
    starAchieversLayoutView.setOnClickListener(null);
    starAchieversLayoutView = null;
    starEventLayoutView.setOnClickListener(null);
    starEventLayoutView = null;
    studentsLayoutView.setOnClickListener(null);
    studentsLayoutView = null;
  }
}
