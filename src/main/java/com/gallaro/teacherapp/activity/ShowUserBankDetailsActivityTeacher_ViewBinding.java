/*
 * Connects the bank details activity to its layout. It finds each required view by id, casts it to
 * the field's type and stores it on the activity, and sends clicks on the save button to
 * onViewClicked. unbind undoes this by clearing the fields and the click listener, and it may run
 * only once per binding.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ShowUserBankDetailsActivityTeacher_ViewBinding implements Unbinder {
  private ShowUserBankDetailsActivityTeacher target;

  private View view2131298073;

  @UiThread
  public ShowUserBankDetailsActivityTeacher_ViewBinding(
      ShowUserBankDetailsActivityTeacher target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowUserBankDetailsActivityTeacher_ViewBinding(final ShowUserBankDetailsActivityTeacher target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bankNameEt = Utils.findRequiredViewAsType(source, R.id.bank_name_et, "field 'bankNameEt'", EditText.class);
    target.accountNumberEt = Utils.findRequiredViewAsType(source, R.id.account_number_et, "field 'accountNumberEt'", EditText.class);
    target.ifscCodeEt = Utils.findRequiredViewAsType(source, R.id.ifsc_code_et, "field 'ifscCodeEt'", EditText.class);
    target.accountHolderNameEt = Utils.findRequiredViewAsType(source, R.id.account_holder_name_et, "field 'accountHolderNameEt'", EditText.class);
    // Fetched as a plain View first, so the same object can be cast for the field and also kept
    // for clearing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    view2131298073 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a fast double tap starts one save.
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
    ShowUserBankDetailsActivityTeacher target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bankNameEt = null;
    target.accountNumberEt = null;
    target.ifscCodeEt = null;
    target.accountHolderNameEt = null;
    target.saveBtn = null;

    // Clearing the listener drops its hold on the activity, which it reaches through target.
    view2131298073.setOnClickListener(null);
    view2131298073 = null;
  }
}
