/*
 * Loads the unbooked sessions for one teacher and lists them, or shows a no-data text when there
 * are none. The teacher id comes from the fragment arguments in onCreate, the student id from
 * SharedPref, and onViewCreated sends both in one POST through fetchSessions. The queued request
 * is kept in sessionRequest so onDestroyView can cancel it before the bound views are cleared. The
 * progress bar is looked up by hand rather than bound, so unbind leaves it set.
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
import com.gallaro.adapter.SessionListHomeTutorAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.UnBookedModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTutorSessionFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view_session_list)
    RecyclerView recyclerViewSessionList;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private Context mContext;
    private List<UnBookedModel> mList = new ArrayList<>();
    private String teacherId;
    /**
     * The last request fetchSessions queued; null before the first fetch and after the view is
     * destroyed.
     */
    private Request<?> sessionRequest;
    /**
     * Found with findViewById in onViewCreated, not by ButterKnife, so the callbacks use it
     * without a null check.
     */
    private ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_session_home_tutor, container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before fetchSessions, which shows the bar first thing.
        progressBar = view.findViewById(R.id.progress_bar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewSessionList.setHasFixedSize(true);
        recyclerViewSessionList.setNestedScrollingEnabled(true);
        recyclerViewSessionList.setLayoutManager(linearLayoutManager);
        fetchSessions(teacherId);
    }

    private void setRecyclerAdapter(List<UnBookedModel> list) {
        // Unlike the expertise list, this adapter is also given teacherId; a new one is built for
        // each result.
        SessionListHomeTutorAdapter adapter = new SessionListHomeTutorAdapter(mContext, list, teacherId);
        if (recyclerViewSessionList != null) {
            recyclerViewSessionList.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops Volley from delivering this request's response or error, so neither
        // callback runs against a destroyed view; clearing the field keeps a later teardown from
        // cancelling again.
        if (sessionRequest != null) {
            sessionRequest.cancel();
            sessionRequest = null;
        }
        // Runs after the cancel, so the bound fields are only cleared once no callback can reach
        // them.
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // A missing key leaves teacherId null, and org.json then omits it from the request
            // body.
            if (bundle.getString("teacher_id") != null) {
                teacherId = bundle.getString("teacher_id");
            }
        }
    }

    public void fetchSessions(String teacher_id) {
        progressBar.setVisibility(View.VISIBLE);
        String url = "https://tutor-service.example/kZD0rgbzHk/api/index.php/mobile/student/std_ht_sessions";
        final JSONConverter<MainModelExplore> dConvert = new JSONConverter<MainModelExplore>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", teacher_id);
            // The student id is read from shared preferences each time a fetch is built.
            jsonObject.put("student_id", SharedPref.getInstance(getContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());

        final JsonObjectRequest mRequest = new JsonObjectRequest(Request.Method.POST,
                url, jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        // The list is shown as soon as any response arrives; the empty branch
                        // below hides it again.
                        if (recyclerViewSessionList != null) {
                            recyclerViewSessionList.setVisibility(View.VISIBLE);
                        }
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelExplore dRes = dConvert.jsonToObject(response.toString(), MainModelExplore.class);
                        // A null model or a null session leaves the views as they are, with the
                        // progress bar already hidden. Example: an unbooked list of 4 hides the
                        // no-data text and fills the list with 4 rows; a null list or size 0 shows
                        // the text and hides the list.
                        if (dRes != null) {
                            if (dRes.getSession() != null) {
                                if (dRes.getSession().getUnbooked() != null && dRes.getSession().getUnbooked().size() > 0) {
                                    if (recyclerViewSessionList != null) {
                                        recyclerViewSessionList.setVisibility(View.VISIBLE);
                                    }
                                    if (noDataTv != null) {
                                        noDataTv.setVisibility(View.GONE);
                                    }
                                    setRecyclerAdapter(dRes.getSession().getUnbooked());
                                } else {
                                    if (noDataTv != null) {
                                        noDataTv.setVisibility(View.VISIBLE);
                                    }
                                    if (recyclerViewSessionList != null) {
                                        recyclerViewSessionList.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast; every error hides the progress
                // bar.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }

                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                progressBar.setVisibility(View.GONE);

            }
        });
        // One attempt with a 30000 ms timeout and no retries.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(mRequest, "getbanner");
        // Stored after queuing; a second call overwrites the field, so only the newest request is
        // cancelled on teardown.
        sessionRequest = mRequest;
    }
}
