/*
 * Wires ScanBarCodeActivity's fields to the views in its layout and sends submit-button taps to
 * onViewClicked; unbind reverses both.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ScanBarCodeActivity_ViewBinding implements Unbinder {
  private ScanBarCodeActivity target;

  private View view2131296539;

  @UiThread
  public ScanBarCodeActivity_ViewBinding(ScanBarCodeActivity target) {
    // Uses the window's decor view as the root, so the views are searched across the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time, with a message naming the field, if the id is
    // missing or the view has another type, instead of leaving a null.
    target.batchCoadEt = Utils.findRequiredViewAsType(source, R.id.batch_coad_et, "field 'batchCoadEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    // The submit button is kept here so that unbind can detach its click listener.
    view2131296539 = view;
    // The debouncing listener drops a second tap that follows right after the first, so a quick
    // double tap does not send two server checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.scannerBar = Utils.findRequiredViewAsType(source, R.id.scannerBar, "field 'scannerBar'", ImageView.class);
    target.scannerLayout = Utils.findRequiredViewAsType(source, R.id.scannerLayout, "field 'scannerLayout'", LinearLayout.class);
    target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanBarCodeActivity target = this.target;
    // Unbinding twice is an error. The target is cleared at once, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchCoadEt = null;
    target.buttonSubmit = null;
    target.mSurfaceView = null;
    target.left = null;
    target.progressBar3 = null;
    target.scannerBar = null;
    target.scannerLayout = null;
    target.right = null;

    // Detaching the listener stops the button from calling back into the activity after unbind.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
  }
}
