/*
 * Fills MyViewHolder's @BindView fields from a row view when ButterKnife.bind(this, view) runs in
 * the holder's constructor. Each id is looked up in source, and Utils.findRequiredViewAsType
 * throws if a view is missing or has the wrong type, naming the field in its message. unbind
 * resets the fields to null and may run only once.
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

public class TresureBoxPPTAdapterTeacher$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null here means the bindings were already
   * cleared.
   */
  private TresureBoxPPTAdapterTeacher.MyViewHolder target;

  @UiThread
  public TresureBoxPPTAdapterTeacher$MyViewHolder_ViewBinding(TresureBoxPPTAdapterTeacher.MyViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the layout inflated in onCreateViewHolder; the lookups do not depend
    // on each other's order.
    target.storyImage = Utils.findRequiredViewAsType(source, R.id.story_image, "field 'storyImage'", ImageView.class);
    target.storyHeading = Utils.findRequiredViewAsType(source, R.id.story_heading, "field 'storyHeading'", TextView.class);
    target.storyDescription = Utils.findRequiredViewAsType(source, R.id.story_description, "field 'storyDescription'", TextView.class);
    target.storyDate = Utils.findRequiredViewAsType(source, R.id.story_date, "field 'storyDate'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.deletePdf = Utils.findRequiredViewAsType(source, R.id.delete_pdf, "field 'deletePdf'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TresureBoxPPTAdapterTeacher.MyViewHolder target = this.target;
    // A second call to unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view reference so the holder no longer points to the row's views.
    target.storyImage = null;
    target.storyHeading = null;
    target.storyDescription = null;
    target.storyDate = null;
    target.textViewClass = null;
    target.textViewSubject = null;
    target.deletePdf = null;
    target.llMain = null;
  }
}
