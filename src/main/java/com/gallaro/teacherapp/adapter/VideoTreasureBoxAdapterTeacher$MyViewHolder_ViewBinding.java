/*
 * Binds the nine child views of a video treasure-box row to the fields of
 * VideoTreasureBoxAdapterTeacher.MyViewHolder by id, and sets those fields back to null on unbind.
 */
package com.gallaro.teacherapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class VideoTreasureBoxAdapterTeacher$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, which lets it detect a repeated call.
     */
    private VideoTreasureBoxAdapterTeacher.MyViewHolder target;

    @UiThread
    public VideoTreasureBoxAdapterTeacher$MyViewHolder_ViewBinding(VideoTreasureBoxAdapterTeacher.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the row layout
        // or the view has another type. That covers the root ll_main container and every text and
        // image view.
        target.videoThumbnail = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnail'", ImageView.class);
        target.storyHeading = Utils.findRequiredViewAsType(source, R.id.story_heading, "field 'storyHeading'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.storyDescription = Utils.findRequiredViewAsType(source, R.id.story_description, "field 'storyDescription'", TextView.class);
        target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
        target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
        target.totalViews = Utils.findRequiredViewAsType(source, R.id.total_views, "field 'totalViews'", TextView.class);
        target.storyDate = Utils.findRequiredViewAsType(source, R.id.story_date, "field 'storyDate'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoTreasureBoxAdapterTeacher.MyViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field, including llMain and totalViews, releases the holder's hold on the
        // row's views.
        target.videoThumbnail = null;
        target.storyHeading = null;
        target.delete = null;
        target.storyDescription = null;
        target.textViewClass = null;
        target.textViewSubject = null;
        target.totalViews = null;
        target.storyDate = null;
        target.llMain = null;
    }
}
