/*
 * Wires the StartTeachingInstituteTeacher screen's views to its fields and sends clicks on the
 * institute address field and the submit button to the activity's onViewClicked. The constructor
 * finds each required view by id inside the source view and casts it to the field's type. The two
 * clickable views are also kept in fields of this class so unbind can detach their listeners
 * later. unbind clears the target and every bound field, and may run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StartTeachingInstituteTeacher_ViewBinding implements Unbinder {
  private StartTeachingInstituteTeacher target;

  /**
   * Holds the address field view so unbind can remove its click listener; the name is used as it
   * stands.
   */
  private View view2131361987;

  /**
   * Holds the submit button view for the same listener cleanup in unbind.
   */
  private View view2131361963;

  @UiThread
  public StartTeachingInstituteTeacher_ViewBinding(StartTeachingInstituteTeacher target) {
    // Binds against the window's decor view, so the activity's layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartTeachingInstituteTeacher_ViewBinding(final StartTeachingInstituteTeacher target,
          View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or has a different view type, the lookup fails with an
    // error that includes the quoted field description.
    target.leftIconInstituteName = Utils.findRequiredViewAsType(source, R.id.left_icon_institute_name, "field 'leftIconInstituteName'", ImageView.class);
    target.instituteNameEt = Utils.findRequiredViewAsType(source, R.id.institute_name_et, "field 'instituteNameEt'", EditText.class);
    target.leftIconInstituteAddress = Utils.findRequiredViewAsType(source, R.id.left_icon_institute_address, "field 'leftIconInstituteAddress'", ImageView.class);
    // The view is looked up once as a plain View and then cast, so the same reference serves as
    // the field, the listener host and the value kept for unbind.
    view = Utils.findRequiredView(source, R.id.institute_address_et, "field 'instituteAddressEt' and method 'onViewClicked'");
    target.instituteAddressEt = Utils.castView(view, R.id.institute_address_et, "field 'instituteAddressEt'", EditText.class);
    view2131361987 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The address field and the submit button share one handler, which must tell them apart by
        // the clicked view passed in.
        target.onViewClicked(clicked);
      }
    });
    target.instituteImagesRecycler = Utils.findRequiredViewAsType(source, R.id.institute_images_recycler, "field 'instituteImagesRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131361963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.manualInstituteAddressEt = Utils.findRequiredViewAsType(source, R.id.manual_institute_address_et, "field 'manualInstituteAddressEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartTeachingInstituteTeacher target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIconInstituteName = null;
    target.instituteNameEt = null;
    target.leftIconInstituteAddress = null;
    target.instituteAddressEt = null;
    target.instituteImagesRecycler = null;
    target.submitBtn = null;
    target.manualInstituteAddressEt = null;

    // Clearing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
    view2131361963.setOnClickListener(null);
    view2131361963 = null;
  }
}
