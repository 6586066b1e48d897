/*
 * Looks up the four row views of a video menu holder by id and stores them in its fields, then
 * clears them again on unbind. Each lookup throws if the id is missing from the row layout or the
 * view has another type, and the message names the field.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class VideoListMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoListMenuAdapter.MyViewHolder target;

  @UiThread
  public VideoListMenuAdapter$MyViewHolder_ViewBinding(VideoListMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textViewVideoName = Utils.findRequiredViewAsType(source, R.id.text_view_video_name, "field 'textViewVideoName'", TextView.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListMenuAdapter.MyViewHolder target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.textViewVideoName = null;
    target.rlData = null;
    target.ivNew = null;
    target.rlMain = null;
  }
}
