/*
 * Shows a teacher's dashboard page. Once the view exists, it posts the stored teacher id to a
 * details endpoint through VolleyRequestHelperTeacher. onRequestSuccess then loads the photo and
 * institute logo, fills the name and institute text, and saves the name, institute id and owner id
 * to SharedPrefTeacher. setMenuVisibility runs the same fetch each time the page becomes visible,
 * but before onViewCreated has built the helper that call sends nothing. Four tiles open other
 * screens or show a toast, and the logout icon asks for confirmation before logoutApi posts a
 * logout, wipes both preference stores and restarts at SelectProfessionActivity in a fresh task.
 */
package com.gallaro.teacherapp.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.SelectProfessionActivity;
import com.gallaro.app.AppController;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.activity.ImsBatchesActivity;
import com.gallaro.teacherapp.inst_attendance.ImsAttendanceBatch;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.new_question_module.QuestionFilterActivity;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.SharedPref;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the teacher-details reply as the helper's OnRequestCompletedListener. ButterKnife fills
 * the annotated view fields in onCreateView and nulls them again in onDestroyView.
 */
public class ImsDashboardFragment extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener{


    /**
     * Set by ButterKnife.bind in onCreateView and unbound in onDestroyView, so onDestroyView
     * depends on onCreateView having run first.
     */
    Unbinder unbinder;
    @BindView(R.id.background_image)
        ImageView backgroundImage;
    @BindView(R.id.teacher_image)
        CircleImageView teacherImage;
    @BindView(R.id.name_tv)
        TextView nameTv;
    @BindView(R.id.institute_tv)
        TextView instituteTv;
    @BindView(R.id.live_layout)
        RelativeLayout liveLayout;
    @BindView(R.id.batches_layout)
        RelativeLayout batchesLayout;
    @BindView(R.id.treasure_box_layout)
        RelativeLayout treasureBoxLayout;
    @BindView(R.id.star_achievers_layout)
        RelativeLayout starAchieversLayout;
    @BindView(R.id.logout)
        ImageView logout;


    /**
     * Non-cancelable dialog shown only while the logout request is in flight; the success and
     * error callbacks both dismiss it.
     */
    private ProgressDialog loading;

    private static final String TEACHER_ID = "teacher_id";
    /**
     * Read from the arguments in onCreate, while both requests below take the teacher id from
     * SharedPrefTeacher instead.
     */
    private String teacherId;
    private String TAG = ImsDashboardFragment.class.getSimpleName();
    /**
     * Created in onViewCreated with this fragment as the listener, so replies reach
     * onRequestSuccess.
     */
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;
    private String url;
    private boolean mUserVisibleHint;

    /**
     * Puts the id in the argument bundle, which the system restores when it recreates the
     * fragment, unlike a value passed to a constructor.
     */
    public static ImsDashboardFragment newInstance(String id) {
        ImsDashboardFragment fragment = new ImsDashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TEACHER_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Pager adapters pass true when this page becomes the current one, so the details are
        // requested again on every return to the page.
        if (menuVisible) {
            mUserVisibleHint = true;
            fetchTeacherDetails();

        }else {
            mUserVisibleHint = false;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the page as not visible to the user until the host reports otherwise through
        // setMenuVisibility.
        this.setUserVisibleHint(false);
        if (getArguments() != null) {

            teacherId = getArguments().getString(TEACHER_ID);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ims_dashboard,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must exist before the fetch below, because fetchTeacherDetails skips the request while
        // the helper is null.
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(getContext(),this);
        jsonConverterTeacher = new JSONConverterTeacher();

        // Covers the first load when setMenuVisibility ran before the view existed. When both
        // calls send a request, each reply repaints the same fields.
        fetchTeacherDetails();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null. A teacher-details response that arrives later
        // finds no view in onRequestSuccess and is ignored.
        unbinder.unbind();
    }

    /**
     * Dispatches on the clicked view's id. The live tile only shows a toast, and the batches,
     * treasure box and star achievers tiles each start their own activity.
     */
    @OnClick({R.id.live_layout, R.id.batches_layout, R.id.treasure_box_layout, R.id.star_achievers_layout, R.id.logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_layout:
                Toast.makeText(getContext(), "Coming Soon..", Toast.LENGTH_SHORT).show();
                break;
            case R.id.batches_layout:
                startActivity(new Intent(getContext(), ImsBatchesActivity.class));
                break;
            case R.id.treasure_box_layout:
                Intent i = new Intent(getActivity(), QuestionFilterActivity.class);
                startActivity(i);
                break;
            case R.id.star_achievers_layout:
                Intent i1=new Intent(getContext(),ImsAttendanceBatch.class);
                startActivity(i1);
                break;
            case R.id.logout:
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setMessage(getResources().getString(R.string.logout_dialog_text));
                // The positive slot is labelled "No" and only dismisses; the negative slot,
                // labelled "Yes", is the one that calls logoutApi.
                dialog.setPositiveButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.dismiss();
                            }
                        });
                dialog.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logoutApi();
                    }
                }).setIcon(R.drawable.ic_warning_teacher);
                dialog.show();
               break;
        }
    }

    /**
     * Server-side logout that posts is_login "0"; on its reply both preference stores are wiped and
     * the launcher opens with a cleared back stack.
     */
    private void logoutApi() {

        // The arguments false, false mean a determinate style and not cancelable, so back press
        // cannot close it and only the response callbacks do.
        loading = ProgressDialog.show(getContext(), "", "Please wait...", false, false);
        loading.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // The id is read before the store is cleared, and the store is cleared only after the
            // server replies, so a failed request leaves local data intact.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(getContext()).getTeacherId());
            jsonObject.put("is_login", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://teacher-portal.example/api/index.php/mobile/teacher/getlogout",
                jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing, so the dialog closes even when the reply
                        // cannot be read.
                        loading.dismiss();
                        AppUtil.showLogMessage("e", "logout", response.toString());
                        try {
                            // If the reply has no "msg", getString throws here before either store
                            // is cleared, so the user stays on this screen with local data kept.
                            Toast.makeText(getContext(), "" + response.getString("msg"), Toast.LENGTH_SHORT).show();
                            SharedPrefTeacher.getInstance(getContext()).clearSharedPref();
                            SharedPref.getInstance(getContext()).clearPreference();
                            // CLEAR_TASK together with NEW_TASK removes every activity in the
                            // current task before SelectProfessionActivity starts, so back cannot
                            // return to the dashboard; finish() then ends the host.
                            startActivity(new Intent(getContext(), SelectProfessionActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            getActivity().finish();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        String message = null;
                        // In Volley, NoConnectionError is a subclass of NetworkError, so it is
                        // caught by this first branch; the later check gives the same text. Errors
                        // of any other type leave message null.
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
                        Toast.makeText(getContext(),
                                message, Toast.LENGTH_SHORT).show();
                    }
                });

        //Adding request to the queue
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The policy above sets a 30000 ms timeout with 0 retries, so a slow server yields one
        // TimeoutError after 30 s and the logout POST is never resent.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "log_out_api");
    }

    /**
     * Posts {"id": stored teacher id} under the tag "teacher_details". The reply arrives in
     * onRequestSuccess through the listener given to the helper's constructor.
     */
    private void fetchTeacherDetails() {
        url = "https://teacher-portal.example/api/index.php/mobile/teacher/teacher_Details_Ims";
        JSONObject json = new JSONObject();
        try {
            json.put("id", SharedPrefTeacher.getInstance(getContext()).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppUtil.showLogMessage("e",TAG,json.toString());

        // Null until onViewCreated, so a call from setMenuVisibility before the view exists sends
        // nothing.
        if (volleyRequestHelperTeacher != null)
            volleyRequestHelperTeacher.requestJson(Request.Method.POST, url, json, "teacher_details");

    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // The view is gone once the user has left the screen; nothing is left to fill.
        if (getView() == null) {
            return;
        }

        MainResponseModelTeacher mainResponseModelTeacher = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
        // getStatus() is unboxed only after the null check. A null model, a null status or any
        // status other than 1 leaves the screen unchanged.
        if (mainResponseModelTeacher != null && mainResponseModelTeacher.getStatus() != null && mainResponseModelTeacher.getStatus() == 1) {
            // Only the first entry of ims_teacher_details is used, and an empty or missing list
            // changes nothing.
            if (mainResponseModelTeacher.getIms_teacher_details() != null &&
                    mainResponseModelTeacher.getIms_teacher_details().size() > 0) {

                if (mainResponseModelTeacher.getIms_teacher_details().get(0).getImage() != null){
                    // Glide.with(this) ties the load to the fragment's lifecycle, so the load
                    // stops with the fragment instead of outliving it.
                    Glide.with(this)
                        .load(mainResponseModelTeacher.getIms_teacher_details().get(0).getImage())
                        .centerCrop()
                        .into(teacherImage);
                }

                if (mainResponseModelTeacher.getIms_teacher_details().get(0).getLogo() != null){
                    Glide.with(this)
                            .load(mainResponseModelTeacher.getIms_teacher_details().get(0).getLogo())
                            .centerCrop()

                            .into(backgroundImage);
                }

                // Each field is applied on its own, so a null first name keeps the earlier text
                // and stored name while the other fields still update.
                if (mainResponseModelTeacher.getIms_teacher_details().get(0).getFirst_name() != null){

                    nameTv.setText(mainResponseModelTeacher.getIms_teacher_details().get(0).getFirst_name());
                    SharedPrefTeacher.getInstance(getContext()).setTeacherName(mainResponseModelTeacher.getIms_teacher_details().get(0).getFirst_name());
                }

                if (mainResponseModelTeacher.getIms_teacher_details().get(0).getInst_name() != null){
                    instituteTv.setText(mainResponseModelTeacher.getIms_teacher_details().get(0).getInst_name());
                }

                // Integer.valueOf converts the id before it is stored. For a String such as "12"
                // this gives 12, and text that is not a whole number throws NumberFormatException
                // out of this callback.
                if (mainResponseModelTeacher.getIms_teacher_details().get(0).getInst_id() != null){
                    SharedPrefTeacher.getInstance(getContext()).setInstituteID(Integer.valueOf(mainResponseModelTeacher.getIms_teacher_details().get(0).getInst_id()));
                }
                // Follows the same path as the institute id: skipped when null and converted with
                // Integer.valueOf before it is stored.
                if (mainResponseModelTeacher.getIms_teacher_details().get(0).getOwner_id() != null){
                    SharedPrefTeacher.getInstance(getContext()).setOwnerID(Integer.valueOf(mainResponseModelTeacher.getIms_teacher_details().get(0).getOwner_id()));
                }
            }
        }

    }
}
