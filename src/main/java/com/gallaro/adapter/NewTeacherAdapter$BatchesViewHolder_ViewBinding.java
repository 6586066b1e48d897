/*
 * Binds the ten row views of a teacher list item to the holder's fields, then clears them when the
 * row is released. The constructor looks up each view by id in the inflated row and casts it to
 * the type the field expects. A lookup fails if the id is missing or the view has another type.
 * unbind() hands the holder back and nulls every field it set, so the holder no longer keeps the
 * row views.
 */
package com.gallaro.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewTeacherAdapter$BatchesViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were set. It is null once unbind() has run, and that is how a second
     * unbind is detected.
     */
    private NewTeacherAdapter.BatchesViewHolder target;

    @UiThread
    public NewTeacherAdapter$BatchesViewHolder_ViewBinding(NewTeacherAdapter.BatchesViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error if this id cannot be found in source or has
        // the wrong type.
        target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.text_view_location, "field 'textViewLocation'", TextView.class);
        target.textViewClass = Utils.findRequiredViewAsType(source, R.id.text_view_class, "field 'textViewClass'", TextView.class);
        target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.text_view_language, "field 'textViewLanguage'", TextView.class);
        target.textViewExp = Utils.findRequiredViewAsType(source, R.id.text_view_exp, "field 'textViewExp'", TextView.class);
        target.rlDataTeacher = Utils.findRequiredViewAsType(source, R.id.rl_data_teacher, "field 'rlDataTeacher'", RelativeLayout.class);
        target.imageViewTeacher = Utils.findRequiredViewAsType(source, R.id.image_view_teacher, "field 'imageViewTeacher'", CircleImageView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
        target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.text_view_distance, "field 'textViewDistance'", TextView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
        target.bookmarkImage = Utils.findRequiredViewAsType(source, R.id.bookmark_image, "field 'bookmarkImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first, so the fields can still be cleared after the
        // instance field is set to null.
        NewTeacherAdapter.BatchesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind() call finds null and throws.
        this.target = null;

        target.textViewLocation = null;
        target.textViewClass = null;
        target.textViewLanguage = null;
        target.textViewExp = null;
        target.rlDataTeacher = null;
        target.imageViewTeacher = null;
        target.textViewName = null;
        target.textViewDistance = null;
        target.rating = null;
        target.bookmarkImage = null;
    }
}
