/*
 * Wires the subscription screen's views into the activity's fields and sends clicks on the payment
 * and go-home buttons to the activity's single onViewClicked handler. The one-argument constructor
 * uses the window's decor view as the root and hands off to the two-argument one, which looks up
 * every view under that root. unbind later clears every assignment and detaches both listeners.
 * Binding must come after the layout is set, because every lookup is required and fails on a
 * missing id. unbind may be called only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherSubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private TeacherSubscriptionActivity target;

  /**
   * Kept so unbind can remove the click listener after the typed field on the activity has been
   * cleared.
   */
  private View buttonPaymentView;

  private View buttonGoHomeView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public TeacherSubscriptionActivity_ViewBinding(TeacherSubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherSubscriptionActivity_ViewBinding(final TeacherSubscriptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", WebView.class);
    target.recyclerViewPlans = Utils.findRequiredViewAsType(source, R.id.recycler_view_plans, "field 'recyclerViewPlans'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // Does a plain lookup first and then a cast, because the same view serves both as a typed
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.button_payment, "field 'buttonPayment' and method 'onViewClicked'");
    target.buttonPayment = Utils.castView(view, R.id.button_payment, "field 'buttonPayment'", Button.class);
    buttonPaymentView = view;
    // Clicks go through a debouncing listener, so quick repeated taps do not each reach
    // onViewClicked. The handler receives the tapped view and must tell the two buttons apart by
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPaymentOptions = Utils.findRequiredViewAsType(source, R.id.ll_payment_options, "field 'llPaymentOptions'", LinearLayout.class);
    target.ivCircleGreen = Utils.findRequiredViewAsType(source, R.id.iv_circle_green, "field 'ivCircleGreen'", ImageView.class);
    target.tvPaymentSuccessful = Utils.findRequiredViewAsType(source, R.id.tv_payment_successful, "field 'tvPaymentSuccessful'", TextView.class);
    target.tvTaktiPaid = Utils.findRequiredViewAsType(source, R.id.tv_takti_paid, "field 'tvTaktiPaid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_go_home, "field 'buttonGoHome' and method 'onViewClicked'");
    target.buttonGoHome = Utils.castView(view, R.id.button_go_home, "field 'buttonGoHome'", Button.class);
    buttonGoHomeView = view;
    // Uses the same handler as the payment button, so only the clicked view's id tells go-home
    // apart from payment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cvPaymentSuccessful = Utils.findRequiredViewAsType(source, R.id.cv_payment_successful, "field 'cvPaymentSuccessful'", CardView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSubscriptionActivity target = this.target;
    // Guards against a double unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerViewPlans = null;
    target.tvAmount = null;
    target.buttonPayment = null;
    target.llPaymentOptions = null;
    target.ivCircleGreen = null;
    target.tvPaymentSuccessful = null;
    target.tvTaktiPaid = null;
    target.buttonGoHome = null;
    target.cvPaymentSuccessful = null;
    target.rlMain = null;

    // The listeners are anonymous classes that capture the activity, so clearing them drops the
    // reference the buttons keep to it.
    buttonPaymentView.setOnClickListener(null);
    buttonPaymentView = null;
    buttonGoHomeView.setOnClickListener(null);
    buttonGoHomeView = null;
  }
}
