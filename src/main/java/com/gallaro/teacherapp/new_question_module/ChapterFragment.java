/*
 * A full-screen dialog that fetches the chapters of one subject for the signed-in teacher and lets
 * the user pick one. onAttach requires the host to implement OnSubjectSelectedListener, and
 * onViewCreated reads the "subject_id" argument and calls getAllChapter, which posts a JSON
 * request through the app's Volley queue. A reply with status "1" and a non-empty chapter list
 * fills the RecyclerView with a ChapterAdapter whose taps come back to onItemSelected, which hands
 * the chapter to the host and closes the dialog.
 */
package com.gallaro.teacherapp.new_question_module;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.gallaro.model.ChapterModel;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SpaceItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChapterFragment extends DialogFragment implements ChapterAdapter.OnItemSelectedListener {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.class_rv)
    RecyclerView classRv;
    Unbinder unbinder;
    private OnSubjectSelectedListener onChapterSelectedListener;
    private Context context;
    private JSONConverterTeacher jsonConverter;
    private String subjectId, classId;
    /**
     * Kept in a field so onDestroyView can reach the in-flight call; each getAllChapter call
     * replaces it, so only the latest request can be cancelled.
     */
    private JsonObjectRequest jsonObjectRequest;

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // getDialog is null when the fragment is not shown as a dialog, so the size is only forced
        // when a dialog window exists; setting MATCH_PARENT in onStart, once the window is up,
        // makes it fill the screen.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast runs at attach time, so a host that does not implement
        // OnSubjectSelectedListener fails here with a ClassCastException rather than on the first
        // tap.
        try {
            onChapterSelectedListener = (OnSubjectSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onClassSelectedListener");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        jsonConverter = new JSONConverterTeacher();
        // Stored for later use by the request callbacks, SharedPrefTeacher and the adapter.
        context = getContext();
        classRv.addItemDecoration(new SpaceItemDecoration(20));
        // getArguments must be non-null, or this throws; if the key is missing, subjectId is null,
        // and JSONObject.put with a null value leaves subject_id out of the request body.
        subjectId = getArguments().getString("subject_id");
        getAllChapter(subjectId);
    }

    public void getAllChapter(String subjectId) {
        progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only logged, so the request is still sent with whatever keys
        // were put before the failure.
        try {
            jsonObject.put("subject_id", subjectId);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
            AppUtil.showLogMessage("e", "ForSubject", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ims_get_chapter_by_teacher_id",
                jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                AppUtil.showLogMessage("e", "ForSubjectResponse", response.toString());

                AllClassModelTeacher allClassModelTeacher = jsonConverter.jsonToObject(response.toString(),
                        AllClassModelTeacher.class);

                // Each check guards the next: the null check covers a null from jsonToObject,
                // status is compared as the string "1", and an absent or empty list leaves the
                // progress bar hidden with no adapter and no message.
                if (allClassModelTeacher != null && allClassModelTeacher.getStatus() != null &&
                        allClassModelTeacher.getStatus().equals("1") && allClassModelTeacher.getChapter_list() != null) {
                    if (allClassModelTeacher.getChapter_list().size() > 0)
                        updateRecyclerView(allClassModelTeacher.getChapter_list());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Maps the Volley error type to a user message; checks run top to bottom so the
                // first matching instanceof wins, and a type not listed leaves errorMsg null.
                String errorMsg = null;
                if (error instanceof NetworkError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMsg = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMsg = "Authorization failed! Please try again after some time!!";
                } else if (error instanceof ParseError) {
                    errorMsg = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMsg = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMsg = "Connection TimeOut! Please check your internet connection.";
                }
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30000 ms timeout, zero retries and a backoff multiplier of 1.0 mean a slow server
        // fails once, after about 30 seconds, with a TimeoutError instead of the request being
        // re-posted.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subject_by_class");
    }

    private void updateRecyclerView(List<ChapterModel> chapterModelList) {
        // Builds a fresh adapter on each successful reply, holding the reply's list directly, and
        // passes this fragment as the item listener.
        classRv.setAdapter(new ChapterAdapter(context, chapterModelList, ChapterFragment.this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending chapter request so no callback touches the views, then releases the
        // ButterKnife bindings.
        if (jsonObjectRequest != null) {
            jsonObjectRequest.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onItemSelected(ChapterModel chapterModel) {
        // The chapter is forwarded first and the dialog is dismissed afterwards, so the host
        // receives the selection while the fragment is still attached.
        onChapterSelectedListener.onSubjectSelected(chapterModel);
        dismiss();
    }

    /**
     * The host activity must implement this to receive the chosen ChapterModel.
     */
    interface OnSubjectSelectedListener {

        void onSubjectSelected(ChapterModel chapterModel);

    }

}
