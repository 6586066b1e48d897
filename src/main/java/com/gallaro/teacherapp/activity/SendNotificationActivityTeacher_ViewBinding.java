/*
 * Connects a SendNotificationActivityTeacher's toolbar, text field, send button and counter fields
 * to views in its layout, and sends send-button taps to the activity's no-argument onViewClicked.
 * The constructor resolves and casts each required id under a root view. Only the button gets a
 * listener, so it is the only view kept here for unbind.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SendNotificationActivityTeacher_ViewBinding implements Unbinder {
    private SendNotificationActivityTeacher target;

    /**
     * Kept only so unbind can remove the button's click listener.
     */
    private View notificationButtonView;

    @UiThread
    public SendNotificationActivityTeacher_ViewBinding(SendNotificationActivityTeacher target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendNotificationActivityTeacher_ViewBinding(final SendNotificationActivityTeacher target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.notificationDecEdittext = Utils.findRequiredViewAsType(source, R.id.notification_dec_edittext, "field 'notificationDecEdittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.notification_button, "field 'notificationButton' and method 'onViewClicked'");
        target.notificationButton = Utils.castView(view, R.id.notification_button, "field 'notificationButton'", Button.class);
        notificationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is not passed on, because the activity's handler takes no
                // arguments.
                target.onViewClicked();
            }
        });
        // The counter is bound after the button; the order does not matter because no lookup
        // depends on another.
        target.textCharacterCounter = Utils.findRequiredViewAsType(source, R.id.text_character_counter, "field 'textCharacterCounter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendNotificationActivityTeacher target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.notificationDecEdittext = null;
        target.notificationButton = null;
        target.textCharacterCounter = null;

        // Detaching the listener stops a later tap from reaching the unbound activity.
        notificationButtonView.setOnClickListener(null);
        notificationButtonView = null;
    }
}
