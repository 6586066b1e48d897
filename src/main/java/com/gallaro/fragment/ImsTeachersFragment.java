/*
 * Loads the teacher list for one institute id, taken from the fragment arguments, and shows it in
 * a RecyclerView with a progress bar and a no-data text. Loading starts from setMenuVisibility
 * when the page turns visible while the view exists and the id is not empty. It can also start
 * from onViewCreated when the page was marked visible before its view was ready, and
 * mUserVisibleHint carries that state between the two. getTeacherList posts the id with Volley,
 * parses the reply into ImsTeacherMainResponse and hands the rows to ImsTeacherAdapter, which
 * onViewCreated builds around mList. ButterKnife binds the view fields in onCreateView and clears
 * them in onDestroyView, so the callbacks check getView() before touching them.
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
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.ImsTeacherAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.ImsTeacherData;
import com.gallaro.model.ImsTeacherMainResponse;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImsTeachersFragment extends Fragment {

    @BindView(R.id.teachers_recycler_view)
    RecyclerView teachersRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private Context mContext;
    /**
     * Shared with the adapter built in onViewCreated; a successful load clears it before the new
     * rows are passed to addTeacher.
     */
    private List<ImsTeacherData> mList = new ArrayList<>();
    private ImsTeacherAdapter imsTeacherAdapter;
    private String ims_id;
    /**
     * True after the last setMenuVisibility(true) and false after setMenuVisibility(false);
     * onViewCreated reads it to start a fetch that had to wait for the view.
     */
    private boolean mUserVisibleHint;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(false);
        if (getArguments() != null) {
            // ims_id is "" when the arguments lack it or hold null, so nothing is fetched.
            ims_id = getArguments().getString("ims_id", "");
            AppUtil.showLogMessage("e", "ims_id", ims_id);
        }

        Log.d("Visibility Check ", ImsTeachersFragment.class.getSimpleName() + " onCreate");
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);

        // A pager can call this before onCreateView, when progressBar is still unbound;
        // the fetch then waits for onViewCreated.
        if (visible) {
            Log.d("Visibility Check ", ImsTeachersFragment.class.getSimpleName() + " is visible");

            mUserVisibleHint = true;

            // Fetches again every time the page becomes visible, and each success replaces the
            // adapter's rows.
            if (getView() != null && !ims_id.equals(""))
                getTeacherList(ims_id);


        } else {
            mUserVisibleHint = false;
        }

    }

    private void getTeacherList(String ims_id) {

        // Needs the bound progressBar, so callers reach this only once the view exists; the bar
        // stays up until onResponse or onErrorResponse hides it.
        progressBar.setVisibility(View.VISIBLE);
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject parameter = new JSONObject();
        try {
            // The body holds a single field, e.g. {"ims_id":"7"} for an id of 7.
            parameter.put("ims_id", ims_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());

        JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST, "https://student-api.example/kZD0rgbzHk/api/index.php/mobile/student/institute_Teacher_list", parameter, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // A reply that arrives after onDestroyView is ignored, as the bound fields are
                // then null.
                if (getView() == null)
                    return;
                progressBar.setVisibility(View.GONE);
                AppUtil.showLogMessage("e", "Response", response.toString());
                ImsTeacherMainResponse mainModel = jsonConverter.jsonToObject(response.toString(), ImsTeacherMainResponse.class);
                // Status "1" shows the list; any other status shows the no-data text and leaves
                // the rows as they were. With status "1" but a null or empty list, the recycler
                // stays visible with whatever rows an earlier load left.
                if (mainModel.getStatus().equals("1")) {
                    noDataTv.setVisibility(View.GONE);
                    teachersRecyclerView.setVisibility(View.VISIBLE);
                    if (mainModel.getIms_prog_details() != null && mainModel.getIms_prog_details().size() > 0) {
                        mList.clear();
                        imsTeacherAdapter.addTeacher(mainModel.getIms_prog_details());
                    }
                } else {
                    noDataTv.setVisibility(View.VISIBLE);
                }

            }


        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                // The views are touched only while bound; every error type shows the no-data
                // text, and the branches below add nothing more.
                if (getView() != null) {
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

            }
        });

        // A 30-second timeout with zero retries, so a slow or failed POST is reported once to
        // onErrorResponse and is not sent again.
        myReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(myReq, "getStudentInfo");


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_teachers_ims, container, false);
        // Kept for the adapter that onViewCreated builds right after this method returns.
        mContext = getActivity();
        Log.d("Visibility Check ", ImsTeachersFragment.class.getSimpleName() + " onCreateView");
        // Sets every @BindView field from rootView; the returned Unbinder clears them in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built over the same mList each time the view is recreated.
        imsTeacherAdapter = new ImsTeacherAdapter(mContext, mList);

        teachersRecyclerView.setAdapter(imsTeacherAdapter);

        // Covers the order where setMenuVisibility(true) ran before the view existed and so
        // skipped the fetch.
        if (mUserVisibleHint && !ims_id.equals("")) {
            getTeacherList(ims_id);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; late Volley callbacks then see getView() == null and leave them
        // alone.
        unbinder.unbind();
    }
}
