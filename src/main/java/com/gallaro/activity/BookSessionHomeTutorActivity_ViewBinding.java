/*
 * Binds BookSessionHomeTutorActivity's view fields from a root view. Clicks on the subject
 * chooser, the days chooser and the book button all go to the activity's single
 * onViewClicked(View), which receives the tapped view and must tell the three apart. The clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners after
 * clearing the activity's fields. A missing or wrongly typed view fails at construction, and
 * unbind may run only once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.gallaro.R;

public class BookSessionHomeTutorActivity_ViewBinding implements Unbinder {
  private BookSessionHomeTutorActivity target;

  /**
   * These three fields hold the subject chooser, the days chooser and the book button, in that
   * order. They are needed because unbind nulls the activity's references before it removes the
   * listeners.
   */
  private View view2131297949;

  private View view2131297948;

  private View view2131296469;

  @UiThread
  public BookSessionHomeTutorActivity_ViewBinding(BookSessionHomeTutorActivity target) {
    // The one-argument form searches the whole window, through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookSessionHomeTutorActivity_ViewBinding(final BookSessionHomeTutorActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app = Utils.findRequiredViewAsType(source, R.id.app, "field 'app'", AppBarLayout.class);
    target.textViewSelectSubject = Utils.findRequiredViewAsType(source, R.id.text_view_select_subject, "field 'textViewSelectSubject'", TextView.class);
    // The view is fetched untyped first, so the same reference can be kept and given a listener,
    // and is then cast for the activity's field. The description names both the field and the
    // method, for use in the failure message.
    view = Utils.findRequiredView(source, R.id.rl_choose_subject, "field 'rlChooseSubject' and method 'onViewClicked'");
    target.rlChooseSubject = Utils.castView(view, R.id.rl_choose_subject, "field 'rlChooseSubject'", RelativeLayout.class);
    view2131297949 = view;
    // Each tap passes the tapped view through unchanged, so onViewClicked can tell by its id which
    // of the three was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagGroupSubject = Utils.findRequiredViewAsType(source, R.id.tag_group_subject, "field 'tagGroupSubject'", TagView.class);
    target.subjectRl = Utils.findRequiredViewAsType(source, R.id.subject_rl, "field 'subjectRl'", RelativeLayout.class);
    target.textViewSelectDays = Utils.findRequiredViewAsType(source, R.id.text_view_select_days, "field 'textViewSelectDays'", TextView.class);
    target.tagGroupDays = Utils.findRequiredViewAsType(source, R.id.tag_group_days, "field 'tagGroupDays'", TagView.class);
    target.daysRl = Utils.findRequiredViewAsType(source, R.id.days_rl, "field 'daysRl'", RelativeLayout.class);
    target.textViewSelectClass = Utils.findRequiredViewAsType(source, R.id.text_view_select_class, "field 'textViewSelectClass'", TextView.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", AppCompatSpinner.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_days, "field 'rlChooseDays' and method 'onViewClicked'");
    target.rlChooseDays = Utils.castView(view, R.id.rl_choose_days, "field 'rlChooseDays'", RelativeLayout.class);
    view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.text_view_amount, "field 'textViewAmount'", TextView.class);
    // The book button is wired the same way and reaches the same onViewClicked as the two
    // choosers.
    view = Utils.findRequiredView(source, R.id.book_class, "field 'bookClass' and method 'onViewClicked'");
    target.bookClass = Utils.castView(view, R.id.book_class, "field 'bookClass'", Button.class);
    view2131296469 = view;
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
    BookSessionHomeTutorActivity target = this.target;
    // A second unbind fails loudly, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.app = null;
    target.textViewSelectSubject = null;
    target.rlChooseSubject = null;
    target.tagGroupSubject = null;
    target.subjectRl = null;
    target.textViewSelectDays = null;
    target.tagGroupDays = null;
    target.daysRl = null;
    target.textViewSelectClass = null;
    target.classSpinner = null;
    target.llSpinner = null;
    target.rlChooseDays = null;
    target.textViewAmount = null;
    target.bookClass = null;

    // Each anonymous listener captures the activity, so clearing them stops the views from keeping
    // the activity reachable.
    view2131297949.setOnClickListener(null);
    view2131297949 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
