/*
 * Shows a three-column grid of courses loaded from the server once the fragment's view exists.
 * onViewCreated calls getCourses with a fixed teacher id of "2". getCourses posts that id as JSON
 * through Volley while a modal progress dialog shows, and converts the reply into a
 * MainModelExplore. If the course list is non-empty and the view still exists, populate maps each
 * course into a SerchAtglanceModel with an icon and a circle background, then installs a new
 * SearchAtAGlanceAdapter over mList. mProgressDialog is shared with onDestroyView, which closes a
 * dialog that is still showing before it releases the ButterKnife bindings.
 */
package com.gallaro.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gallaro.adapter.SearchAtAGlanceAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.SerchAtglanceModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GridSpacingItemDecoration;
import com.gallaro.utils.JSONConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchAtGlanceFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * The same list object is refilled by every populate call and handed to each new adapter, so
     * it always holds the latest course list.
     */
    private List<SerchAtglanceModel> mList = new ArrayList<>();
    private Context mContext;
    private ProgressDialog mProgressDialog;
    /**
     * Circle backgrounds for the items; populate only ever reads index 1.
     */
    private int[] srcdrawablerecource = {R.drawable.circle_1, R.drawable.circle_2, R.drawable.circle_3,
            R.drawable.circle_4, R.drawable.circle_5, R.drawable.circle_6, R.drawable.circle_7,
            R.drawable.circle_8, R.drawable.circle_9};
    /**
     * Item icons; populate picks from indexes 0 to 3 only.
     */
    private int[] srcicon = {R.drawable.ic_class_new, R.drawable.ic_entrance_exam, R.drawable.ic_competitive_exams,
            R.drawable.ic_skill_development, R.drawable.ic_it_courses, R.drawable.ic_personailty_development,
            R.drawable.ic_sports, R.drawable.ic_co_curricular_actitives, R.drawable.ic_coming_soon,
            R.drawable.ic_class_new};
    private String[] title = {"1 To 12 Class", "Entrance Exam", "Competitive Exam", "Skill Development", "IT Course",
            "Personality Development", "Sport", "Co-Curricular Activities", "College Tutor"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_serch_at_a_glance, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The activity context is kept for the progress dialog, the toasts and the adapter.
        mContext = getActivity();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {


    }

    /**
     * Shows a modal, non-cancelable dialog until the request succeeds or fails or the view is destroyed, so the user can't
     * interact while it loads.
     */
    public void getCourses(String teacherId)
    {
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        // Kept so onDestroyView can close the dialog if the view goes away before the request
        // finishes; each call replaces the reference, so only the latest dialog is tracked.
        mProgressDialog = pDialog;
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        JSONConverter jsonConverter = new JSONConverter();
        JSONObject postParam = new JSONObject();

        try {
            postParam.put("teacher_id", teacherId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", postParam.toString());

        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, "https://app.example/kZD0rgbzHk/api/index.php/mobile/student/get_course_list", postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Closed before parsing, so the dialog goes away even when the reply holds no
                // usable course list.
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                MainModelExplore mainModelExplore =
                        jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);

                // A null model, a null list or an empty list leaves the grid exactly as it was.
                if (mainModelExplore != null)
                    if (mainModelExplore.getCourse_list() != null) {
                        if (mainModelExplore.getCourse_list().size() > 0) {
                            // getView() is null after onDestroyView, when unbind has already set
                            // mRecyclerView to null, so a reply that arrives late is dropped
                            // instead of touching the cleared field.
                            if (getView() != null) {
                                populate(mainModelExplore.getCourse_list());
                            }
                        }
                    }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections show a toast; any other VolleyError, such as
                // a server error response, just closes the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });

        // 30000 ms timeout with 0 retries: a slow server produces a single TimeoutError after
        // about 30 seconds rather than repeated attempts.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley sends the request asynchronously, and both listeners run later on the main
        // thread.
        AppController.getInstance().addToRequestQueue(postRequest, "getbanner");

    }

    /**
     * Clears mList before filling it, so a second call in the same instance does not show
     * any course twice.
     */
    private void populate(List<SerchAtglanceModel> course_list) {
        mList.clear();
        int i = 0;
        while (i < course_list.size()) {
            SerchAtglanceModel model = new SerchAtglanceModel();
            // i % 4 cycles through the first four icons; for example i = 5 gives index 1,
            // ic_entrance_exam, and i = 8 gives index 0, ic_class_new.
            model.setIcon(srcicon[i % 4]);
            model.setName(course_list.get(i).getName());
            model.setId(course_list.get(i).getId());
            model.setImage(course_list.get(i).getImage());
            // Every item gets the same background, circle_2 at index 1.
            model.setDrawableresource(srcdrawablerecource[1]);
            mList.add(model);
            i++;
        }

        // A fresh adapter is built on each call instead of notifying an existing one.
        SearchAtAGlanceAdapter adapter = new SearchAtAGlanceAdapter(mList, mContext);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers a dialog that a listener has already closed; a request still pending
        // keeps running, and its listener closes the same dialog again later.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // This sets mRecyclerView to null, which is why the response listener checks getView()
        // before it populates the grid.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request goes out before the layout manager is set. Volley delivers the reply on the
        // main thread only after this method returns, so populate always finds the grid
        // configured.
        getCourses("2");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        // The first argument, 3, matches the span count of the layout manager above.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 5, true));
        // With nested scrolling off, the grid does not dispatch nested scroll events to a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }


}
