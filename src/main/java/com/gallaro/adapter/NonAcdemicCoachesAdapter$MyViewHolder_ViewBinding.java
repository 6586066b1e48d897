/*
 * Binds a coach row holder's view fields to the views inside its row layout and later releases
 * them. The constructor looks up each id in the given row view and stores the result in the
 * matching holder field, with type-checked lookups for every field except the background view.
 * unbind sets the same fields back to null and drops the holder reference, so it can run only once
 * per binding.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NonAcdemicCoachesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets this to null, which is how a second unbind is detected.
   */
  private NonAcdemicCoachesAdapter.MyViewHolder target;

  @UiThread
  public NonAcdemicCoachesAdapter$MyViewHolder_ViewBinding(NonAcdemicCoachesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails if source lacks the id, and the quoted field name labels that
    // failure.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    // The typed lookup also casts the found view to the given class, here CircleImageView.
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.image_view_user, "field 'imageViewUser'", CircleImageView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.text_view_user_name, "field 'textViewUserName'", TextView.class);
    target.textViewProfession = Utils.findRequiredViewAsType(source, R.id.text_view_profession, "field 'textViewProfession'", TextView.class);
    target.textViewGender = Utils.findRequiredViewAsType(source, R.id.text_view_gender, "field 'textViewGender'", TextView.class);
    target.textViewExpriance = Utils.findRequiredViewAsType(source, R.id.text_view_expriance, "field 'textViewExpriance'", TextView.class);
    target.textViewVotes = Utils.findRequiredViewAsType(source, R.id.text_view_votes, "field 'textViewVotes'", TextView.class);
    target.textViewReview = Utils.findRequiredViewAsType(source, R.id.text_view_review, "field 'textViewReview'", TextView.class);
    target.llLikes = Utils.findRequiredViewAsType(source, R.id.ll_likes, "field 'llLikes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the holder's views are released;
    // a repeated call finds null and throws.
    NonAcdemicCoachesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.imageViewUser = null;
    target.textViewUserName = null;
    target.textViewProfession = null;
    target.textViewGender = null;
    target.textViewExpriance = null;
    target.textViewVotes = null;
    target.textViewReview = null;
    target.llLikes = null;
  }
}
