/*
 * Shows a full-screen dialog listing the subjects a teacher handles for one class, and reports the
 * chosen subject back to the host. The class id arrives in the fragment arguments under
 * "class_id". Once the view exists, that id and the stored teacher id are sent in a POST request.
 * A reply with status "1" and at least one subject installs a new list adapter. A tapped row goes
 * through onItemSelected to the host's OnSubjectSelectedListener, and then the dialog closes. The
 * host is captured as the listener in onAttach, but the context used for the request and toasts is
 * only taken in onViewCreated.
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
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassSubjectModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SpaceItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubjectFragment extends DialogFragment implements SubjectAdapter.OnItemSelectedListener {

    /**
     * Bound by ButterKnife in onCreateView; it is not usable before that binding or after unbind.
     */
    @BindView(R.id.class_rv)
    RecyclerView classRv;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Read from the "class_id" argument and sent as the class filter of the subject request.
     */
    private String classId;
    /**
     * Taken from getContext() in onViewCreated. getAllSubject and the adapter rely on it, so it
     * must be set before the request is built.
     */
    private Context context;
    private JSONConverterTeacher jsonConverter;
    private JsonObjectRequest subjectRequest;
    /**
     * The host activity, cast in onAttach; it receives the picked subject.
     */
    private OnSubjectSelectedListener onSubjectSelectedListener;

    /**
     * Must be implemented by the activity that hosts this dialog, or onAttach throws.
     */
    interface OnSubjectSelectedListener {
        void onSubjectSelected(ClassSubjectModelTeacher classSubjectModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the resize is
        // skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretching the window to match_parent in both directions makes the dialog fill the
            // screen. This runs in onStart because the dialog window exists by then.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at attach time rather than on the first tap, and the rethrown exception
        // names the offending context.
        try {
            onSubjectSelectedListener = (OnSubjectSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement onClassSelectedListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog_class layout supplies class_rv and progress_bar, which ButterKnife binds
        // next.
        View view = inflater.inflate(R.layout.dialog_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created for each view. The reply is parsed through it into AllClassModelTeacher, whose
        // subject list feeds the adapter.
        jsonConverter = new JSONConverterTeacher<AllClassModelTeacher>();
        context = getContext();
        // Added once per created view, so decorations do not stack on the same RecyclerView.
        classRv.addItemDecoration(new SpaceItemDecoration(20));
        // getArguments() must carry "class_id". With no arguments bundle this call throws, and a
        // missing key gives null.
        classId = getArguments().getString("class_id");
        // The request starts as soon as the view exists, and the list stays empty until the reply
        // arrives.
        getAllSubject(classId);
    }

    /**
     * Shows the spinner, builds a JSON body with class_id and teacher_id, and queues a
     * single-attempt POST. Its callbacks hide the spinner and then either fill the list or show a
     * toast.
     */
    public void getAllSubject(String classId) {
        progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only printed, and the request is still sent with whatever keys
        // were added.
        try {
            jsonObject.put("class_id", classId);
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
            AppUtil.showLogMessage("e", "ForSubject", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Volley delivers both callbacks on the main thread, which is why they can touch the views
        // directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ims_get_subject_by_teacher_id", jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                AppUtil.showLogMessage("e", "ForSubjectResponse", response.toString());
                // The converter returns a model or null, and the null check below covers replies
                // it cannot map.
                AllClassModelTeacher allSubjectModelTeacher = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);
                // Only status "1" counts as success. Any other status, or a missing or empty
                // subject list, leaves the list empty with no message.
                if (allSubjectModelTeacher != null && allSubjectModelTeacher.getStatus() != null && allSubjectModelTeacher.getStatus().equals("1")) {
                    if (allSubjectModelTeacher.getSubjects() != null && allSubjectModelTeacher.getSubjects().size() > 0)
                        updateRecyclerView(allSubjectModelTeacher.getSubjects());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The spinner is hidden on every failure, before the message is chosen.
                progressBar.setVisibility(View.GONE);
                // The types are checked in order and the first match wins; an error of none of
                // these types leaves message null.
                String message = null;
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
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30000 ms timeout with 0 retries means one attempt, which fails with TimeoutError after
        // about 30 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        subjectRequest = jsonObjectRequest;
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_subject_by_class");
    }

    /**
     * A new SubjectAdapter replaces any earlier one, so a later response shows only the newest
     * list instead of appending to it.
     */
    private void updateRecyclerView(List<ClassSubjectModelTeacher> subjects) {
        SubjectAdapter subjectAdapter = new SubjectAdapter(context, subjects, this);
        classRv.setAdapter(subjectAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subjectRequest != null) {
            subjectRequest.cancel();
        }
        // Releases the views that ButterKnife bound in onCreateView; the bound view fields must
        // not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onItemSelected(ClassSubjectModelTeacher classSubjectModel) {

        // The host is told first and the dialog closes afterwards, so the host has the subject
        // before the dismiss.
        onSubjectSelectedListener.onSubjectSelected(classSubjectModel);

        // Dismiss the dialog
        dismiss();
    }
}
