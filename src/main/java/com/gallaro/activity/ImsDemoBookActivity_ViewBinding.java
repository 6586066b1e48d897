/*
 * Connects each view field of ImsDemoBookActivity to the layout view with the matching id, and
 * routes clicks on the book button to the activity's onViewClicked. The constructor looks up every
 * view in one pass; Utils.findRequiredViewAsType throws if an id is missing or the view has the
 * wrong class, so the layout and the fields must agree. unbind reverses this: it nulls every field
 * and detaches the click listener, and it may be called only once.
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

public class ImsDemoBookActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity's fields; unbind sets it to null, which marks the
     * bindings as cleared.
     */
    private ImsDemoBookActivity target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View viewBookDemo;

    @UiThread
    public ImsDemoBookActivity_ViewBinding(ImsDemoBookActivity target) {
        // Searches the whole window through the decor view, so the content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImsDemoBookActivity_ViewBinding(final ImsDemoBookActivity target, View source) {
        this.target = target;

        target.textLabelBatchDemo = Utils.findRequiredViewAsType(source, R.id.text_label_batch_demo, "field 'textLabelBatchDemo'", TextView.class);
        target.imageViewStudent = Utils.findRequiredViewAsType(source, R.id.image_view_student, "field 'imageViewStudent'", ImageView.class);
        target.textViewStudentName = Utils.findRequiredViewAsType(source, R.id.text_view_student_name, "field 'textViewStudentName'", TextView.class);
        target.etStudentName = Utils.findRequiredViewAsType(source, R.id.et_student_name, "field 'etStudentName'", EditText.class);
        target.rlDateStudentName = Utils.findRequiredViewAsType(source, R.id.rl_date_student_name, "field 'rlDateStudentName'", RelativeLayout.class);
        target.imageViewNumber = Utils.findRequiredViewAsType(source, R.id.image_view_number, "field 'imageViewNumber'", ImageView.class);
        target.textViewStudentNumber = Utils.findRequiredViewAsType(source, R.id.text_view_student_number, "field 'textViewStudentNumber'", TextView.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.rlStudentPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_student_phone_number, "field 'rlStudentPhoneNumber'", RelativeLayout.class);
        target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.image_view_activity, "field 'imageViewActivity'", ImageView.class);
        target.textViewProgram = Utils.findRequiredViewAsType(source, R.id.text_view_program, "field 'textViewProgram'", TextView.class);
        target.mTextProgramName = Utils.findRequiredViewAsType(source, R.id.et_actvity, "field 'mTextProgramName'", TextView.class);
        target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
        target.imageViewPlan = Utils.findRequiredViewAsType(source, R.id.image_view_plan, "field 'imageViewPlan'", ImageView.class);
        target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
        target.textViewClassValue = Utils.findRequiredViewAsType(source, R.id.text_view_class_value, "field 'textViewClassValue'", TextView.class);
        // The two divider views are looked up with findRequiredView and no class check, because
        // their fields are typed as plain View.
        target.lineEndClass = Utils.findRequiredView(source, R.id.line_end_class, "field 'lineEndClass'");
        target.rlPlan = Utils.findRequiredViewAsType(source, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
        target.imageViewSubject = Utils.findRequiredViewAsType(source, R.id.image_view_subject, "field 'imageViewSubject'", ImageView.class);
        target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
        target.textViewSubjectValue = Utils.findRequiredViewAsType(source, R.id.text_view_subject_value, "field 'textViewSubjectValue'", TextView.class);
        target.lineEnd = Utils.findRequiredView(source, R.id.line_end, "field 'lineEnd'");
        target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rl_subject, "field 'rlSubject'", RelativeLayout.class);
        View view;
        // The button is found once and then used twice: castView checks that it is a Button for
        // the field, and the same view receives the click listener.
        view = Utils.findRequiredView(source, R.id.button_book_demo, "field 'buttonBookDemo' and method 'onViewClicked'");
        target.buttonBookDemo = Utils.castView(view, R.id.button_book_demo, "field 'buttonBookDemo'", Button.class);
        viewBookDemo = view;
        // DebouncingOnClickListener drops further clicks that come before the next frame, which
        // keeps a quick double tap from starting two bookings.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
        target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
        target.textViewDemoClassHint = Utils.findRequiredViewAsType(source, R.id.text_view_demo_class_hint,
                "field 'textViewDemoClassHint'", TextView.class);
        target.textViewLeft = Utils.findRequiredViewAsType(source, R.id.text_view_left,
                "field 'textViewLeft'", TextView.class);
        target.textNoOfDemo = Utils.findRequiredViewAsType(source, R.id.text_no_of_demo,
                "field 'textNoOfDemo'", TextView.class);
        target.textViewDemoClass = Utils.findRequiredViewAsType(source, R.id.text_view_demo_class,
                "field 'textViewDemoClass'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ImsDemoBookActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.rlSubject = null;
        target.buttonBookDemo = null;
        target.rlMain = null;
        target.imageGifTick = null;
        target.textViewConfirmed = null;
        target.textViewDemoClassHint = null;
        target.textViewLeft = null;
        target.textNoOfDemo = null;
        target.textViewDemoClass = null;

        // Removing the listener drops the anonymous listener's hold on the activity, so a later
        // click cannot call into it.
        viewBookDemo.setOnClickListener(null);
        viewBookDemo = null;
    }
}
