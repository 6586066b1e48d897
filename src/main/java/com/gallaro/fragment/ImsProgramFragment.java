/*
 * Lists programs for the id passed in the arguments in a RecyclerView. A POST carries the id and
 * the stored user id; a reply with status "1" hides the empty text and hands the program list to
 * ImsProgramAdapter, while any other status or an error shows noDataTv. Loading starts from
 * setMenuVisibility(true) once the views are bound, or from onViewCreated if that visibility call
 * came first. mList persists for the life of the fragment and backs each new adapter.
 */
package com.gallaro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.gallaro.adapter.ImsProgramAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.ImsProgramData;
import com.gallaro.model.ImsProgramListMainResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsProgramFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.program_recycler_view)
    RecyclerView programRecyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private Context mContext;
    private ImsProgramAdapter programAdapter;
    private List<ImsProgramData> mList = new ArrayList<>();
    private String ims_id;
    /**
     * Starts false, so onViewCreated loads only when setMenuVisibility(true) came before it.
     */
    private boolean mUserVisibleHint;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets only the platform hint; the field mUserVisibleHint is changed by setMenuVisibility
        // alone.
        setUserVisibleHint(false);
        if (getArguments() != null) {
            // There is no default here, so a missing key leaves ims_id null. Both load sites check
            // for null and for empty.
            ims_id = getArguments().getString("ims_id");
            AppUtil.showLogMessage("e", "ims_id", ims_id);
        }
        Log.d("Visibility Check ", ImsProgramFragment.class.getSimpleName() + " onCreate");
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            Log.d("Visibility Check ", ImsProgramFragment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            // Without "ims_id" nothing loads. Before the view exists, onViewCreated loads instead.
            if (ims_id != null && !ims_id.equals("") && progressBar != null) {
                getProgrammList(ims_id);

            }
        } else {
            mUserVisibleHint = false;
        }
    }

    /**
     * Needs bound views and mContext. Both callers run it only after onCreateView, where mContext
     * is set and the views are bound.
     */
    private void getProgrammList(String ims_id) {
        progressBar.setVisibility(View.VISIBLE);
        final JSONConverter mConverter = new JSONConverter<>();
        JSONObject jsonObjectParams = new JSONObject();
        try {
            jsonObjectParams.put("ims_id", ims_id);
            // The second key comes from the stored user, read through mContext.
            jsonObjectParams.put("student_id", SharedPref.getInstance(mContext).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObjectParams.toString());
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                Request.Method.POST,
                "https://institute-portal.example/api/index.php/mobile/student/institute_Program",
                jsonObjectParams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject responses) {
                        // A null progressBar means the views are not bound, so a late reply is
                        // dropped.
                        if (progressBar == null) return;
                        progressBar.setVisibility(View.GONE);
                        AppUtil.showLogMessage("e", "Response", responses.toString());
                        ImsProgramListMainResponse programListResponse = mConverter.jsonToObject(responses.toString(), ImsProgramListMainResponse.class);
                        // Any status other than "1" shows the empty text but keeps the list's
                        // current items and visibility.
                        if (programListResponse.getStatus().equals("1")) {
                            noDataTv.setVisibility(View.GONE);
                            programRecyclerView.setVisibility(View.VISIBLE);
                            if(programListResponse.getIms_prog_details()!=null && programListResponse.getIms_prog_details().size()>0){
                                // addProgramm clears the earlier items, so each load replaces
                                // the list. An empty list changes nothing.
                                programAdapter.addProgramm(programListResponse.getIms_prog_details());
                            }
                        }else {
                            noDataTv.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same guard as in the success path, so a failure after the views are gone only
                // logs.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    noDataTv.setVisibility(View.VISIBLE);
                }
                if (error instanceof NetworkError) {

                } else if (error instanceof ServerError) {

                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof ParseError) {

                } else if (error instanceof NoConnectionError) {

                } else if (error instanceof TimeoutError) {

                }

                // Logs under ProfileFragment's name; the empty-state text is shown.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());

            }
        });
        // Sets a 30 s timeout, no retries and a backoff multiplier of 1.0, under the shared
        // "getStudentInfo" tag.
        objectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(objectRequest, "getStudentInfo");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_program_fragment, container, false);
        mContext = getActivity();
        Log.d("Visibility Check ", ImsProgramFragment.class.getSimpleName() + " onCreateView");
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built each time the view is created, on the same mList that outlives
        // the view.
        programAdapter=new ImsProgramAdapter(mContext,mList);
        programRecyclerView.setAdapter(programAdapter);
        Log.d("Visibility Check ", ImsProgramFragment.class.getSimpleName() + " onViewCreated");
        // The nested if below belongs to this unbraced if, so both conditions must hold before
        // loading.
        if(mUserVisibleHint)
          if (ims_id != null && !ims_id.equals("")) {
            getProgrammList(ims_id);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
