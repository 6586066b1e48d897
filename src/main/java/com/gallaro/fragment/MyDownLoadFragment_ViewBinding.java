// Generated code from Butter Knife. Do not modify!
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for MyDownLoadFragment. It assigns the downloads recycler, no-data text and
 * progress bar from source into the fragment, and unbind clears all three.
 */
public class MyDownLoadFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which guards against a second unbind.
   */
  private MyDownLoadFragment target;

  @UiThread
  public MyDownLoadFragment_ViewBinding(MyDownLoadFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw with the quoted field name.
    target.recyclerDownloads = Utils.findRequiredViewAsType(source, R.id.recycler_downloads, "field 'recyclerDownloads'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownLoadFragment target = this.target;
    // Calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so the fragment does not retain them after its view is destroyed.
    target.recyclerDownloads = null;
    target.tvNoData = null;
    target.progressBar = null;
  }
}
