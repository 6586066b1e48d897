/*
 * Connects the treasure-box fragment's annotated fields to views in an inflated layout and later
 * disconnects them. The constructor looks up each id in source and assigns the result to the
 * target's fields. It also gives the four tile layouts a click listener that forwards to
 * target.onViewClicked. unbind nulls those fields, detaches the listeners and drops the target, so
 * a binding can be cleared only once.
 */
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TeacherTresureBoxFrgment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the "already cleared" flag.
   */
  private TeacherTresureBoxFrgment target;

  /**
   * The tile views are kept here as well, so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View rlVideoVaultView;
  private View rlImageVaultView;
  private View rlPdfVaultView;
  private View rlPptVaultView;

  @UiThread
  public TeacherTresureBoxFrgment_ViewBinding(final TeacherTresureBoxFrgment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in the message, so the layout must contain every one of these ids.
    target.imageViewVideo = Utils.findRequiredViewAsType(source, R.id.image_view_video, "field 'imageViewVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_video_vault, "field 'rlVideoVault' and method 'onViewClicked'");
    target.rlVideoVault = Utils.castView(view, R.id.rl_video_vault, "field 'rlVideoVault'", RelativeLayout.class);
    rlVideoVaultView = view;
    // The debouncing listener filters rapid repeat taps and forwards the tapped view, whose id
    // onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewImage = Utils.findRequiredViewAsType(source, R.id.image_view_image, "field 'imageViewImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_image_vault, "field 'rlImageVault' and method 'onViewClicked'");
    target.rlImageVault = Utils.castView(view, R.id.rl_image_vault, "field 'rlImageVault'", RelativeLayout.class);
    rlImageVaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewPdf = Utils.findRequiredViewAsType(source, R.id.image_view_pdf, "field 'imageViewPdf'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pdf_vault, "field 'rlPdfVault' and method 'onViewClicked'");
    target.rlPdfVault = Utils.castView(view, R.id.rl_pdf_vault, "field 'rlPdfVault'", RelativeLayout.class);
    rlPdfVaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The PPT tile gets no image field, unlike the other three tiles, so only its layout is looked
    // up.
    view = Utils.findRequiredView(source, R.id.rl_ppt_vault, "field 'rlPptVault' and method 'onViewClicked'");
    target.rlPptVault = Utils.castView(view, R.id.rl_ppt_vault, "field 'rlPptVault'", RelativeLayout.class);
    rlPptVaultView = view;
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
    TeacherTresureBoxFrgment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewVideo = null;
    target.rlVideoVault = null;
    target.imageViewImage = null;
    target.rlImageVault = null;
    target.imageViewPdf = null;
    target.rlPdfVault = null;
    target.rlPptVault = null;

    // Removing the listeners stops later taps from reaching a fragment whose view has been
    // destroyed.
    rlVideoVaultView.setOnClickListener(null);
    rlVideoVaultView = null;
    rlImageVaultView.setOnClickListener(null);
    rlImageVaultView = null;
    rlPdfVaultView.setOnClickListener(null);
    rlPdfVaultView = null;
    rlPptVaultView.setOnClickListener(null);
    rlPptVaultView = null;
  }
}
