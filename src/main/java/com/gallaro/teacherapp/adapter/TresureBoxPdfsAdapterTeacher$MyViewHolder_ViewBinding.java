/*
 * Connects the eight view fields of a PDF row holder to views found by id in the row's layout, and
 * releases them again. The constructor looks up each id inside the given source view and casts it
 * to the field's type. unbind clears the held target and every field, and it can run only once per
 * binding.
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

public class TresureBoxPdfsAdapterTeacher$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null here means unbind has already run.
   */
  private TresureBoxPdfsAdapterTeacher.MyViewHolder target;

  @UiThread
  public TresureBoxPdfsAdapterTeacher$MyViewHolder_ViewBinding(
      TresureBoxPdfsAdapterTeacher.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // text names the field in the error raised when the layout lacks that id.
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
    // Copying to a local and then clearing the field makes a second unbind call throw instead of
    // clearing an already cleared holder.
    TresureBoxPdfsAdapterTeacher.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the row's views after
    // unbinding.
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
