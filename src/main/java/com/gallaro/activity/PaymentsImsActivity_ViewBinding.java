/*
 * Wires an activity's layout views into its fields, hooks one click handler, and undoes that
 * wiring on request. The two-argument constructor looks up each view by resource id under a given
 * root and assigns it to the matching field on the activity. Butter Knife's Utils fails the
 * binding if a required view is absent or of the wrong type. One button gets a debounced listener
 * that forwards to the activity's onViewClicked. unbind is meant to be called once after binding;
 * it clears every field and the listener, and a second call throws.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class PaymentsImsActivity_ViewBinding implements Unbinder {
  private PaymentsImsActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button view; it is assigned only
   * once, during construction.
   */
  private View view2131296504;

  @UiThread
  public PaymentsImsActivity_ViewBinding(PaymentsImsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentsImsActivity_ViewBinding(final PaymentsImsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source, and the quoted field description is
    // what appears in that error; a view of another class fails the type check.
    target.textLabelBatchDemo = Utils.findRequiredViewAsType(source, R.id.text_label_batch_demo, "field 'textLabelBatchDemo'", TextView.class);
    target.imageViewStudent = Utils.findRequiredViewAsType(source, R.id.image_view_student, "field 'imageViewStudent'", ImageView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
    target.rlDateStudentName = Utils.findRequiredViewAsType(source, R.id.rl_date_student_name, "field 'rlDateStudentName'", RelativeLayout.class);
    target.imageViewNumber = Utils.findRequiredViewAsType(source, R.id.image_view_number, "field 'imageViewNumber'", ImageView.class);
    target.textViewStudentNumber = Utils.findRequiredViewAsType(source, R.id.text_view_student_number, "field 'textViewStudentNumber'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.rlStudentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_student_phone_number, "field 'rlStudentPhoneNumber'", RelativeLayout.class);
    target.imageViewEmail = Utils.findRequiredViewAsType(source, R.id.image_view_email, "field 'imageViewEmail'", ImageView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // lineEmail, lineEndClass and lineEnd are bound as plain View with no type check, so any view
    // class is accepted for those ids.
    target.lineEmail = Utils.findRequiredView(source, R.id.line_email, "field 'lineEmail'");
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.imageViewDemoDate = Utils.findRequiredViewAsType(source, R.id.image_view_demo_date, "field 'imageViewDemoDate'", ImageView.class);
    target.textViewStudentDemoDate = Utils.findRequiredViewAsType(source, R.id.text_view_student_demo_date, "field 'textViewStudentDemoDate'", TextView.class);
    target.textViewBookingDate = Utils.findRequiredViewAsType(source, R.id.text_view_booking_date, "field 'textViewBookingDate'", TextView.class);
    target.rlStudentDemoDate = Utils.findRequiredViewAsType(source, R.id.rl_student_demo_date, "field 'rlStudentDemoDate'", RelativeLayout.class);
    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.image_view_activity, "field 'imageViewActivity'", ImageView.class);
    target.textViewProgram = Utils.findRequiredViewAsType(source, R.id.text_view_program, "field 'textViewProgram'", TextView.class);
    // The field name and resource id differ here; the id is checked only as TextView, so an
    // EditText in the layout still passes because it extends TextView.
    target.mTextProgramName = Utils.findRequiredViewAsType(source, R.id.et_actvity, "field 'mTextProgramName'", TextView.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.imageViewPlan = Utils.findRequiredViewAsType(source, R.id.image_view_plan, "field 'imageViewPlan'", ImageView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewClassValue = Utils.findRequiredViewAsType(source, R.id.text_view_class_value, "field 'textViewClassValue'", TextView.class);
    target.lineEndClass = Utils.findRequiredView(source, R.id.line_end_class, "field 'lineEndClass'");
    target.rlPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
    target.imageViewSubject = Utils.findRequiredViewAsType(source, R.id.image_view_subject, "field 'imageViewSubject'", ImageView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewSubjectValue = Utils.findRequiredViewAsType(source, R.id.text_view_subject_value, "field 'textViewSubjectValue'", TextView.class);
    target.lineEnd = Utils.findRequiredView(source, R.id.line_end, "field 'lineEnd'");
    target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rl_subject, "field 'rlSubject'", RelativeLayout.class);
    // The raw view is fetched first so the same instance both fills buttonBookDemo after a Button
    // cast and receives the listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.button_book_demo, "field 'buttonBookDemo' and method 'onViewClicked'");
    target.buttonBookDemo = Utils.castView(view, R.id.button_book_demo, "field 'buttonBookDemo'", Button.class);
    view2131296504 = view;
    // DebouncingOnClickListener suppresses repeat clicks arriving in quick succession, so a rapid
    // double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed along so the activity's handler can tell which view fired.
        target.onViewClicked(clickedView);
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version, or the fields and
   * listener stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentsImsActivity target = this.target;
    // Guards against a double unbind; reading into a local first lets the field be cleared before
    // the per-field nulling runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references so the activity no longer points at a
    // discarded view tree; the activity must not use these fields after unbind.
    target.textLabelBatchDemo = null;
    target.imageViewStudent = null;
    target.textViewStudentName = null;
    target.etStudentName = null;
    target.rlDateStudentName = null;
    target.imageViewNumber = null;
    target.textViewStudentNumber = null;
    target.etPhoneNumber = null;
    target.rlStudentPhoneNumber = null;
    target.imageViewEmail = null;
    target.textViewEmail = null;
    target.etEmail = null;
    target.lineEmail = null;
    target.rlEmail = null;
    target.imageViewDemoDate = null;
    target.textViewStudentDemoDate = null;
    target.textViewBookingDate = null;
    target.rlStudentDemoDate = null;
    target.imageViewActivity = null;
    target.textViewProgram = null;
    target.mTextProgramName = null;
    target.rlActivity = null;
    target.imageViewPlan = null;
    target.textViewClass = null;
    target.textViewClassValue = null;
    target.lineEndClass = null;
    target.rlPlan = null;
    target.imageViewSubject = null;
    target.textViewSubject = null;
    target.textViewSubjectValue = null;
    target.lineEnd = null;
    target.textViewRupee = null;
    target.rlSubject = null;
    target.buttonBookDemo = null;
    target.rlMain = null;
    target.imageGifTick = null;
    target.textViewConfirmed = null;

    // Removing the listener breaks the reference from the button back to the anonymous listener
    // and through it to target, and then the saved view is dropped as well.
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
  }
}
