/*
 * Binds ClassSearchActivity's toolbar, class grid and search box to their views by id, and
 * releases them on unbind. The one-argument constructor searches from the activity window's decor
 * view, so the content view must already be set when binding happens. onCreate meets this by
 * binding after setContentView.
 */
package com.gallaro.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class ClassSearchActivity_ViewBinding implements Unbinder {
  private ClassSearchActivity target;

  @UiThread
  public ClassSearchActivity_ViewBinding(ClassSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSearchActivity_ViewBinding(ClassSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewClass = Utils.findRequiredViewAsType(source, R.id.recycler_view_class, "field 'recyclerViewClass'", RecyclerView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.edit_text_search, "field 'editTextSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassSearchActivity target = this.target;
    // Guards against a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so code reaching them later fails.
    target.toolbar = null;
    target.recyclerViewClass = null;
    target.editTextSearch = null;
  }
}
