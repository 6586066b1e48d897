/*
 * Binds the vault list screen's toolbar, app bar, three icons and three clickable rows into a
 * NewVaultListActivity, and hooks each row's click to its onViewClicked method. The constructor
 * finds each view by id in a source view and keeps the three row views in private fields. unbind
 * may be called once; it nulls the activity's fields and then removes the listeners through those
 * stored rows.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class NewVaultListActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already released.
   */
  private NewVaultListActivity target;

  /**
   * The row views are retained so unbind can still detach their listeners after the matching
   * activity fields have been nulled.
   */
  private View videoVaultView;

  private View imageVaultView;

  private View pdfVaultView;

  @UiThread
  public NewVaultListActivity_ViewBinding(NewVaultListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVaultListActivity_ViewBinding(final NewVaultListActivity target, View source
      ) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, with the quoted
    // field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.imageViewVideo = Utils.findRequiredViewAsType(source, R.id.image_view_video, "field 'imageViewVideo'", ImageView.class);
    // The row is looked up once and used both as the rlVideoVault field and as the click source.
    // The image and PDF rows repeat this step with their own ids.
    view = Utils.findRequiredView(source, R.id.rl_video_vault, "field 'rlVideoVault' and method 'onViewClicked'");
    target.rlVideoVault = Utils.castView(view, R.id.rl_video_vault, "field 'rlVideoVault'", RelativeLayout.class);
    videoVaultView = view;
    // Forwards debounced clicks with the clicked view, so onViewClicked receives the row itself
    // and switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewImage = Utils.findRequiredViewAsType(source, R.id.image_view_image, "field 'imageViewImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_image_vault, "field 'rlImageVault' and method 'onViewClicked'");
    target.rlImageVault = Utils.castView(view, R.id.rl_image_vault, "field 'rlImageVault'", RelativeLayout.class);
    imageVaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewPdf = Utils.findRequiredViewAsType(source, R.id.image_view_pdf, "field 'imageViewPdf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pdf_vault, "field 'rlPdfVault' and method 'onViewClicked'");
    target.rlPdfVault = Utils.castView(view, R.id.rl_pdf_vault, "field 'rlPdfVault'", RelativeLayout.class);
    pdfVaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVaultListActivity target = this.target;
    // A second call finds target null and throws rather than touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.imageViewVideo = null;
    target.rlVideoVault = null;
    target.imageViewImage = null;
    target.rlImageVault = null;
    target.imageViewPdf = null;
    target.rlPdfVault = null;

    // Each anonymous listener captures the activity, so removing it stops the rows from keeping
    // the activity reachable.
    videoVaultView.setOnClickListener(null);
    videoVaultView = null;
    imageVaultView.setOnClickListener(null);
    imageVaultView = null;
    pdfVaultView.setOnClickListener(null);
    pdfVaultView = null;
  }
}
