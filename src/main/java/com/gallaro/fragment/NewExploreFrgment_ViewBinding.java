/*
 * Binds the widgets of an explore screen's layout onto the fields of a NewExploreFrgment and wires
 * thirteen of those widgets to its single onViewClicked handler. The constructor looks up each
 * widget by id in the given root view, casts it to the field's type, stores it on the target and
 * attaches a debouncing click listener where one is needed. Every clickable widget is also kept in
 * one of this object's own fields so that unbind can detach its listener later. unbind is meant to
 * be called once, after which the target's widget fields are null and the binding holds no
 * references.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Implements Butterknife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when the widgets go away.
 */
public class NewExploreFrgment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private NewExploreFrgment target;

  /**
   * This field and the twelve after it keep the widgets that received click listeners, one per
   * listener. They are needed because unbind clears the target's fields, and these references are
   * the only way left to reach the views and detach their listeners.
   */
  private View view2131298659;

  private View view2131298491;

  private View view2131298568;

  private View view2131298688;

  private View view2131298690;

  private View view2131298691;

  private View view2131296476;

  private View view2131298663;

  private View view2131298649;

  private View view2131297997;

  private View view2131298501;

  private View view2131297256;

  private View view2131297975;

  /**
   * Must run on the main thread, as the annotation says, because it reads the view tree and sets
   * listeners. The target is final so the anonymous listeners below can capture it. Any id missing
   * from source, or bound to a widget of the wrong class, makes the Butterknife lookup throw
   * IllegalStateException, and the quoted field name is used in that message.
   */
  @UiThread
  public NewExploreFrgment_ViewBinding(final NewExploreFrgment target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable widget: the same found view is cast into the
    // target's field, kept in a view2131... field and given a listener, so all three refer to one
    // object.
    View view;
    // Plain fields with no click handling use findRequiredViewAsType, which finds the view and
    // casts it in one step.
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'imagePager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.topRelative = Utils.findRequiredViewAsType(source, R.id.top_relative, "field 'topRelative'", RelativeLayout.class);
    target.textViewTeacherNearBy = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_near_by, "field 'textViewTeacherNearBy'", TextView.class);
    // Clickable widgets are found untyped first because the raw View is needed for the listener
    // and for unbind, and only then cast for the target's field.
    view = Utils.findRequiredView(source, R.id.text_view_teacher_near_by_view_all, "field 'textViewTeacherNearByViewAll' and method 'onViewClicked'");
    target.textViewTeacherNearByViewAll = Utils.castView(view, R.id.text_view_teacher_near_by_view_all, "field 'textViewTeacherNearByViewAll'", TextView.class);
    // Keeping this reference lets unbind detach the listener even after
    // target.textViewTeacherNearByViewAll has been nulled.
    view2131298659 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a quick
    // double tap on a view-all link produces one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same method and passes the clicked view, so
        // onViewClicked has to tell its callers apart, for example by the view's id. The listener
        // captures the constructor's target parameter, not this.target, so it keeps that fragment
        // reachable until unbind removes it.
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewTeacherNearByU = Utils.findRequiredViewAsType(source, R.id.recycler_view_teacher_near_by_u, "field 'recyclerViewTeacherNearByU'", RecyclerView.class);
    target.rlTeacherNearByYou = Utils.findRequiredViewAsType(source, R.id.rl_teacher_near_by_you, "field 'rlTeacherNearByYou'", RelativeLayout.class);
    target.textViewHomeTutor = Utils.findRequiredViewAsType(source, R.id.text_view_home_tutor, "field 'textViewHomeTutor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_home_tutor_view_all, "field 'textViewHomeTutorViewAll' and method 'onViewClicked'");
    target.textViewHomeTutorViewAll = Utils.castView(view, R.id.text_view_home_tutor_view_all, "field 'textViewHomeTutorViewAll'", TextView.class);
    view2131298491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerHomeTutor = Utils.findRequiredViewAsType(source, R.id.recycler_home_tutor, "field 'recyclerHomeTutor'", RecyclerView.class);
    target.rlHomeTutor = Utils.findRequiredViewAsType(source, R.id.rl_home_tutor, "field 'rlHomeTutor'", RelativeLayout.class);
    target.textViewNonAcadmic = Utils.findRequiredViewAsType(source, R.id.text_view_non_acadmic, "field 'textViewNonAcadmic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_non_acadmic_view_all, "field 'textViewNonAcadmicViewAll' and method 'onViewClicked'");
    target.textViewNonAcadmicViewAll = Utils.castView(view, R.id.text_view_non_acadmic_view_all, "field 'textViewNonAcadmicViewAll'", TextView.class);
    view2131298568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerNonAcdemic = Utils.findRequiredViewAsType(source, R.id.recycler_non_acdemic, "field 'recyclerNonAcdemic'", RecyclerView.class);
    target.rlNonAcdemic = Utils.findRequiredViewAsType(source, R.id.rl_non_acdemic, "field 'rlNonAcdemic'", RelativeLayout.class);
    target.textViewTrendingSubject = Utils.findRequiredViewAsType(source, R.id.text_view_trending_subject, "field 'textViewTrendingSubject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_trending_subject_view_all, "field 'textViewTrendingSubjectViewAll' and method 'onViewClicked'");
    target.textViewTrendingSubjectViewAll = Utils.castView(view, R.id.text_view_trending_subject_view_all, "field 'textViewTrendingSubjectViewAll'", TextView.class);
    view2131298688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerTrendingSubject = Utils.findRequiredViewAsType(source, R.id.recycler_trending_subject, "field 'recyclerTrendingSubject'", RecyclerView.class);
    target.rlTrendingSubject = Utils.findRequiredViewAsType(source, R.id.rl_trending_subject, "field 'rlTrendingSubject'", RelativeLayout.class);
    target.textViewTrendingSucessStory = Utils.findRequiredViewAsType(source, R.id.text_view_trending_sucess_story, "field 'textViewTrendingSucessStory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_trending_sucess_story_view_all, "field 'textViewTrendingSucessStoryViewAll' and method 'onViewClicked'");
    target.textViewTrendingSucessStoryViewAll = Utils.castView(view, R.id.text_view_trending_sucess_story_view_all, "field 'textViewTrendingSucessStoryViewAll'", TextView.class);
    view2131298690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerTrendingSucessStories = Utils.findRequiredViewAsType(source, R.id.recycler_trending_sucess_stories, "field 'recyclerTrendingSucessStories'", RecyclerView.class);
    target.rlTrendingSucessStories = Utils.findRequiredViewAsType(source, R.id.rl_trending_sucess_stories, "field 'rlTrendingSucessStories'", RelativeLayout.class);
    target.textViewTrendingVideo = Utils.findRequiredViewAsType(source, R.id.text_view_trending_video, "field 'textViewTrendingVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_trending_trending_video_view_all, "field 'textViewTrendingTrendingVideoViewAll' and method 'onViewClicked'");
    target.textViewTrendingTrendingVideoViewAll = Utils.castView(view, R.id.text_view_trending_trending_video_view_all, "field 'textViewTrendingTrendingVideoViewAll'", TextView.class);
    view2131298691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerTrendingVideo = Utils.findRequiredViewAsType(source, R.id.recycler_trending_video, "field 'recyclerTrendingVideo'", RecyclerView.class);
    target.rlTrendingVideo = Utils.findRequiredViewAsType(source, R.id.rl_trending_video, "field 'rlTrendingVideo'", RelativeLayout.class);
    target.textViewTrendingCourses = Utils.findRequiredViewAsType(source, R.id.text_view_trending_courses, "field 'textViewTrendingCourses'", TextView.class);
    // Unlike the other view-all labels, this one is only cast into its field; no listener is
    // attached here and it has no matching view2131... field.
    target.textViewTrendingCoursesViewAll = Utils.findRequiredViewAsType(source, R.id.text_view_trending_courses_view_all, "field 'textViewTrendingCoursesViewAll'", TextView.class);
    target.recyclerTrendingCourses = Utils.findRequiredViewAsType(source, R.id.recycler_trending_courses, "field 'recyclerTrendingCourses'", RecyclerView.class);
    target.rlTrendingCourses = Utils.findRequiredViewAsType(source, R.id.rl_trending_courses, "field 'rlTrendingCourses'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    // The floating action button goes through the same path as the text links and shares
    // onViewClicked with them, so the handler must also recognise this id.
    view = Utils.findRequiredView(source, R.id.btnFloatingAction, "field 'btnFloatingAction' and method 'onViewClicked'");
    target.btnFloatingAction = Utils.castView(view, R.id.btnFloatingAction, "field 'btnFloatingAction'", FloatingActionButton.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Each listed section follows the same order: title text, an optional view-all link with a
    // listener, its RecyclerView, then the RelativeLayout that holds the section.
    target.textViewTeacherRecently = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_recently, "field 'textViewTeacherRecently'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_teacher_recently_view_all, "field 'textViewTeacherRecentlyViewAll' and method 'onViewClicked'");
    target.textViewTeacherRecentlyViewAll = Utils.castView(view, R.id.text_view_teacher_recently_view_all, "field 'textViewTeacherRecentlyViewAll'", TextView.class);
    view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewTeacherRecently = Utils.findRequiredViewAsType(source, R.id.recycler_view_teacher_recently, "field 'recyclerViewTeacherRecently'", RecyclerView.class);
    target.rlTeacherRecently = Utils.findRequiredViewAsType(source, R.id.rl_teacher_recently, "field 'rlTeacherRecently'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.textViewRecentlyDemo = Utils.findRequiredViewAsType(source, R.id.text_view_recently_demo, "field 'textViewRecentlyDemo'", TextView.class);
    target.recyclerViewRecentlyDemo = Utils.findRequiredViewAsType(source, R.id.recycler_view_recently_demo, "field 'recyclerViewRecentlyDemo'", RecyclerView.class);
    target.rlDemoClass = Utils.findRequiredViewAsType(source, R.id.rl_demo_class, "field 'rlDemoClass'", RelativeLayout.class);
    target.textViewTaktiiDoc = Utils.findRequiredViewAsType(source, R.id.text_view_taktii_doc, "field 'textViewTaktiiDoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_taktii_view_all, "field 'textViewTaktiiViewAll' and method 'onViewClicked'");
    target.textViewTaktiiViewAll = Utils.castView(view, R.id.text_view_taktii_view_all, "field 'textViewTaktiiViewAll'", TextView.class);
    view2131298649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerViewTaktiiDoc = Utils.findRequiredViewAsType(source, R.id.recycler_view_taktii_doc, "field 'recyclerViewTaktiiDoc'", RecyclerView.class);
    target.rlTaktiiDoc = Utils.findRequiredViewAsType(source, R.id.rl_taktii_doc, "field 'rlTaktiiDoc'", RelativeLayout.class);
    // Here a whole RelativeLayout is the click target rather than a text label, so a tap anywhere
    // inside it reaches onViewClicked unless a child view consumes the touch first.
    view = Utils.findRequiredView(source, R.id.rl_live_class, "field 'rlLiveClass' and method 'onViewClicked'");
    target.rlLiveClass = Utils.castView(view, R.id.rl_live_class, "field 'rlLiveClass'", RelativeLayout.class);
    view2131297997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textViewInstitute = Utils.findRequiredViewAsType(source, R.id.text_view_institute, "field 'textViewInstitute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_institute_view_all, "field 'textViewInstituteViewAll' and method 'onViewClicked'");
    target.textViewInstituteViewAll = Utils.castView(view, R.id.text_view_institute_view_all, "field 'textViewInstituteViewAll'", TextView.class);
    view2131298501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerInstitute = Utils.findRequiredViewAsType(source, R.id.recycler_institute, "field 'recyclerInstitute'", RecyclerView.class);
    target.rlInstituteTutor = Utils.findRequiredViewAsType(source, R.id.rl_institute_tutor, "field 'rlInstituteTutor'", RelativeLayout.class);
    target.imageViewExpertBatch = Utils.findRequiredViewAsType(source, R.id.image_view_expert_batch, "field 'imageViewExpertBatch'", ImageView.class);
    // The delete image and its enclosing rl_expert_batch layout below are both clickable and share
    // onViewClicked. Which one receives a tap on the image depends on normal Android touch
    // dispatch, which normally lets the image, being the child, handle it first.
    view = Utils.findRequiredView(source, R.id.image_viw_delete, "field 'imageViwDelete' and method 'onViewClicked'");
    target.imageViwDelete = Utils.castView(view, R.id.image_viw_delete, "field 'imageViwDelete'", ImageView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last binding; after it the target holds every widget this layout provides, and the thirteen
    // kept views all have listeners.
    view = Utils.findRequiredView(source, R.id.rl_expert_batch, "field 'rlExpertBatch' and method 'onViewClicked'");
    target.rlExpertBatch = Utils.castView(view, R.id.rl_expert_batch, "field 'rlExpertBatch'", RelativeLayout.class);
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears everything the constructor set, so the fragment and the views stop referencing each
   * other once its view is destroyed. CallSuper requires any subclass override to call this method
   * too.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewExploreFrgment target = this.target;
    // A second call finds this.target already null and throws instead of silently doing nothing,
    // so a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above stays in place even if a later
    // step throws.
    this.target = null;

    // Nulls all fifty-three widget fields on the fragment so code that still runs on it cannot
    // reach views from a discarded layout; any later use of these fields will throw
    // NullPointerException.
    target.imagePager = null;
    target.indicator = null;
    target.topRelative = null;
    target.textViewTeacherNearBy = null;
    target.textViewTeacherNearByViewAll = null;
    target.recyclerViewTeacherNearByU = null;
    target.rlTeacherNearByYou = null;
    target.textViewHomeTutor = null;
    target.textViewHomeTutorViewAll = null;
    target.recyclerHomeTutor = null;
    target.rlHomeTutor = null;
    target.textViewNonAcadmic = null;
    target.textViewNonAcadmicViewAll = null;
    target.recyclerNonAcdemic = null;
    target.rlNonAcdemic = null;
    target.textViewTrendingSubject = null;
    target.textViewTrendingSubjectViewAll = null;
    target.recyclerTrendingSubject = null;
    target.rlTrendingSubject = null;
    target.textViewTrendingSucessStory = null;
    target.textViewTrendingSucessStoryViewAll = null;
    target.recyclerTrendingSucessStories = null;
    target.rlTrendingSucessStories = null;
    target.textViewTrendingVideo = null;
    target.textViewTrendingTrendingVideoViewAll = null;
    target.recyclerTrendingVideo = null;
    target.rlTrendingVideo = null;
    target.textViewTrendingCourses = null;
    target.textViewTrendingCoursesViewAll = null;
    target.recyclerTrendingCourses = null;
    target.rlTrendingCourses = null;
    target.mainLayout = null;
    target.btnFloatingAction = null;
    target.textViewTeacherRecently = null;
    target.textViewTeacherRecentlyViewAll = null;
    target.recyclerViewTeacherRecently = null;
    target.rlTeacherRecently = null;
    target.scrollView = null;
    target.textViewRecentlyDemo = null;
    target.recyclerViewRecentlyDemo = null;
    target.rlDemoClass = null;
    target.textViewTaktiiDoc = null;
    target.textViewTaktiiViewAll = null;
    target.recyclerViewTaktiiDoc = null;
    target.rlTaktiiDoc = null;
    target.rlLiveClass = null;
    target.textViewInstitute = null;
    target.textViewInstituteViewAll = null;
    target.recyclerInstitute = null;
    target.rlInstituteTutor = null;
    target.imageViewExpertBatch = null;
    target.imageViwDelete = null;
    target.rlExpertBatch = null;

    // Each kept view has its listener removed before the reference is dropped. Without this, the
    // anonymous listener would keep holding the fragment through the captured target, as long as
    // the view itself is alive.
    view2131298659.setOnClickListener(null);
    view2131298659 = null;
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
    view2131298568.setOnClickListener(null);
    view2131298568 = null;
    view2131298688.setOnClickListener(null);
    view2131298688 = null;
    view2131298690.setOnClickListener(null);
    view2131298690 = null;
    view2131298691.setOnClickListener(null);
    view2131298691 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131298649.setOnClickListener(null);
    view2131298649 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    // Last of the thirteen pairs. These calls assume the constructor finished, since every
    // view2131... field is dereferenced without a null check.
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
  }
}
