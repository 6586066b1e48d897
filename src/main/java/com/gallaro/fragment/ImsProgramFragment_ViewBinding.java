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
 * Butter Knife binder for ImsProgramFragment. Its constructor finds three views in source and
 * assigns them directly to the fragment's fields; unbind sets those fields back to null.
 */
public class ImsProgramFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ImsProgramFragment target;

  @UiThread
  public ImsProgramFragment_ViewBinding(ImsProgramFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name appears in that message.
    target.programRecyclerView = Utils.findRequiredViewAsType(source, R.id.program_recycler_view, "field 'programRecyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsProgramFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.programRecyclerView = null;
    target.noDataTv = null;
    target.progressBar = null;
  }
}
