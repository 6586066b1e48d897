/*
 * Shows a full-screen dialog listing the teacher's classes and hands the tapped class back to the
 * host activity. onAttach requires the host to implement OnClassSelectedListener. onViewCreated
 * sets up the converter and context and then calls getAllClasses, which posts the stored teacher
 * id to the server. A success status with a non-empty list installs a ClassAdapter, and that
 * adapter reports taps through onItemSelected, which forwards the class to the host and dismisses
 * the dialog. Request failures end in a short toast chosen by the Volley error type.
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
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.AllClassModelTeacher;
import com.gallaro.teacherapp.model.ClassModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SpaceItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassFragment extends DialogFragment implements ClassAdapter.OnItemSelectedListener {

    /**
     * ButterKnife fills these views in onCreateView and clears them through unbinder in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.class_rv)
    RecyclerView classRv;
    Unbinder unbinder;
    private JSONConverterTeacher jsonConverter;
    /**
     * Cached in onViewCreated and read by the network callbacks for dialogs and toasts, so it must
     * be set before getAllClasses runs.
     */
    private Context context;
    private OnClassSelectedListener onClassSelectedListener;
    private JsonObjectRequest jsonObjectRequest;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and then the window
        // is left alone.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Done in onStart because the dialog's window exists by then; MATCH_PARENT on both
            // axes makes the dialog fill the screen.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the callback fails here at attach time with a clearer
            // message, so onItemSelected never has to check onClassSelectedListener for null.
            onClassSelectedListener = ((OnClassSelectedListener) context);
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
        View view = inflater.inflate(R.layout.dialog_class, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The converter and context are created before getAllClasses because its response
        // callbacks use both.
        jsonConverter = new JSONConverterTeacher();
        context = getContext();
        classRv.addItemDecoration(new SpaceItemDecoration(20));

        getAllClasses();
    }

    private void getAllClasses() {
        // The progress bar stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        JSONObject body = new JSONObject();
        try {
            // A JSONException is only printed, so the request would still be sent without
            // teacher_id.
            body.put("teacher_id", SharedPrefTeacher.getInstance(context).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "class_request", body.toString());

        jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://school.example/api/index.php/mobile/teacher/ims_get_class_by_teacher_id", body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                AppUtil.showLogMessage("e", "response", response.toString());
                // The raw response is parsed into AllClassModelTeacher; the status and class list
                // below come from that model.
                AllClassModelTeacher allClassModel = jsonConverter.jsonToObject(response.toString(), AllClassModelTeacher.class);

                // If the model or its status is null, the callback ends after hiding the progress
                // bar, with no list and no message.
                if (allClassModel != null && allClassModel.getStatus() != null) {
                    if (allClassModel.getStatus().equals("1")) {
                        // Status "1" with one or more classes fills the list. Status "1" with a
                        // null or empty list shows the questions dialog. Any other status shows
                        // the batches dialog.
                        if (allClassModel.getClasses() != null && allClassModel.getClasses().size() > 0) {
                            updateRecyclerView(allClassModel.getClasses());
                        } else if (allClassModel.getClasses() == null || allClassModel.getClasses().size() == 0) {
                            AppUtilTeacher.showCustomDialog(context, "Please add your teaching subjects in profile section to create questions");
                        }

                    } else {
                        AppUtilTeacher.showCustomDialog(context, "Please add your teaching subjects in profile section to create batches");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                String message = null;
                // The first matching instanceof decides the message, so the order of these checks
                // matters.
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
        // A 30-second timeout with zero retries means a slow request fails once with TimeoutError
        // and is not sent again.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request is queued under the tag "get_class_service".
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_class_service");
    }

    private void updateRecyclerView(List<ClassModelTeacher> classes) {
        // A new adapter is built for each result, with this fragment as its listener so taps reach
        // onItemSelected.
        ClassAdapter classAdapter = new ClassAdapter(context, classes, this);
        classRv.setAdapter(classAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (jsonObjectRequest != null) {
            jsonObjectRequest.cancel();
        }
        unbinder.unbind();
    }

    @Override
    public void onItemSelected(ClassModelTeacher item) {
        // The host is told about the class before dismiss, while this fragment is still attached.
        onClassSelectedListener.onClassSelected(item);
        dismiss();
    }

    /**
     * The host activity must implement this, as enforced in onAttach, to receive the chosen class.
     */
    interface OnClassSelectedListener {
        void onClassSelected(ClassModelTeacher item);
    }
}
