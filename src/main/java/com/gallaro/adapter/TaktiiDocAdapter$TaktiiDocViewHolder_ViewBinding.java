/*
 * Fills the view fields of a TaktiiDocAdapter.TaktiiDocViewHolder from its row view, and later
 * sets them back to null, in the ButterKnife Unbinder pattern. The constructor does every lookup
 * at once, and unbind may run only a single time per binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TaktiiDocAdapter$TaktiiDocViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, which is how a second unbind call
   * is detected.
   */
  private TaktiiDocAdapter.TaktiiDocViewHolder target;

  @UiThread
  public TaktiiDocAdapter$TaktiiDocViewHolder_ViewBinding(TaktiiDocAdapter.TaktiiDocViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife
    // throws when the id is absent or the view has another type, and the quoted field name goes
    // into that error message.
    target.imageViewDoc = Utils.findRequiredViewAsType(source, R.id.image_view_doc, "field 'imageViewDoc'", ImageView.class);
    target.textViewSubjectLabel = Utils.findRequiredViewAsType(source, R.id.text_view_subject_label, "field 'textViewSubjectLabel'", TextView.class);
    target.textViewSubjectName = Utils.findRequiredViewAsType(source, R.id.text_view_subject_name, "field 'textViewSubjectName'", TextView.class);
    target.rlSubject = Utils.findRequiredViewAsType(source, R.id.rl_subject, "field 'rlSubject'", RelativeLayout.class);
    target.textViewTopicLabel = Utils.findRequiredViewAsType(source, R.id.text_view_topic_label, "field 'textViewTopicLabel'", TextView.class);
    target.textViewTopicName = Utils.findRequiredViewAsType(source, R.id.text_view_topic_name, "field 'textViewTopicName'", TextView.class);
    target.rlTopic = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'rlTopic'", RelativeLayout.class);
    target.textViewClassLabel = Utils.findRequiredViewAsType(source, R.id.text_view_class_label, "field 'textViewClassLabel'", TextView.class);
    target.textViewClassName = Utils.findRequiredViewAsType(source, R.id.text_view_class_name, "field 'textViewClassName'", TextView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.button_view, "field 'buttonView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaktiiDocAdapter.TaktiiDocViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call reaches the exception above instead of
    // working on a holder that is already released.
    this.target = null;

    // Dropping these references lets the row views be collected even while the holder itself is
    // still referenced.
    target.imageViewDoc = null;
    target.textViewSubjectLabel = null;
    target.textViewSubjectName = null;
    target.rlSubject = null;
    target.textViewTopicLabel = null;
    target.textViewTopicName = null;
    target.rlTopic = null;
    target.textViewClassLabel = null;
    target.textViewClassName = null;
    target.rlClass = null;
    target.buttonView = null;
  }
}
