/*
 * Binds the ten views of a session row holder to views found by id in the inflated row, and
 * releases them when the row is unbound. The constructor looks up each id in source and casts it
 * to the field's type. This fills the images, the day, subject, class, time, fee and per-month
 * texts, the book button and the card. unbind keeps the holder in a local, clears the stored
 * reference, then nulls every field.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SessionListHomeTutorAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SessionListHomeTutorAdapter.MyViewHolder target;

  @UiThread
  public SessionListHomeTutorAdapter$MyViewHolder_ViewBinding(
      SessionListHomeTutorAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is absent or the view has another type, with the quoted
    // field name in the message. The holder's constructor then throws instead of returning a
    // holder with missing views.
    target.imageViewBooked = Utils.findRequiredViewAsType(source, R.id.image_view_booked, "field 'imageViewBooked'", ImageView.class);
    target.textViewStartDaysValue = Utils.findRequiredViewAsType(source, R.id.text_view_start_days_value, "field 'textViewStartDaysValue'", TextView.class);
    target.textViewStartSubjectsValue = Utils.findRequiredViewAsType(source, R.id.text_view_start_subjects_value, "field 'textViewStartSubjectsValue'", TextView.class);
    target.textViewStartClassValue = Utils.findRequiredViewAsType(source, R.id.text_view_start_class_value, "field 'textViewStartClassValue'", TextView.class);
    target.textViewStartTimmingsValue = Utils.findRequiredViewAsType(source, R.id.text_view_start_timmings_value, "field 'textViewStartTimmingsValue'", TextView.class);
    target.imageViewFees = Utils.findRequiredViewAsType(source, R.id.image_view_fees, "field 'imageViewFees'", ImageView.class);
    target.textViewFee = Utils.findRequiredViewAsType(source, R.id.text_view_fee, "field 'textViewFee'", TextView.class);
    target.textViewPerMonth = Utils.findRequiredViewAsType(source, R.id.text_view_per_month, "field 'textViewPerMonth'", TextView.class);
    target.buttonBookSession = Utils.findRequiredViewAsType(source, R.id.button_book_session, "field 'buttonBookSession'", Button.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SessionListHomeTutorAdapter.MyViewHolder target = this.target;
    // A repeat call finds the reference already cleared by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.imageViewBooked = null;
    target.textViewStartDaysValue = null;
    target.textViewStartSubjectsValue = null;
    target.textViewStartClassValue = null;
    target.textViewStartTimmingsValue = null;
    target.imageViewFees = null;
    target.textViewFee = null;
    target.textViewPerMonth = null;
    target.buttonBookSession = null;
    target.cardViewMain = null;
  }
}
