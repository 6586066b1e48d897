// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;
import pl.droidsonroids.gif.GifImageView;

/**
 * Looks up the views of a PaymentsQuizActivity layout, stores them in the activity's fields, and
 * wires the book-demo button to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root view. Binding
 * must happen on the UI thread after the layout is set. unbind clears every field and the button
 * listener and may run only once: a second call throws because the target is already null. The
 * button view is kept in view2131624480 so its listener can be removed later.
 */
public class PaymentsQuizActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared and makes a second unbind
   * throw.
   */
  private PaymentsQuizActivity target;

  /**
   * The button that received the click listener, kept so unbind can detach it after the activity's
   * buttonBookDemo field has been nulled.
   */
  private View view2131624480;

  @UiThread
  public PaymentsQuizActivity_ViewBinding(PaymentsQuizActivity target) {
    // The decor view is the search root, so the content view must already be set or every required
    // lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentsQuizActivity_ViewBinding(final PaymentsQuizActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given class. The quoted text names
    // the field in the IllegalStateException thrown when the view is missing or has another type,
    // so a layout mismatch fails here at bind time rather than as a later NullPointerException.
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
    target.textViewActivity = Utils.findRequiredViewAsType(source, R.id.text_view_activity, "field 'textViewActivity'", TextView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
    target.textViewBookingDate = Utils.findRequiredViewAsType(source, R.id.text_view_booking_date, "field 'textViewBookingDate'", TextView.class);
    target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
    target.textViewSubjects = Utils.findRequiredViewAsType(source, R.id.text_view_subjects, "field 'textViewSubjects'", TextView.class);
    target.textViewSubjectsValue = Utils.findRequiredViewAsType(source, R.id.text_view_subjects_value, "field 'textViewSubjectsValue'", TextView.class);
    // Bound as TextView, so any TextView subclass in the layout, including EditText, passes the
    // cast.
    target.etActvity = Utils.findRequiredViewAsType(source, R.id.et_actvity, "field 'etActvity'", TextView.class);
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
    target.textLabelBatchDemo = Utils.findRequiredViewAsType(source, R.id.text_label_batch_demo, "field 'textLabelBatchDemo'", TextView.class);
    target.textViewStudentDemoDate = Utils.findRequiredViewAsType(source, R.id.text_view_student_demo_date, "field 'textViewStudentDemoDate'", TextView.class);
    target.imageViewDemoDate = Utils.findRequiredViewAsType(source, R.id.image_view_demo_date, "field 'imageViewDemoDate'", ImageView.class);
    target.rlStudentDemoDate = Utils.findRequiredViewAsType(source, R.id.rl_student_demo_date, "field 'rlStudentDemoDate'", RelativeLayout.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // lineEmail and lineEnd are fetched without a cast, so the layout may use any View type for
    // them.
    target.lineEmail = Utils.findRequiredView(source, R.id.line_email, "field 'lineEmail'");
    target.imageViewEmail = Utils.findRequiredViewAsType(source, R.id.image_view_email, "field 'imageViewEmail'", ImageView.class);
    target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    target.textViewStudentNumber = Utils.findRequiredViewAsType(source, R.id.text_view_student_number, "field 'textViewStudentNumber'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.imageViewNumber = Utils.findRequiredViewAsType(source, R.id.image_view_number, "field 'imageViewNumber'", ImageView.class);
    target.rlStudentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_student_phone_number, "field 'rlStudentPhoneNumber'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.lineEnd = Utils.findRequiredView(source, R.id.line_end, "field 'lineEnd'");
    target.imageViewStudent = Utils.findRequiredViewAsType(source, R.id.image_view_student, "field 'imageViewStudent'", ImageView.class);
    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.image_view_activity, "field 'imageViewActivity'", ImageView.class);
    target.imageViewPlan = Utils.findRequiredViewAsType(source, R.id.image_view_plan, "field 'imageViewPlan'", ImageView.class);
    target.rlPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
    target.rlDateStudentName = Utils.findRequiredViewAsType(source, R.id.rl_date_student_name, "field 'rlDateStudentName'", RelativeLayout.class);
    // Fetched once as a plain View so the same reference serves both the typed field and the click
    // listener; the description mentions both because each depends on this view.
    view = Utils.findRequiredView(source, R.id.button_book_demo, "field 'buttonBookDemo' and method 'onViewClicked'");
    target.buttonBookDemo = Utils.castView(view, R.id.button_book_demo, "field 'buttonBookDemo'", Button.class);
    view2131624480 = view;
    // Debounced listener: rapid repeated taps are filtered before onViewClicked is called on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing, so the check also rejects
    // any later unbind call.
    PaymentsQuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads any of these view fields sees null.
    target.rlActivity = null;
    target.textViewRupee = null;
    target.textViewActivity = null;
    target.textViewConfirmed = null;
    target.textViewBookingDate = null;
    target.textViewStudentName = null;
    target.textViewSubjects = null;
    target.textViewSubjectsValue = null;
    target.etActvity = null;
    target.etStudentName = null;
    target.textLabelBatchDemo = null;
    target.textViewStudentDemoDate = null;
    target.imageViewDemoDate = null;
    target.rlStudentDemoDate = null;
    target.textViewEmail = null;
    target.etEmail = null;
    target.lineEmail = null;
    target.imageViewEmail = null;
    target.rlEmail = null;
    target.textViewStudentNumber = null;
    target.etPhoneNumber = null;
    target.imageViewNumber = null;
    target.rlStudentPhoneNumber = null;
    target.rlMain = null;
    target.imageGifTick = null;
    target.lineEnd = null;
    target.imageViewStudent = null;
    target.imageViewActivity = null;
    target.imageViewPlan = null;
    target.rlPlan = null;
    target.rlDateStudentName = null;
    target.buttonBookDemo = null;

    // Removing the listener drops the anonymous class, which holds a reference to the target
    // activity.
    view2131624480.setOnClickListener(null);
    view2131624480 = null;
  }
}
