/*
 * Connects TeacherCurrentSubscriptionActivity's view fields to the views in its layout by resource
 * id, and sends clicks on the subscribe button to the activity's onViewClicked. The constructor
 * looks up every field in one pass and keeps the button's view aside so unbind can later detach
 * its listener. unbind then nulls the same fields and refuses a second call. Construction must
 * follow setContentView, because every lookup is required and fails when its id is absent.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherCurrentSubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. It is null after unbind, and that null is how a
   * second unbind is detected.
   */
  private TeacherCurrentSubscriptionActivity target;

  /**
   * Kept apart from target.btnSubscribeNow so unbind can still remove the button's listener after
   * the activity field has been nulled.
   */
  private View btnSubscribeNowView;

  @UiThread
  public TeacherCurrentSubscriptionActivity_ViewBinding(
      TeacherCurrentSubscriptionActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found. Calling this before setContentView leaves the required views missing, and the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherCurrentSubscriptionActivity_ViewBinding(
      final TeacherCurrentSubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws with the quoted description when the id is absent or the
    // view is not of the given class. A layout change therefore surfaces here, not as a later
    // null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    // divider is kept as a plain View, so the only check made is that the id exists.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvMonthNumber = Utils.findRequiredViewAsType(source, R.id.tv_month_number, "field 'tvMonthNumber'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    target.ivPurchaseOn = Utils.findRequiredViewAsType(source, R.id.iv_purchase_on, "field 'ivPurchaseOn'", ImageView.class);
    target.tvLabelPurchaseOn = Utils.findRequiredViewAsType(source, R.id.tv_label_purchase_on, "field 'tvLabelPurchaseOn'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.ivExpireOn = Utils.findRequiredViewAsType(source, R.id.iv_expire_on, "field 'ivExpireOn'", ImageView.class);
    target.tvLabelExpireOn = Utils.findRequiredViewAsType(source, R.id.tv_label_expire_on, "field 'tvLabelExpireOn'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.cvCurrentPlan = Utils.findRequiredViewAsType(source, R.id.cv_current_plan, "field 'cvCurrentPlan'", CardView.class);
    target.recyclerViewPaymentHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_payment_history, "field 'recyclerViewPaymentHistory'", RecyclerView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
    // The button is found once and then cast, so the same view gets both the field and the click
    // listener. The description names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_subscribe_now, "field 'btnSubscribeNow' and method 'onViewClicked'");
    target.btnSubscribeNow = Utils.castView(view, R.id.btn_subscribe_now, "field 'btnSubscribeNow'", Button.class);
    btnSubscribeNowView = view;
    // The debouncing listener drops further clicks that arrive before the main thread runs again,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivExpired = Utils.findRequiredViewAsType(source, R.id.iv_expired, "field 'ivExpired'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCurrentSubscriptionActivity target = this.target;
    // Clearing target right after this check is what makes the check guard against unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCurrent = null;
    target.ivPrice = null;
    target.tvAmount = null;
    target.rlPrice = null;
    target.divider = null;
    target.tvMonthNumber = null;
    target.tvMonth = null;
    target.rlMain = null;
    target.tvDiscount = null;
    target.ivChecked = null;
    target.ivPurchaseOn = null;
    target.tvLabelPurchaseOn = null;
    target.tvPurchaseDate = null;
    target.ivExpireOn = null;
    target.tvLabelExpireOn = null;
    target.tvExpireDate = null;
    target.cvCurrentPlan = null;
    target.recyclerViewPaymentHistory = null;
    target.llData = null;
    target.tvNoData = null;
    target.btnSubscribeNow = null;
    target.ivExpired = null;

    // Removing the listener releases the anonymous listener's hold on the activity through the
    // captured target.
    btnSubscribeNowView.setOnClickListener(null);
    btnSubscribeNowView = null;
  }
}
