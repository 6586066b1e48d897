/*
 * Binds the views of NonAcadmicAbouMeFrgment's layout to its fields and clears them again on
 * unbind. The ids fall into named groups such as experience, video, email, timings, fees,
 * facility, map, teacher text, activities, gallery, achievements, sponsors, event and class
 * course. Most groups have a LinearLayout container, TextViews and often a plain View, and llMain
 * and progressBar stand apart. Every lookup is required: a missing id, or a view whose type
 * differs from the field's, makes the constructor throw IllegalStateException whose message
 * carries the quoted field string. unbind may be called once per binding.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.google.android.gms.maps.MapView;
import com.gallaro.R;

public class NonAcadmicAbouMeFrgment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets this to null, which marks the binding as
   * used.
   */
  private NonAcadmicAbouMeFrgment target;

  @UiThread
  public NonAcadmicAbouMeFrgment_ViewBinding(NonAcadmicAbouMeFrgment target, View source) {
    // Fields are filled in the order below; if a lookup throws, the fields before it keep their
    // new views and the rest keep their previous values.
    this.target = target;

    // Experience group: two TextViews and the LinearLayout llExp.
    target.textViewExpLable = Utils.findRequiredViewAsType(source, R.id.text_view_exp_lable, "field 'textViewExpLable'", TextView.class);
    target.textViewExp = Utils.findRequiredViewAsType(source, R.id.text_view_exp, "field 'textViewExp'", TextView.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    // Ids named view_ll_* and view_line_* are bound with findRequiredView, which only checks that
    // the view exists and keeps it as a plain View with no cast.
    target.viewLlIntroDuctoryVideo = Utils.findRequiredView(source, R.id.view_ll_intro_ductory_video, "field 'viewLlIntroDuctoryVideo'");
    target.textViewVideo = Utils.findRequiredViewAsType(source, R.id.text_view_video, "field 'textViewVideo'", TextView.class);
    target.textViewVideoLable = Utils.findRequiredViewAsType(source, R.id.text_view_video_lable, "field 'textViewVideoLable'", TextView.class);
    target.llIntroDuctoryVideo = Utils.findRequiredViewAsType(source, R.id.ll_intro_ductory_video, "field 'llIntroDuctoryVideo'", LinearLayout.class);
    // Email group: a plain View, the email TextView and the LinearLayout llEmail.
    target.viewLlEmail = Utils.findRequiredView(source, R.id.view_ll_email, "field 'viewLlEmail'");
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    // The timings and fees groups have no plain View, only two TextViews and a LinearLayout each.
    target.textViewTimings = Utils.findRequiredViewAsType(source, R.id.text_view_timings, "field 'textViewTimings'", TextView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    target.llTimings = Utils.findRequiredViewAsType(source, R.id.ll_timings, "field 'llTimings'", LinearLayout.class);
    target.textViewFeesRange = Utils.findRequiredViewAsType(source, R.id.text_view_fees_range, "field 'textViewFeesRange'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.llFeesRange = Utils.findRequiredViewAsType(source, R.id.ll_fees_range, "field 'llFeesRange'", LinearLayout.class);
    // In the facility group, R.id.tag_group_facility must be a TagView from the
    // com.cunoraz.tagview library, or the cast fails.
    target.viewLineFacility = Utils.findRequiredView(source, R.id.view_line_facility, "field 'viewLineFacility'");
    target.textViewFacility = Utils.findRequiredViewAsType(source, R.id.text_view_facility, "field 'textViewFacility'", TextView.class);
    target.tagGroupFacility = Utils.findRequiredViewAsType(source, R.id.tag_group_facility, "field 'tagGroupFacility'", TagView.class);
    target.llFacility = Utils.findRequiredViewAsType(source, R.id.ll_facility, "field 'llFacility'", LinearLayout.class);
    // Map group: two TextViews and a Google Maps MapView, with llMap as the container.
    target.viewLlMap = Utils.findRequiredView(source, R.id.view_ll_map, "field 'viewLlMap'");
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.text_view_location, "field 'textViewLocation'", TextView.class);
    target.textViewLocationValue = Utils.findRequiredViewAsType(source, R.id.text_view_location_value, "field 'textViewLocationValue'", TextView.class);
    // If R.id.mapview were declared as another view type, this line would throw
    // IllegalStateException mentioning field 'mapview'.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    // Teacher group: one plain View, four TextViews and the LinearLayout llTeacherAbout.
    target.viewLlTeacherAbout = Utils.findRequiredView(source, R.id.view_ll_teacher_about, "field 'viewLlTeacherAbout'");
    target.textViewLableTeacherDesk = Utils.findRequiredViewAsType(source, R.id.text_view_lable_teacher_desk, "field 'textViewLableTeacherDesk'", TextView.class);
    target.textViewTeacherDeskTitle = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_desk_title, "field 'textViewTeacherDeskTitle'", TextView.class);
    target.textViewTeacherAboutTeacher = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_about_teacher, "field 'textViewTeacherAboutTeacher'", TextView.class);
    target.textViewTeacherViewLife = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_view_life, "field 'textViewTeacherViewLife'", TextView.class);
    target.llTeacherAbout = Utils.findRequiredViewAsType(source, R.id.ll_teacher_about, "field 'llTeacherAbout'", LinearLayout.class);
    // The activities group adds a Button beside its RecyclerView; buttonViewAllActivities is the
    // only Button bound in this class.
    target.viewLlActivites = Utils.findRequiredView(source, R.id.view_ll_activites, "field 'viewLlActivites'");
    target.textViewActivities = Utils.findRequiredViewAsType(source, R.id.text_view_activities, "field 'textViewActivities'", TextView.class);
    target.buttonViewAllActivities = Utils.findRequiredViewAsType(source, R.id.button_view_all_activities, "field 'buttonViewAllActivities'", Button.class);
    target.recyclerViewActivities = Utils.findRequiredViewAsType(source, R.id.recycler_view_activities, "field 'recyclerViewActivities'", RecyclerView.class);
    target.llActivites = Utils.findRequiredViewAsType(source, R.id.ll_activites, "field 'llActivites'", LinearLayout.class);
    // The gallery, achievements, sponsors and event groups share one shape: a plain View, a
    // TextView, a RecyclerView and a LinearLayout.
    target.viewLlGallery = Utils.findRequiredView(source, R.id.view_ll_gallery, "field 'viewLlGallery'");
    target.textViewGallery = Utils.findRequiredViewAsType(source, R.id.text_view_gallery, "field 'textViewGallery'", TextView.class);
    target.recyclerViewGallery = Utils.findRequiredViewAsType(source, R.id.recycler_view_gallery, "field 'recyclerViewGallery'", RecyclerView.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.viewLineAchievements = Utils.findRequiredView(source, R.id.view_line_achievements, "field 'viewLineAchievements'");
    target.textViewAchievements = Utils.findRequiredViewAsType(source, R.id.text_view_achievements, "field 'textViewAchievements'", TextView.class);
    target.recyclerViewAchievements = Utils.findRequiredViewAsType(source, R.id.recycler_view_achievements, "field 'recyclerViewAchievements'", RecyclerView.class);
    target.llAchievements = Utils.findRequiredViewAsType(source, R.id.ll_achievements, "field 'llAchievements'", LinearLayout.class);
    target.viewLineSponsors = Utils.findRequiredView(source, R.id.view_line_sponsors, "field 'viewLineSponsors'");
    target.textViewSponsors = Utils.findRequiredViewAsType(source, R.id.text_view_sponsors, "field 'textViewSponsors'", TextView.class);
    target.recyclerViewSponsors = Utils.findRequiredViewAsType(source, R.id.recycler_view_sponsors, "field 'recyclerViewSponsors'", RecyclerView.class);
    target.llSponsors = Utils.findRequiredViewAsType(source, R.id.ll_sponsors, "field 'llSponsors'", LinearLayout.class);
    target.viewLineEvent = Utils.findRequiredView(source, R.id.view_line_event, "field 'viewLineEvent'");
    target.textViewEvent = Utils.findRequiredViewAsType(source, R.id.text_view_event, "field 'textViewEvent'", TextView.class);
    target.recyclerViewEvent = Utils.findRequiredViewAsType(source, R.id.recycler_view_event, "field 'recyclerViewEvent'", RecyclerView.class);
    target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // In the class-course group the plain View viewLlCourse is bound after the RecyclerView,
    // unlike the groups above where it comes first.
    target.textViewClassCourse = Utils.findRequiredViewAsType(source, R.id.text_view_class_course, "field 'textViewClassCourse'", TextView.class);
    target.recyclerViewClassCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_class_course, "field 'recyclerViewClassCourse'", RecyclerView.class);
    target.viewLlCourse = Utils.findRequiredView(source, R.id.view_ll_course, "field 'viewLlCourse'");
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after this.target is set to
    // null.
    NonAcadmicAbouMeFrgment target = this.target;
    // A second unbind finds target null here and throws, since the line below has already cleared
    // it on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null in the same order they were bound, so every view taken in the
    // constructor is released, and the fragment must not use these fields afterwards.
    target.textViewExpLable = null;
    target.textViewExp = null;
    target.llExp = null;
    target.viewLlIntroDuctoryVideo = null;
    target.textViewVideo = null;
    target.textViewVideoLable = null;
    target.llIntroDuctoryVideo = null;
    target.viewLlEmail = null;
    target.textViewEmail = null;
    target.llEmail = null;
    target.textViewTimings = null;
    target.tvTiming = null;
    target.llTimings = null;
    target.textViewFeesRange = null;
    target.tvRange = null;
    target.llFeesRange = null;
    target.viewLineFacility = null;
    target.textViewFacility = null;
    target.tagGroupFacility = null;
    target.llFacility = null;
    target.viewLlMap = null;
    target.textViewLocation = null;
    target.textViewLocationValue = null;
    target.mapview = null;
    target.llMap = null;
    target.viewLlTeacherAbout = null;
    target.textViewLableTeacherDesk = null;
    target.textViewTeacherDeskTitle = null;
    target.textViewTeacherAboutTeacher = null;
    target.textViewTeacherViewLife = null;
    target.llTeacherAbout = null;
    target.viewLlActivites = null;
    target.textViewActivities = null;
    target.buttonViewAllActivities = null;
    target.recyclerViewActivities = null;
    target.llActivites = null;
    target.viewLlGallery = null;
    target.textViewGallery = null;
    target.recyclerViewGallery = null;
    target.llGallery = null;
    target.viewLineAchievements = null;
    target.textViewAchievements = null;
    target.recyclerViewAchievements = null;
    target.llAchievements = null;
    target.viewLineSponsors = null;
    target.textViewSponsors = null;
    target.recyclerViewSponsors = null;
    target.llSponsors = null;
    target.viewLineEvent = null;
    target.textViewEvent = null;
    target.recyclerViewEvent = null;
    target.llEvent = null;
    target.llMain = null;
    target.progressBar = null;
    target.textViewClassCourse = null;
    target.recyclerViewClassCourse = null;
    target.viewLlCourse = null;
    target.llCourse = null;
  }
}
