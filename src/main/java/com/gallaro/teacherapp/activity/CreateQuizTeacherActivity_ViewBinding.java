// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class CreateQuizTeacherActivity_ViewBinding implements Unbinder {
  private CreateQuizTeacherActivity target;

  private View view2131624398;

  private View view2131624309;

  private View view2131624400;

  private View view2131624405;

  private View view2131624401;

  @UiThread
  public CreateQuizTeacherActivity_ViewBinding(CreateQuizTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateQuizTeacherActivity_ViewBinding(final CreateQuizTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_create_question, "field 'btnCreateQuestion' and method 'onViewClicked'");
    target.btnCreateQuestion = Utils.castView(view, R.id.btn_create_question, "field 'btnCreateQuestion'", Button.class);
    view2131624398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_main, "field 'rlMain' and method 'onViewClicked'");
    target.rlMain = Utils.castView(view, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    view2131624309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.ProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.etQuizTitle = Utils.findRequiredViewAsType(source, R.id.et_quiz_title, "field 'etQuizTitle'", EditText.class);
    target.tvPgTitle = Utils.findRequiredViewAsType(source, R.id.tv_pg_title, "field 'tvPgTitle'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.uploadRelativeLayout = Utils.findRequiredViewAsType(source, R.id.upload_relative_layout, "field 'uploadRelativeLayout'", RelativeLayout.class);
    target.rlUploaded = Utils.findRequiredViewAsType(source, R.id.rl_uploaded, "field 'rlUploaded'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_doc, "field 'ivDeleteDoc' and method 'onViewClicked'");
    target.ivDeleteDoc = Utils.castView(view, R.id.iv_delete_doc, "field 'ivDeleteDoc'", ImageView.class);
    view2131624400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llExcelMakeInfo = Utils.findRequiredViewAsType(source, R.id.ll_excel_make_info, "field 'llExcelMakeInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_excel_question, "field 'btnsendExcelQuestion' and method 'onViewClicked'");
    target.btnsendExcelQuestion = Utils.castView(view, R.id.send_excel_question, "field 'btnsendExcelQuestion'", Button.class);
    view2131624405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    view2131624401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quizTitle = Utils.findRequiredViewAsType(source, R.id.quiz_title, "field 'quizTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateQuizTeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateQuestion = null;
    target.toolbar = null;
    target.rlMain = null;
    target.mProgressBar = null;
    target.etQuizTitle = null;
    target.tvPgTitle = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.uploadRelativeLayout = null;
    target.rlUploaded = null;
    target.ivDeleteDoc = null;
    target.tvUpload = null;
    target.tvOr = null;
    target.viewLine = null;
    target.llExcelMakeInfo = null;
    target.btnsendExcelQuestion = null;
    target.ivInfo = null;
    target.quizTitle = null;

    view2131624398.setOnClickListener(null);
    view2131624398 = null;
    view2131624309.setOnClickListener(null);
    view2131624309 = null;
    view2131624400.setOnClickListener(null);
    view2131624400 = null;
    view2131624405.setOnClickListener(null);
    view2131624405 = null;
    view2131624401.setOnClickListener(null);
    view2131624401 = null;
  }
}
