/*
 * Wires the views of a teacher profile layout into the fields of a TeacherAboutFregment, then
 * clears them again. The constructor takes the fragment and its inflated root view, looks up each
 * id under that root and stores the result in the fragment's matching field. unbind drops the
 * fragment reference and nulls every one of those fields. The fragment's view fields are usable
 * only between construction and unbind, and unbind may run only once per binding.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.gallaro.R;

/**
 * Implements Butter Knife's Unbinder, so the fragment can keep this object and call it when its
 * view hierarchy is torn down.
 */
public class TeacherAboutFregment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private TeacherAboutFregment target;

  /**
   * Must be created on the main thread because it touches views. Every id below must already exist
   * under source, since each lookup is required.
   */
  @UiThread
  public TeacherAboutFregment_ViewBinding(TeacherAboutFregment target, View source) {
    this.target = target;

    // Each required lookup searches source for the id and casts the view to the given class. A
    // missing id or a view of another class fails with an exception whose message includes the
    // quoted field description. A layout change that drops or retypes one of these views therefore
    // stops binding at that line instead of leaving a null field.
    target.textViewExp = Utils.findRequiredViewAsType(source, R.id.text_view_exp, "field 'textViewExp'", TextView.class);
    target.textViewExpLable = Utils.findRequiredViewAsType(source, R.id.text_view_exp_lable, "field 'textViewExpLable'", TextView.class);
    target.textViewVideo = Utils.findRequiredViewAsType(source, R.id.text_view_video, "field 'textViewVideo'", TextView.class);
    target.textViewVideoLable = Utils.findRequiredViewAsType(source, R.id.text_view_video_lable, "field 'textViewVideoLable'", TextView.class);
    target.textViewClassCourse = Utils.findRequiredViewAsType(source, R.id.text_view_class_course, "field 'textViewClassCourse'", TextView.class);
    // RecyclerView fields receive only the view here; the binding sets no adapter or layout
    // manager on them.
    target.recyclerViewClassCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_class_course, "field 'recyclerViewClassCourse'", RecyclerView.class);
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.text_view_location, "field 'textViewLocation'", TextView.class);
    target.textViewLableTeacherDesk = Utils.findRequiredViewAsType(source, R.id.text_view_lable_teacher_desk, "field 'textViewLableTeacherDesk'", TextView.class);
    target.textViewTeacherAboutTeacher = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_about_teacher, "field 'textViewTeacherAboutTeacher'", TextView.class);
    target.textViewTeacherViewLife = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_view_life, "field 'textViewTeacherViewLife'", TextView.class);
    target.textViewQualifications = Utils.findRequiredViewAsType(source, R.id.text_view_qualifications, "field 'textViewQualifications'", TextView.class);
    target.buttonViewAllQualification = Utils.findRequiredViewAsType(source, R.id.button_view_all_qualification, "field 'buttonViewAllQualification'", Button.class);
    target.recyclerViewQualification = Utils.findRequiredViewAsType(source, R.id.recycler_view_qualification, "field 'recyclerViewQualification'", RecyclerView.class);
    target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.text_view_language, "field 'textViewLanguage'", TextView.class);
    target.recyclerViewLanguage = Utils.findRequiredViewAsType(source, R.id.recycler_view_language, "field 'recyclerViewLanguage'", RecyclerView.class);
    target.textViewGallery = Utils.findRequiredViewAsType(source, R.id.text_view_gallery, "field 'textViewGallery'", TextView.class);
    target.buttonViewAllGallery = Utils.findRequiredViewAsType(source, R.id.button_view_all_gallery, "field 'buttonViewAllGallery'", Button.class);
    target.recyclerViewGallery = Utils.findRequiredViewAsType(source, R.id.recycler_view_gallery, "field 'recyclerViewGallery'", RecyclerView.class);
    target.textViewEvent = Utils.findRequiredViewAsType(source, R.id.text_view_event, "field 'textViewEvent'", TextView.class);
    target.recyclerViewEvent = Utils.findRequiredViewAsType(source, R.id.recycler_view_event, "field 'recyclerViewEvent'", RecyclerView.class);
    // Containers with the ll prefix are bound as LinearLayout, so the layout must use that class
    // or a subclass at these ids.
    target.llIntroDuctoryVideo = Utils.findRequiredViewAsType(source, R.id.ll_intro_ductory_video, "field 'llIntroDuctoryVideo'", LinearLayout.class);
    // The map is bound as a Google Maps MapView. The binding only finds it; a MapView needs its
    // lifecycle methods forwarded by its owner to render, and nothing here does that.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.textViewLocationValue = Utils.findRequiredViewAsType(source, R.id.text_view_location_value, "field 'textViewLocationValue'", TextView.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.llTeacherAbout = Utils.findRequiredViewAsType(source, R.id.ll_teacher_about, "field 'llTeacherAbout'", LinearLayout.class);
    target.llQualification = Utils.findRequiredViewAsType(source, R.id.ll_qualification, "field 'llQualification'", LinearLayout.class);
    target.llLanguage = Utils.findRequiredViewAsType(source, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
    target.llEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'llEvent'", LinearLayout.class);
    // Plain findRequiredView does no cast, so these view-prefixed ids may be any View subclass.
    // They are still required to exist.
    target.viewLlExp = Utils.findRequiredView(source, R.id.view_ll_exp, "field 'viewLlExp'");
    target.viewIntroDuctoryVideo = Utils.findRequiredView(source, R.id.view_intro_ductory_video, "field 'viewIntroDuctoryVideo'");
    target.viewLlCourse = Utils.findRequiredView(source, R.id.view_ll_course, "field 'viewLlCourse'");
    target.viewLlMap = Utils.findRequiredView(source, R.id.view_ll_map, "field 'viewLlMap'");
    target.viewLlTeacherAbout = Utils.findRequiredView(source, R.id.view_ll_teacher_about, "field 'viewLlTeacherAbout'");
    target.viewLlQualification = Utils.findRequiredView(source, R.id.view_ll_qualification, "field 'viewLlQualification'");
    target.viewLlLanguage = Utils.findRequiredView(source, R.id.view_ll_language, "field 'viewLlLanguage'");
    // Lookups run in the listed order, so when several ids are missing the exception names the
    // first one reached.
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.viewLlGallery = Utils.findRequiredView(source, R.id.view_ll_gallery, "field 'viewLlGallery'");
    target.buttonCourseAll = Utils.findRequiredViewAsType(source, R.id.button_course_all, "field 'buttonCourseAll'", Button.class);
    target.textViewInstituteName = Utils.findRequiredViewAsType(source, R.id.text_view_institute_name, "field 'textViewInstituteName'", TextView.class);
    target.textViewTimings = Utils.findRequiredViewAsType(source, R.id.text_view_timings, "field 'textViewTimings'", TextView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tv_timing, "field 'tvTiming'", TextView.class);
    target.llTimings = Utils.findRequiredViewAsType(source, R.id.ll_timings, "field 'llTimings'", LinearLayout.class);
    target.textViewFeesRange = Utils.findRequiredViewAsType(source, R.id.text_view_fees_range, "field 'textViewFeesRange'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.llFeesRange = Utils.findRequiredViewAsType(source, R.id.ll_fees_range, "field 'llFeesRange'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local so it can be set to null before the per-field clearing runs.
    TeacherAboutFregment target = this.target;
    // A second call on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order. A field added to
    // one list must be added to the other, or the fragment keeps a stale view reference after
    // unbind.
    target.textViewExp = null;
    target.textViewExpLable = null;
    target.textViewVideo = null;
    target.textViewVideoLable = null;
    target.textViewClassCourse = null;
    target.recyclerViewClassCourse = null;
    target.textViewLocation = null;
    target.textViewLableTeacherDesk = null;
    target.textViewTeacherAboutTeacher = null;
    target.textViewTeacherViewLife = null;
    target.textViewQualifications = null;
    target.buttonViewAllQualification = null;
    target.recyclerViewQualification = null;
    target.textViewLanguage = null;
    target.recyclerViewLanguage = null;
    target.textViewGallery = null;
    target.buttonViewAllGallery = null;
    target.recyclerViewGallery = null;
    target.textViewEvent = null;
    target.recyclerViewEvent = null;
    target.llIntroDuctoryVideo = null;
    // Only the reference is dropped; no MapView lifecycle call such as onDestroy is made here.
    target.mapview = null;
    target.textViewLocationValue = null;
    target.llExp = null;
    target.llCourse = null;
    target.llMap = null;
    target.llTeacherAbout = null;
    target.llQualification = null;
    target.llLanguage = null;
    target.llEvent = null;
    target.viewLlExp = null;
    target.viewIntroDuctoryVideo = null;
    target.viewLlCourse = null;
    target.viewLlMap = null;
    target.viewLlTeacherAbout = null;
    target.viewLlQualification = null;
    target.viewLlLanguage = null;
    target.llGallery = null;
    target.viewLlGallery = null;
    target.buttonCourseAll = null;
    target.textViewInstituteName = null;
    target.textViewTimings = null;
    target.tvTiming = null;
    target.llTimings = null;
    target.textViewFeesRange = null;
    target.tvRange = null;
    target.llFeesRange = null;
  }
}
