/*
 * Assigns the transaction history screen's list, toolbar and search box from the layout and clears
 * them again on unbind. The one-argument constructor roots its lookups at the window's decor view,
 * so the content view must be set first. A missing id makes the bind fail. A second unbind throws,
 * because the first one clears target.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class TransactionHistoryTeacher_ViewBinding implements Unbinder {
  private TransactionHistoryTeacher target;

  @UiThread
  public TransactionHistoryTeacher_ViewBinding(TransactionHistoryTeacher target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionHistoryTeacher_ViewBinding(TransactionHistoryTeacher target, View source) {
    this.target = target;

    target.recyclerViewTransactionHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_transaction_history, "field 'recyclerViewTransactionHistory'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionHistoryTeacher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared, because this binding attaches no listeners.
    target.recyclerViewTransactionHistory = null;
    target.toolbar = null;
    target.searchEt = null;
  }
}
