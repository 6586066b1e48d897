// Generated code from Butter Knife. Do not modify!
package com.gallaro.teacherapp.new_question_module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gallaro.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ChapterFragment. The constructor finds the progress bar and the class
 * RecyclerView inside the given view and writes them into the fragment's fields; a missing or
 * wrongly typed view makes the lookup throw. unbind nulls those fields and its own target, so a
 * second unbind call throws IllegalStateException.
 */
public class ChapterFragment_ViewBinding implements Unbinder {
  private ChapterFragment target;

  @UiThread
  public ChapterFragment_ViewBinding(ChapterFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.classRv = Utils.findRequiredViewAsType(source, R.id.class_rv, "field 'classRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.classRv = null;
  }
}
