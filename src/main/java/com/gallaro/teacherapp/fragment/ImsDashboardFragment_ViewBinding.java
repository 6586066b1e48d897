/*
 * Connects ImsDashboardFragment to its inflated layout. The constructor looks up each required
 * view by id and assigns it to the fragment's field. For the five clickable views it also installs
 * a DebouncingOnClickListener that forwards to onViewClicked, and it keeps each of those views in
 * a field of its own. unbind nulls the fragment's view fields, detaches those listeners and may
 * run only once per binding.
 */
package com.gallaro.teacherapp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImsDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the bindings as cleared.
   */
  private ImsDashboardFragment target;

  /**
   * These five fields keep the clickable views, so unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131297441;

  private View view2131296465;

  private View view2131298779;

  private View view2131298164;

  private View view2131297530;

  @UiThread
  public ImsDashboardFragment_ViewBinding(final ImsDashboardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or has the wrong type, so a layout that drops a view fails at binding time.
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'backgroundImage'", ImageView.class);
    target.teacherImage = Utils.findRequiredViewAsType(source, R.id.teacher_image, "field 'teacherImage'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.instituteTv = Utils.findRequiredViewAsType(source, R.id.institute_tv, "field 'instituteTv'", TextView.class);
    // The lookup message names both the field and the method because this view serves both.
    view = Utils.findRequiredView(source, R.id.live_layout, "field 'liveLayout' and method 'onViewClicked'");
    target.liveLayout = Utils.castView(view, R.id.live_layout, "field 'liveLayout'", RelativeLayout.class);
    view2131297441 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.batches_layout, "field 'batchesLayout' and method 'onViewClicked'");
    target.batchesLayout = Utils.castView(view, R.id.batches_layout, "field 'batchesLayout'", RelativeLayout.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.treasure_box_layout, "field 'treasureBoxLayout' and method 'onViewClicked'");
    target.treasureBoxLayout = Utils.castView(view, R.id.treasure_box_layout, "field 'treasureBoxLayout'", RelativeLayout.class);
    view2131298779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_achievers_layout, "field 'starAchieversLayout' and method 'onViewClicked'");
    target.starAchieversLayout = Utils.castView(view, R.id.star_achievers_layout, "field 'starAchieversLayout'", RelativeLayout.class);
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", ImageView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImsDashboardFragment target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImage = null;
    target.teacherImage = null;
    target.nameTv = null;
    target.instituteTv = null;
    target.liveLayout = null;
    target.batchesLayout = null;
    target.treasureBoxLayout = null;
    target.starAchieversLayout = null;
    target.logout = null;

    // Clearing the listeners drops the anonymous classes' reference to the fragment, so the views
    // no longer keep it reachable after the view is destroyed.
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131298779.setOnClickListener(null);
    view2131298779 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
  }
}
