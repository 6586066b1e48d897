// Generated code from Butter Knife. Do not modify!
package com.gallaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binder for SearchAtGlanceFragment with a single field: the constructor assigns the
 * recycler view and unbind clears it.
 */
public class SearchAtGlanceFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private SearchAtGlanceFragment target;

  @UiThread
  public SearchAtGlanceFragment_ViewBinding(SearchAtGlanceFragment target, View source) {
    this.target = target;

    // Throws when recycler_view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAtGlanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated call fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
