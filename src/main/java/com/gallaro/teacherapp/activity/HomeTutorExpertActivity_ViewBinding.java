// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cunoraz.tagview.TagView;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeTutorExpertActivity_ViewBinding implements Unbinder {
  private HomeTutorExpertActivity target;

  private View view2131624216;

  private View view2131624208;

  @UiThread
  public HomeTutorExpertActivity_ViewBinding(HomeTutorExpertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTutorExpertActivity_ViewBinding(final HomeTutorExpertActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinnerClass = Utils.findRequiredViewAsType(source, R.id.spinner_class, "field 'spinnerClass'", AppCompatSpinner.class);
    target.spinnerSubject = Utils.findRequiredViewAsType(source, R.id.spinner_subject, "field 'spinnerSubject'", AppCompatSpinner.class);
    target.rlChapter = Utils.findRequiredViewAsType(source, R.id.rl_chapter, "field 'rlChapter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.chapter_et, "field 'chapterEt' and method 'onViewClicked'");
    target.chapterEt = Utils.castView(view, R.id.chapter_et, "field 'chapterEt'", EditText.class);
    view2131624216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagGroupChapter = Utils.findRequiredViewAsType(source, R.id.tag_group_chapter, "field 'tagGroupChapter'", TagView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131624208 = view;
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
    HomeTutorExpertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinnerClass = null;
    target.spinnerSubject = null;
    target.rlChapter = null;
    target.chapterEt = null;
    target.tagGroupChapter = null;
    target.submitBtn = null;

    view2131624216.setOnClickListener(null);
    view2131624216 = null;
    view2131624208.setOnClickListener(null);
    view2131624208 = null;
  }
}
