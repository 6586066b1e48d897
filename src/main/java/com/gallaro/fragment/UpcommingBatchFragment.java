/*
 * Lists a teacher's upcoming batches for the logged-in student. It posts the teacher id and the
 * stored student id to a server endpoint and shows the parsed result in a RecyclerView. The fetch
 * starts from onViewCreated when the fragment is flagged visible and has a teacher id, or from
 * setMenuVisibility when the fragment becomes visible after its view exists. The Volley response
 * is parsed into MainModelExplore. A non-empty upcoming_batch list gets a new
 * NewRunningBatchAdapter; an empty one hides the list and shows the no-data text. A progress bar
 * covers the request and is hidden on response or error.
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
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.NewRunningBatchAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.fragment.RunningBatchModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpcommingBatchFragment extends Fragment {


    @BindView(R.id.recycler_upcomming_batch)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTextView;
    /**
     * Set in onCreateView and unbound in onDestroyView, which nulls recyclerView and
     * noDataTextView.
     */
    Unbinder unbinder;

    /**
     * Looked up in onViewCreated rather than bound, and fetchingRunningBatches dereferences it
     * first, so a fetch needs onViewCreated to have run.
     */
    private ProgressBar progressBar;
    /**
     * Taken from getActivity in onCreateView; used for the layout manager, the adapter and the
     * error toasts.
     */
    private Context mContext;
    private List<String> mList = new ArrayList<>();
    /**
     * Starting as true lets a fragment that never receives setMenuVisibility still fetch in
     * onViewCreated.
     */
    private boolean mUserVisibleHint = true;
    /**
     * Filled from arguments in onCreate; while it stays null, neither fetch path starts.
     */
    private String teacherId;

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        // Every switch to visible with a view present sends a fresh request, so showing the
        // fragment again refetches and replaces the adapter.
        if (isVisibleToUser) {
            Log.d("Visibility Check ", UpcommingBatchFragment.class.getSimpleName() + " is visible");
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_layout_upcomming, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Fixed size tells the RecyclerView that item changes do not alter its own size, so it can
        // skip relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                recyclerView.getContext(),
                layoutManager.getOrientation()
        );
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        // If the fragment is flagged not visible here, the fetch waits until
        // setMenuVisibility(true) arrives with the view in place.
        if (mUserVisibleHint && teacherId != null) {
            fetchingRunningBatches(teacherId);
        }
    }

    /**
     * Builds a new adapter on each call, replacing any previous one. The null check covers a
     * response arriving after unbind has nulled recyclerView.
     */
    private void setRecyclerAdapter(List<RunningBatchModel> list) {
        NewRunningBatchAdapter adapter = new NewRunningBatchAdapter(mContext, list, teacherId);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getString("teacher_id") != null) {
            teacherId = bundle.getString("teacher_id");
        }
    }

    /**
     * The parameter shadows the field; both callers pass the field's value.
     */
    public void fetchingRunningBatches(String teacherId) {

        progressBar.setVisibility(View.VISIBLE);
        final JSONConverter jsonConverter = new JSONConverter();

        // The body is {"teacher_id": ..., "student_id": ...}. If a put throws, the stack trace is
        // printed and the request goes out with whichever keys were already added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", teacherId);
            jsonObject.put("student_id", SharedPref.getInstance(getContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", "" + jsonObject.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST,
                "https://school.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_teacher_upcoming_batch",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);

                        // These null checks guard bound views against a response arriving after
                        // onDestroyView has unbound them.
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        AppUtil.showLogMessage("e", "response", "" + response.toString());
                        MainModelExplore mainModel = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        // If parsing yields null, only the progress bar and list visibility
                        // change, and the previous adapter, if any, stays.
                        if (mainModel != null) {
                            // With two batches, the list is shown, the no-data text hidden and an
                            // adapter set with both items. With zero, the no-data text is shown
                            // and the list hidden.
                            if (mainModel.getUpcoming_batch().size() > 0) {
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                                if (noDataTextView != null) {
                                    noDataTextView.setVisibility(View.GONE);
                                }
                                setRecyclerAdapter(mainModel.getUpcoming_batch());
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

                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only timeouts and lost connections get a toast; any other error just
                        // hides the progress bar.
                        if (error instanceof TimeoutError) {
                            Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                        if (error instanceof NoConnectionError) {
                            Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                        }
                        progressBar.setVisibility(View.GONE);
                    }
                });

        // A 30000 ms timeout with 0 retries gives a single attempt lasting at most 30 seconds
        // before a TimeoutError; the 1f backoff multiplier has no effect without retries.
        jsonObjectRequest.setRetryPolicy(
                new DefaultRetryPolicy(
                        30000,
                        0,
                        1f));
        // Queued on the app-wide queue under the tag "getbanner".
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getbanner");

    }

}
