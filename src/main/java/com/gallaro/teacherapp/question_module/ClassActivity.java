/*
 * Lists the teacher's classes in a two-column grid and opens SubjectActivity for the class that is
 * tapped. The grid's adapter starts on an empty list, which the presenter fills asynchronously
 * through updateRecyclerView once the class request answers. The teacher_type, session_id and
 * slot_id extras it was started with are kept. They are forwarded unchanged to the next screen,
 * together with the chosen class's id and stream.
 */
package com.gallaro.teacherapp.question_module;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.MenuItem;

import com.gallaro.R;
import com.gallaro.databinding.ActivityClassListBinding;
import com.gallaro.teacherapp.Utils.GridSpacingItemDecorationTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class ClassActivity extends AppCompatActivity implements ClassListContractor.View, QuestionClassAdapterTeacher.OnItemSelectedListener {

    /**
     * Generated binding for activity_class_list; it gives typed access to the toolbar and classRv
     * and receives the presenter.
     */
    ActivityClassListBinding activityClassListBinding;
    /**
     * Shared with the adapter, which holds this same list and appends into it.
     */
    private List<ClassModelTeacher> classModelTeachers = new ArrayList<>();
    private QuestionClassAdapterTeacher questionClassAdapterTeacher;
    /**
     * These three stay null when the launching intent lacks the extra, and null is then forwarded
     * as it is.
     */
    private String teacherType;
    private String sessionId;
    private String slotId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityClassListBinding = DataBindingUtil.setContentView(this, R.layout.activity_class_list);
        // The activity serves as both the view and the context the presenter uses for its dialogs
        // and request.
        ClassActivityPresenter classActivityPresenter = new ClassActivityPresenter(this, this);
        activityClassListBinding.setPresenter(classActivityPresenter);
        activityClassListBinding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        activityClassListBinding.toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Choose Class</font>"));
        setSupportActionBar(activityClassListBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Two columns, so with the adapter's four colours positions 0 and 1 form a row with
        // colours 0 and 1, positions 2 and 3 form the next row with colours 2 and 3, and then the
        // cycle repeats.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        activityClassListBinding.classRv.addItemDecoration(new GridSpacingItemDecorationTeacher(2, 20, false));
        activityClassListBinding.classRv.setLayoutManager(gridLayoutManager);
        questionClassAdapterTeacher = new QuestionClassAdapterTeacher(this, classModelTeachers, this);
        activityClassListBinding.classRv.setAdapter(questionClassAdapterTeacher);
        if (getIntent().hasExtra("teacher_type")) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        if (getIntent().hasExtra("session_id")) {
            sessionId = getIntent().getStringExtra("session_id");
        }
        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");
        }
        // Called last, so the adapter is already attached when a reply arrives to fill it.
        classActivityPresenter.getAllClasses();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow behaves like the system back key.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateRecyclerView(List<ClassModelTeacher> classModelList) {
        // Appends instead of replacing, so a second load would list each class twice.
        questionClassAdapterTeacher.addAll(classModelList);
    }

    @Override
    public void onItemSelected(ClassModelTeacher classModelTeacher) {
        Intent intent = new Intent(this, SubjectActivity.class);
        // SubjectActivity receives the class id and stream under these keys, plus the three
        // forwarded values.
        intent.putExtra("class_id", classModelTeacher.getId());
        intent.putExtra("class_name", classModelTeacher.getStream());
        intent.putExtra("teacher_type", teacherType);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("slot_id", slotId);
        startActivity(intent);
    }
}
