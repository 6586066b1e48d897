/*
 * Looks up the view fields of a StudyMaterialActivity by resource id under one root view, and
 * later clears them. The one-argument constructor uses the activity's window decor view as that
 * root and passes it to the two-argument constructor, which assigns the fields one after another.
 * Each lookup goes through Utils.findRequiredViewAsType, so a view that is missing from the
 * layout, or has a different class, ends the binding with an exception. unbind is the counterpart
 * of construction and works once per instance.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class StudyMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled in; it is set to null by unbind, and that null marks the
   * binding as already cleared.
   */
  private StudyMaterialActivity target;

  @UiThread
  public StudyMaterialActivity_ViewBinding(StudyMaterialActivity target) {
    // Searches the whole window, so setContentView must have run before this constructor is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyMaterialActivity_ViewBinding(StudyMaterialActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.recyclerViewTopRated = Utils.findRequiredViewAsType(source, R.id.recycler_view_top_rated, "field 'recyclerViewTopRated'", RecyclerView.class);
    target.tvLabelCategory = Utils.findRequiredViewAsType(source, R.id.tv_label_category, "field 'tvLabelCategory'", TextView.class);
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recycler_view_category, "field 'recyclerViewCategory'", RecyclerView.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", Spinner.class);
    target.cardSearch = Utils.findRequiredViewAsType(source, R.id.card_search, "field 'cardSearch'", CardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvNoDataFound = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tvNoDataFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMaterialActivity target = this.target;
    // A second unbind call fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are nulled releases the activity even if a later
    // step fails.
    this.target = null;

    target.toolbar = null;
    target.tvLabel = null;
    target.recyclerViewTopRated = null;
    target.tvLabelCategory = null;
    target.recyclerViewCategory = null;
    target.spinnerClass = null;
    target.cardSearch = null;
    target.nestedScrollView = null;
    target.progressBar = null;
    target.tvNoDataFound = null;
  }
}
