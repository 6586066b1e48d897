/*
 * Lets a teacher narrow questions by class, subject and an optional chapter, then opens
 * ImsQuestionActivity with the chosen ids. Each field opens a dialog fragment under the shared
 * "dialog" tag, and the dialogs report back through the three listener callbacks. Picking a class
 * clears subject and chapter; picking a subject clears the chapter and asks the server whether
 * that subject has chapters. The reply decides whether the chapter field is shown, and
 * questionClick requires a chapter only while that field is visible. Choices go in order: a
 * subject needs a class, and a chapter needs both.
 */
package com.gallaro.teacherapp.new_question_module;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.databinding.ActivityQuestionFilterBinding;
import com.gallaro.model.ChapterModel;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionFilterActivity extends AppCompatActivity implements ClassFragment.OnClassSelectedListener,
        SubjectFragment.OnSubjectSelectedListener, ChapterFragment.OnSubjectSelectedListener {
    private ActivityQuestionFilterBinding activityQuestionFilterBinding;
    /**
     * Null until ClassFragment reports a choice; subjectClick, chapterClick and questionClick all
     * refuse to go on while it is null.
     */
    private ClassModelTeacher selectedClassModel = null;
    private ClassSubjectModelTeacher selectedSubjectModel;
    /**
     * Stays null when no chapter was picked; in that case no chapter_id extra is sent.
     */
    private ChapterModel selectedChapterModel;
    /**
     * Converter reused for every chapter-list reply in getAllChapter.
     */
    private JSONConverterTeacher<AllClassModelTeacher> jsonConverter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityQuestionFilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_question_filter);
        jsonConverter = new JSONConverterTeacher<>();
    }

    public void questionClick(View view) {
        if (selectedClassModel == null) {
            Toast.makeText(this, "Please select class", Toast.LENGTH_SHORT).show();
        } else if (selectedSubjectModel == null) {
            Toast.makeText(this, "Please select subject", Toast.LENGTH_SHORT).show();
        } else if (activityQuestionFilterBinding.chapterEt.getVisibility() == View.VISIBLE && selectedChapterModel == null) {
            Toast.makeText(this, "Please select chapter", Toast.LENGTH_SHORT).show();
        } else {
            // class_id and subject_id are always passed; chapter_id only when a chapter was
            // chosen.
            Intent intent = new Intent(QuestionFilterActivity.this, ImsQuestionActivity.class);
            intent.putExtra("class_id", selectedClassModel.getId());
            intent.putExtra("subject_id", selectedSubjectModel.getId());
            if (selectedChapterModel != null) {
                intent.putExtra("chapter_id", selectedChapterModel.getId());
            }
            startActivity(intent);
        }
    }

    public void chapterClick(View view) {
        if (selectedClassModel != null && selectedSubjectModel != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Any dialog still registered under the same tag is removed in the same transaction,
            // so only one picker is on screen at a time.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // Adding to the back stack lets Back undo this transaction and close the dialog.
            ft.addToBackStack(null);

            // Create and show the dialog.
            DialogFragment newFragment = new ChapterFragment();
            Bundle bundle = new Bundle();
            // ChapterFragment receives only the subject id in its arguments.
            bundle.putString("subject_id", selectedSubjectModel.getId());
            newFragment.setArguments(bundle);
            // show adds the dialog to this transaction and commits it.
            newFragment.show(ft, "dialog");
        } else {
            Toast.makeText(this, "Please select subject first", Toast.LENGTH_SHORT).show();
        }
    }

    public void subjectClick(View view) {
        if (selectedClassModel != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            // Create and show the dialog.
            DialogFragment newFragment = new SubjectFragment();
            Bundle bundle = new Bundle();
            // SubjectFragment receives the chosen class id in its arguments.
            bundle.putString("class_id", selectedClassModel.getId());
            newFragment.setArguments(bundle);
            newFragment.show(ft, "dialog");
        } else {
            Toast.makeText(this, "Please select class first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Has no precondition because the class is the first choice in the chain.
     */
    public void classClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        DialogFragment newFragment = new ClassFragment();
        newFragment.show(ft, "dialog");
    }

    @Override
    public void onClassSelected(ClassModelTeacher classModel) {
        // A new class invalidates the earlier subject and chapter, so both the selections and
        // their text fields are cleared before the class is shown.
        selectedClassModel = classModel;
        selectedSubjectModel = null;
        selectedChapterModel = null;
        activityQuestionFilterBinding.subjectEt.setText("");
        activityQuestionFilterBinding.chapterEt.setText("");
        // The class field shows the model's stream value.
        activityQuestionFilterBinding.classEt.setText(classModel.getStream());
    }

    @Override
    public void onSubjectSelected(ClassSubjectModelTeacher model) {
        selectedSubjectModel = model;
        selectedChapterModel = null;
        activityQuestionFilterBinding.chapterEt.setText("");
        activityQuestionFilterBinding.subjectEt.setText(model.getSubject());
        // The chapter was cleared above; this request sets chapterEt's visibility to match the new
        // subject.
        getAllChapter(selectedSubjectModel.getId());
    }

    @Override
    public void onSubjectSelected(ChapterModel chapterModel) {
        selectedChapterModel = chapterModel;
        activityQuestionFilterBinding.chapterEt.setText(selectedChapterModel.getName());
    }
    /**
     * Posts the subject id and the stored teacher id. chapterEt is shown when the reply's chapter
     * list has at least one entry and hidden when that list is empty or missing; the chosen
     * chapter is not touched.
     */
    public void getAllChapter(final String subjectId) {
        JSONObject object = new JSONObject();
        try {
            object.put("subject_id", subjectId);
            object.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            AppUtil.showLogMessage("e", "ForSubject", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ims_get_chapter_by_teacher_id", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "ForSubjectResponse", response.toString());
                AllClassModelTeacher classModel = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                // A reply that fails to convert or has no status leaves the visibility as it was.
                if (classModel != null && classModel.getStatus() != null) {
                    if (classModel.getChapter_list() != null && classModel.getChapter_list().size() > 0) {
                        activityQuestionFilterBinding.chapterEt.setVisibility(View.VISIBLE);
                    } else {
                        activityQuestionFilterBinding.chapterEt.setVisibility(View.GONE);
                    }
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = null;
                // Checks run in order; in Volley, NoConnectionError is a subclass of NetworkError,
                // so the first branch catches it.
                if (error instanceof NetworkError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    message = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30000 ms timeout with 0 retries: one attempt only, and after 30 seconds without a
        // reply the error listener gets a TimeoutError.
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Sent through the app-wide queue with a tag rather than through a queue of its own.
        AppController.getInstance().addToRequestQueue(request, "get_subject_by_class");
    }
}
