// Generated code from Butter Knife. Do not modify!
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TricksDetailWebViewActivity's toolbar and webview fields to views found in a view tree,
 * and nulls them again in unbind.
 */
public class TricksDetailWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private TricksDetailWebViewActivity target;

  @UiThread
  public TricksDetailWebViewActivity_ViewBinding(TricksDetailWebViewActivity target) {
    // Searches the window's decor view, so setContentView must already have run when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TricksDetailWebViewActivity_ViewBinding(TricksDetailWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TricksDetailWebViewActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.webview = null;
  }
}
