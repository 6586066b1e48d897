/*
 * Binds a FillProfileActivity's views into its fields and sends clicks from three views to its
 * onViewClicked(View), then undoes all of this in unbind. The constructor finds each view by id in
 * the source tree and casts it when the field has a narrower type. It also keeps its own
 * references to the clickable views so that unbind can detach their listeners. unbind may run only
 * once: it clears target first, so a second call throws.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class FillProfileActivity_ViewBinding implements Unbinder {
  private FillProfileActivity target;

  /**
   * Kept here and not on the activity because the submit button has no field on the activity, only
   * a click handler.
   */
  private View viewSubmitButton;

  private View viewRlUserImage;

  private View viewTextViewOpenReffralCode;

  @UiThread
  public FillProfileActivity_ViewBinding(FillProfileActivity target) {
    // The root is the window's decor view, so every id below must already be in the activity's
    // hierarchy, which means setContentView has to run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillProfileActivity_ViewBinding(final FillProfileActivity target, View source) {
    this.target = target;

    View view;
    target.textViewHeadingAddPicture = Utils.findRequiredViewAsType(source, R.id.text_view_heading_add_picture, "field 'textViewHeadingAddPicture'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'radioFemale'", RadioButton.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_radio_group, "field 'genderRadioGroup'", RadioGroup.class);
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    // If the id is missing, findRequiredView fails at bind time with a message naming this field
    // and method, instead of leaving a null to fail later.
    view = Utils.findRequiredView(source, R.id.rl_user_image, "field 'rlUserImage' and method 'onViewClicked'");
    target.rlUserImage = Utils.castView(view, R.id.rl_user_image, "field 'rlUserImage'", RelativeLayout.class);
    viewRlUserImage = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners pass the clicked view, so the activity has to tell them apart by the
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_open_reffral_code, "field 'textViewOpenReffralCode' and method 'onViewClicked'");
    target.textViewOpenReffralCode = Utils.castView(view, R.id.text_view_open_reffral_code, "field 'textViewOpenReffralCode'", TextView.class);
    viewTextViewOpenReffralCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the listener is wired here; no field on the activity receives this button.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onViewClicked'");
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FillProfileActivity target = this.target;
    // A second unbind fails here, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewHeadingAddPicture = null;
    target.etFirstName = null;
    target.viewLine1 = null;
    target.etEmailAddress = null;
    target.viewLine2 = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.genderRadioGroup = null;
    target.imageUser = null;
    target.rlUserImage = null;
    target.textViewOpenReffralCode = null;

    // Listeners are detached through the stored references, because the target's fields were just
    // nulled and the submit button never had a field.
    viewRlUserImage.setOnClickListener(null);
    viewRlUserImage = null;
    viewTextViewOpenReffralCode.setOnClickListener(null);
    viewTextViewOpenReffralCode = null;
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
