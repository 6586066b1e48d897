/*
 * Binds the explore screen's views from the activity window into CommonExploreActivity's fields,
 * and routes clicks on three of them to the activity's single onViewClicked handler. The
 * constructor runs once at bind time and must run before the activity reads any bound field. It
 * keeps the three clickable views so unbind can detach their listeners. After unbind, every field
 * it set is null again and this binder can't be used a second time.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class CommonExploreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks this binder as already cleared.
   */
  private CommonExploreActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other two view fields
   * serve the same purpose.
   */
  private View view2131296686;

  private View view2131297307;

  private View view2131296878;

  @UiThread
  public CommonExploreActivity_ViewBinding(CommonExploreActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonExploreActivity_ViewBinding(final CommonExploreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // rather than leaving the field null.
    target.recyclerViewExploreItem = Utils.findRequiredViewAsType(source, R.id.recycler_view_explore_item, "field 'recyclerViewExploreItem'", RecyclerView.class);
    target.recyclerViewExploreItemInner = Utils.findRequiredViewAsType(source, R.id.recycler_view_explore_item_inner, "field 'recyclerViewExploreItemInner'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.recyclerDrawer = Utils.findRequiredViewAsType(source, R.id.recycler_drawer, "field 'recyclerDrawer'", RecyclerView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // counterPanel is both a field and a click source, so it is found once as a plain View and
    // then cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.counterPanel, "field 'counterPanel' and method 'onViewClicked'");
    target.counterPanel = Utils.castView(view, R.id.counterPanel, "field 'counterPanel'", FrameLayout.class);
    view2131296686 = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per deliberate
    // tap; the activity tells sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.counterValuePanel = Utils.findRequiredViewAsType(source, R.id.counterValuePanel, "field 'counterValuePanel'", RelativeLayout.class);
    // iv_drawer and et_search only take clicks and are not stored on the activity, which is why
    // they are looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_drawer, "method 'onViewClicked'");
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonExploreActivity target = this.target;
    // A second unbind fails loudly here instead of calling setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder counts as spent even if a later step throws.
    this.target = null;

    target.recyclerViewExploreItem = null;
    target.recyclerViewExploreItemInner = null;
    target.nestedScrollView = null;
    target.drawer = null;
    target.imageView = null;
    target.tvUserName = null;
    target.tvEmail = null;
    target.llUser = null;
    target.recyclerDrawer = null;
    target.navigation = null;
    target.navView = null;
    target.count = null;
    target.counterPanel = null;
    target.counterValuePanel = null;

    // Removing the listeners breaks the reference from each view back to the activity through the
    // anonymous listener.
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
  }
}
