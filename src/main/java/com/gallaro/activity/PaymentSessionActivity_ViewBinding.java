/*
 * Binds PaymentSessionActivity's layout views into its fields and sends taps on the confirm button
 * to the activity's onViewClicked. The constructor looks up every view under one root and assigns
 * it to the matching activity field. It also keeps the confirm button so that its listener can be
 * removed later. unbind reverses all of this: it drops the activity reference, nulls every field
 * it set and clears the listener, and it can run only once per instance.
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

public class PaymentSessionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PaymentSessionActivity target;

  /**
   * Confirm button kept apart from the activity field because its click listener must still be
   * removed in unbind after the activity fields are cleared.
   */
  private View view2131296510;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view is set, or the required lookups fail.
   */
  @UiThread
  public PaymentSessionActivity_ViewBinding(PaymentSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below needs the id to exist under source and the view to be of the named class;
   * otherwise binding stops with an IllegalStateException whose message carries the quoted field
   * description.
   */
  @UiThread
  public PaymentSessionActivity_ViewBinding(final PaymentSessionActivity target,
      View source) {
    this.target = target;

    View view;
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textViewTeacherType = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_type, "field 'textViewTeacherType'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    target.imageContact = Utils.findRequiredViewAsType(source, R.id.image_contact, "field 'imageContact'", ImageView.class);
    target.editTextViewName = Utils.findRequiredViewAsType(source, R.id.edit_text_view_name, "field 'editTextViewName'", EditText.class);
    // Divider lines are bound as plain View, so any view type at these ids is accepted.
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
    // The button is fetched once as a plain View so the same reference serves the typed field, the
    // stored listener handle and the click wiring.
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onViewClicked'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    view2131296510 = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap calls onViewClicked once. The anonymous class also captures target, which
    // is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.contentMainLayout = Utils.findRequiredViewAsType(source, R.id.content_main_layout, "field 'contentMainLayout'", LinearLayout.class);
    // The tick animation is a GifImageView from the GIF library, so the layout must declare that
    // class at this id or the type check fails.
    target.imageGifTick = Utils.findRequiredViewAsType(source, R.id.image_gif_tick, "field 'imageGifTick'", GifImageView.class);
    target.textViewConfirmed = Utils.findRequiredViewAsType(source, R.id.text_view_confirmed, "field 'textViewConfirmed'", TextView.class);
    target.rlStartingDate = Utils.findRequiredViewAsType(source, R.id.rl_starting_date, "field 'rlStartingDate'", RelativeLayout.class);
  }

  /**
   * CallSuper lets subclasses add their own cleanup but requires them to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentSessionActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding stops holding the activity as soon as
    // unbinding begins.
    this.target = null;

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
    target.rlStartingDate = null;

    // Removing the listener breaks the path from the button back to the activity through the
    // anonymous class; the stored handle is then dropped as well.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
  }
}
