/*
 * Lists the running batches of one teacher for the signed-in student. The teacher id comes from
 * the "teacher_id" argument in onCreate. A fetch starts either from setMenuVisibility, when the
 * fragment becomes visible and already has a view, or from onViewCreated while the visibility flag
 * is still set. fetchingRunningBatches posts the teacher and student ids with Volley, converts the
 * reply to MainModelExplore, and then either installs an adapter or shows the no-data text. Bound
 * views are cleared in onDestroyView, which is why the response handlers check them for null.
 */
package com.gallaro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.NewRunningBatchAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RunningBatchFragment extends Fragment {

    @BindView(R.id.recycler_running_batch)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private Context mContext;
    private String teacherId;
    private ProgressBar progressBar;
    @BindView(R.id.no_data_tv)
    TextView noDataTextView;
    /**
     * Starts as true so that a fragment shown at once fetches in onViewCreated. A
     * setMenuVisibility(false) call before the view exists stops that first fetch.
     */
    boolean mUserVisibleHint = true;
    private List<String> mList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without this argument, teacherId stays null and neither trigger fetches anything.
        if (bundle != null && bundle.getString("teacher_id") != null) {
            teacherId = bundle.getString("teacher_id");
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            Log.d("Visibility Check ", RunningBatchFragment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            // This can run before onViewCreated; onViewCreated then starts the fetch instead.
            if (teacherId != null && getView() != null) {
                fetchingRunningBatches(teacherId);
            }
        } else {
            mUserVisibleHint = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragments_running_layout, container, false);
        // ButterKnife fills recyclerView and noDataTextView here; the returned unbinder clears
        // them again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // The activity is stored here and is later used for the adapter and for error toasts.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar is found by hand rather than through ButterKnife, so unbinding does not
        // clear it.
        progressBar = view.findViewById(R.id.progress_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider uses the layout manager's orientation, so rows are separated by horizontal
        // lines.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        if (mUserVisibleHint && teacherId != null) {
            fetchingRunningBatches(teacherId);
        }
    }

    /**
     * Each call builds a new adapter that replaces the previous one. It is skipped when the view
     * has already been unbound.
     */
    private void setRecyclerAdapter(List<RunningBatchModel> mRunningBatchModelList) {
        NewRunningBatchAdapter newRunningBatchAdapter = new NewRunningBatchAdapter(mContext, mRunningBatchModelList, teacherId);
        if (recyclerView != null)
            recyclerView.setAdapter(newRunningBatchAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Needs progressBar, which is set in onViewCreated; both callers run it only once a view
     * exists.
     */
    public void fetchingRunningBatches(String teacherId) {
        progressBar.setVisibility(View.VISIBLE);
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        String url = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_teacher_running_batch";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", teacherId);
            // The student id is read from SharedPref, so it reflects whoever is stored as the
            // current user.
            jsonObject.put("student_id", SharedPref.getInstance(getContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest object = new JsonObjectRequest(JsonObjectRequest.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                AppUtil.showLogMessage("e", "response", response.toString());
                // If conversion yields null, only the spinner is hidden and the list is made
                // visible; neither the adapter nor the no-data text changes.
                MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                if (mainModelExplore != null) {
                    // A non-empty batch list fills the recycler; an empty one swaps the list for
                    // the no-data message.
                    if (mainModelExplore.getRunning_batch().size() > 0) {
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if (noDataTextView != null) {
                            noDataTextView.setVisibility(View.GONE);
                        }
                        setRecyclerAdapter(mainModelExplore.getRunning_batch());

                    } else {
                        if (noDataTextView != null) {
                            noDataTextView.setVisibility(View.VISIBLE);
                        }
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections show a toast; any other error just hides the
                // spinner.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                progressBar.setVisibility(View.GONE);
            }
        });
        // Sets a 30000 ms timeout with 0 retries, so each fetch is attempted exactly once.
        object.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(object, "getbanner");

    }

}
