/*
 * Connects the views of PaymentsExpertBatchActivity's layout to the activity's fields and releases
 * them again, following ButterKnife's Unbinder contract. The constructor finds each view by
 * resource id under the given root and casts it to the type the field declares. It also attaches a
 * debounced click listener to the confirm button that calls the activity's onViewClicked. unbind
 * is meant to run once after binding: it nulls every field the constructor set, detaches the
 * listener and drops its reference to the activity, so a second call throws.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public class PaymentsExpertBatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PaymentsExpertBatchActivity target;

  /**
   * Confirm button kept so unbind can remove the click listener attached in the constructor.
   */
  private View view7f0900fe;

  @UiThread
  public PaymentsExpertBatchActivity_ViewBinding(PaymentsExpertBatchActivity target) {
    // Binds against the window's decor view, so every id below must exist in the activity's
    // content hierarchy, and the content view has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentsExpertBatchActivity_ViewBinding(final PaymentsExpertBatchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, and
    // the quoted field name ends up in that error message.
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewTeacherType = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_type, "field 'textViewTeacherType'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    target.imageContact = Utils.findRequiredViewAsType(source, R.id.image_contact, "field 'imageContact'", ImageView.class);
    target.editTextViewName = Utils.findRequiredViewAsType(source, R.id.edit_text_view_name, "field 'editTextViewName'", EditText.class);
    // Divider lines are bound as plain View, so no cast is involved.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.imageAddress = Utils.findRequiredViewAsType(source, R.id.image_address, "field 'imageAddress'", ImageView.class);
    target.editTextViewAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_view_address, "field 'editTextViewAddress'", EditText.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line_3, "field 'viewLine3'");
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.imageEmailAddress = Utils.findRequiredViewAsType(source, R.id.image_email_address, "field 'imageEmailAddress'", ImageView.class);
    target.editTextViewEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_view_email_address, "field 'editTextViewEmailAddress'", EditText.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line_4, "field 'viewLine4'");
    target.rlEmailAddress = Utils.findRequiredViewAsType(source, R.id.rl_email_address, "field 'rlEmailAddress'", RelativeLayout.class);
    target.imageMobile = Utils.findRequiredViewAsType(source, R.id.image_mobile, "field 'imageMobile'", ImageView.class);
    target.editTextViewMobile = Utils.findRequiredViewAsType(source, R.id.edit_text_view_mobile, "field 'editTextViewMobile'", EditText.class);
    target.viewLine5 = Utils.findRequiredView(source, R.id.view_line_5, "field 'viewLine5'");
    target.rlMobille = Utils.findRequiredViewAsType(source, R.id.rl_mobille, "field 'rlMobille'", RelativeLayout.class);
    target.textViewLabelStaringDate = Utils.findRequiredViewAsType(source, R.id.text_view_label_staring_date, "field 'textViewLabelStaringDate'", TextView.class);
    target.textViewStaringDate = Utils.findRequiredViewAsType(source, R.id.text_view_staring_date, "field 'textViewStaringDate'", TextView.class);
    target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
    // The button is looked up once and used both for the typed field and for the click listener,
    // so the message names both uses.
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    view7f0900fe = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on confirm
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.contentMainLayout = Utils.findRequiredViewAsType(source, R.id.content_main_layout, "field 'contentMainLayout'", LinearLayout.class);
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentsExpertBatchActivity target = this.target;
    // A second unbind finds target already null and fails here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected with their hierarchy while the
    // activity object itself may still be referenced.
    target.imageViewTeacher = null;
    target.textViewTeacherName = null;
    target.textViewTeacherType = null;
    target.textViewDate = null;
    target.textViewTime = null;
    target.imageContact = null;
    target.editTextViewName = null;
    target.viewLine2 = null;
    target.rlName = null;
    target.imageAddress = null;
    target.editTextViewAddress = null;
    target.viewLine3 = null;
    target.rlAddress = null;
    target.imageEmailAddress = null;
    target.editTextViewEmailAddress = null;
    target.viewLine4 = null;
    target.rlEmailAddress = null;
    target.imageMobile = null;
    target.editTextViewMobile = null;
    target.viewLine5 = null;
    target.rlMobille = null;
    target.textViewLabelStaringDate = null;
    target.textViewStaringDate = null;
    target.textViewRupee = null;
    target.buttonConfirm = null;
    target.contentMainLayout = null;
    target.imageGifTick = null;
    target.textViewConfirmed = null;

    // Removing the listener breaks the anonymous listener's link from the button back to the
    // activity.
    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
  }
}
