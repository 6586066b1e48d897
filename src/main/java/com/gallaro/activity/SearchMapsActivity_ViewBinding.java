/*
 * Binds SearchMapsActivity's toolbar, list, map containers, labels and search box from its layout.
 * Taps on three option rows all go to a single onViewClicked handler. Each clickable row is kept
 * in a field so that unbind can detach its listener; unbind then also nulls every bound field.
 * Every view is required, so binding must follow setting the layout, or it fails immediately.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SearchMapsActivity_ViewBinding implements Unbinder {
  private SearchMapsActivity target;

  private View view2131297487;

  private View view2131297482;

  private View view2131297488;

  @UiThread
  public SearchMapsActivity_ViewBinding(SearchMapsActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMapsActivity_ViewBinding(final SearchMapsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with the field named in the message,
    // instead of as a null later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.rlListView = Utils.findRequiredViewAsType(source, R.id.rl_list_view, "field 'rlListView'", RelativeLayout.class);
    target.rlMapView = Utils.findRequiredViewAsType(source, R.id.rl_map_view, "field 'rlMapView'", RelativeLayout.class);
    target.textViewInstituteTeacher = Utils.findRequiredViewAsType(source, R.id.text_view_institute_teacher, "field 'textViewInstituteTeacher'", TextView.class);
    // The institute row is both stored as a field and made clickable, so the message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.ll_institute, "field 'llInstitute' and method 'onViewClicked'");
    target.llInstitute = Utils.castView(view, R.id.ll_institute, "field 'llInstitute'", LinearLayout.class);
    view2131297487 = view;
    // The tapped view is passed along so that the one shared handler can tell which of the three
    // rows was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewHomeTutor = Utils.findRequiredViewAsType(source, R.id.text_view_home_tutor, "field 'textViewHomeTutor'", TextView.class);
    // The home tutor row is set up the same way and is also kept so its listener can be removed on
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_home_tutor, "field 'llHomeTutor' and method 'onViewClicked'");
    target.llHomeTutor = Utils.castView(view, R.id.ll_home_tutor, "field 'llHomeTutor'", LinearLayout.class);
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewInstitute = Utils.findRequiredViewAsType(source, R.id.text_view_institute, "field 'textViewInstitute'", TextView.class);
    // The academic institute row is the third row sending taps to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_institute_academic, "field 'llInstituteAcademic' and method 'onViewClicked'");
    target.llInstituteAcademic = Utils.castView(view, R.id.ll_institute_academic, "field 'llInstituteAcademic'", LinearLayout.class);
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMapsActivity target = this.target;
    // Unbinding twice is an error. The target is cleared at once, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.noDataTv = null;
    target.rlListView = null;
    target.rlMapView = null;
    target.textViewInstituteTeacher = null;
    target.llInstitute = null;
    target.textViewHomeTutor = null;
    target.llHomeTutor = null;
    target.textViewInstitute = null;
    target.llInstituteAcademic = null;
    target.llButton = null;
    target.searchView = null;

    // Every saved row loses its listener, so no tap reaches the activity after unbind.
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
  }
}
