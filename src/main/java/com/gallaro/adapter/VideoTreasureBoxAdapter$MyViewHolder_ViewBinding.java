/*
 * Finds the six card views of a treasure box holder by id and assigns them to its fields, and sets
 * them back to null on unbind. A missing id or a view of the wrong type in the card layout makes
 * the lookup throw, with the quoted field name in the message. The card layout must therefore
 * contain every one of these ids, including total_views.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class VideoTreasureBoxAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoTreasureBoxAdapter.MyViewHolder target;

  @UiThread
  public VideoTreasureBoxAdapter$MyViewHolder_ViewBinding(VideoTreasureBoxAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnail'", ImageView.class);
    target.storyHeading = Utils.findRequiredViewAsType(source, R.id.story_heading, "field 'storyHeading'", TextView.class);
    target.storyDescription = Utils.findRequiredViewAsType(source, R.id.story_description, "field 'storyDescription'", TextView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.total_views, "field 'totalViews'", TextView.class);
    target.storyDate = Utils.findRequiredViewAsType(source, R.id.story_date, "field 'storyDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTreasureBoxAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references the card's views, so holding the holder does not
    // keep them alive.
    target.videoThumbnail = null;
    target.storyHeading = null;
    target.storyDescription = null;
    target.totalViews = null;
    target.storyDate = null;
    target.llMain = null;
  }
}
