/*
 * Fills the view fields of a StudyMaterialChapterListActivity from a root view and clears them
 * again. The one-argument constructor passes the window decor view to the two-argument one, which
 * requires each view to be present with the expected class. A missing or mismatched view makes
 * construction fail with an exception, and unbind works only once per instance.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudyMaterialChapterListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private StudyMaterialChapterListActivity target;

  @UiThread
  public StudyMaterialChapterListActivity_ViewBinding(StudyMaterialChapterListActivity target) {
    // Uses the whole window as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyMaterialChapterListActivity_ViewBinding(StudyMaterialChapterListActivity target,
      View source) {
    // The target is stored first so that unbind can clear the same fields later.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", Spinner.class);
    target.recyclerViewChapter = Utils.findRequiredViewAsType(source, R.id.recycler_view_chapter, "field 'recyclerViewChapter'", RecyclerView.class);
    target.cardViewSearch = Utils.findRequiredViewAsType(source, R.id.card_view_search, "field 'cardViewSearch'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMaterialChapterListActivity target = this.target;
    // A second unbind call throws because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerClass = null;
    target.recyclerViewChapter = null;
    target.cardViewSearch = null;
    target.progressBar = null;
    target.tvNoDataFound = null;
  }
}
