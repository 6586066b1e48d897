/*
 * Finds the nine views of a success-story row by resource id and assigns them to the fields of a
 * SucsessStoriesAdapter.MyViewHolder, then nulls those fields on unbind. The binding holds the
 * holder in target until unbind releases it, and a second unbind call throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SucsessStoriesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SucsessStoriesAdapter.MyViewHolder target;

  @UiThread
  public SucsessStoriesAdapter$MyViewHolder_ViewBinding(SucsessStoriesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks the id or the view has a
    // different type, so the row layout must contain all nine ids.
    target.storyImage = Utils.findRequiredViewAsType(source, R.id.story_image, "field 'storyImage'", ImageView.class);
    target.storyHeading = Utils.findRequiredViewAsType(source, R.id.story_heading, "field 'storyHeading'", TextView.class);
    target.storyDescription = Utils.findRequiredViewAsType(source, R.id.story_description, "field 'storyDescription'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.host = Utils.findRequiredViewAsType(source, R.id.host, "field 'host'", TextView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", TextView.class);
    target.storyDate = Utils.findRequiredViewAsType(source, R.id.story_date, "field 'storyDate'", TextView.class);
    target.midLayout = Utils.findRequiredViewAsType(source, R.id.mid_layout, "field 'midLayout'", LinearLayout.class);
    target.cardViewMain = Utils.findRequiredViewAsType(source, R.id.card_view_main, "field 'cardViewMain'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SucsessStoriesAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run, so this guard turns a repeated call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyImage = null;
    target.storyHeading = null;
    target.storyDescription = null;
    target.userImage = null;
    target.host = null;
    target.hostName = null;
    target.storyDate = null;
    target.midLayout = null;
    target.cardViewMain = null;
  }
}
