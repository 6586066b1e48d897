/*
 * Shows the subjects a teacher can pick for a class and opens the quiz list for the chosen one.
 * onCreate reads the class, session, slot and teacher-type extras into fields, then fills the list
 * in one of two ways. For user type "1" it asks the presenter to fetch subjects from the server.
 * For type "2" it builds them from the id and name lists passed in the intent, and falls back to
 * the server when either is missing. Both ways end in updateRecyclerView, which appends to the
 * adapter. A tap reaches onItemSelected, which forwards the stored extras plus the chosen subject.
 */
package com.gallaro.teacherapp.question_module;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.MenuItem;

import com.gallaro.R;
import com.gallaro.databinding.ActivitySubjectListBinding;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.activity.QuizListTeacherActivity;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the contract view that the presenter calls back and as the adapter's click
 * listener, so one instance receives the data and handles the taps.
 */
public class SubjectActivity extends AppCompatActivity implements SubjectContractor.View
        , QuestionSubjectAdapter.OnItemSelectedListener {
    private QuestionSubjectAdapter questionSubjectAdapter;
    /**
     * Handed to the adapter when it is built; rows arrive later through updateRecyclerView and
     * adapter.addAll, not by writing to this list here.
     */
    private List<ClassSubjectModelTeacher> subjectModelTeachers = new ArrayList<>();
    private SharedPrefTeacher sharedPrefTeacher;
    /**
     * Captured from the intent in onCreate and passed on unchanged in onItemSelected; an extra
     * that was absent stays null and is forwarded as null.
     */
    private String classId, className;
    private String teacherType, sessionId, slotId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubjectListBinding subjectListBinding = DataBindingUtil.setContentView(this, R.layout.activity_subject_list);
        // The presenter receives this activity as both its view and its context, so its progress
        // dialog and toasts attach to this screen.
        SubjectActivityPresenter presenter = new SubjectActivityPresenter(this, this);
        subjectListBinding.setPresenter(presenter);
        subjectListBinding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        subjectListBinding.toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Choose Subject</font>"));
        setSupportActionBar(subjectListBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        sharedPrefTeacher = SharedPrefTeacher.getInstance(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        subjectListBinding.subjectRv.addItemDecoration(new SpaceItemDecoration(10));
        subjectListBinding.subjectRv.setLayoutManager(linearLayoutManager);
        // The adapter must be created before either fetch below, because both the presenter
        // callback and the type-2 path call updateRecyclerView, which uses questionSubjectAdapter.
        questionSubjectAdapter = new QuestionSubjectAdapter(this, subjectModelTeachers, this);
        subjectListBinding.subjectRv.setAdapter(questionSubjectAdapter);
        if (getIntent().hasExtra("class_id")) {
            classId = getIntent().getStringExtra("class_id");
        }
        if (getIntent().hasExtra("teacher_type")) {
            teacherType = getIntent().getStringExtra("teacher_type");
            AppUtil.showLogMessage("e", "type", teacherType);
        }
        if (getIntent().hasExtra("session_id")) {
            sessionId = getIntent().getStringExtra("session_id");
        }
        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");
        }
        if (getIntent().hasExtra("class_name")) {
            className = getIntent().getStringExtra("class_name");
            AppUtil.showLogMessage("e", "type", className);
        }
        // The stored user type picks where subjects come from. Type "1" fetches only when class_id
        // was supplied. Any type other than "1" or "2" leaves the list empty.
        if (sharedPrefTeacher.getUserType().equals("1")) {
            if (classId != null) {
                presenter.getAllSubject(classId);
            }
        } else if (sharedPrefTeacher.getUserType().equals("2")) {
            // Subjects may arrive as parallel lists of ids and names in the intent
            List<ClassSubjectModelTeacher> subjects = new ArrayList<>();
            String subject_id = null, subjectName = null;
            if (getIntent().hasExtra("subject_id")) {
                subject_id = getIntent().getStringExtra("subject_id");
                AppUtil.showLogMessage("e", "subject_id", subject_id);
            }
            if (getIntent().hasExtra("subject_name")) {
                subjectName = getIntent().getStringExtra("subject_name");
                AppUtil.showLogMessage("e", "subject_name", subjectName);
            }
            if (subject_id != null && !subject_id.isEmpty() && subjectName != null && !subjectName.isEmpty()) {
                // Entry i of the id list is paired with entry i of the name list, and the id list
                // sets the count. For example, two ids and two names give two rows, so the two
                // extras must line up.
                List<String> subList = AppUtil.convertUsingAsList(subjectName);
                List<String> subIdList = AppUtil.convertUsingAsList(subject_id);
                try {
                    for (int i = 0; i < subIdList.size(); i++) {
                        ClassSubjectModelTeacher classSubjectModel = new ClassSubjectModelTeacher();
                        classSubjectModel.setId(subIdList.get(i));
                        classSubjectModel.setSubject(subList.get(i));
                        subjects.add(classSubjectModel);
                    }
                    // Only a non-empty result reaches the adapter, so an empty conversion leaves
                    // the screen unchanged.
                    if (!subjects.isEmpty()) {
                        updateRecyclerView(subjects);
                    }
                } catch (IndexOutOfBoundsException e) {
                    presenter.getAllSubject(classId);
                } catch (NullPointerException e) {
                    presenter.getAllSubject(classId);
                }
            } else {
                // Reached when either extra is missing or empty; the subjects are then fetched
                // from the server for classId instead.
                presenter.getAllSubject(classId);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Makes the toolbar's up arrow behave like the back key; the event is still passed to
        // super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateRecyclerView(List<ClassSubjectModelTeacher> list) {
        // Appends rather than replaces, so each call adds to whatever rows are already shown.
        questionSubjectAdapter.addAll(list);
    }

    @Override
    public void onItemSelected(ClassSubjectModelTeacher item) {
        // Opens the quiz list with the class, session, slot and teacher-type context plus the
        // tapped subject's id and name.
        Intent intent = new Intent(this, QuizListTeacherActivity.class);
        intent.putExtra("class_id", classId);
        intent.putExtra("subject_id", item.getId());
        intent.putExtra("subject_name", item.getSubject());
        intent.putExtra("class_name", className);
        intent.putExtra("teacher_type", teacherType);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("slot_id", slotId);
        startActivity(intent);
    }
}
