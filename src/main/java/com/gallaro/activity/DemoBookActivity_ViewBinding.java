/*
 * Binds the booking form's views into DemoBookActivity's fields: class spinner, subject chooser
 * and tags, pin code, fee type radios, fee and extra-info inputs, and the book button. Three of
 * them (the subject chooser row, the pin-code field and the book button) are both stored and wired
 * to the activity's single onViewClicked handler. Those three are also kept here so unbind can
 * remove their listeners before it nulls every field. The constructor must run after the layout is
 * set, and unbind may run only once.
 */
package com.gallaro.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.gallaro.R;

public class DemoBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; later calls use that null to detect a repeated unbind.
   */
  private DemoBookActivity target;

  /**
   * Kept only to detach the subject row's listener on unbind; the next two fields do the same for
   * the pin-code field and the book button.
   */
  private View view2131297949;

  private View view2131296813;

  private View view2131296469;

  @UiThread
  public DemoBookActivity_ViewBinding(DemoBookActivity target) {
    // Uses the activity's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoBookActivity_ViewBinding(final DemoBookActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewSelectClass = Utils.findRequiredViewAsType(source, R.id.text_view_select_class, "field 'textViewSelectClass'", TextView.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", AppCompatSpinner.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    target.textViewSelectSubject = Utils.findRequiredViewAsType(source, R.id.text_view_select_subject, "field 'textViewSelectSubject'", TextView.class);
    // Found as a plain View so the same instance can be cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_choose_subject, "field 'rlChooseSubject' and method 'onViewClicked'");
    target.rlChooseSubject = Utils.castView(view, R.id.rl_choose_subject, "field 'rlChooseSubject'", RelativeLayout.class);
    view2131297949 = view;
    // Debounced so a quick double tap on the subject row triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagGroupSubject = Utils.findRequiredViewAsType(source, R.id.tag_group_subject, "field 'tagGroupSubject'", TagView.class);
    target.subjectRl = Utils.findRequiredViewAsType(source, R.id.subject_rl, "field 'subjectRl'", RelativeLayout.class);
    target.tvLabelAddress = Utils.findRequiredViewAsType(source, R.id.tv_label_address, "field 'tvLabelAddress'", TextView.class);
    // The pin-code EditText takes a click listener too, so a tap on it reaches onViewClicked with
    // this view as the argument.
    view = Utils.findRequiredView(source, R.id.edit_text_pin_code, "field 'editTextPinCode' and method 'onViewClicked'");
    target.editTextPinCode = Utils.castView(view, R.id.edit_text_pin_code, "field 'editTextPinCode'", EditText.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewLabel = Utils.findRequiredViewAsType(source, R.id.text_view_label, "field 'textViewLabel'", TextView.class);
    // The two radio buttons are bound on their own as well as through their group, so the activity
    // can read either one directly.
    target.radioPerHour = Utils.findRequiredViewAsType(source, R.id.radio_per_hour, "field 'radioPerHour'", RadioButton.class);
    target.radioPerMonth = Utils.findRequiredViewAsType(source, R.id.radio_per_month, "field 'radioPerMonth'", RadioButton.class);
    target.feesTypeRadioGroup = Utils.findRequiredViewAsType(source, R.id.fees_type_radio_group, "field 'feesTypeRadioGroup'", RadioGroup.class);
    target.etFees = Utils.findRequiredViewAsType(source, R.id.et_fees, "field 'etFees'", EditText.class);
    target.tvLabelAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.tv_label_additional_info, "field 'tvLabelAdditionalInfo'", TextView.class);
    target.editTextAdditinalInfo = Utils.findRequiredViewAsType(source, R.id.edit_text_additinal_info, "field 'editTextAdditinalInfo'", EditText.class);
    // The book button uses the same handler as the other two clickable views; onViewClicked
    // receives the tapped view to tell them apart.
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
    DemoBookActivity target = this.target;
    // Fails loudly on a second unbind instead of dereferencing the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewSelectClass = null;
    target.classSpinner = null;
    target.llSpinner = null;
    target.textViewSelectSubject = null;
    target.rlChooseSubject = null;
    target.tagGroupSubject = null;
    target.subjectRl = null;
    target.tvLabelAddress = null;
    target.editTextPinCode = null;
    target.textViewLabel = null;
    target.radioPerHour = null;
    target.radioPerMonth = null;
    target.feesTypeRadioGroup = null;
    target.etFees = null;
    target.tvLabelAdditionalInfo = null;
    target.editTextAdditinalInfo = null;
    target.bookClass = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listener that points back to the activity.
    view2131297949.setOnClickListener(null);
    view2131297949 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
