// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyActivityTeacher_ViewBinding implements Unbinder {
  private MyActivityTeacher target;

  private View view2131624198;

  private View view2131624196;

  private View view2131624199;

  private View view2131624201;

  private View view2131624200;

  private View view2131624191;

  private View view2131624195;

  @UiThread
  public MyActivityTeacher_ViewBinding(MyActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityTeacher_ViewBinding(final MyActivityTeacher target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llActvity = Utils.findRequiredViewAsType(source, R.id.ll_actvity, "field 'llActvity'", LinearLayout.class);
    target.textViewUpdateActivity = Utils.findRequiredViewAsType(source, R.id.text_view_update_activity, "field 'textViewUpdateActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_activity_et, "field 'chooseActivityEt' and method 'onViewClicked'");
    target.chooseActivityEt = Utils.castView(view, R.id.choose_activity_et, "field 'chooseActivityEt'", EditText.class);
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_group_et, "field 'ageGroupEt' and method 'onViewClicked'");
    target.ageGroupEt = Utils.castView(view, R.id.age_group_et, "field 'ageGroupEt'", EditText.class);
    view2131624196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ageGroupRv = Utils.findRequiredViewAsType(source, R.id.age_group_rv, "field 'ageGroupRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.coach_et, "field 'coachEt' and method 'onViewClicked'");
    target.coachEt = Utils.castView(view, R.id.coach_et, "field 'coachEt'", EditText.class);
    view2131624199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coaching_days_et, "field 'coachingDaysEt' and method 'onViewClicked'");
    target.coachingDaysEt = Utils.castView(view, R.id.coaching_days_et, "field 'coachingDaysEt'", EditText.class);
    view2131624201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coach_exp_et, "field 'coachExpEt' and method 'onViewClicked'");
    target.coachExpEt = Utils.castView(view, R.id.coach_exp_et, "field 'coachExpEt'", EditText.class);
    view2131624200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionEt'", EditText.class);
    target.activityFeesRv = Utils.findRequiredViewAsType(source, R.id.activity_fees_rv, "field 'activityFeesRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    view2131624191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_fees_layout, "field 'addFeesLayout' and method 'onViewClicked'");
    target.addFeesLayout = Utils.castView(view, R.id.add_fees_layout, "field 'addFeesLayout'", RelativeLayout.class);
    view2131624195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llActvity = null;
    target.textViewUpdateActivity = null;
    target.chooseActivityEt = null;
    target.ageGroupEt = null;
    target.ageGroupRv = null;
    target.coachEt = null;
    target.coachingDaysEt = null;
    target.coachExpEt = null;
    target.descriptionEt = null;
    target.activityFeesRv = null;
    target.saveBtn = null;
    target.addFeesLayout = null;

    view2131624198.setOnClickListener(null);
    view2131624198 = null;
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624199.setOnClickListener(null);
    view2131624199 = null;
    view2131624201.setOnClickListener(null);
    view2131624201 = null;
    view2131624200.setOnClickListener(null);
    view2131624200 = null;
    view2131624191.setOnClickListener(null);
    view2131624191 = null;
    view2131624195.setOnClickListener(null);
    view2131624195 = null;
  }
}
