/*
 * Connects NewAddEventActivityTeacher's view fields to the widgets in its layout and sends clicks
 * on five of them to the activity, following ButterKnife's Unbinder contract. The constructor
 * looks up each required view by id under a root view, casts it, and stores it on the activity.
 * For each clickable view it also keeps a private reference and attaches a debouncing listener.
 * Every listener calls the same onViewClicked method with the clicked view, so that method has to
 * tell the clicks apart itself. unbind must run once, after binding, to drop every reference and
 * listener again.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewAddEventActivityTeacher_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NewAddEventActivityTeacher target;

  /**
   * Only views that got click listeners are kept, so unbind can detach those listeners; the other
   * bound views need no such cleanup.
   */
  private View venueEtView;
  private View batchStartDateEtView;
  private View batchStartEndEtView;
  private View submitBtnView;
  private View chooseActivityEtView;

  @UiThread
  public NewAddEventActivityTeacher_ViewBinding(NewAddEventActivityTeacher target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // window. The content layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddEventActivityTeacher_ViewBinding(final NewAddEventActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the field in its message,
    // if the id is missing under source or the view has another type. A layout change that drops
    // or retypes one of these views therefore fails here, at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eventHeadingNameEt = Utils.findRequiredViewAsType(source, R.id.event_heading_name_et, "field 'eventHeadingNameEt'", EditText.class);
    // Clickable views are first found as a plain View and then cast, so the same instance both
    // fills the field and gets the listener. The description names both the field and the method,
    // so a lookup failure points at each.
    view = Utils.findRequiredView(source, R.id.venue_et, "field 'venueEt' and method 'onViewClicked'");
    target.venueEt = Utils.castView(view, R.id.venue_et, "field 'venueEt'", EditText.class);
    venueEtView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls onViewClicked only once. The anonymous class captures target, which is
    // why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.eventFeesEt = Utils.findRequiredViewAsType(source, R.id.event_fees_et, "field 'eventFeesEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.batch_start_date_et, "field 'batchStartDateEt' and method 'onViewClicked'");
    target.batchStartDateEt = Utils.castView(view, R.id.batch_start_date_et, "field 'batchStartDateEt'", EditText.class);
    batchStartDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.batch_start_end_et, "field 'batchStartEndEt' and method 'onViewClicked'");
    target.batchStartEndEt = Utils.castView(view, R.id.batch_start_end_et, "field 'batchStartEndEt'", EditText.class);
    batchStartEndEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.eventDescriptionEt = Utils.findRequiredViewAsType(source, R.id.event_description_et, "field 'eventDescriptionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imageEventClick = Utils.findRequiredViewAsType(source, R.id.image_event_click, "field 'imageEventClick'", ImageView.class);
    target.leftIconStrength = Utils.findRequiredViewAsType(source, R.id.left_icon_strength, "field 'leftIconStrength'", ImageView.class);
    target.selectClassSpinner = Utils.findRequiredViewAsType(source, R.id.select_class_spinner, "field 'selectClassSpinner'", AppCompatSpinner.class);
    // The view under select_subject_spinner is read as an EditText, not a spinner; castView fails
    // if the layout puts another widget type there.
    target.selectSubjectSpinner = Utils.findRequiredViewAsType(source, R.id.select_subject_spinner, "field 'selectSubjectSpinner'", EditText.class);
    view = Utils.findRequiredView(source, R.id.choose_activity_et, "field 'chooseActivityEt' and method 'onViewClicked'");
    target.chooseActivityEt = Utils.castView(view, R.id.choose_activity_et, "field 'chooseActivityEt'", EditText.class);
    chooseActivityEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.chooseClassLayout = Utils.findRequiredViewAsType(source, R.id.choose_class_layout, "field 'chooseClassLayout'", RelativeLayout.class);
    target.chooseActivityLayout = Utils.findRequiredViewAsType(source, R.id.choose_activity_layout, "field 'chooseActivityLayout'", LinearLayout.class);
    target.subjectLayout = Utils.findRequiredViewAsType(source, R.id.subject_layout, "field 'subjectLayout'", RelativeLayout.class);
    target.chooseCategorySpinner = Utils.findRequiredViewAsType(source, R.id.choose_category_spinner, "field 'chooseCategorySpinner'", AppCompatSpinner.class);
    target.llChooseCategory = Utils.findRequiredViewAsType(source, R.id.ll_choose_category, "field 'llChooseCategory'", LinearLayout.class);
    target.leftIconSelectSubject = Utils.findRequiredViewAsType(source, R.id.left_icon_select_subject, "field 'leftIconSelectSubject'", ImageView.class);
    target.etWebLink = Utils.findRequiredViewAsType(source, R.id.et_web_link, "field 'etWebLink'", EditText.class);
    target.llWebLink = Utils.findRequiredViewAsType(source, R.id.ll_web_link, "field 'llWebLink'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddEventActivityTeacher target = this.target;
    // Nulling this.target before clearing anything makes any second unbind throw instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even if the activity outlives its
    // layout.
    target.toolbar = null;
    target.eventHeadingNameEt = null;
    target.venueEt = null;
    target.eventFeesEt = null;
    target.batchStartDateEt = null;
    target.batchStartEndEt = null;
    target.eventDescriptionEt = null;
    target.submitBtn = null;
    target.imageEventClick = null;
    target.leftIconStrength = null;
    target.selectClassSpinner = null;
    target.selectSubjectSpinner = null;
    target.chooseActivityEt = null;
    target.chooseClassLayout = null;
    target.chooseActivityLayout = null;
    target.subjectLayout = null;
    target.chooseCategorySpinner = null;
    target.llChooseCategory = null;
    target.leftIconSelectSubject = null;
    target.etWebLink = null;
    target.llWebLink = null;

    // Each anonymous listener holds the target activity, so detaching it breaks the link from the
    // view back to the activity. Nulling the field afterwards means this binding holds nothing
    // either.
    venueEtView.setOnClickListener(null);
    venueEtView = null;
    batchStartDateEtView.setOnClickListener(null);
    batchStartDateEtView = null;
    batchStartEndEtView.setOnClickListener(null);
    batchStartEndEtView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    chooseActivityEtView.setOnClickListener(null);
    chooseActivityEtView = null;
  }
}
