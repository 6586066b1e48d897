/*
 * Shows the expert batches of one teacher in a list, fetched from the backend with a Volley JSON
 * POST. onCreate reads the teacher id from the arguments and onCreateView inflates and binds the
 * views. A load then starts from onViewCreated if the visibility flag is still set, or from
 * setMenuVisibility once the view exists. getExpertClass shows a blocking progress dialog and
 * sends the teacher and stored student ids; a successful reply fills the adapter, otherwise the
 * no-data text is shown. onDestroyView unbinds the views, cancels the last request and dismisses
 * any dialog still open.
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
import com.gallaro.adapter.TeacherExpertbatchAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.GetExpertBatchMainModel;
import com.gallaro.model.StudentExpertBatchModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherExpertBatchFragment extends Fragment {

    /**
     * Set in onCreateView and used in onDestroyView; the bound views are valid only between those
     * two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view_exp_batches)
    RecyclerView recyclerViewExpBatches;
    @BindView(R.id.text_view_no_data)
    TextView textViewNoData;

    private Context mContext;
    private String teacher_id;
    private TeacherExpertbatchAdapter adapter;
    private ProgressDialog mProgressDialog;
    private JsonObjectRequest mExpertBatchRequest;
    /**
     * Starts true, so a fragment whose menu visibility is never set to false loads as soon as its
     * view is created. setMenuVisibility keeps it in step afterwards.
     */
    boolean mUserVisibleHint = true;
    private List<StudentExpertBatchModel> mList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserVisibleHint(false);
        if (getArguments() != null) {
            // An empty teacher_id stops both load paths from sending a request.
            teacher_id = getArguments().getString("teacher_id");
        }
        Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_expert_batches_list, container, false);
        mContext = getActivity();
        Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " onCreateView");

        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            Log.d("Visibility Check ", TeacherAboutFregment.class.getSimpleName() + " is visible");
            mUserVisibleHint = true;
            // A visible signal that arrives before the view exists only sets the flag, and
            // onViewCreated then does the load. Each later switch to visible sends a fresh
            // request.
            if (getView() != null && !teacher_id.equals("")) {
                getExpertClass(teacher_id);
            }
        } else {
            mUserVisibleHint = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. The request is then cancelled so its listener, which
        // touches textViewNoData and adapter, is not delivered after the views are gone.
        unbinder.unbind();
        if (mExpertBatchRequest != null) {
            mExpertBatchRequest.cancel();
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load is queued before the adapter is created below. Volley delivers the reply later
        // on the main thread, so the adapter exists by then.
        if (mUserVisibleHint && !teacher_id.equals("")) {
            getExpertClass(teacher_id);
        }

        adapter = new TeacherExpertbatchAdapter(mContext, mList);
        recyclerViewExpBatches.setAdapter(adapter);
    }

    private void getExpertClass(String teacher_id) {
        // Each call creates its own non-cancelable dialog, and the listeners dismiss that
        // instance. mProgressDialog keeps only the latest one, for onDestroyView.
        final ProgressDialog pDialog = new ProgressDialog(mContext);
        mProgressDialog = pDialog;
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter jsonConverter = new JSONConverter<GetExpertBatchMainModel>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", teacher_id);
            // The body carries both ids. A JSONException is only printed, and the request is still
            // sent with whatever was put before it.
            jsonObject.put("student_id", SharedPref.getInstance(mContext).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/get_expert_batch_by_teacher_id",
                jsonObject, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response", response.toString());
                GetExpertBatchMainModel mainModel =
                        jsonConverter.jsonToObject(response.toString(), GetExpertBatchMainModel.class);
                // A null status leaves both views unchanged. Status "1" shows the batches; any
                // other value shows the no-data text and keeps the old rows.
                if (mainModel.getStatus() != null) {
                    if (mainModel.getStatus().equals("1")) {
                        textViewNoData.setVisibility(View.GONE);
                        // Replaces what is already shown with the batches of this reply.
                        mList.clear();
                        adapter.addData(mainModel.getGetinfo());
                    } else {
                        textViewNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections get a message; other errors just close the
                // dialog and leave the list as it was.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                pDialog.dismiss();
            }
        });
        // A 30000 ms timeout with 0 retries gives a slow server one attempt of up to 30 seconds
        // before onErrorResponse receives a TimeoutError.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add the request object to the queue to be executed
        mExpertBatchRequest = jsonObjectRequest;
        // Only this most recent request is the one onDestroyView cancels.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "get_live_classes");
    }

}
