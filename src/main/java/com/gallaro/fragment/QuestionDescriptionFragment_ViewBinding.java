/*
 * Fills the @BindView fields of QuestionDescriptionFragment from its inflated view and clears them
 * again. The constructor runs when ButterKnife.bind is called in onCreateView, and each lookup
 * must find a view of the declared type. unbind, called from onDestroyView, nulls every field and
 * accepts only one call.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class QuestionDescriptionFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null to record that the binding has been cleared.
     */
    private QuestionDescriptionFragment target;

    @UiThread
    public QuestionDescriptionFragment_ViewBinding(QuestionDescriptionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.questionHeading = Utils.findRequiredViewAsType(source, R.id.question_heading, "field 'questionHeading'", TextView.class);
        target.textViewAlreadyGiveAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_already_give_answer, "field 'textViewAlreadyGiveAnswer'", TextView.class);
        target.textViewLabelYourAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_label_your_answer, "field 'textViewLabelYourAnswer'", TextView.class);
        target.textViewMyAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_my_answer, "field 'textViewMyAnswer'", TextView.class);
        target.textViewLabelWriteAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_label_write_answer, "field 'textViewLabelWriteAnswer'", TextView.class);
        target.textViewWriteAnswer = Utils.findRequiredViewAsType(source, R.id.text_view_write_answer, "field 'textViewWriteAnswer'", TextView.class);
        target.llPreviousSendAnswer = Utils.findRequiredViewAsType(source, R.id.ll_previous_send_answer, "field 'llPreviousSendAnswer'", LinearLayout.class);
        target.textViewAnswerType = Utils.findRequiredViewAsType(source, R.id.text_view_answer_type, "field 'textViewAnswerType'", TextView.class);
        target.etShortAnswer = Utils.findRequiredViewAsType(source, R.id.et_short_answer, "field 'etShortAnswer'", EditText.class);
        target.buttonSubmitShortAnswer = Utils.findRequiredViewAsType(source, R.id.button_submit_short_answer, "field 'buttonSubmitShortAnswer'", Button.class);
        target.llShortAnswer = Utils.findRequiredViewAsType(source, R.id.ll_short_answer, "field 'llShortAnswer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDescriptionFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the bound fields read as null, which is what the fragment's network
        // callback checks on etShortAnswer before touching the views.
        target.questionHeading = null;
        target.textViewAlreadyGiveAnswer = null;
        target.textViewLabelYourAnswer = null;
        target.textViewMyAnswer = null;
        target.textViewLabelWriteAnswer = null;
        target.textViewWriteAnswer = null;
        target.llPreviousSendAnswer = null;
        target.textViewAnswerType = null;
        target.etShortAnswer = null;
        target.buttonSubmitShortAnswer = null;
        target.llShortAnswer = null;
    }
}
