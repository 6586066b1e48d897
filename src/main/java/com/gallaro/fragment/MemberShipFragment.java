/*
 * Fetches the membership fee plans of one teacher for the signed-in student and lists them through
 * FeePlanAdapter. When there is nothing to show it falls back to a no-data text and, when the
 * server sends a message, a toast. The teacher id comes from the fragment arguments in onCreate,
 * the view fields and context are set in onCreateView, and the adapter over mList is built in
 * onViewCreated. Each time setMenuVisibility(true) arrives with a teacher id, getPlanList posts
 * the teacher and student ids with Volley behind a blocking progress dialog. It then routes the
 * parsed PlanDetailsMainModel to the adapter or to the no-data text.
 */
package com.gallaro.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.FeePlanAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.PlanDetailsMainModel;
import com.gallaro.model.PlansDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberShipFragment extends Fragment {

    @BindView(R.id.recycler_view_fee_plan)
    RecyclerView recyclerViewFeePlan;
    Unbinder unbinder;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private Context mContext;
    private String teacherId;
    /**
     * Backing list passed to FeePlanAdapter in onViewCreated.
     */
    private List<PlansDataModel> mList = new ArrayList<>();
    private boolean mUserVisibleHint;
    private FeePlanAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_layout_membership_plan, container, false);
        // Activity context used for the dialog, the toasts, SharedPref and the adapter.
        mContext = getActivity();
        // Sets the two @BindView fields; onDestroyView clears them through unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mAdapter stays null when the recycler view is not bound.
        if (recyclerViewFeePlan != null) {
            mAdapter = new FeePlanAdapter(mContext, mList);
            recyclerViewFeePlan.setAdapter(mAdapter);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a teacher_id argument, teacherId stays null and setMenuVisibility never
            // fetches.
            if (bundle.getString("teacher_id") != null) {
                teacherId = bundle.getString("teacher_id");
            }
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Each visible turn fetches again; addData replaces the list, so returning to the page
        // shows the latest plans once.
        if (visible) {
            Log.d("Visibility Check ", OurCoachFragment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;

            // getPlanList uses mContext and mAdapter, which onCreateView and onViewCreated set.
            if (teacherId != null) {
                getPlanList(teacherId);
            }

        } else {
            mUserVisibleHint = false;
        }
    }

    private void getPlanList(String teacherId) {

        final ProgressDialog pDialog;
        pDialog = new ProgressDialog(mContext);
        // Not cancellable, so the screen stays blocked until the response or error listener
        // dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        final JSONConverter jsonConverter = new JSONConverter();
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("teacher_id", teacherId);
            // The student id is read from SharedPref, so the body carries both ids, e.g.
            // teacher_id 12 and student_id 34.
            parameter.put("student_id", SharedPref.getInstance(mContext.getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e", "parameter", parameter.toString());

        JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST,
                "https://student-api.example/kZD0rgbzHk/api/index.php/mobile/student/std_get_non_aca_activity_detail_plan_OnlyList",
                parameter,
                response -> {
                    // Dismissed first, so the dialog goes away on every outcome, including the
                    // NullPointerException path below.
                    pDialog.dismiss();
                    try {
                        AppUtil.showLogMessage("e", "Response", response.toString());
                        PlanDetailsMainModel mainModel = jsonConverter.jsonToObject(response.toString(), PlanDetailsMainModel.class);
                        // Status "1" with a detail holding plans fills the adapter. Status "1"
                        // without plans shows the no-data text, and so does any other status or a
                        // null status. The last two cases also toast the server message when it is
                        // not null.
                        if (mainModel.getStatus() != null) {
                            if (mainModel.getStatus().equals("1")) {

                                // A detail whose plans list is empty or null shows the no-data
                                // text.
                                if (mainModel.getDetail() != null) {
                                    /*plans_list*/
                                    if (mainModel.getDetail().getPlans_list() != null && mainModel.getDetail().getPlans_list().size() > 0) {
                                        mAdapter.addData(mainModel.getDetail().getPlans_list());
                                    } else {
                                        noDataTv.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    noDataTv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (mainModel.getMsg() != null) {
                                    Toast.makeText(mContext, mainModel.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                                noDataTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (mainModel.getMsg() != null) {
                                Toast.makeText(mContext, mainModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            noDataTv.setVisibility(View.VISIBLE);
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        if (noDataTv != null) {
                            noDataTv.setVisibility(View.VISIBLE);
                        }
                    }
                }, error -> {

            // Skipped when the view has already been unbound.
            if (noDataTv != null) {
                noDataTv.setVisibility(View.VISIBLE);
            }

            // Dismisses the dialog whether or not the view is still bound; the type checks after
            // it change nothing.
            pDialog.dismiss();
            if (error instanceof NetworkError) {
            } else if (error instanceof ServerError) {
            } else if (error instanceof AuthFailureError) {
            } else if (error instanceof ParseError) {
            } else if (error instanceof NoConnectionError) {
            } else if (error instanceof TimeoutError) {
            }
        });

        // A 30-second timeout and zero retries, so each visible turn makes one attempt.
        myReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(myReq, "getStudentInfo");

    }

}
