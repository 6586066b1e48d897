/*
 * Connects the eleven views of one document row to the matching fields of
 * ExploreTaktiiDocAdapter.TaktiiDocViewHolder, and later releases them. The constructor finds each
 * view by id in the row's root view and casts it to the field's type. unbind sets those same
 * fields and the stored holder back to null. Each binding can be undone only once, because a
 * second unbind finds no holder and throws.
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

public class ExploreTaktiiDocAdapter$TaktiiDocViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null here means the bindings were already
   * cleared.
   */
  private ExploreTaktiiDocAdapter.TaktiiDocViewHolder target;

  @UiThread
  public ExploreTaktiiDocAdapter$TaktiiDocViewHolder_ViewBinding(
      ExploreTaktiiDocAdapter.TaktiiDocViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error that ButterKnife raises when the layout has no
    // view with this id or the view has another type.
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
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreTaktiiDocAdapter.TaktiiDocViewHolder target = this.target;
    // A second unbind on the same binding fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so the holder is released even though the fields
    // below are nulled through the local copy.
    this.target = null;

    // Nulling every view field lets the views be garbage collected while the holder object is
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
    target.rlMain = null;
  }
}
