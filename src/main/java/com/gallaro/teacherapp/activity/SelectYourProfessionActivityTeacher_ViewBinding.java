/*
 * Connects a SelectYourProfessionActivityTeacher's text and row-layout fields to the views in its
 * layout, and sends a tap on any of the three option rows to the activity's onViewClicked. The
 * constructor resolves each id under a root view, casts it and assigns it to the target. It keeps
 * the three row views in its own fields so unbind can remove their listeners. unbind nulls every
 * field and listener; a second call throws.
 */
package com.gallaro.teacherapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallaro.R;

public class SelectYourProfessionActivityTeacher_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private SelectYourProfessionActivityTeacher target;

    /**
     * Row references kept only for detaching listeners in unbind.
     */
    private View llHomeTutorView;
    private View llInstituteTutorView;
    private View llNonAcademicView;

    @UiThread
    public SelectYourProfessionActivityTeacher_ViewBinding(SelectYourProfessionActivityTeacher target) {
        // The decor view root means the lookups cover the full layout set by setContentView, which
        // must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectYourProfessionActivityTeacher_ViewBinding(final SelectYourProfessionActivityTeacher target, View source) {
        this.target = target;

        View view;
        target.homeTutor = Utils.findRequiredViewAsType(source, R.id.home_tutor, "field 'homeTutor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_home_tutor, "field 'llHomeTutor' and method 'onViewClicked'");
        target.llHomeTutor = Utils.castView(view, R.id.ll_home_tutor, "field 'llHomeTutor'", LinearLayout.class);
        llHomeTutorView = view;
        // Each row gets its own debouncing listener, but all three call the same onViewClicked
        // with the tapped view, so a quick double tap on one row sends only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.instituteTutor = Utils.findRequiredViewAsType(source, R.id.institute_tutor, "field 'instituteTutor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_institute_tutor, "field 'llInstituteTutor' and method 'onViewClicked'");
        target.llInstituteTutor = Utils.castView(view, R.id.ll_institute_tutor, "field 'llInstituteTutor'", LinearLayout.class);
        llInstituteTutorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nonAcademicTutor = Utils.findRequiredViewAsType(source, R.id.non_academic_tutor, "field 'nonAcademicTutor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_non_academic, "field 'llNonAcademic' and method 'onViewClicked'");
        target.llNonAcademic = Utils.castView(view, R.id.ll_non_academic, "field 'llNonAcademic'", LinearLayout.class);
        llNonAcademicView = view;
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
        SelectYourProfessionActivityTeacher target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeTutor = null;
        target.llHomeTutor = null;
        target.instituteTutor = null;
        target.llInstituteTutor = null;
        target.nonAcademicTutor = null;
        target.llNonAcademic = null;

        // Without removing these listeners, a tap after unbinding would still call into the
        // activity.
        llHomeTutorView.setOnClickListener(null);
        llHomeTutorView = null;
        llInstituteTutorView.setOnClickListener(null);
        llInstituteTutorView = null;
        llNonAcademicView.setOnClickListener(null);
        llNonAcademicView = null;
    }
}
