/*
 * Shows the chapters of one subject so a teacher can pick one before creating a quiz. onCreate
 * sets up the toolbar and list, copies the class, session and subject extras into fields, and asks
 * ChapterPresenter to load chapters for the subject id. The presenter answers through the View
 * callbacks: updateRecyclerView fills the list, or openQuestionActivity moves straight to quiz
 * creation when the subject has no chapters. Tapping a row calls onItemSelected, which sends the
 * same extras to CreateQuizTeacherActivity.
 */
package com.gallaro.teacherapp.chapter_module;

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
import com.gallaro.databinding.ActivityChapterListBinding;
import com.gallaro.model.ChapterModel;
import com.gallaro.teacherapp.activity.CreateQuizTeacherActivity;
import com.gallaro.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChapterActivity extends AppCompatActivity implements ChapterContractor.View, ChapterAdapter.OnItemSelectedListener {

    private ActivityChapterListBinding activityChapterListBinding;
    /**
     * The adapter is built with this same list object, so ChapterAdapter.addAll appends into it.
     */
    private List<ChapterModel> chapterModelList = new ArrayList<>();
    private ChapterAdapter chapterAdapter;
    private String classId, subjectId, className, teacherType, slotId, sessionId, subjectName, chapterId, chapterName;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityChapterListBinding = DataBindingUtil.setContentView(this, R.layout.activity_chapter_list);

        // The activity serves as both the presenter's View and its Context, which the presenter
        // needs for its progress dialog, toasts and shared preferences.
        ChapterPresenter chapterPresenter = new ChapterPresenter(this, this);
        activityChapterListBinding.setPresenter(chapterPresenter);

        activityChapterListBinding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        // Html.fromHtml renders the title text in white on the toolbar.
        activityChapterListBinding.toolbar.setTitle(Html.fromHtml("<font color='#FFFFFF'>Choose Chapter</font>"));
        setSupportActionBar(activityChapterListBinding.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        activityChapterListBinding.chapterRv.addItemDecoration(new SpaceItemDecoration(10));
        activityChapterListBinding.chapterRv.setLayoutManager(linearLayoutManager);
        chapterAdapter = new ChapterAdapter(this, chapterModelList, this);
        activityChapterListBinding.chapterRv.setAdapter(chapterAdapter);

        // Each extra is copied only when present; a missing one leaves its field null, and that
        // null is passed on in the quiz intents.
        if (getIntent().hasExtra("class_id")) {
            classId = getIntent().getStringExtra("class_id");
        }

        if (getIntent().hasExtra("class")) {
            className = getIntent().getStringExtra("class");
        }

        if (getIntent().hasExtra("teacher_type")) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        if (getIntent().hasExtra("session_id")) {
            sessionId = getIntent().getStringExtra("session_id");
        }

        if (getIntent().hasExtra("slot_id")) {
            slotId = getIntent().getStringExtra("slot_id");
        }

        if (getIntent().hasExtra("subject_name")) {
            subjectName = getIntent().getStringExtra("subject_name");
        }

        if (getIntent().hasExtra("subject_id")) {
            subjectId = getIntent().getStringExtra("subject_id");
            // The load starts only after subjectId is set; without a subject_id extra no request
            // is made and the list stays empty.
            chapterPresenter.getAllChapter(subjectId);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateRecyclerView(List<ChapterModel> list) {
        // Results are appended, so a second call adds rows after the existing ones rather than
        // replacing them.
        chapterAdapter.addAll(list);
    }

    @Override
    public void openQuestionActivity() {
        // Called by the presenter when the subject returns no chapters, so the teacher goes
        // straight to quiz creation.
        Intent intent = new Intent(this, CreateQuizTeacherActivity.class);
        intent.putExtra("teacher_type", teacherType);
        intent.putExtra("slot_id", slotId);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("class", className);
        intent.putExtra("class_id", classId);
        intent.putExtra("subject_id", subjectId);
        intent.putExtra("subject_name", subjectName);
        intent.putExtra("chapter_id", chapterId);
        intent.putExtra("chapter_name", chapterName);
        startActivity(intent);
        // Finishing removes the empty chapter screen, so back from the quiz screen does not return
        // to it.
        finish();
    }

    @Override
    public void onItemSelected(ChapterModel chapterModel) {
        // Unlike openQuestionActivity, this activity stays open, so back from the quiz screen
        // returns to the chapter list.
        Intent intent = new Intent(this, CreateQuizTeacherActivity.class);
        intent.putExtra("teacher_type", teacherType);
        intent.putExtra("slot_id", slotId);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("class", className);
        intent.putExtra("class_id", classId);
        intent.putExtra("subject_id", subjectId);
        intent.putExtra("subject_name", subjectName);
        intent.putExtra("chapter_id", chapterModel.getId());
        intent.putExtra("chapter_name", chapterModel.getName());
        startActivity(intent);
    }
}
