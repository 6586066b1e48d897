/*
 * Connects the profile fragment's layout to its fields and to one click handler through Butter
 * Knife. The constructor finds each required view in the source and stores typed references on the
 * fragment: a pie chart, icons, section rows and divider views. It attaches debouncing click
 * listeners to eight section rows, and all of them forward the clicked view to onViewClicked. The
 * clickable views are also saved privately here, so unbind, which may run only once, can clear the
 * fragment's fields and then detach every listener.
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

public class NonAcademicProfileFragmentTeacher_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null value to reject a second call.
   */
  private NonAcademicProfileFragmentTeacher target;

  /**
   * These eight fields hold every view given a click listener; the activity and operational-hour
   * rows appear only here, with no matching field on the fragment.
   */
  private View personalDetailsLayoutView;

  private View preferredLocationLayoutView;

  private View facilitiesDetailsLayoutView;

  private View contactDetailsLayoutView;

  private View kycLayoutView;

  private View aboutUsLayoutView;

  private View rlActivityView;

  private View rlOperationalHourView;

  /**
   * Runs on the main thread against the inflated root. A missing id, or a view of the wrong class,
   * makes the lookup throw IllegalStateException quoting the description string, and fields
   * assigned before that point stay set.
   */
  @UiThread
  public NonAcademicProfileFragmentTeacher_ViewBinding(final NonAcademicProfileFragmentTeacher target,
      View source) {
    this.target = target;

    View view;
    target.progressBarProfile = Utils.findRequiredViewAsType(source, R.id.progressBar_profile, "field 'progressBarProfile'", ProgressBar.class);
    // The view id is chart1 while the fragment field is chart. The view with that id must exist in
    // the layout and must be a PieChart from the charting library.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", PieChart.class);
    target.leftIconAcademyDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_academy_details, "field 'leftIconAcademyDetails'", ImageView.class);
    target.nextIconAcademyDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_academy_details, "field 'nextIconAcademyDetails'", ImageView.class);
    // Split lookup: the untyped view is cast for the fragment field and also kept as is for the
    // listener, so unbind can remove the listener without the fragment.
    view = Utils.findRequiredView(source, R.id.personal_details_layout, "field 'personalDetailsLayout' and method 'onViewClicked'");
    target.personalDetailsLayout = Utils.castView(view, R.id.personal_details_layout, "field 'personalDetailsLayout'", RelativeLayout.class);
    personalDetailsLayoutView = view;
    // Every row's listener calls the same onViewClicked with the clicked view, so the fragment
    // must branch on that view. The debounce drops a click that arrives before clicks are
    // re-enabled on the main thread, and this guard is shared across these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Divider fields are bound as plain View with no cast, so any widget type with this id is
    // accepted; the same holds for the four view_line fields further down.
    target.instituteDetailsHorizontalLine = Utils.findRequiredView(source, R.id.institute_details_horizontal_line, "field 'instituteDetailsHorizontalLine'");
    target.leftIconFacilitiesDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_facilities_details, "field 'leftIconFacilitiesDetails'", ImageView.class);
    target.nextIconFacilitiesDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_facilities_details, "field 'nextIconFacilitiesDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.facilities_details_layout, "field 'facilitiesDetailsLayout' and method 'onViewClicked'");
    target.facilitiesDetailsLayout = Utils.castView(view, R.id.facilities_details_layout, "field 'facilitiesDetailsLayout'", RelativeLayout.class);
    facilitiesDetailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftIconContactDetails = Utils.findRequiredViewAsType(source, R.id.left_icon_contact_details, "field 'leftIconContactDetails'", ImageView.class);
    target.nextIconContactDetails = Utils.findRequiredViewAsType(source, R.id.next_icon_contact_details, "field 'nextIconContactDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contact_details_layout, "field 'contactDetailsLayout' and method 'onViewClicked'");
    target.contactDetailsLayout = Utils.castView(view, R.id.contact_details_layout, "field 'contactDetailsLayout'", RelativeLayout.class);
    contactDetailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.leftIconAboutUs = Utils.findRequiredViewAsType(source, R.id.left_icon_about_us, "field 'leftIconAboutUs'", ImageView.class);
    target.nextIconAboutUs = Utils.findRequiredViewAsType(source, R.id.next_icon_about_us, "field 'nextIconAboutUs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.about_us_layout, "field 'aboutUsLayout' and method 'onViewClicked'");
    target.aboutUsLayout = Utils.castView(view, R.id.about_us_layout, "field 'aboutUsLayout'", RelativeLayout.class);
    aboutUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLinePersonalDetails = Utils.findRequiredView(source, R.id.view_line_personal_details, "field 'viewLinePersonalDetails'");
    target.viewLineFacility = Utils.findRequiredView(source, R.id.view_line_facility, "field 'viewLineFacility'");
    target.viewLineContactDetails = Utils.findRequiredView(source, R.id.view_line_contact_details, "field 'viewLineContactDetails'");
    target.viewLineKyc = Utils.findRequiredView(source, R.id.view_line_kyc, "field 'viewLineKyc'");
    target.rlFacility = Utils.findRequiredViewAsType(source, R.id.rl_facility, "field 'rlFacility'", RelativeLayout.class);
    target.rlContactDetails = Utils.findRequiredViewAsType(source, R.id.rl_contact_details, "field 'rlContactDetails'", RelativeLayout.class);
    target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    // The activity and operational-hour rows exist here only as click targets: the description
    // names just the method, and nothing is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_activity, "method 'onViewClicked'");
    rlActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, so it keeps reaching the fragment
        // after this.target is cleared, until unbind detaches it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_operational_hour, "method 'onViewClicked'");
    rlOperationalHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Takes the target and clears the field before anything else, so a second call finds null and
   * throws. Overriding subclasses must call this, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    NonAcademicProfileFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its hold on the view tree; fragment code that runs
    // later must treat these fields as absent.
    target.progressBarProfile = null;
    target.chart = null;
    target.leftIconAcademyDetails = null;
    target.nextIconAcademyDetails = null;
    target.personalDetailsLayout = null;
    target.leftIconPreferredLocation = null;
    target.addPreferredLocationTv = null;
    target.nextIconPreferredLocation = null;
    target.preferredLocationLayout = null;
    target.instituteDetailsHorizontalLine = null;
    target.leftIconFacilitiesDetails = null;
    target.nextIconFacilitiesDetails = null;
    target.facilitiesDetailsLayout = null;
    target.leftIconContactDetails = null;
    target.nextIconContactDetails = null;
    target.contactDetailsLayout = null;
    target.leftIconKyc = null;
    target.nextIconKyc = null;
    target.kycLayout = null;
    target.leftIconAboutUs = null;
    target.nextIconAboutUs = null;
    target.aboutUsLayout = null;
    target.viewLinePersonalDetails = null;
    target.viewLineFacility = null;
    target.viewLineContactDetails = null;
    target.viewLineKyc = null;
    target.rlFacility = null;
    target.rlContactDetails = null;
    target.rlAboutUs = null;

    // Listener removal comes after the field clearing and covers all eight saved views, including
    // the two rows with no fragment field. Each saved view is set here, since the constructor
    // assigns all of them before returning.
    personalDetailsLayoutView.setOnClickListener(null);
    personalDetailsLayoutView = null;
    preferredLocationLayoutView.setOnClickListener(null);
    preferredLocationLayoutView = null;
    facilitiesDetailsLayoutView.setOnClickListener(null);
    facilitiesDetailsLayoutView = null;
    contactDetailsLayoutView.setOnClickListener(null);
    contactDetailsLayoutView = null;
    kycLayoutView.setOnClickListener(null);
    kycLayoutView = null;
    aboutUsLayoutView.setOnClickListener(null);
    aboutUsLayoutView = null;
    rlActivityView.setOnClickListener(null);
    rlActivityView = null;
    rlOperationalHourView.setOnClickListener(null);
    rlOperationalHourView = null;
  }
}
