/*
 * Binds the views of a profile screen into a ProfileFragmentTeacher with ButterKnife. The
 * constructor looks up each view by id in the given root view and stores it in the fragment's
 * fields. It also attaches debounced click listeners that all forward to the single
 * target.onViewClicked(View), so that method has to tell the rows apart by the clicked view. The
 * binding keeps its own references to the twelve clickable views so that unbind() can detach their
 * listeners later. The constructor must run once the layout is inflated, and unbind() must run
 * exactly once; a second call throws.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.gallaro.R;

public class ProfileFragmentTeacher_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind() clears it to null, which is how
   * a repeated unbind() call is detected.
   */
  private ProfileFragmentTeacher target;

  /**
   * One field per clickable view, kept so unbind() can still remove the listener after the
   * fragment's own field for that view has been nulled.
   */
  private View subscribeDetailsLayoutView;

  private View personalDetailsLayoutView;

  private View professionalDetailsLayoutView;

  private View teachingDetailsLayoutView;

  private View aboutMeLayoutView;

  private View educationalDetailsLayoutView;

  private View preferredLocationLayoutView;

  private View instituteDetailsLayoutView;

  private View bankLayoutView;

  private View kycLayoutView;

  private View subscribePaymentsHistoryLayoutView;

  /**
   * Unlike the others, this view has no matching field on the fragment, so this reference is the
   * only way unbind() can reach it to clear its listener.
   */
  private View operationalHourView;

  /**
   * Source is the root of the inflated layout, and every lookup below searches it. A missing id,
   * or an id bound to a view of another type, throws at once with the quoted field or method name
   * in the message. A layout change that drops one of these ids therefore breaks binding for the
   * whole screen rather than leaving a null field.
   */
  @UiThread
  public ProfileFragmentTeacher_ViewBinding(final ProfileFragmentTeacher target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is first looked up as a plain View so the same
    // reference can be cast for the fragment field, stored for unbind(), and given a listener.
    View view;
    target.leftIconSubscribe = Utils.findRequiredViewAsType(source, R.id.left_icon_subscribe, "field 'leftIconSubscribe'", ImageView.class);
    target.nextIconSubscribeNow = Utils.findRequiredViewAsType(source, R.id.next_icon_subscribe_now, "field 'nextIconSubscribeNow'", ImageView.class);
    // The description names both the field and the click method, so a lookup failure message
    // identifies both uses of this id.
    view = Utils.findRequiredView(source, R.id.subscribe_details_layout, "field 'subscribeDetailsLayout' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before assigning it; a layout that
    // turns this row into another view type fails here.
    target.subscribeDetailsLayout = Utils.castView(view, R.id.subscribe_details_layout, "field 'subscribeDetailsLayout'", RelativeLayout.class);
    subscribeDetailsLayoutView = view;
    // DebouncingOnClickListener suppresses a click that arrives while another debounced click is
    // still being handled, so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row, and the operational-hour view, funnel into this same handler with the clicked
        // view as argument. The handler can tell them apart only through that view, so adding a
        // clickable row here means handling its id there as well.
        target.onViewClicked(p0);
      }
    });
    // The icons and text labels of each row are bound without listeners; only the enclosing row
    // layout below gets one.
    target.leftIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_personal_details, "field 'leftIconPersonalDetails'", ImageView.class);
    target.addPersonalDetailsTv = Utils.findRequiredViewAsType(source, R.id.add_personal_details_tv, "field 'addPersonalDetailsTv'", TextView.class);
    target.nextIconPersonalDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_personal_details, "field 'nextIconPersonalDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.personal_details_layout, "field 'personalDetailsLayout' and method 'onViewClicked'");
    target.personalDetailsLayout = Utils.castView(view, R.id.personal_details_layout, "field 'personalDetailsLayout'", RelativeLayout.class);
    personalDetailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconProfessionalDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_professional_details, "field 'leftIconProfessionalDetails'", ImageView.class);
    target.addProfessionalDetails = Utils.findRequiredViewAsType(source, R.id.add_professional_details, "field 'addProfessionalDetails'", TextView.class);
    target.nextIconProfessionalDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_professional_details, "field 'nextIconProfessionalDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.professional_details_layout, "field 'professionalDetailsLayout' and method 'onViewClicked'");
    target.professionalDetailsLayout = Utils.castView(view, R.id.professional_details_layout, "field 'professionalDetailsLayout'", RelativeLayout.class);
    professionalDetailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconTeachingDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_teaching_details, "field 'leftIconTeachingDetails'", ImageView.class);
    target.addTeachingDetailsTv = Utils.findRequiredViewAsType(source, R.id.add_teaching_details_tv, "field 'addTeachingDetailsTv'", TextView.class);
    target.nextIconTeachingDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_teaching_details, "field 'nextIconTeachingDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.teaching_details_layout, "field 'teachingDetailsLayout' and method 'onViewClicked'");
    target.teachingDetailsLayout = Utils.castView(view, R.id.teaching_details_layout, "field 'teachingDetailsLayout'", RelativeLayout.class);
    teachingDetailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconAboutMe = Utils.findRequiredViewAsType(source, R.id.left_icon_about_me, "field 'leftIconAboutMe'", ImageView.class);
    target.addAboutMeTv = Utils.findRequiredViewAsType(source, R.id.add_about_me_tv, "field 'addAboutMeTv'", TextView.class);
    target.nextIconAboutMe = Utils.findRequiredViewAsType(source, R.id.next_icon_about_me, "field 'nextIconAboutMe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.about_me_layout, "field 'aboutMeLayout' and method 'onViewClicked'");
    target.aboutMeLayout = Utils.castView(view, R.id.about_me_layout, "field 'aboutMeLayout'", RelativeLayout.class);
    aboutMeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconEducationalDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_educational_details, "field 'leftIconEducationalDetails'", ImageView.class);
    target.addEducationalDetailsTv = Utils.findRequiredViewAsType(source, R.id.add_educational_details_tv, "field 'addEducationalDetailsTv'", TextView.class);
    target.nextIconEducationalDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_educational_details, "field 'nextIconEducationalDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.educational_details_layout, "field 'educationalDetailsLayout' and method 'onViewClicked'");
    target.educationalDetailsLayout = Utils.castView(view, R.id.educational_details_layout, "field 'educationalDetailsLayout'", RelativeLayout.class);
    educationalDetailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The horizontal line is bound as a plain View with no type check, so any view type at this id
    // is accepted.
    target.preferredLocationHorizontalLine = Utils.findRequiredView(source, R.id.preferred_location_horizontal_line, "field 'preferredLocationHorizontalLine'");
    target.leftIconPreferredLocation = Utils.findRequiredViewAsType(source, R.id.left_icon_preferred_location, "field 'leftIconPreferredLocation'", ImageView.class);
    target.addPreferredLocationTv = Utils.findRequiredViewAsType(source, R.id.add_preferred_location_tv, "field 'addPreferredLocationTv'", TextView.class);
    target.nextIconPreferredLocation = Utils.findRequiredViewAsType(source, R.id.next_icon_preferred_location, "field 'nextIconPreferredLocation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.preferred_location_layout, "field 'preferredLocationLayout' and method 'onViewClicked'");
    target.preferredLocationLayout = Utils.castView(view, R.id.preferred_location_layout, "field 'preferredLocationLayout'", RelativeLayout.class);
    preferredLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.instituteDetailsHorizontalLine = Utils.findRequiredView(source, R.id.institute_details_horizontal_line, "field 'instituteDetailsHorizontalLine'");
    target.leftIconInstituteDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_institute_details, "field 'leftIconInstituteDetails'", ImageView.class);
    target.addInstituteDetailsTv = Utils.findRequiredViewAsType(source, R.id.add_institute_details_tv, "field 'addInstituteDetailsTv'", TextView.class);
    target.nextIconInstituteDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_institute_details, "field 'nextIconInstituteDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.institute_details_layout, "field 'instituteDetailsLayout' and method 'onViewClicked'");
    target.instituteDetailsLayout = Utils.castView(view, R.id.institute_details_layout, "field 'instituteDetailsLayout'", RelativeLayout.class);
    instituteDetailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconBank = Utils.findRequiredViewAsType(source, R.id.left_icon_bank, "field 'leftIconBank'", ImageView.class);
    target.addBankTv = Utils.findRequiredViewAsType(source, R.id.add_bank_tv, "field 'addBankTv'", TextView.class);
    target.nextIconBank = Utils.findRequiredViewAsType(source, R.id.next_icon_bank, "field 'nextIconBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bank_layout, "field 'bankLayout' and method 'onViewClicked'");
    target.bankLayout = Utils.castView(view, R.id.bank_layout, "field 'bankLayout'", RelativeLayout.class);
    bankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The kyc and payments-history rows bind only their two icons, with no text field.
    target.leftIconKyc = Utils.findRequiredViewAsType(source, R.id.left_icon_kyc, "field 'leftIconKyc'", ImageView.class);
    target.nextIconKyc = Utils.findRequiredViewAsType(source, R.id.next_icon_kyc, "field 'nextIconKyc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kyc_layout, "field 'kycLayout' and method 'onViewClicked'");
    target.kycLayout = Utils.castView(view, R.id.kyc_layout, "field 'kycLayout'", RelativeLayout.class);
    kycLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconPaymentsHistory = Utils.findRequiredViewAsType(source, R.id.left_icon_payments_history, "field 'leftIconPaymentsHistory'", ImageView.class);
    target.nextIconPaymentsHistory = Utils.findRequiredViewAsType(source, R.id.next_icon_payments_history, "field 'nextIconPaymentsHistory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.subscribe_payments_history_layout, "field 'subscribePaymentsHistoryLayout' and method 'onViewClicked'");
    target.subscribePaymentsHistoryLayout = Utils.castView(view, R.id.subscribe_payments_history_layout, "field 'subscribePaymentsHistoryLayout'", RelativeLayout.class);
    subscribePaymentsHistoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chart is looked up by the id chart1 although the fragment field is named chart, so
    // renaming either side means updating this call.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
    target.progressBarProfile = Utils.findRequiredViewAsType(source, R.id.progressBar_profile, "field 'progressBarProfile'", ProgressBar.class);
    // This view is bound only for its click: its description names just the method, and nothing is
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_operational_hour, "method 'onViewClicked'");
    operationalHourView = view;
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
    ProfileFragmentTeacher target = this.target;
    // The null check makes unbind() single-use: a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a repeat call fails at the check above even if a
    // later step here throws.
    this.target = null;

    // Nulling the fragment's fields releases its references to the views while the fragment
    // instance lives on. Any later use of a field fails with a NullPointerException instead of
    // touching a detached view.
    target.leftIconSubscribe = null;
    target.nextIconSubscribeNow = null;
    target.subscribeDetailsLayout = null;
    target.leftIconPersonalDetails = null;
    target.addPersonalDetailsTv = null;
    target.nextIconPersonalDetails = null;
    target.personalDetailsLayout = null;
    target.leftIconProfessionalDetails = null;
    target.addProfessionalDetails = null;
    target.nextIconProfessionalDetails = null;
    target.professionalDetailsLayout = null;
    target.leftIconTeachingDetails = null;
    target.addTeachingDetailsTv = null;
    target.nextIconTeachingDetails = null;
    target.teachingDetailsLayout = null;
    target.leftIconAboutMe = null;
    target.addAboutMeTv = null;
    target.nextIconAboutMe = null;
    target.aboutMeLayout = null;
    target.leftIconEducationalDetails = null;
    target.addEducationalDetailsTv = null;
    target.nextIconEducationalDetails = null;
    target.educationalDetailsLayout = null;
    target.preferredLocationHorizontalLine = null;
    target.leftIconPreferredLocation = null;
    target.addPreferredLocationTv = null;
    target.nextIconPreferredLocation = null;
    target.preferredLocationLayout = null;
    target.instituteDetailsHorizontalLine = null;
    target.leftIconInstituteDetails = null;
    target.addInstituteDetailsTv = null;
    target.nextIconInstituteDetails = null;
    target.instituteDetailsLayout = null;
    target.leftIconBank = null;
    target.addBankTv = null;
    target.nextIconBank = null;
    target.bankLayout = null;
    target.leftIconKyc = null;
    target.nextIconKyc = null;
    target.kycLayout = null;
    target.leftIconPaymentsHistory = null;
    target.nextIconPaymentsHistory = null;
    target.subscribePaymentsHistoryLayout = null;
    target.chart = null;
    target.progressBarProfile = null;

    // Each anonymous listener holds the final target parameter. Removing it means the view no
    // longer references the fragment or calls onViewClicked after teardown.
    subscribeDetailsLayoutView.setOnClickListener(null);
    subscribeDetailsLayoutView = null;
    personalDetailsLayoutView.setOnClickListener(null);
    personalDetailsLayoutView = null;
    professionalDetailsLayoutView.setOnClickListener(null);
    professionalDetailsLayoutView = null;
    teachingDetailsLayoutView.setOnClickListener(null);
    teachingDetailsLayoutView = null;
    aboutMeLayoutView.setOnClickListener(null);
    aboutMeLayoutView = null;
    educationalDetailsLayoutView.setOnClickListener(null);
    educationalDetailsLayoutView = null;
    preferredLocationLayoutView.setOnClickListener(null);
    preferredLocationLayoutView = null;
    instituteDetailsLayoutView.setOnClickListener(null);
    instituteDetailsLayoutView = null;
    bankLayoutView.setOnClickListener(null);
    bankLayoutView = null;
    kycLayoutView.setOnClickListener(null);
    kycLayoutView = null;
    subscribePaymentsHistoryLayoutView.setOnClickListener(null);
    subscribePaymentsHistoryLayoutView = null;
    // This listener is removed like the others even though no fragment field was nulled for this
    // view above.
    operationalHourView.setOnClickListener(null);
    operationalHourView = null;
  }
}
