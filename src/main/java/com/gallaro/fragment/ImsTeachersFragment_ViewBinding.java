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
 * Butter Knife binder for ImsTeachersFragment. It fills the recycler, progress bar and no-data
 * text fields from source, and unbind empties them again.
 */
public class ImsTeachersFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private ImsTeachersFragment target;

  @UiThread
  public ImsTeachersFragment_ViewBinding(ImsTeachersFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view is not of the requested class, naming
    // the field in the error.
    target.teachersRecyclerView = Utils.findRequiredViewAsType(source, R.id.teachers_recycler_view, "field 'teachersRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsTeachersFragment target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the fragment keeps no references to a destroyed view tree.
    target.teachersRecyclerView = null;
    target.progressBar = null;
    target.noDataTv = null;
  }
}
