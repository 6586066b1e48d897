/*
 * Binds the views of one layout to fields of PaymentsNonAcademicActivity, and later releases them.
 * The constructor looks up each view by resource id under a source view, casts it to the field's
 * type and stores it on the target. The book-demo button also gets a click listener that calls
 * target.onViewClicked(). unbind() undoes this: it clears the target reference, nulls every bound
 * field and detaches the button's listener. Binding runs on the UI thread and needs the layout
 * already inflated under the source view, and unbind() may succeed only once.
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

public class PaymentsNonAcademicActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value marks the binding as cleared and
     * makes a second unbind() throw.
     */
    private PaymentsNonAcademicActivity target;

    /**
     * Keeps the button itself so unbind() can remove its listener after the target's
     * buttonBookDemo field has been nulled.
     */
    private View view7f0900f8;

    /**
     * Uses the window's decor view as the lookup root, so ids are searched across the whole
     * activity window.
     */
    @UiThread
    public PaymentsNonAcademicActivity_ViewBinding(PaymentsNonAcademicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is not found under source or the view is not of the
     * requested class; the quoted string names the field in that error.
     */
    @UiThread
    public PaymentsNonAcademicActivity_ViewBinding(final PaymentsNonAcademicActivity target, View source) {
        this.target = target;

        View view;
        target.textLabelBatchDemo = Utils.findRequiredViewAsType(source, R.id.text_label_batch_demo, "field 'textLabelBatchDemo'", TextView.class);
        target.imageViewStudent = Utils.findRequiredViewAsType(source, R.id.image_view_student, "field 'imageViewStudent'", ImageView.class);
        target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
        target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
        target.rlDateStudentName = Utils.findRequiredViewAsType(source, R.id.rl_date_student_name, "field 'rlDateStudentName'", RelativeLayout.class);
        target.imageViewNumber = Utils.findRequiredViewAsType(source, R.id.image_view_number, "field 'imageViewNumber'", ImageView.class);
        target.textViewStudentNumber = Utils.findRequiredViewAsType(source, R.id.text_view_student_number, "field 'textViewStudentNumber'", TextView.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.rlStudentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_student_phone_number, "field 'rlStudentPhoneNumber'", RelativeLayout.class);
        target.imageViewDemoDate = Utils.findRequiredViewAsType(source, R.id.image_view_demo_date, "field 'imageViewDemoDate'", ImageView.class);
        target.textViewStudentDemoDate = Utils.findRequiredViewAsType(source, R.id.text_view_student_demo_date, "field 'textViewStudentDemoDate'", TextView.class);
        target.textViewBookingDate = Utils.findRequiredViewAsType(source, R.id.text_view_booking_date, "field 'textViewBookingDate'", TextView.class);
        target.rlStudentDemoDate = Utils.findRequiredViewAsType(source, R.id.rl_student_demo_date, "field 'rlStudentDemoDate'", RelativeLayout.class);
        target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.image_view_activity, "field 'imageViewActivity'", ImageView.class);
        target.textViewActivity = Utils.findRequiredViewAsType(source, R.id.text_view_activity, "field 'textViewActivity'", TextView.class);
        // Unlike the other et fields, etActvity is cast to TextView, so any view type under that
        // id that extends TextView is accepted.
        target.etActvity = Utils.findRequiredViewAsType(source, R.id.et_actvity, "field 'etActvity'", TextView.class);
        target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
        target.imageViewEmail = Utils.findRequiredViewAsType(source, R.id.image_view_email, "field 'imageViewEmail'", ImageView.class);
        target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        target.imageViewPlan = Utils.findRequiredViewAsType(source, R.id.image_view_plan, "field 'imageViewPlan'", ImageView.class);
        target.textViewPlan = Utils.findRequiredViewAsType(source, R.id.text_view_plan, "field 'textViewPlan'", TextView.class);
        target.textViewPlanValue = Utils.findRequiredViewAsType(source, R.id.text_view_plan_value, "field 'textViewPlanValue'", TextView.class);
        // Bound as a plain View with no cast, so any view type works under this id.
        target.lineEnd = Utils.findRequiredView(source, R.id.line_end, "field 'lineEnd'");
        target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
        target.rlPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
        // The button is found once and serves both the field and the click handler, which is why
        // the description names both.
        view = Utils.findRequiredView(source, R.id.button_book_demo, "field 'buttonBookDemo' and method 'onViewClicked'");
        target.buttonBookDemo = Utils.castView(view, R.id.button_book_demo, "field 'buttonBookDemo'", Button.class);
        // Saved separately because the listener must be detached in unbind() independently of the
        // target's fields.
        view7f0900f8 = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a burst of taps
        // on the button runs onViewClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                // Calls through the final constructor parameter, so the listener holds its own
                // reference to the activity until it is removed from the button.
                target.onViewClicked();
            }
        });
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
        target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentsNonAcademicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that a repeat call fails at the check above
        // rather than touching the views again.
        this.target = null;

        target.textLabelBatchDemo = null;
        target.imageViewStudent = null;
        target.textViewStudentName = null;
        target.etStudentName = null;
        target.rlDateStudentName = null;
        target.imageViewNumber = null;
        target.textViewStudentNumber = null;
        target.etPhoneNumber = null;
        target.rlStudentPhoneNumber = null;
        target.imageViewDemoDate = null;
        target.textViewStudentDemoDate = null;
        target.textViewBookingDate = null;
        target.rlStudentDemoDate = null;
        target.imageViewActivity = null;
        target.textViewActivity = null;
        target.etActvity = null;
        target.rlActivity = null;
        target.imageViewEmail = null;
        target.textViewEmail = null;
        target.etEmail = null;
        target.rlEmail = null;
        target.imageViewPlan = null;
        target.textViewPlan = null;
        target.textViewPlanValue = null;
        target.lineEnd = null;
        target.textViewRupee = null;
        target.rlPlan = null;
        target.buttonBookDemo = null;
        target.rlMain = null;
        target.imageGifTick = null;
        target.textViewConfirmed = null;

        // Removing the listener drops the anonymous listener and its captured activity reference
        // from the button, so the view no longer keeps the activity reachable.
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
    }
}
