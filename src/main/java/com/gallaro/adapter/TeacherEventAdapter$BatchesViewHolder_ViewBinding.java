/*
 * Binds seven views of TeacherEventAdapter.BatchesViewHolder: the date, time, title, description,
 * venue label and venue texts, and the row container that takes clicks. The holder's
 * ButterKnife.bind call creates this binding with the inflated row as source. unbind releases
 * every field, once only.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherEventAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
  private TeacherEventAdapter.BatchesViewHolder target;

  @UiThread
  public TeacherEventAdapter$BatchesViewHolder_ViewBinding(
      TeacherEventAdapter.BatchesViewHolder target, View source) {
    this.target = target;

    // Every lookup casts to TextView or RelativeLayout and throws, naming the field, when its id
    // is absent from the row.
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'textViewDate'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'textViewTime'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.text_view_description, "field 'textViewDescription'", TextView.class);
    target.textViewVenueLabel = Utils.findRequiredViewAsType(source, R.id.text_view_venue_label, "field 'textViewVenueLabel'", TextView.class);
    target.textViewVenue = Utils.findRequiredViewAsType(source, R.id.text_view_venue, "field 'textViewVenue'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEventAdapter.BatchesViewHolder target = this.target;
    // A repeated unbind throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled, matching the constructor's list one for one.
    target.textViewDate = null;
    target.textViewTime = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.textViewVenueLabel = null;
    target.textViewVenue = null;
    target.rlMain = null;
  }
}
