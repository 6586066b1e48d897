/*
 * Loads one teacher's expertise list from a remote endpoint and shows it in a vertical list, or a
 * no-data text when nothing comes back. onCreate copies the "teacher_id" argument into teacherId,
 * ButterKnife binds the views in onCreateView, and onViewCreated sets up the RecyclerView and then
 * calls fetchSessions, so the id and the progress bar are both in place when the request is built.
 * The Volley callbacks run later and null-check each bound view, because onDestroyView unbinds and
 * clears those fields.
 */
package com.gallaro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.HomeTutorExpertBatchAdapter;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.model.HomeTutorExpertiseMainModel;
import com.gallaro.teacherapp.model.HomeTutorExpertiseModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTutorExpertiseFragment extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.recycler_view_expert_list)
    RecyclerView recyclerViewExpertList;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * Set only in onCreate from the fragment arguments; stays null when they are missing or lack
     * "teacher_id".
     */
    private String teacherId;
    /**
     * The hosting activity, captured in onCreateView and used for the layout manager, the adapter
     * and the error toasts.
     */
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_experts_home_tutor, container, false);
        mContext = getActivity();
        // Fills the three @BindView fields from the inflated view; the returned Unbinder clears
        // them again in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress_bar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewExpertList.setHasFixedSize(true);
        recyclerViewExpertList.setNestedScrollingEnabled(true);
        recyclerViewExpertList.setLayoutManager(linearLayoutManager);
        // Runs on every view creation, so a recreated view fetches the list again.
        fetchSessions(teacherId);
    }

    /**
     * Builds a fresh adapter over the list on each call; the null check skips attaching it once
     * the view has been unbound.
     */
    private void setRecyclerAdapter(List<HomeTutorExpertiseModel> list) {
        HomeTutorExpertBatchAdapter adapter = new HomeTutorExpertBatchAdapter(mContext, list);
        if (recyclerViewExpertList != null) {
            recyclerViewExpertList.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.getString("teacher_id") != null) {
                teacherId = bundle.getString("teacher_id");
            }
        }
    }

    /**
     * Must run after the views are bound, since it writes to progressBar without a null check;
     * onViewCreated is the only caller here.
     */
    public void fetchSessions(String teacher_id) {
        progressBar.setVisibility(View.VISIBLE);
        String url = "https://tutor-service.example/kZD0rgbzHk/api/index.php/mobile/student/get_student_home_tutor_expertise";
        final JSONConverter<HomeTutorExpertiseMainModel> dConvert = new JSONConverter<HomeTutorExpertiseMainModel>();
        JSONObject jsonObject = new JSONObject();
        try {
            // With a null teacher_id, org.json's put removes the key, so the request is still
            // sent, just without that field.
            jsonObject.put("teacher_id", teacher_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        final JsonObjectRequest mRequest = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // The list is made visible before the response is parsed, even when it
                        // later turns out empty.
                        if (recyclerViewExpertList != null) {
                            recyclerViewExpertList.setVisibility(View.VISIBLE);
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        HomeTutorExpertiseMainModel dRes = dConvert.jsonToObject(response.toString(), HomeTutorExpertiseMainModel.class);

                        // A missing list and an empty one are treated alike and both show the
                        // no-data text; with three experts the text is hidden and the adapter gets
                        // all three rows.
                        if (dRes.getExpert() != null) {
                            if (!dRes.getExpert().isEmpty()) {
                                if (noDataTv != null) {
                                    noDataTv.setVisibility(View.GONE);
                                }
                                setRecyclerAdapter(dRes.getExpert());
                            } else {
                                if (noDataTv != null) {
                                    noDataTv.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (noDataTv != null) {
                                noDataTv.setVisibility(View.VISIBLE);
                            }
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections produce a toast; any other error just hides
                // the progress bar and leaves the no-data text as it was.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

            }
        });
        // A 30000 ms timeout with zero retries means one attempt only; no answer within 30 seconds
        // reaches the error listener as a TimeoutError.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide queue from the AppController singleton under the tag "getbanner".
        AppController.getInstance().addToRequestQueue(mRequest, "getbanner");
    }
}
