/*
 * Binds the views of the session timing screen to the activity's fields, looking each one up by id
 * under a root view. It also wires the three cards to onViewClicked through click listeners that
 * ignore rapid repeat taps. unbind reverses all of this and may run only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SessionTimingActivityTeacher_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null value is how a second unbind call is detected.
   */
  private SessionTimingActivityTeacher target;

  /**
   * Kept separately from the target's fields so that unbind can still remove the listeners after
   * those fields are nulled.
   */
  private View viewCreateLiveSession;
  private View viewBookedLiveSession;
  private View viewUnbookedSession;

  @UiThread
  public SessionTimingActivityTeacher_ViewBinding(SessionTimingActivityTeacher target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SessionTimingActivityTeacher_ViewBinding(final SessionTimingActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails right away if the id is missing or has the wrong type. The quoted
    // description is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewOptName = Utils.findRequiredViewAsType(source, R.id.text_view_opt_name, "field 'textViewOptName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view_create_live_session, "field 'cardViewCreateLiveSession' and method 'onViewClicked'");
    target.cardViewCreateLiveSession = Utils.castView(view, R.id.card_view_create_live_session, "field 'cardViewCreateLiveSession'", CardView.class);
    viewCreateLiveSession = view;
    // The debouncing listener drops repeat clicks that come in quickly, so a double tap starts
    // only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textViewBookedName = Utils.findRequiredViewAsType(source, R.id.text_view_booked_name, "field 'textViewBookedName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view_booked_live_session, "field 'cardViewBookedLiveSession' and method 'onViewClicked'");
    target.cardViewBookedLiveSession = Utils.castView(view, R.id.card_view_booked_live_session, "field 'cardViewBookedLiveSession'", CardView.class);
    viewBookedLiveSession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textViewUnbookedSession = Utils.findRequiredViewAsType(source, R.id.text_view_unbooked_session, "field 'textViewUnbookedSession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view_unbooked_session, "field 'cardViewUnbookedSession' and method 'onViewClicked'");
    target.cardViewUnbookedSession = Utils.castView(view, R.id.card_view_unbooked_session, "field 'cardViewUnbookedSession'", CardView.class);
    viewUnbookedSession = view;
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
    SessionTimingActivityTeacher target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewOptName = null;
    target.cardViewCreateLiveSession = null;
    target.textViewBookedName = null;
    target.cardViewBookedLiveSession = null;
    target.textViewUnbookedSession = null;
    target.cardViewUnbookedSession = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    viewCreateLiveSession.setOnClickListener(null);
    viewCreateLiveSession = null;
    viewBookedLiveSession.setOnClickListener(null);
    viewBookedLiveSession = null;
    viewUnbookedSession.setOnClickListener(null);
    viewUnbookedSession = null;
  }
}
