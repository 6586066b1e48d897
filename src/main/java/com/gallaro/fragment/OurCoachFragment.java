/*
 * Fetches and lists the coaches for a teacher id given in the fragment arguments. onCreate reads
 * the id. Each time the fragment becomes menu-visible, setMenuVisibility sends a POST with that id
 * through the app's Volley queue. onCreateView binds the views, and onViewCreated sets up the
 * RecyclerView with an adapter over mList. When the response arrives, the listener shows either
 * the list or the no-data text and passes the coaches to the adapter. The request can be sent
 * before the views are bound and can answer after they are unbound, so the callbacks check the
 * bound fields for null.
 */
package com.gallaro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.gallaro.adapter.NonAcdemicCoachesAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.CochesData;
import com.gallaro.model.CochesDataMainModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OurCoachFragment extends Fragment {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view_coaches)
    RecyclerView recyclerViewCoaches;
    @BindView(R.id.no_data_tv)
    TextView textViewNoDataFound;
    Unbinder unbinder;
    /**
     * Records the last value passed to setMenuVisibility.
     */
    private boolean mUserVisibleHint;
    /**
     * Set from getActivity() in onCreateView. Used for the layout manager, the adapter and the
     * error toasts.
     */
    private Context mContext;
    @BindView(R.id.text_view_our_coaches)
    TextView textViewOurCoaches;

    private NonAcdemicCoachesAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter in onViewCreated.
     */
    private List<CochesData> mList=new ArrayList<>();
    private String teacherId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // If the argument is missing, teacherId stays null and setMenuVisibility never sends a
        // request.
        if (bundle !=null && bundle.getString("teacher_id")!=null) {
            teacherId = bundle.getString("teacher_id");
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Every change to visible sends a fresh request, so switching back to this page fetches
        // the coaches again.
        if (visible) {
            Log.d("Visibility Check ", OurCoachFragment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            if (teacherId!=null) {
                getCoaches(teacherId);
            }
        } else {
            mUserVisibleHint = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_our_coach, container, false);
        mContext=getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // The layout is configured only when the RecyclerView was found. The adapter is created
        // here, so mAdapter exists only after the view is created.
        if (recyclerViewCoaches!=null){
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewCoaches.setNestedScrollingEnabled(false);
            recyclerViewCoaches.setHasFixedSize(true);
            recyclerViewCoaches.setItemAnimator(new DefaultItemAnimator());
            recyclerViewCoaches.setLayoutManager(layoutManager);
            mAdapter = new NonAcdemicCoachesAdapter(mContext, mList);
            recyclerViewCoaches.setAdapter(mAdapter);
        }
    }
    /**
     * Posts {"teacher_id": teacherId} and applies the result to the views. It can run before
     * onCreateView, so progressBar may still be null.
     */
    private void getCoaches(String teacherId) {

        if (progressBar!=null)
            progressBar.setVisibility(View.VISIBLE);

        final JSONConverter<CochesDataMainModel> jsonConverter = new JSONConverter<>();
        JSONObject object = new JSONObject();
        // If put fails, the error is only printed and the request is still sent with whatever the
        // body holds.
        try {
            object.put("teacher_id", teacherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", object.toString());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/std_non_aca_get_coach_by_acad", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());

                        // A non-null getView() means the views are still bound, so progressBar can
                        // be used here.
                        if (getView() != null) {
                            progressBar.setVisibility(View.GONE);
                        }

                        if (recyclerViewCoaches!=null){
                            recyclerViewCoaches.setVisibility(View.VISIBLE);
                        }

                        // The raw JSON text is parsed into the response model through
                        // JSONConverter.
                        final CochesDataMainModel response_model = jsonConverter.jsonToObject(response.toString(), CochesDataMainModel.class);
                        // If status is null, the response changes nothing beyond hiding the
                        // progress bar and showing the list.
                        if (response_model.getStatus() != null) {

                            // Only the status string "1" counts as success. Any other value hides
                            // the list and shows the no-data text.
                            if (response_model.getStatus().equals("1")) {

                                // On a null or empty coach list only the no-data text is shown.
                                // The adapter is not called, so it keeps whatever it already held.
                                if (response_model.getCoaches()!=null && response_model.getCoaches().size()>0){
                                    if (recyclerViewCoaches!=null){
                                        recyclerViewCoaches.setVisibility(View.VISIBLE);
                                    }

                                    if (textViewNoDataFound!=null){
                                        textViewNoDataFound.setVisibility(View.GONE);
                                    }

                                    // addData clears the shared list first, so each response
                                    // replaces the previous coaches.
                                    mAdapter.addData(response_model.getCoaches());
                                }else{
                                    // The view may already be unbound, so the null check is needed.
                                    if (textViewNoDataFound!=null) {
                                        textViewNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                // A non-"1" status: the list is hidden so only the no-data message
                                // remains.
                                if (recyclerViewCoaches!=null){
                                    recyclerViewCoaches.setVisibility(View.GONE);
                                }
                                if (textViewNoDataFound!=null) {
                                    textViewNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The progress bar is hidden for every error. Only timeouts and connection
                // failures give feedback.
                if (progressBar!=null) {
                    progressBar.setVisibility(View.GONE);
                }

                if (error instanceof TimeoutError){
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError){
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 30000 ms timeout with zero retries: one attempt, then a TimeoutError after about 30
        // seconds. The backoff multiplier has no effect without retries.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued through the app-wide AppController under the tag "get_my_batches".
        AppController.getInstance().addToRequestQueue(jsonObjReq, "get_my_batches");

    }
}
