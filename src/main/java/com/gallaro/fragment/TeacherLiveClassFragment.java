/*
 * Lists the live classes one teacher has created, fetched with a Volley JSON POST each time the
 * page becomes visible. onCreate reads the teacher id, and onCreateView inflates and binds the
 * views. A load starts from onViewCreated if the visibility flag is set, or from setMenuVisibility
 * once the view exists. getTeacherLiveClass shows a non-cancelable progress dialog, sends the
 * teacher and student ids, and passes a non-empty reply to the adapter or else shows the no-data
 * text. onDestroyView does not cancel the request, so the reply handler checks for a live view
 * itself.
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.TeacherLiveClassStudentEndAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.teacherapp.model.MyLiveClassModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherLiveClassFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view_live_class)
    RecyclerView recyclerViewLiveClass;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    private Context mContext;
    private TeacherLiveClassStudentEndAdapter adapter;
    private ProgressDialog mProgressDialog;
    private String teacher_id;
    /**
     * Starts true, so a fragment never marked invisible loads once its view is created. It is
     * cleared whenever menu visibility turns false.
     */
    boolean mUserVisibleHint = true;
    /**
     * Passed to the adapter in onViewCreated; this class itself never adds to or clears it.
     */
    private List<CreateLiveSessionModel> mList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(false);
        if (getArguments() != null) {
            // An empty teacher_id turns off both load paths.
            teacher_id = getArguments().getString("teacher_id");
        }
        Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " onCreate");
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            // May run before onCreate and onCreateView, so loading here waits until the view
            // exists; otherwise onViewCreated loads.
            if (getView() != null && !teacher_id.equals("")) {
                getTeacherLiveClass(teacher_id);
            }
        } else {
            // Clearing the flag does not stop a request already sent; its reply is still applied
            // if the view exists.
            mUserVisibleHint = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_teacher_live_class_fragment, container, false);
        mContext = getActivity();
        Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " onCreateView");

        // Binding must happen here, before onViewCreated reads recyclerViewLiveClass.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound and the dialog is dismissed, but the request stays queued.
        // onResponse guards against running after this point.
        unbinder.unbind();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mUserVisibleHint && !teacher_id.equals("")) {
            getTeacherLiveClass(teacher_id);
        }

        // The adapter is built after the load is queued. The reply arrives later on the main
        // thread, so the adapter is set by then.
        adapter = new TeacherLiveClassStudentEndAdapter(mContext, mList);
        recyclerViewLiveClass.setAdapter(adapter);
    }

    private void getTeacherLiveClass(String teacher_id) {
        // Each call gets its own dialog, closed by its listeners. mProgressDialog holds only the
        // latest one for onDestroyView.
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        mProgressDialog = pDialog;
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter<MyLiveClassModel>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", teacher_id);
            jsonObject.put("student_id", SharedPref.getInstance(mContext).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/teacher_create_all_live_class",
                jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                // The dialog is closed in every case first. A reply that arrives after
                // onDestroyView returns here, because unbind has nulled noDataTv and the list
                // view.
                if (getView() == null) {
                    return;
                }
                AppUtil.showLogMessage("e", "response", response.toString());
                MyLiveClassModel mainModel =
                        jsonConverter.jsonToObject(response.toString(), MyLiveClassModel.class);
                // There are three outcomes: null data or an empty list shows the no-data text and
                // keeps the current rows, while a non-empty list hides that text and goes to the
                // adapter.
                if (mainModel.getData() != null) {
                    if (!mainModel.getData().isEmpty()) {
                        noDataTv.setVisibility(View.GONE);
                        // addData replaces the current list, so each visible event shows the
                        // classes once.
                        adapter.addData(mainModel.getData());
                    } else {
                        noDataTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    noDataTv.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections show a message; any other error just closes
                // the dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                pDialog.dismiss();
            }
        });
        // A 30 second timeout with no retries means one attempt before a TimeoutError reaches the
        // error listener.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add the request object to the queue to be executed
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_live_classes");
    }

}
