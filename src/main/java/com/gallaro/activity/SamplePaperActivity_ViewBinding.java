/*
 * Looks up every view field of SamplePaperActivity in a root view and assigns it, and can later
 * null them again. The root is the window's decor view unless one is passed in. Each lookup names
 * its field, so a missing view or a view of the wrong type is reported by field name. unbind
 * clears all fields and may be called only once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SamplePaperActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind.
   */
  private SamplePaperActivity target;

  @UiThread
  public SamplePaperActivity_ViewBinding(SamplePaperActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SamplePaperActivity_ViewBinding(SamplePaperActivity target, View source) {
    this.target = target;

    // The type argument checks that the found view is of the declared class before it is assigned.
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", AppCompatSpinner.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", CardView.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinnerSubject'", AppCompatSpinner.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rl_subject, "field 'rlSubject'", CardView.class);
    target.htabHeader = Utils.findRequiredViewAsType(source, R.id.htab_header, "field 'htabHeader'", LinearLayout.class);
    target.htabToolbar = Utils.findRequiredViewAsType(source, R.id.htab_toolbar, "field 'htabToolbar'", Toolbar.class);
    target.htabTabs = Utils.findRequiredViewAsType(source, R.id.htab_tabs, "field 'htabTabs'", TabLayout.class);
    target.htabCollapseToolbar = Utils.findRequiredViewAsType(source, R.id.htab_collapse_toolbar, "field 'htabCollapseToolbar'", CollapsingToolbarLayout.class);
    target.htabAppbar = Utils.findRequiredViewAsType(source, R.id.htab_appbar, "field 'htabAppbar'", AppBarLayout.class);
    target.recyclerViewSamplePaper = Utils.findRequiredViewAsType(source, R.id.recycler_view_sample_paper, "field 'recyclerViewSamplePaper'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    target.htabMaincontent = Utils.findRequiredViewAsType(source, R.id.htab_maincontent, "field 'htabMaincontent'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SamplePaperActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they are no longer
    // reachable through it.
    target.spinnerClass = null;
    target.rlClass = null;
    target.spinnerSubject = null;
    target.rlSubject = null;
    target.htabHeader = null;
    target.htabToolbar = null;
    target.htabTabs = null;
    target.htabCollapseToolbar = null;
    target.htabAppbar = null;
    target.recyclerViewSamplePaper = null;
    target.noDataTv = null;
    target.progressCircular = null;
    target.htabMaincontent = null;
  }
}
