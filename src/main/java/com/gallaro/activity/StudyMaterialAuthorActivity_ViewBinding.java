/*
 * Fills the view fields of a StudyMaterialAuthorActivity from a root view and clears them again on
 * unbind. The one-argument constructor takes the window decor view as the root and passes it to
 * the two-argument one. Every field, including the search box, is required, so any missing or
 * wrongly typed view makes construction fail with an exception.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudyMaterialAuthorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private StudyMaterialAuthorActivity target;

  @UiThread
  public StudyMaterialAuthorActivity_ViewBinding(StudyMaterialAuthorActivity target) {
    // The decor view covers the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyMaterialAuthorActivity_ViewBinding(StudyMaterialAuthorActivity target, View source) {
    this.target = target;

    // Each field is filled by resource id; the quoted name only labels the error raised when that
    // view cannot be used.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.recyclerViewTopRated = Utils.findRequiredViewAsType(source, R.id.recycler_view_top_rated, "field 'recyclerViewTopRated'", RecyclerView.class);
    target.tvLabelCategory = Utils.findRequiredViewAsType(source, R.id.tv_label_category, "field 'tvLabelCategory'", TextView.class);
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'recyclerViewCategory'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMaterialAuthorActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.tvLabel = null;
    target.recyclerViewTopRated = null;
    target.tvLabelCategory = null;
    target.recyclerViewCategory = null;
    target.progressBar = null;
  }
}
