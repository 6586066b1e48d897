/*
 * Connects the purchase screen's views to the activity's fields and sends purchase-button taps to
 * the activity, then undoes all of it on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one takes any root view. Every lookup is required,
 * so a missing id or a view of the wrong type fails at bind time rather than later. The purchase
 * button is the only view given a listener, so it alone is kept in a field for unbind to detach.
 * unbind may run only once per binding.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyMaterialPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private StudyMaterialPurchaseActivity target;

  /**
   * Keeps the purchase button so unbind can clear its click listener after the activity's fields
   * have been nulled.
   */
  private View view2131296532;

  @UiThread
  public StudyMaterialPurchaseActivity_ViewBinding(
      StudyMaterialPurchaseActivity target) {
    // Uses the whole window as the search root, so this form works only after setContentView has
    // put the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyMaterialPurchaseActivity_ViewBinding(final StudyMaterialPurchaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivDoc = Utils.findRequiredViewAsType(source, R.id.iv_doc, "field 'ivDoc'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", CircleImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.ratingDoc = Utils.findRequiredViewAsType(source, R.id.rating_doc, "field 'ratingDoc'", RatingBar.class);
    target.rlRatings = Utils.findRequiredViewAsType(source, R.id.rl_ratings, "field 'rlRatings'", RelativeLayout.class);
    target.tvSummaryLabel = Utils.findRequiredViewAsType(source, R.id.tv_summary_label, "field 'tvSummaryLabel'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.tvNoOfReaders = Utils.findRequiredViewAsType(source, R.id.tv_no_of_readers, "field 'tvNoOfReaders'", TextView.class);
    target.tvPublishOn = Utils.findRequiredViewAsType(source, R.id.tv_publish_on, "field 'tvPublishOn'", TextView.class);
    // The button is found once as a plain View so that one reference serves both the field cast
    // and the listener registration; the description names both users so a failed lookup reports
    // each of them.
    view = Utils.findRequiredView(source, R.id.button_purchase, "field 'buttonPurchase' and method 'onViewClicked'");
    target.buttonPurchase = Utils.castView(view, R.id.button_purchase, "field 'buttonPurchase'", Button.class);
    view2131296532 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // purchase reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so the activity's handler can act on its id.
        target.onViewClicked(p0);
      }
    });
    target.llDocument = Utils.findRequiredViewAsType(source, R.id.ll_document, "field 'llDocument'", LinearLayout.class);
    target.ivCircleGreen = Utils.findRequiredViewAsType(source, R.id.iv_circle_green, "field 'ivCircleGreen'", ImageView.class);
    target.tvPaymentSuccessful = Utils.findRequiredViewAsType(source, R.id.tv_payment_successful, "field 'tvPaymentSuccessful'", TextView.class);
    target.tvTaktiPaid = Utils.findRequiredViewAsType(source, R.id.tv_takti_paid, "field 'tvTaktiPaid'", TextView.class);
    target.cvPaymentSuccessful = Utils.findRequiredViewAsType(source, R.id.cv_payment_successful, "field 'cvPaymentSuccessful'", CardView.class);
    target.tvDoc = Utils.findRequiredViewAsType(source, R.id.tv_doc, "field 'tvDoc'", TextView.class);
    target.recyclerViewDoc = Utils.findRequiredViewAsType(source, R.id.recycler_view_doc, "field 'recyclerViewDoc'", RecyclerView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recyclerViewImage'", RecyclerView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recycler_view_video, "field 'recyclerViewVideo'", RecyclerView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMaterialPurchaseActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be reclaimed even if the activity outlives its layout;
    // any code that touches these fields after unbind gets null.
    target.toolbar = null;
    target.ivDoc = null;
    target.tvTitle = null;
    target.tvSubject = null;
    target.ivAuthor = null;
    target.tvAuthor = null;
    target.ratingDoc = null;
    target.rlRatings = null;
    target.tvSummaryLabel = null;
    target.tvSummary = null;
    target.tvNoOfReaders = null;
    target.tvPublishOn = null;
    target.buttonPurchase = null;
    target.llDocument = null;
    target.ivCircleGreen = null;
    target.tvPaymentSuccessful = null;
    target.tvTaktiPaid = null;
    target.cvPaymentSuccessful = null;
    target.tvDoc = null;
    target.recyclerViewDoc = null;
    target.tvImage = null;
    target.recyclerViewImage = null;
    target.tvVideo = null;
    target.recyclerViewVideo = null;
    target.progressCircular = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity, which
    // would otherwise stay reachable through the button.
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
  }
}
