/*
 * Connects the view fields of ImsInstituteActivity to the layout views with the matching ids, from
 * the toolbar and tabs to the call and message buttons and the rating text. Each lookup fails with
 * an exception when the id is missing or the view is of another class. No click listeners are set
 * here, so unbind only nulls the fields, and a second call throws.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ImsInstituteActivity_ViewBinding implements Unbinder {
  private ImsInstituteActivity target;

  @UiThread
  public ImsInstituteActivity_ViewBinding(ImsInstituteActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImsInstituteActivity_ViewBinding(ImsInstituteActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the exception message when the view
    // cannot be bound.
    target.imageViewInstituite = Utils.findRequiredViewAsType(source, R.id.image_view_instituite, "field 'imageViewInstituite'", ImageView.class);
    target.textViewImsName = Utils.findRequiredViewAsType(source, R.id.text_view_ims_name, "field 'textViewImsName'", TextView.class);
    target.buttonCall = Utils.findRequiredViewAsType(source, R.id.button_call, "field 'buttonCall'", Button.class);
    target.buttonMessage = Utils.findRequiredViewAsType(source, R.id.button_message, "field 'buttonMessage'", Button.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.textViewMoreConversation = Utils.findRequiredViewAsType(source, R.id.text_view_more_conversation, "field 'textViewMoreConversation'", TextView.class);
    target.rlCall = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewPager.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", CoordinatorLayout.class);

    target.textViewRating = Utils.findRequiredViewAsType(source, R.id.text_view_rating,
            "field 'textViewRating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsInstituteActivity target = this.target;
    // The null target marks bindings already released; calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so any later access to them in the activity must
    // handle null.
    target.imageViewInstituite = null;
    target.textViewImsName = null;
    target.buttonCall = null;
    target.buttonMessage = null;
    target.llButton = null;
    target.textViewMoreConversation = null;
    target.rlCall = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.tabs = null;
    target.app = null;
    target.container = null;
    target.mainLayout = null;
    target.textViewRating = null;
  }
}
