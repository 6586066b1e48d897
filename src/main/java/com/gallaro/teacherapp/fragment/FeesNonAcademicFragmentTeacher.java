/*
 * Shows a teacher's non-academic activities in a list that is fetched from the server once the
 * view exists. onViewCreated starts a Volley POST and attaches an adapter over
 * allActivitiesModels. When the response arrives on the main thread, a status of "1" fills the
 * adapter, and any other non-null status shows the no-data text. A blocking progress dialog covers
 * the request; the response, the error handler or onDestroyView dismisses it, and onDestroyView
 * also cancels a pending request. The Home menu item is passed to a SelectedFeesDashboard listener
 * when one is set.
 */
package com.gallaro.teacherapp.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.adapter.NonAcademicActivityAdapterTeacher;
import com.gallaro.teacherapp.model.MyActivityDataTeacher;
import com.gallaro.teacherapp.model.MyActivityMainDataModelTeacher;
import com.gallaro.teacherapp.model.OngoingBatchModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeesNonAcademicFragmentTeacher extends Fragment {
    /**
     * Receives the Home menu action; onOptionsItemSelected checks it for null before calling it.
     */
    private SelectedFeesDashboard onSelectedListener;
    @BindView(R.id.student_fees_list)
    RecyclerView studentFeesList;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;

    Unbinder unbinder;

    private NonAcademicActivityAdapterTeacher mAdapter;
    private List<OngoingBatchModelTeacher> ongoingModels = new ArrayList<>();
    private List<OngoingBatchModelTeacher> upcomingModels = new ArrayList<>();
    private SharedPrefTeacher mPref;
    private JSONConverterTeacher jsonConverterTeacher;
    private String TAG = FeesManagamentFragmentTeacher.class.getSimpleName();
    private List<MyActivityDataTeacher> allActivitiesModels=new ArrayList<>();
    private String teacherType;
    /**
     * Kept so onDestroyView can dismiss the dialog that getAllActivities shows if the view goes
     * away while the request is running.
     */
    private ProgressDialog progressDialog;
    /**
     * Held so onDestroyView can cancel the request; it is assigned only after the request is
     * queued.
     */
    private JsonObjectRequest activitiesRequest;
    /**
     * Puts teacherType in the fragment arguments under "teacher_type", where onCreate reads it
     * back; the framework keeps arguments when it recreates the fragment.
     */
    public static FeesNonAcademicFragmentTeacher getInstance(String teacherType) {
        FeesNonAcademicFragmentTeacher fragment = new FeesNonAcademicFragmentTeacher();
        Bundle bundle = new Bundle();
        bundle.putString("teacher_type",teacherType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onOptionsItemSelected is not called for this fragment's menu items,
        // including Home.
        setHasOptionsMenu(true);

        if (getArguments() != null){
            teacherType= getArguments().getString("teacher_type");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_non_academic_fees_teacher, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPref = SharedPrefTeacher.getInstance(getContext());


        // The request is only queued here. Volley delivers onResponse on the main thread after
        // this method returns, so mAdapter, created below, is in place before the response uses
        // it.
        getAllActivities();

        mAdapter = new NonAcademicActivityAdapterTeacher(getContext(), allActivitiesModels);
        studentFeesList.setAdapter(mAdapter);



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending request and its dialog before clearing the bound views, so no
        // response reaches noDataTv or studentFeesList after they are set to null.
        if (activitiesRequest != null) activitiesRequest.cancel();
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        unbinder.unbind();
    }


    private void getAllActivities() {
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        progressDialog = pDialog;
        // The dialog cannot be cancelled, so Back cannot hide it while the request runs; only
        // onResponse, onErrorResponse or onDestroyView closes it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONObject object = new JSONObject();
        try {
            // Sends the id from SharedPrefTeacher under the key "academy_id". A JSONException here
            // is only printed, and the request is still sent with whatever the object holds.
            object.put("academy_id", SharedPrefTeacher.getInstance(getContext()).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A POST with the JSON body; Volley parses the reply into a JSONObject before it calls the
        // listener.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_activity_lists", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                AppUtil.showLogMessage("e","Reponse Query",response.toString());
                pDialog.dismiss();
                // Maps the raw JSON onto MyActivityMainDataModelTeacher through
                // JSONConverterTeacher.
                MyActivityMainDataModelTeacher myActivityMainDataModelTeacher = new JSONConverterTeacher<>().jsonToObject(response.toString(), MyActivityMainDataModelTeacher.class);
                // When status is null, neither branch runs, so the list and the no-data text keep
                // their current visibility; the dialog has already been closed.
                if (myActivityMainDataModelTeacher.getStatus() != null) {
                    if (myActivityMainDataModelTeacher.getStatus()
                            .equals("1")) {
                        // Only status "1" counts as success; for example, "0" or "2" takes the
                        // else branch and shows "No Activities Found".
                        mAdapter.addAll(myActivityMainDataModelTeacher.getActivity_lists());
                        noDataTv.setVisibility(View.GONE);
                        studentFeesList.setVisibility(View.VISIBLE);
                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                        noDataTv.setText("No Activities Found");
                        studentFeesList.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections show a toast; any other error, such as a
                // server error response, only closes the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();

            }
        });

        // Queued under the tag "queries" in the app-wide request queue from AppController.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "queries");
        activitiesRequest = jsonObjectRequest;

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home sends R.id.action_dashboard to the listener. The event then still goes on to
            // the superclass, whose result is returned.
            case android.R.id.home:
                if (onSelectedListener != null)
                    onSelectedListener.onFeesDashboard(R.id.action_dashboard);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Implemented by whatever wants the Home action; position receives a menu item id.
     */
    public interface SelectedFeesDashboard {
        void onFeesDashboard(int position);
    }
}
