/*
 * Looks up the views of MobileInputActivity's layout, stores them in the activity's fields, and
 * sends clicks on four of them to the activity's single onViewClicked(View) handler. The
 * one-argument constructor searches the window's decor view, so it can only find the views once
 * the activity's content view has been set. Each required lookup in Butter Knife's Utils throws
 * IllegalStateException, naming the field, when the id is missing or the view has the wrong type.
 * The four clickable views are also kept in this object, so unbind can detach their listeners and
 * null every field it set.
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

public class MobileInputActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private MobileInputActivity target;

    /**
     * Holds the continue button view, so unbind can remove the click listener set on it.
     */
    private View view2131296681;

    /**
     * Holds the skip text view, so unbind can remove its click listener.
     */
    private View view2131298625;

    /**
     * Holds the back image view, so unbind can remove its click listener.
     */
    private View view2131297173;

    /**
     * Holds the forgot-password text view, so unbind can remove its click listener.
     */
    private View view2131298481;

    @UiThread
    public MobileInputActivity_ViewBinding(MobileInputActivity target) {
        // Uses the decor view as the search root, so the lookups cover the whole window rather
        // than a single subtree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileInputActivity_ViewBinding(final MobileInputActivity target, View source) {
        this.target = target;

        View view;
        target.textViewCountryCode = Utils.findRequiredViewAsType(source, R.id.text_view_country_code, "field 'textViewCountryCode'", TextView.class);
        target.viewLineVerticalLine = Utils.findRequiredView(source, R.id.view_line_vertical_line, "field 'viewLineVerticalLine'");
        // Clickable views are first fetched untyped, so the same View object can be cast for the
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onViewClicked'");
        target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
        view2131296681 = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double tap does
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method and pass the clicked view, so the
                // activity must tell the four apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_skip, "field 'textViewSkip' and method 'onViewClicked'");
        target.textViewSkip = Utils.castView(view, R.id.text_view_skip, "field 'textViewSkip'", TextView.class);
        view2131298625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_view_back, "field 'imageViewBack' and method 'onViewClicked'");
        target.imageViewBack = Utils.castView(view, R.id.image_view_back, "field 'imageViewBack'", ImageView.class);
        view2131297173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlEditText = Utils.findRequiredViewAsType(source, R.id.rl_edit_text, "field 'rlEditText'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.text_view_forgot_password, "field 'textViewForgotPassword' and method 'onViewClicked'");
        target.textViewForgotPassword = Utils.castView(view, R.id.text_view_forgot_password, "field 'textViewForgotPassword'", TextView.class);
        view2131298481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'editTextPassword'", EditText.class);
        target.viewLinePassword = Utils.findRequiredView(source, R.id.view_line_password, "field 'viewLinePassword'");
        target.imageRoot = Utils.findRequiredViewAsType(source, R.id.image_root, "field 'imageRoot'", ImageView.class);
        target.textViewVerifyYourNumber = Utils.findRequiredViewAsType(source, R.id.text_view_verify_your_number, "field 'textViewVerifyYourNumber'", TextView.class);
        target.textViewPleaseEnter = Utils.findRequiredViewAsType(source, R.id.text_view_please_enter, "field 'textViewPleaseEnter'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rlContinue = Utils.findRequiredViewAsType(source, R.id.rl_continue, "field 'rlContinue'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileInputActivity target = this.target;
        // A second call to unbind fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the guard above catches any later call.
        this.target = null;

        target.textViewCountryCode = null;
        target.viewLineVerticalLine = null;
        target.continueButton = null;
        target.textViewSkip = null;
        target.imageViewBack = null;
        target.rlEditText = null;
        target.textViewForgotPassword = null;
        target.editTextPassword = null;
        target.viewLinePassword = null;
        target.imageRoot = null;
        target.textViewVerifyYourNumber = null;
        target.textViewPleaseEnter = null;
        target.viewLine = null;
        target.rlContinue = null;

        // Removing the listeners matters because each anonymous listener captures the activity; a
        // view that outlived it would otherwise keep it reachable.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131298625.setOnClickListener(null);
        view2131298625 = null;
        view2131297173.setOnClickListener(null);
        view2131297173 = null;
        view2131298481.setOnClickListener(null);
        view2131298481 = null;
    }
}
