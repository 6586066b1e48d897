/*
 * Connects StudentLikesListActivityTeacher to its layout for ButterKnife. The constructor looks up
 * four views by id and writes them into the activity's fields, and unbind sets those fields back
 * to null. unbind may be called only once.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallaro.R;

public class StudentLikesListActivityTeacher_ViewBinding implements Unbinder {
    private StudentLikesListActivityTeacher target;

    @UiThread
    public StudentLikesListActivityTeacher_ViewBinding(StudentLikesListActivityTeacher target) {
        // This constructor searches the whole window, so the layout must already be set with
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentLikesListActivityTeacher_ViewBinding(StudentLikesListActivityTeacher target, View source) {
        this.target = target;

        // Each lookup throws an error naming the quoted field if the id is absent or the view has
        // another type.
        target.imageviewBack = Utils.findRequiredViewAsType(source, R.id.imageview_back, "field 'imageviewBack'", ImageView.class);
        target.rlProfile = Utils.findRequiredViewAsType(source, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
        target.recyclerviewRating = Utils.findRequiredViewAsType(source, R.id.recyclerview_rating, "field 'recyclerviewRating'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentLikesListActivityTeacher target = this.target;
        // A second call to unbind fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageviewBack = null;
        target.rlProfile = null;
        target.recyclerviewRating = null;
        target.toolbar = null;
    }
}
