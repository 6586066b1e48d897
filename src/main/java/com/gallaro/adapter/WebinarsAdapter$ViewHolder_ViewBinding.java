/*
 * Binds the six views of one webinar row onto a WebinarsAdapter.ViewHolder and later clears them.
 * The constructor looks up each id in the given source view and assigns it to the matching holder
 * field. unbind nulls the same fields and may be called only once per binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class WebinarsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WebinarsAdapter.ViewHolder target;

  @UiThread
  public WebinarsAdapter$ViewHolder_ViewBinding(WebinarsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.textViewWebiName = Utils.findRequiredViewAsType(source, R.id.text_view_webi_name, "field 'textViewWebiName'", TextView.class);
    target.textViewRupee = Utils.findRequiredViewAsType(source, R.id.text_view_rupee, "field 'textViewRupee'", TextView.class);
    target.arrowExpandImageview = Utils.findRequiredViewAsType(source, R.id.arrow_expand_imageview, "field 'arrowExpandImageview'", ImageView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.checkBoxWebiNarSelected = Utils.findRequiredViewAsType(source, R.id.check_box_webi_nar_selected, "field 'checkBoxWebiNarSelected'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebinarsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWebiName = null;
    target.textViewRupee = null;
    target.arrowExpandImageview = null;
    target.llLayout = null;
    target.checkBoxWebiNarSelected = null;
    target.recyclerView = null;
  }
}
