/*
 * Loads the activity list for one teacher and shows it in a RecyclerView. The teacher id comes
 * from the fragment arguments under "teacher_id". A fetch starts only once that id is known and
 * the fragment has been reported visible through setMenuVisibility, so either onCreate or a later
 * visibility change may be the one that starts it. getActivityList posts the id as JSON with
 * Volley, parses the reply with JSONConverter and hands the items to MyActvityAdapter, switching
 * the progress bar, list and no-data text to match.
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
import com.gallaro.adapter.MyActvityAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.MyActivitesMainResponse;
import com.gallaro.model.NonAcdemicActivity;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NonAcademicMyActivityFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind in onDestroyView,
     * so these are null outside the view's lifetime.
     */
    @BindView(R.id.recycler_view_activity)
    RecyclerView recyclerViewActivity;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    /**
     * Stays null when the arguments lack "teacher_id", and then no request is ever sent.
     */
    private String teacherId;
    /**
     * Set from getActivity in onCreateView and used for the adapter and the toasts, so it is still
     * null before the view has been created.
     */
    private Context mContext;
    private List<NonAcdemicActivity> mList = new ArrayList<>();
    private MyActvityAdapter mAdapter;
    /**
     * Last value passed to setMenuVisibility; it lets onCreate start the fetch when visibility was
     * reported before the arguments were read.
     */
    private boolean mUserVisibleHint;
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getString("teacher_id") != null) {
                teacherId = bundle.getString("teacher_id");
            }
        }
        // Covers the order where setMenuVisibility(true) came first: teacherId was still null
        // then, so no request went out at that point.
        if (mUserVisibleHint && teacherId != null)
            getActivityList(teacherId);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Each change to visible sends a new request, so showing the fragment several times
        // fetches the list several times.
        if (menuVisible) {
            Log.d("Visibility Check ", OurCoachFragment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            if (teacherId != null)
                getActivityList(teacherId);
        } else {
            mUserVisibleHint = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_activity, container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built here rather than in onCreate because it needs mContext, which
        // onCreateView sets.
        mAdapter = new MyActvityAdapter(mContext, mList, teacherId);
        recyclerViewActivity.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null again, which is what the progressBar null
        // checks in getActivityList and its error callback deal with.
        unbinder.unbind();
    }

    /**
     * Sends {"teacher_id": id} as a POST body. Volley delivers both the success and the error
     * callback on the main thread, so the views can be changed directly there.
     */
    private void getActivityList(String teacherId) {
        // This can run from onCreate or setMenuVisibility before any view is bound, hence the null
        // check.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        JSONConverter<MyActivitesMainResponse> jsonConverter = new JSONConverter<>();
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("teacher_id", teacherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", parameter.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://school-api.example/app/api/index.php/mobile/student/std_non_aca_activity_list",
                parameter, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Views here are used without null checks; a NullPointerException anywhere in
                    // this block, such as from views cleared after onDestroyView, is caught below
                    // and only printed.
                    progressBar.setVisibility(View.GONE);
                    recyclerViewActivity.setVisibility(View.VISIBLE);
                    AppUtil.showLogMessage("e", "Response", response.toString());
                    MyActivitesMainResponse responce = jsonConverter.jsonToObject(response.toString(), MyActivitesMainResponse.class);
                    // There are three outcomes. Status "1" with items fills the list, and status
                    // "1" without items or any other status shows the no-data text. A missing
                    // status also shows it, after toasting msg when one is present. Example:
                    // status "1" with 3 activities passes those 3 to addData and hides the no-data
                    // text.
                    if (responce.getStatus() != null) {
                        if (responce.getStatus().equals("1")) {
                            if (responce.getActvities() != null && responce.getActvities().size() > 0) {
                                mAdapter.addData(responce.getActvities());
                                noDataTv.setVisibility(View.GONE);
                            } else {
                                noDataTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noDataTv.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (responce.getMsg() != null)
                            Toast.makeText(mContext, responce.getMsg(), Toast.LENGTH_SHORT).show();
                        noDataTv.setVisibility(View.VISIBLE);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                String message = null;
                // The message is picked by the runtime type of the error, and the first matching
                // branch wins; an error type not listed leaves message null.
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
                if (mContext != null)
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
        // A 30000 ms timeout with 0 retries means each call makes a single attempt of up to 30
        // seconds; the backoff multiplier has no retry to act on.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue under the tag "getStudentInfo", which Volley can
        // use to cancel requests by tag.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getStudentInfo");
    }

}
