// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the fragment while its two views are bound; the constructor fills the fragment's tab strip
 * and pager fields from source by id, and unbind empties them.
 */
public class EventsFragmentTeacher_ViewBinding implements Unbinder {
  private EventsFragmentTeacher target;

  @UiThread
  public EventsFragmentTeacher_ViewBinding(EventsFragmentTeacher target, View source) {
    this.target = target;

    // The required lookup throws if source lacks this id or the view is not a TabLayout; the
    // quoted field name is used only in that error text.
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsFragmentTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabs = null;
    target.viewpager = null;
  }
}
