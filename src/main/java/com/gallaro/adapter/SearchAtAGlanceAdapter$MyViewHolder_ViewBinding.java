/*
 * Connects the four views of one search-at-a-glance row to a holder's fields and later clears
 * them. The constructor finds each view by id under the row's root and casts it to the expected
 * type. `unbind` drops its holder reference first, so a second call throws instead of clearing
 * twice.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SearchAtAGlanceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchAtAGlanceAdapter.MyViewHolder target;

  @UiThread
  public SearchAtAGlanceAdapter$MyViewHolder_ViewBinding(SearchAtAGlanceAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that ButterKnife puts in its error when the id is
    // absent or the view has another type.
    target.mCardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'mCardViewMain'", CardView.class);
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.image_view_icon, "field 'imageViewIcon'", ImageView.class);
    target.imageViewCircle = Utils.findRequiredViewAsType(source, R.id.image_view_circle, "field 'imageViewCircle'", RelativeLayout.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.text_view_heading, "field 'textViewHeading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAtAGlanceAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the row's views after unbinding.
    target.mCardViewMain = null;
    target.imageViewIcon = null;
    target.imageViewCircle = null;
    target.textViewHeading = null;
  }
}
