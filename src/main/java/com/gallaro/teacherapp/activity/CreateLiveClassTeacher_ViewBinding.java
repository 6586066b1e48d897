/*
 * Finds the live class form's widgets in the activity's view tree and stores them in the
 * activity's fields. Clicks on six views go to onViewClicked: the class and subject fields, the
 * YouTube info icon, the live class images view, and the make-schedule and submit buttons. Every
 * lookup is required, so a layout that lacks one of these ids, or has a view of another type under
 * it, throws while the constructor runs. The six view fields exist only so unbind can take the
 * listeners off again before clearing everything.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class CreateLiveClassTeacher_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here means the binding is
   * already released.
   */
  private CreateLiveClassTeacher target;

  /**
   * Keeps the class field's view for unbind; the other view fields hold the remaining five
   * clickable views in the order they are bound.
   */
  private View view2131296625;

  private View view2131298213;

  private View view2131297269;

  private View view2131297440;

  private View view2131296523;

  private View view2131296539;

  @UiThread
  public CreateLiveClassTeacher_ViewBinding(CreateLiveClassTeacher target) {
    // Takes the decor view as root, so it must run after the content view is set or the toolbar
    // lookup throws at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLiveClassTeacher_ViewBinding(final CreateLiveClassTeacher target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The class field is an EditText that also takes clicks; it is found once as a View so the
    // same reference serves both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.class_et, "field 'classEt' and method 'onViewClicked'");
    target.classEt = Utils.castView(view, R.id.class_et, "field 'classEt'", EditText.class);
    view2131296625 = view;
    // Debounced, so a click on any debounced view is dropped until the main thread has run the
    // re-enable step posted by the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_et, "field 'subjectEt' and method 'onViewClicked'");
    target.subjectEt = Utils.castView(view, R.id.subject_et, "field 'subjectEt'", EditText.class);
    view2131298213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNoSeat = Utils.findRequiredViewAsType(source, R.id.et_no_seat, "field 'etNoSeat'", EditText.class);
    // The free and paid buttons and their group are bound without listeners, so choosing one does
    // nothing through this class.
    target.freeRb = Utils.findRequiredViewAsType(source, R.id.free_rb, "field 'freeRb'", RadioButton.class);
    target.paidRb = Utils.findRequiredViewAsType(source, R.id.paid_rb, "field 'paidRb'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
    target.descriptionEt = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'descriptionEt'", EditText.class);
    target.imageViewIntroVideo = Utils.findRequiredViewAsType(source, R.id.image_view_intro_video, "field 'imageViewIntroVideo'", ImageView.class);
    target.etVideoUrl = Utils.findRequiredViewAsType(source, R.id.et_video_url, "field 'etVideoUrl'", EditText.class);
    // The info icon is an ImageView, yet it is wired to the same onViewClicked as the text fields
    // and buttons, which tells them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.info_youtube, "field 'infoYoutube' and method 'onViewClicked'");
    target.infoYoutube = Utils.castView(view, R.id.info_youtube, "field 'infoYoutube'", ImageView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.youtubeLinkLayout = Utils.findRequiredViewAsType(source, R.id.youtube_link_layout, "field 'youtubeLinkLayout'", LinearLayout.class);
    target.rlIntroVideo = Utils.findRequiredViewAsType(source, R.id.rl_intro_video, "field 'rlIntroVideo'", RelativeLayout.class);
    target.textViewOr = Utils.findRequiredViewAsType(source, R.id.text_view_or, "field 'textViewOr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_class_images, "field 'liveClassImages' and method 'onViewClicked'");
    target.liveClassImages = Utils.castView(view, R.id.live_class_images, "field 'liveClassImages'", ImageView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_make_schedule, "field 'buttonMakeSchedule' and method 'onViewClicked'");
    target.buttonMakeSchedule = Utils.castView(view, R.id.button_make_schedule, "field 'buttonMakeSchedule'", Button.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveClassTeacher target = this.target;
    // Throws on a repeat call rather than nulling fields of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.classEt = null;
    target.subjectEt = null;
    target.etNoSeat = null;
    target.freeRb = null;
    target.paidRb = null;
    target.radioGroup = null;
    target.amountEt = null;
    target.descriptionEt = null;
    target.imageViewIntroVideo = null;
    target.etVideoUrl = null;
    target.infoYoutube = null;
    target.youtubeLinkLayout = null;
    target.rlIntroVideo = null;
    target.textViewOr = null;
    target.liveClassImages = null;
    target.buttonMakeSchedule = null;
    target.buttonSubmit = null;

    // Each listener captures the activity, so it is cleared before the view reference is dropped.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131298213.setOnClickListener(null);
    view2131298213 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
  }
}
