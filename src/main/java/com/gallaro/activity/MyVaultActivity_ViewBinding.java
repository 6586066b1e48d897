// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyVaultActivity's fields to views under a root view and routes four click targets to its
 * onViewClicked. unbind reverses all of it and may run only once.
 */
public class MyVaultActivity_ViewBinding implements Unbinder {
  private MyVaultActivity target;

  /**
   * Keeps the video-vault view that got a click listener, so unbind can remove that listener; the
   * next three fields do the same for the pdf, image and ppt views.
   */
  private View view2131624715;

  private View view2131624714;

  private View view2131624713;

  private View view2131625878;

  @UiThread
  public MyVaultActivity_ViewBinding(MyVaultActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window and the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVaultActivity_ViewBinding(final MyVaultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails here at binding time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_video_vault, "field 'rlVideoVault' and method 'onViewClicked'");
    target.rlVideoVault = Utils.castView(view, R.id.rl_video_vault, "field 'rlVideoVault'", RelativeLayout.class);
    view2131624715 = view;
    // The debouncing listener guards against double taps firing the handler twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same method, which tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pdf_vault, "field 'rlPdfVault' and method 'onViewClicked'");
    target.rlPdfVault = Utils.castView(view, R.id.rl_pdf_vault, "field 'rlPdfVault'", RelativeLayout.class);
    view2131624714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_image_vault, "field 'rlImageVault' and method 'onViewClicked'");
    target.rlImageVault = Utils.castView(view, R.id.rl_image_vault, "field 'rlImageVault'", RelativeLayout.class);
    view2131624713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ppt_vault, "field 'rlPptVault' and method 'onViewClicked'");
    target.rlPptVault = Utils.castView(view, R.id.rl_ppt_vault, "field 'rlPptVault'", RelativeLayout.class);
    view2131625878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three image views are bound without click handling.
    target.imageViewVideo = Utils.findRequiredViewAsType(source, R.id.image_view_video, "field 'imageViewVideo'", ImageView.class);
    target.imageViewPdf = Utils.findRequiredViewAsType(source, R.id.image_view_pdf, "field 'imageViewPdf'", ImageView.class);
    target.imageViewImage = Utils.findRequiredViewAsType(source, R.id.image_view_image, "field 'imageViewImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVaultActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call is caught by the check above.
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.rlVideoVault = null;
    target.rlPdfVault = null;
    target.rlImageVault = null;
    target.rlPptVault = null;
    target.imageViewVideo = null;
    target.imageViewPdf = null;
    target.imageViewImage = null;

    // Listeners are removed so the views stop referring to the listeners and, through them, to the
    // activity.
    view2131624715.setOnClickListener(null);
    view2131624715 = null;
    view2131624714.setOnClickListener(null);
    view2131624714 = null;
    view2131624713.setOnClickListener(null);
    view2131624713 = null;
    view2131625878.setOnClickListener(null);
    view2131625878 = null;
  }
}
