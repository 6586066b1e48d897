/*
 * Shows a vertical list of star achievers for a teacher or an institute, depending on which id the
 * fragment arguments carry. onCreate chooses the id and the mode. fetchStarAchievers posts the id
 * through Volley to the matching endpoint while a progress bar shows, then converts the reply into
 * a MainModelExplore. A non-empty star_achivers list goes to a new StarAchieversImsAdapter; a null
 * or empty list hides the list and shows noDataTextView. The fetch starts from onViewCreated when
 * mUserVisibleHint is set, or from setMenuVisibility once the fragment becomes visible with a
 * view, so every switch back to visible requests the list again.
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
import com.gallaro.adapter.StarAchieversImsAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.StarAchieverModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StarAchieversImsFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<StarAchieverModel> mList = new ArrayList<>();

    @BindView(R.id.no_data_tv)
    TextView noDataTextView;
    private ProgressBar progressBar;
    private String teacherId;
    private Context mContext;
    /**
     * True when the arguments carried "ims_id"; it selects the institute endpoint and the "ims_id"
     * request key.
     */
    private boolean isImsStarAchiver;
    /**
     * Starts true, so a fragment that never receives setMenuVisibility(false) still fetches in
     * onViewCreated; setMenuVisibility keeps it in step with menu visibility afterwards.
     */
    private boolean mUserVisibleHint = true;

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {

            Log.d("Visibility Check ", StarAchiverFragment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            // This can run before onViewCreated; onViewCreated then starts the fetch instead.
            if (teacherId != null && getView() != null) {
                // Runs on every switch to visible while a view exists, so the list is fetched
                // again each time.
                fetchStarAchievers(teacherId);
            }

        } else {
            // Only the flag changes; a request already in flight still completes and updates the
            // views.
            mUserVisibleHint = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, or with neither key present, teacherId stays null and neither caller
        // starts a fetch.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getString("teacher_id") != null) {
                teacherId = bundle.getString("teacher_id");
            }

            // "ims_id" is read after "teacher_id", so when both are present the institute id wins:
            // {"teacher_id":"7","ims_id":"3"} leaves teacherId "3" and isImsStarAchiver true.
            if (bundle.getString("ims_id") != null) {
                teacherId = bundle.getString("ims_id");
                isImsStarAchiver = true;
            }
        }
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_start_achiver, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // progressBar is looked up here rather than bound, so fetchStarAchievers depends on this
        // line having run, and unbind does not clear it.
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), llm.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(llm);
        // This covers the case where setMenuVisibility(true) ran before the view existed and so
        // skipped its own fetch.
        if (mUserVisibleHint && teacherId != null) {
            fetchStarAchievers(teacherId);
        }

    }

    /**
     * Uses the list from the reply rather than the field mList and builds a new adapter on each
     * call; the null check covers a reply that lands after unbind.
     */
    private void setRecyclerAdapter(List<StarAchieverModel> mList) {
        StarAchieversImsAdapter starAchiverAdapter = new StarAchieversImsAdapter(mContext, mList);
        if (recyclerView != null) {
            recyclerView.setAdapter(starAchiverAdapter);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recyclerView and noDataTextView to null; the listeners' null checks rely on this
        // for replies that arrive late.
        unbinder.unbind();
    }


    /**
     * Must run after onViewCreated, because progressBar is assigned only there and is dereferenced
     * below; the argument, not the field, is what gets sent as the id.
     */
    public void fetchStarAchievers(String teacherId) {

        String url = "";
        if (!isImsStarAchiver)
            url = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_star_achivers";
        else url = "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/institute_StarAchiver_list";

        progressBar.setVisibility(View.VISIBLE);
        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject postParam = new JSONObject();

        try {
            if (!isImsStarAchiver)
                postParam.put("teacher_id", teacherId);
            else
                postParam.put("ims_id", teacherId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", postParam.toString());

        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, url, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Runs for every successful reply, before parsing, so the bar also hides when
                // conversion yields null.
                progressBar.setVisibility(View.GONE);
                if (recyclerView != null)
                    recyclerView.setVisibility(View.VISIBLE);
                AppUtil.showLogMessage("e", "response", response.toString());

                MainModelExplore mainModelExplore =
                        jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);

                // When conversion yields null, nothing past this point runs, so only the bar and
                // the list's visibility have changed.
                if (mainModelExplore != null) {

                    // A list of size zero takes the else branch, just like a missing list.
                    if (mainModelExplore.getStar_achivers() != null && mainModelExplore.getStar_achivers().size() > 0) {
                        if (recyclerView != null)
                            recyclerView.setVisibility(View.VISIBLE);

                        if (noDataTextView != null)
                            noDataTextView.setVisibility(View.GONE);

                        setRecyclerAdapter(mainModelExplore.getStar_achivers());
                    } else {
                        if (recyclerView != null)
                            recyclerView.setVisibility(View.GONE);

                        if (noDataTextView != null)
                            noDataTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections show a toast; any other error just hides the
                // bar and leaves the list and the no-data text as they were.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                progressBar.setVisibility(View.GONE);
            }
        });

        // 30-second timeout and no retries, so a slow server gives one TimeoutError.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley sends the request asynchronously; both listeners run later on the main thread.
        AppController.getInstance().addToRequestQueue(postRequest, "getbanner");

    }


}
