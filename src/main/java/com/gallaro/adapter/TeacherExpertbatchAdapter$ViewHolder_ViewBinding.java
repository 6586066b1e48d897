/*
 * Binds the fields of the adapter's dialog holder to the widgets of the batch details dialog, and
 * later clears them. The holder's constructor calls ButterKnife.bind with the dialog, so source
 * here is the dialog window's view tree after setContentView has installed the details layout;
 * binding earlier would find none of these ids. Every lookup casts to the field's declared type
 * and throws, naming the field, if an id is absent or of another type. unbind drops the holder
 * reference first and then nulls every field, so a second call throws.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherExpertbatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Dialog holder being filled; unbind sets it to null, which marks the binding as already
   * cleared.
   */
  private TeacherExpertbatchAdapter.ViewHolder target;

  @UiThread
  public TeacherExpertbatchAdapter$ViewHolder_ViewBinding(TeacherExpertbatchAdapter.ViewHolder target,
      View source) {
    // Stored so that unbind can reach the same holder later.
    this.target = target;

    // The order of lookups does not matter, but every id below must be present in the dialog
    // layout. Otherwise the call throws, and the quoted field name appears in the error.
    target.textViewLastDate = Utils.findRequiredViewAsType(source, R.id.text_view_last_date, "field 'textViewLastDate'", TextView.class);
    // Bound as CircleImageView, so the dialog layout must use that widget for this id; the row
    // layout uses a ShapedImageView under the same id. The holder hides this view right after
    // binding.
    target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
    target.buttonViewProfile = Utils.findRequiredViewAsType(source, R.id.button_view_profile, "field 'buttonViewProfile'", Button.class);
    target.textViewNumberOfJoine = Utils.findRequiredViewAsType(source, R.id.text_view_number_of_joine, "field 'textViewNumberOfJoine'", TextView.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.textViewTeacherName = Utils.findRequiredViewAsType(source, R.id.text_view_teacher_name, "field 'textViewTeacherName'", TextView.class);
    target.textLintedSeatBookNow = Utils.findRequiredViewAsType(source, R.id.text_linted_seat_book_now, "field 'textLintedSeatBookNow'", TextView.class);
    target.imageBlueCircleTitle = Utils.findRequiredViewAsType(source, R.id.image_blue_circle_title, "field 'imageBlueCircleTitle'", ImageView.class);
    target.textViewTitleLabel = Utils.findRequiredViewAsType(source, R.id.text_view_title_label, "field 'textViewTitleLabel'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewSubject = Utils.findRequiredViewAsType(source, R.id.text_view_subject, "field 'textViewSubject'", TextView.class);
    target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
    target.textViewChapterName = Utils.findRequiredViewAsType(source, R.id.text_view_chapter_name, "field 'textViewChapterName'", TextView.class);
    target.imageBlueCircle = Utils.findRequiredViewAsType(source, R.id.image_blue_circle, "field 'imageBlueCircle'", ImageView.class);
    target.textViewBatchType = Utils.findRequiredViewAsType(source, R.id.text_view_batch_type, "field 'textViewBatchType'", TextView.class);
    target.textViewDateTime = Utils.findRequiredViewAsType(source, R.id.text_view_date_time, "field 'textViewDateTime'", TextView.class);
    target.imageBlueCircleExpert = Utils.findRequiredViewAsType(source, R.id.image_blue_circle_expert, "field 'imageBlueCircleExpert'", ImageView.class);
    target.textViewExpertIn = Utils.findRequiredViewAsType(source, R.id.text_view_expert_in, "field 'textViewExpertIn'", TextView.class);
    target.textViewTopicName = Utils.findRequiredViewAsType(source, R.id.text_view_topic_name, "field 'textViewTopicName'", TextView.class);
    target.textViewHours = Utils.findRequiredViewAsType(source, R.id.text_view_hours, "field 'textViewHours'", TextView.class);
    target.textViewChat = Utils.findRequiredViewAsType(source, R.id.text_view_chat, "field 'textViewChat'", TextView.class);
    // Shares its id with the row's pay button, but the lookup searches only the dialog's own view
    // tree, so the two never collide.
    target.buttonPayNow = Utils.findRequiredViewAsType(source, R.id.button_pay_now, "field 'buttonPayNow'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherExpertbatchAdapter.ViewHolder target = this.target;
    // Throws on a second call, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set. Keep both lists in step when adding a view,
    // or the new view stays referenced after unbind.
    target.textViewLastDate = null;
    target.imageViewTeacher = null;
    target.buttonViewProfile = null;
    target.textViewNumberOfJoine = null;
    target.llProfile = null;
    target.textViewTeacherName = null;
    target.textLintedSeatBookNow = null;
    target.imageBlueCircleTitle = null;
    target.textViewTitleLabel = null;
    target.textViewTitle = null;
    target.textViewSubject = null;
    target.textViewClass = null;
    target.textViewChapterName = null;
    target.imageBlueCircle = null;
    target.textViewBatchType = null;
    target.textViewDateTime = null;
    target.imageBlueCircleExpert = null;
    target.textViewExpertIn = null;
    target.textViewTopicName = null;
    target.textViewHours = null;
    target.textViewChat = null;
    target.buttonPayNow = null;
  }
}
