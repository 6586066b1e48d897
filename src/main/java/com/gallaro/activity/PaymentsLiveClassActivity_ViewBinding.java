/*
 * Wires PaymentsLiveClassActivity to the views of its layout and clears those links again. The
 * constructor looks up each view by its resource id under a root view, casts it to the declared
 * widget type and stores it in the matching activity field. It also attaches a click handler to
 * the book-demo button that calls back into the activity. unbind() undoes all of this, so it must
 * run only after construction and only once, typically when the activity is torn down.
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
 * Holds the two pieces of state unbind() needs: the activity whose fields were filled and the one
 * view that got a listener.
 */
public class PaymentsLiveClassActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
     * cleared.
     */
    private PaymentsLiveClassActivity target;

    /**
     * Keeps the book-demo button so unbind() can remove its click listener after the activity's
     * own field has been nulled.
     */
    private View view2131296504;

    /**
     * Binds against the window's decor view, so every id is searched for in the activity's whole
     * view tree. The activity's content must already be set, or the lookups fail.
     */
    @UiThread
    public PaymentsLiveClassActivity_ViewBinding(PaymentsLiveClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Use this overload when the views live under some root other than the activity window.
     */
    @UiThread
    public PaymentsLiveClassActivity_ViewBinding(final PaymentsLiveClassActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: if the id is absent or the view is not of the given class,
        // binding stops with an exception whose message includes the quoted field description.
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
        // Although named like an input, this field is bound and cast as a plain TextView, so the
        // layout view only has to be a TextView or a subclass.
        target.etActvity = Utils.findRequiredViewAsType(source, R.id.et_actvity, "field 'etActvity'", TextView.class);
        target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
        target.imageViewPlan = Utils.findRequiredViewAsType(source, R.id.image_view_plan, "field 'imageViewPlan'", ImageView.class);
        target.textViewSubjects = Utils.findRequiredViewAsType(source, R.id.text_view_subjects, "field 'textViewSubjects'", TextView.class);
        target.textViewSubjectsValue = Utils.findRequiredViewAsType(source, R.id.text_view_subjects_value, "field 'textViewSubjectsValue'", TextView.class);
        // Divider-style views are bound as bare View with no cast, so any widget type in the
        // layout is accepted.
        target.lineEnd = Utils.findRequiredView(source, R.id.line_end, "field 'lineEnd'");
        target.rlPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
        target.imageViewEmail = Utils.findRequiredViewAsType(source, R.id.image_view_email, "field 'imageViewEmail'", ImageView.class);
        target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.lineEmail = Utils.findRequiredView(source, R.id.line_email, "field 'lineEmail'");
        target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
        target.rlEmail = Utils.findRequiredViewAsType(source, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        // The description names both the field and the handler method, so a missing button is
        // reported against both.
        view = Utils.findRequiredView(source, R.id.button_book_demo, "field 'buttonBookDemo' and method 'onViewClicked'");
        target.buttonBookDemo = Utils.castView(view, R.id.button_book_demo, "field 'buttonBookDemo'", Button.class);
        // The same instance is cast for the field and kept here. Clearing the field later does not
        // lose the handle needed to detach the listener.
        view2131296504 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap does not call onViewClicked() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
        target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
    }

    /**
     * Clears every bound field and the button listener. A second call throws instead of silently
     * doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        PaymentsLiveClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so any later call hits the guard
        // above.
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
        target.imageViewPlan = null;
        target.textViewSubjects = null;
        target.textViewSubjectsValue = null;
        target.lineEnd = null;
        target.rlPlan = null;
        target.imageViewEmail = null;
        target.textViewEmail = null;
        target.etEmail = null;
        target.lineEmail = null;
        target.textViewRupee = null;
        target.rlEmail = null;
        target.buttonBookDemo = null;
        target.rlMain = null;
        target.imageGifTick = null;
        target.textViewConfirmed = null;

        // Removing the listener lets the button stop holding the anonymous listener, which
        // captures the activity. Without this, the activity could stay reachable through the view.
        view2131296504.setOnClickListener(null);
        view2131296504 = null;
    }
}
