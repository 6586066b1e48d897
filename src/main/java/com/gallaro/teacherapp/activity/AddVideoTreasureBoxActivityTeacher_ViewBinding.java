// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddVideoTreasureBoxActivityTeacher_ViewBinding implements Unbinder {
  private AddVideoTreasureBoxActivityTeacher target;

  private View view2131624214;

  private View view2131624216;

  private View view2131624208;

  private View view2131624190;

  private View view2131624217;

  private View view2131624226;

  @UiThread
  public AddVideoTreasureBoxActivityTeacher_ViewBinding(AddVideoTreasureBoxActivityTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVideoTreasureBoxActivityTeacher_ViewBinding(final AddVideoTreasureBoxActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_et, "field 'activityEt' and method 'onViewClicked'");
    target.activityEt = Utils.castView(view, R.id.activity_et, "field 'activityEt'", EditText.class);
    view2131624214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chapter_et, "field 'chapterEt' and method 'onViewClicked'");
    target.chapterEt = Utils.castView(view, R.id.chapter_et, "field 'chapterEt'", EditText.class);
    view2131624216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pptTitleEt = Utils.findRequiredViewAsType(source, R.id.ppt_title_et, "field 'pptTitleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131624208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardViewTop = Utils.findRequiredViewAsType(source, R.id.card_view_top, "field 'cardViewTop'", CardView.class);
    view = Utils.findRequiredView(source, R.id.info_youtube, "field 'infoYoutube' and method 'onViewClicked'");
    target.infoYoutube = Utils.castView(view, R.id.info_youtube, "field 'infoYoutube'", ImageView.class);
    view2131624190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEnterVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_enter_video_url, "field 'etEnterVideoUrl'", EditText.class);
    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.class_et, "field 'classEt' and method 'onViewClicked'");
    target.classEt = Utils.castView(view, R.id.class_et, "field 'classEt'", EditText.class);
    view2131624217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_et, "field 'subjectEt' and method 'onViewClicked'");
    target.subjectEt = Utils.castView(view, R.id.subject_et, "field 'subjectEt'", EditText.class);
    view2131624226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topicEt = Utils.findRequiredViewAsType(source, R.id.topic_et, "field 'topicEt'", EditText.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", RelativeLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", RelativeLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", RelativeLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout4'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view_5, "field 'view5'");
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout_5, "field 'layout5'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVideoTreasureBoxActivityTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityEt = null;
    target.chapterEt = null;
    target.toolbar = null;
    target.pptTitleEt = null;
    target.submitBtn = null;
    target.cardViewTop = null;
    target.infoYoutube = null;
    target.etEnterVideoUrl = null;
    target.descriptionEt = null;
    target.classEt = null;
    target.subjectEt = null;
    target.topicEt = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
    target.layout5 = null;
    target.ll = null;

    view2131624214.setOnClickListener(null);
    view2131624214 = null;
    view2131624216.setOnClickListener(null);
    view2131624216 = null;
    view2131624208.setOnClickListener(null);
    view2131624208 = null;
    view2131624190.setOnClickListener(null);
    view2131624190 = null;
    view2131624217.setOnClickListener(null);
    view2131624217 = null;
    view2131624226.setOnClickListener(null);
    view2131624226 = null;
  }
}
