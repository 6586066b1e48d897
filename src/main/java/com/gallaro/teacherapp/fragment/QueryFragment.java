/*
 * Shows a teacher's tutoring queries in a RecyclerView with two tabs, an active list and an
 * interested list. Each tab is loaded by posting the teacher id to a server endpoint through
 * VolleyRequestHelperTeacher, and every reply comes back to onRequestSuccess. That single callback
 * decides how to parse a reply from the calling field, which each request sets just before it is
 * sent: 1 for a list load, 2 for the teacher status check, and any other value for the interest
 * request. Tapping a row's interested action stores the row, its position and its holder, starts
 * the status check and opens a full-screen detail dialog; a status of "1" then sends the interest
 * request. Paying for a query runs setTodayDate, getCheckSum, onStartTransaction, checkResponse
 * and addPayments in that order, and all of them read the amount, randomInt and stored row fields
 * set at the start of the chain.
 */
package com.gallaro.teacherapp.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.ChecksumResponse;
import com.gallaro.model.MainModelExplore;
import com.gallaro.roomdatabase.DatabaseClient;
import com.gallaro.roomdatabase.TeacherPayments;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.UtilityTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.activity.PaymentFailureTeacherActivity;
import com.gallaro.teacherapp.activity.WebViewActivityTeacher;
import com.gallaro.teacherapp.adapter.QueryAdapter;
import com.gallaro.teacherapp.model.ActiveQueriesModel;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.UpdatePersonalDetailModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.PayTmTransectionStatusResponse;
import com.gallaro.utils.PermissionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the listener for every request made through VolleyRequestHelperTeacher and as the
 * QueryAdapter.Callback whose onInterestedClick the adapter calls. Every adapter built here is
 * handed this fragment.
 */
public class QueryFragment extends Fragment implements VolleyRequestHelperTeacher.OnRequestCompletedListener, QueryAdapter.Callback {

    /**
     * These views are bound by ButterKnife in onCreateView and released by unbinder in
     * onDestroyView, so they are usable only between those two calls.
     */
    @BindView(R.id.active_queries_btn)
    Button activeQueriesBtn;
    @BindView(R.id.interested_btn)
    Button interestedBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the binding made in onCreateView. onDestroyView calls unbind on it, which is allowed
     * only once per binding.
     */
    Unbinder unbinder;
    @BindView(R.id.text_view_no_data_found)
    TextView textViewNoDataFound;
    @BindView(R.id.tv_takti_paid)
    TextView tvTaktiPaid;
    @BindView(R.id.iv_circle_green)
    ImageView ivCircleGreen;
    /**
     * Success banner that addPayments makes visible, then slides down by its own height and fades
     * out before hiding it again.
     */
    @BindView(R.id.cv_payment_successful)
    CardView cvPaymentSuccessful;
    @BindView(R.id.tv_payment_successful)
    TextView tvPaymentSuccessful;
    /**
     * Backing list for the active tab (adapter mode 0). It is cleared and refilled in place, and
     * both the position lookup for query_id and the removal after an interest request index into
     * it.
     */
    private List<ActiveQueriesModel> activeQueriesModels = new ArrayList<>();
    /**
     * Backing list for the interested tab (adapter mode 1), refilled in place when a list reply
     * carries interested queries.
     */
    private List<ActiveQueriesModel> interestedQueriesModels = new ArrayList<>();
    private QueryAdapter queryAdapter;
    private PermissionUtil mPermissionUtil;
    private VolleyRequestHelperTeacher volleyRequestHelperTeacher;
    private JSONConverterTeacher jsonConverterTeacher;
    private SharedPrefTeacher mPref;
    /**
     * Selects how onRequestSuccess parses a reply: getQueries sets 1, fetchTeacherProfileImage
     * sets 2 and interestedClicked sets 3. Because it is a single field, it holds the value of the
     * latest request sent at the moment a reply is handled.
     */
    private int calling;
    /**
     * teacherType and query_id come from the fragment arguments. date is written by setTodayDate.
     * amount is the package amount taken when the pay button is clicked, and every payment step
     * reuses it.
     */
    private String teacherType, query_id, date, amount;
    private String TAG = QueryFragment.class.getSimpleName();
    /**
     * These three are captured by onInterestedClick and read later by interestedClicked, by the
     * removal branch of onRequestSuccess and by addPayments, so they describe the row whose dialog
     * was opened last.
     */
    private int selectedPosition;
    private ActiveQueriesModel activeQueriesModel;
    private QueryAdapter.MyViewHolder viewHolder;
    /**
     * Order id for the current payment. setTodayDate takes it from the clock in milliseconds; it
     * is sent as ORDER_ID to the checksum, transaction and status requests, and as order_id in the
     * server record.
     */
    private long randomInt;
    /**
     * Transaction id from the last status reply that carried one. It starts empty and is passed to
     * addPayments as txn_id.
     */
    private String TXNID = "";


    /**
     * Stores both values under the keys that onCreate reads. A null queryId means no row is
     * scrolled to or highlighted after loading.
     */
    public static QueryFragment newInstance(String teacherType, String queryId) {
        QueryFragment queryFragment = new QueryFragment();
        Bundle arg = new Bundle();
        arg.putString("teacher_type", teacherType);
        arg.putString("query_id", queryId);
        queryFragment.setArguments(arg);
        return queryFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both teacherType and query_id stay null. query_id is overwritten only
        // by a non-null value.
        if (getArguments() != null) {
            teacherType = getArguments().getString("teacher_type");
            if (getArguments().getString("query_id") != null) {
                query_id = getArguments().getString("query_id");
            }
            AppUtil.showLogMessage("e", "msg", "dasada" + query_id);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query, container, false);
        // Binds this fragment's @BindView fields and @OnClick handler to the inflated view; the
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts in mode 0 over the still-empty active list, so nothing is shown until
        // the first reply fills that list.
        queryAdapter = new QueryAdapter(getContext(), activeQueriesModels, 0, QueryFragment.this);
        recyclerView.setAdapter(queryAdapter);
        // mPref and volleyRequestHelperTeacher must exist before getQueries runs, because it reads
        // the teacher id from mPref and sends through the helper.
        mPermissionUtil = PermissionUtil.getInstance(getContext());
        mPref = SharedPrefTeacher.getInstance(getContext());
        volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(getContext(), QueryFragment.this);
        jsonConverterTeacher = new JSONConverterTeacher();

        String URL = "https://backend.example/api/index.php/mobile/teacher/queries";
        // Initial load of the active tab; onRequestSuccess handles the reply with calling set to
        // 1.
        getQueries(URL);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. When a list reply arrives late,
        // onRequestSuccess checks textViewNoDataFound and recyclerView for null before touching
        // them.
        unbinder.unbind();

    }

    /**
     * Switches tabs. The active tab gets its mode-0 adapter attached right away. The interested
     * tab's mode-1 adapter is only built here and is attached in onRequestSuccess when the list
     * reply arrives. Both branches empty their list first and then reload it from the server.
     */
    @OnClick({R.id.active_queries_btn, R.id.interested_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.active_queries_btn:

                if (!activeQueriesModels.isEmpty()) {
                    activeQueriesModels.clear();
                }
                queryAdapter = new QueryAdapter(getContext(), activeQueriesModels, 0, QueryFragment.this);
                recyclerView.setAdapter(queryAdapter);
                // The selected tab gets white text on the blue background; the other tab goes back
                // to secondary text on a fully transparent background.
                activeQueriesBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                interestedBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text));
                activeQueriesBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_button_blue_normal_teacher));
                interestedBtn.setBackgroundColor(Color.parseColor("#00000000"));
                queryAdapter = new QueryAdapter(getContext(), activeQueriesModels, 0, QueryFragment.this);


            String URL = "https://backend.example/api/index.php/mobile/teacher/queries";
            getQueries(URL);
                break;
            case R.id.interested_btn:

                if (!interestedQueriesModels.isEmpty()) {
                    interestedQueriesModels.clear();
                }
                interestedBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.custom_button_blue_normal_teacher));
                activeQueriesBtn.setBackgroundColor(Color.parseColor("#00000000"));
                interestedBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                activeQueriesBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text));
                queryAdapter = new QueryAdapter(getContext(), interestedQueriesModels, 1, QueryFragment.this);

                String getInterestedURL = "https://backend.example/api/index.php/mobile/teacher/getIntrestedQuery";
                // Uses the same request body as the active list; only the endpoint differs, and
                // the reply model tells onRequestSuccess which list to fill.
                getQueries(getInterestedURL);
                break;
        }
    }

    /**
     * Sets calling to 1 before sending so the reply is parsed as a list. The body is
     * {"teacher_id": id}; if put throws JSONException, the request still goes out with whatever
     * params holds.
     */
    private void getQueries(final String URL) {
        calling = 1;
        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", mPref.getTeacherId());
            AppUtil.showLogMessage("e", TAG, String.valueOf(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, URL, params, "fetch_activities_list");
    }

    /**
     * Every reply from volleyRequestHelperTeacher lands here and is routed on calling; a null
     * response is ignored entirely.
     */
    @Override
    public void onRequestSuccess(JSONObject response) {
        if (response != null) {
            if (calling == 1) {
                MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                if (mainResponseModel != null) {
                    // Active queries are checked before interested ones, so a reply holding both
                    // fills only the active list. If neither list has entries, the no-data text is
                    // shown and both lists keep their current contents.
                    if (mainResponseModel.getActive_queries() != null && !mainResponseModel.getActive_queries().isEmpty()) {
                        if (!activeQueriesModels.isEmpty()) {
                            activeQueriesModels.clear();
                        }
                        activeQueriesModels.addAll(mainResponseModel.getActive_queries());
                        if (textViewNoDataFound != null) {
                            textViewNoDataFound.setVisibility(View.GONE);
                        }
                    } else if (mainResponseModel.getInterested_queries() != null && !mainResponseModel.getInterested_queries().isEmpty()) {
                        if (!interestedQueriesModels.isEmpty()) {
                            interestedQueriesModels.clear();
                        }
                        interestedQueriesModels.addAll(mainResponseModel.getInterested_queries());
                        if (textViewNoDataFound != null) {
                            textViewNoDataFound.setVisibility(View.GONE);
                        }
                    } else {
                        if (textViewNoDataFound != null) {
                            textViewNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }
                    // Reattaching the adapter is what puts the interested tab's adapter on screen,
                    // since onViewClicked only builds it. notifyDataSetChanged then redraws from
                    // the refilled list.
                    if (queryAdapter != null && recyclerView != null) {
                        recyclerView.setAdapter(queryAdapter);
                        queryAdapter.notifyDataSetChanged();
                        // When the fragment was opened for one query, its id is looked up in the
                        // active list with indexOf, so matching depends on
                        // ActiveQueriesModel.equals for a model built from the id alone. For
                        // example, query_id "42" found at index 3 scrolls row 3 to the top and
                        // highlights it; -1 (not found) skips both steps.
                        if (query_id != null && !query_id.isEmpty()) {
                            int position = activeQueriesModels.indexOf(new ActiveQueriesModel(query_id));
                            AppUtil.showLogMessage("e", "position", "" + position);
                            if (position != -1) {
                                // Scroll the requested query to the top and highlight it
                                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {

                                    @Override
                                    protected int getVerticalSnapPreference() {
                                        // SNAP_TO_START lines the target row up with the top edge,
                                        // instead of scrolling only until the row becomes visible.
                                        return LinearSmoothScroller.SNAP_TO_START;
                                    }

                                };
                                // The recycler's layout manager must be a LinearLayoutManager, or
                                // the cast that starts the scroll throws ClassCastException.
                                smoothScroller.setTargetPosition(position);
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).startSmoothScroll(smoothScroller);
                                queryAdapter.highLightCell(position);
                            }
                        }
                    }

                }
            } else if (calling == 2) {
                // Status reply: "1" continues with the interest request for the stored row, "0"
                // opens a dialog with a call button, and any other value or null does nothing.
                MainResponseModelTeacher mainResponseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);
                if (mainResponseModel.getOnline_status() != null && mainResponseModel.getOnline_status().equals("1")) {
                    interestedClicked();
                } else if (mainResponseModel.getOnline_status() != null && mainResponseModel.getOnline_status().equals("0")) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                    dialog.setTitle("Profile Approval Pending");
                    dialog.setMessage("Call team Tutorly \n10:00 am to 6:00 pm");
                    dialog.setPositiveButton("Call", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // checkCallPermission only opens the dialer pre-filled with the fixed
                            // support number; placing the call is left to the user.
                            checkCallPermission("01100000000");
                        }
                    });
                    dialog.setNegativeButton("Later", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    dialog.show();
                }
            } else {
                // Interest reply: any non-null message counts as success. The stored row is
                // removed from the active list and a new mode-0 adapter is attached; the message
                // is shown only when it is not blank.
                UpdateResponseModelTeacher updatePersonalDetailModel = jsonConverterTeacher.jsonToObject(response.toString(), UpdateResponseModelTeacher.class);
                if (updatePersonalDetailModel != null && updatePersonalDetailModel.getMsg() != null) {
                    // selectedPosition must still be a valid index into activeQueriesModels, since
                    // List.remove(int) throws IndexOutOfBoundsException otherwise.
                    activeQueriesModels.remove(selectedPosition);
                    queryAdapter = new QueryAdapter(getContext(), activeQueriesModels, 0, QueryFragment.this);
                    recyclerView.setAdapter(queryAdapter);
                    queryAdapter.notifyItemRemoved(selectedPosition);
                    if (!TextUtils.isEmpty(updatePersonalDetailModel.getMsg().trim())) {
                        Toast.makeText(getContext(), updatePersonalDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    /**
     * Passes any non-null number on to callAfterPermission; a null number is ignored.
     */
    private void checkCallPermission(String contactNo) {
        if (contactNo != null) {
            callAfterPermission(contactNo);
        }
    }

    // Call after Permission
    private void callAfterPermission(String contactNo) {
        // ACTION_DIAL only opens the dialer with the tel: number filled in, which needs no call
        // permission; nothing is dialled until the user confirms.
        Intent callIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + contactNo));
        startActivity(callIntent);
    }

    /**
     * Called by the adapter when a row's interested action is tapped. The row, its position and
     * its holder are stored first, because the status reply, the interest request and the payment
     * steps all read them later. The status check is sent before the dialog is built, so its reply
     * may arrive while the dialog is open.
     */
    @Override
    public void onInterestedClick(ActiveQueriesModel activeQueriesModel, int selectedPosition, QueryAdapter.MyViewHolder viewHolder) {
        this.selectedPosition = selectedPosition;
        this.activeQueriesModel = activeQueriesModel;
        this.viewHolder = viewHolder;
        fetchTeacherProfileImage();
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_query_information);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        // Sizing the window to MATCH_PARENT in both directions makes the dialog cover the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        // Binding has to come after setContentView, because ButterKnife looks the ids up in the
        // dialog's content; a missing id throws while binding.
        ViewHolder holder = new ViewHolder(dialog);
        // A null field leaves the layout's default text in place; only some optional sections are
        // hidden instead.
        if (activeQueriesModel.getFirst_name() != null) {
            holder.nameTv.setText(activeQueriesModel.getFirst_name());
        }
        if (activeQueriesModel.getClass_name() != null) {
            holder.classTv.setText(activeQueriesModel.getClass_name());
        }
        if (activeQueriesModel.getSubject_name() != null) {
            holder.subjectTv.setText(activeQueriesModel.getSubject_name());
        }
        if (activeQueriesModel.getProfile_pic() != null) {
            // Glide shows a 10% size thumbnail first, crops the image to fill the view, and falls
            // back to the teacher drawable if loading fails.
            Glide.with(getContext()).load(activeQueriesModel.getProfile_pic()).centerCrop()
                    .thumbnail(0.1f)
                    .error(R.drawable.ic_boy_teacher)
                    .into(holder.imageView);
        }
        // Optional info blocks are hidden entirely when their text is null, so no empty heading is
        // left.
        if (activeQueriesModel.getAdditional_info_by_takhti() != null) {
            holder.tvTextAdditinalInfooByTakhti.setText(activeQueriesModel.getAdditional_info_by_takhti());
        } else {
            holder.llAdditionalInfoByTakhti.setVisibility(View.GONE);
        }
        if (activeQueriesModel.getAdditinal_info() != null) {
            holder.tvTextAdditinalInfo.setText(activeQueriesModel.getAdditinal_info());
        } else {
            holder.llAdditionalInfoByStd.setVisibility(View.GONE);
        }
        if (activeQueriesModel.getAddress() != null) {
            holder.addressTv.setText(activeQueriesModel.getAddress());
        }
        if (activeQueriesModel.getGender() != null) {
            holder.tvGender.setText(activeQueriesModel.getGender());
        }

        // Prices are shown as old price, discount and package price. For example, actual "500",
        // off "40" and package "300" give a struck-through "₹500", "(40% OFF)" and "₹300". The
        // strike flag is OR-ed in, so the view's other paint flags stay set.
        if (activeQueriesModel.getActual_amount() != null) {
            holder.tvRsActualAmount.setText("\u20B9" + activeQueriesModel.getActual_amount());
            holder.tvRsActualAmount.setPaintFlags(holder.tvRsActualAmount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (activeQueriesModel.getOff_percentage() != null) {
            holder.tvOffPercentage.setText("(" + activeQueriesModel.getOff_percentage() + "% OFF)");
        }

        if (activeQueriesModel.getPackage_amount() != null) {
            holder.tvRsOffAmount.setText("\u20B9" + activeQueriesModel.getPackage_amount());
        }
        // "1" and "2" pick the travel text, any other non-null value leaves the layout's text, and
        // null hides the line.
        if (activeQueriesModel.getTutor_type() != null) {
            if (activeQueriesModel.getTutor_type().equals("1")) {
                holder.tutorType.setText("Student can travel to teacher's place");
            } else if (activeQueriesModel.getTutor_type().equals("2")) {
                holder.tutorType.setText("Student want teacher to come at student's place");
            }
        } else {
            holder.tutorType.setVisibility(View.GONE);
        }
        // The board and online-class sections are hidden when their value is null or empty. For
        // online class, "1" reads Yes and any other non-empty value reads No.
        if (activeQueriesModel.getBoard() != null && !activeQueriesModel.getBoard().isEmpty()) {
            holder.tvBoard.setText(activeQueriesModel.getBoard());
        } else {
            holder.llBoard.setVisibility(View.GONE);
        }
        if (activeQueriesModel.getOnline_class() != null && !activeQueriesModel.getOnline_class().isEmpty()) {
            if (activeQueriesModel.getOnline_class().equals("1")) {
                holder.tvOnlineClass.setText("Yes");
            } else {
                holder.tvOnlineClass.setText("No");
            }
        } else {
            holder.llOnlineClass.setVisibility(View.GONE);
        }
        // Fees are shown only when both fees and fees_type are non-empty; fees "2000" with type
        // "Month" reads "Student can pay ₹2000 Per Month". If either one is missing, the section
        // is hidden.
        if (activeQueriesModel.getFees() != null && !activeQueriesModel.getFees().isEmpty()) {
            if (activeQueriesModel.getFees_type() != null && !activeQueriesModel.getFees_type().isEmpty()) {
                holder.tvFees.setText("Student can pay ₹" + activeQueriesModel.getFees() + " Per " + activeQueriesModel.getFees_type());
            } else {
                holder.llFees.setVisibility(View.GONE);
            }
        } else {
            holder.llFees.setVisibility(View.GONE);
        }
        if (activeQueriesModel.getDate() != null) {
            // AppUtilTeacher.convertDate parses the server date string, and
            // UtilityTeacher.getTextTime formats its millisecond value for display.
            Date date = AppUtilTeacher.convertDate(activeQueriesModel.getDate());
            holder.timeTv.setText(UtilityTeacher.getTextTime(date.getTime()));
        }
        if (activeQueriesModel.getAmount_view() != null) {
            // amount_view is shown as the number of people who already bought this query.
            holder.alreadyViewedTv.setText(activeQueriesModel.getAmount_view() + " People already purchased this query");
        }
        // is_paid "0" turns the main button into a pay button and shows the price, terms and
        // not-interested views. "1" shows the student's number as a dial button and hides those
        // views. Any other value, or null, leaves the layout as inflated.
        if (activeQueriesModel.getIs_paid() != null) {
            if (activeQueriesModel.getIs_paid().equals("0")) {
                if (activeQueriesModel.getPackage_amount() != null) {
                    holder.btnViewPhoneNumber.setText("Pay ₹ " + activeQueriesModel.getPackage_amount());
                    // Order matters in this click: amount is stored and setTodayDate assigns a
                    // fresh randomInt before getCheckSum builds its URL from both. The string that
                    // setTodayDate returns is not used here.
                    holder.btnViewPhoneNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            if (activeQueriesModel.getPackage_amount() != null) {
                                amount = activeQueriesModel.getPackage_amount();
                                setTodayDate();
                                getCheckSum(amount);
                            }
                        }
                    });
                }
                // Terms opens WebViewActivityTeacher with the terms page passed under the
                // "query_url" extra.
                holder.tvTerms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        Intent intent = new Intent(getContext(), WebViewActivityTeacher.class);
                        intent.putExtra("query_url", "https://www.app.example/terms-conditions/faqs.html");
                        startActivity(intent);
                    }
                });

                holder.tvNotInterested.setVisibility(View.VISIBLE);
                holder.LLamount.setVisibility(View.VISIBLE);
            } else if (activeQueriesModel.getIs_paid().equals("1")) {
                holder.tvNotInterested.setVisibility(View.GONE);
                if (activeQueriesModel.getMobile() != null) {
                    holder.btnViewPhoneNumber.setText(activeQueriesModel.getMobile());
                    holder.btnViewPhoneNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the number from the same row object at click time, and the
                            // dialer opens pre-filled with it.
                            Intent callIntent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + activeQueriesModel.getMobile()));
                            startActivity(callIntent);
                        }
                    });
                }
                holder.tvTerms.setVisibility(View.GONE);
                holder.LLamount.setVisibility(View.GONE);
            }
        }
        // After closing the dialog, hands the stored position to
        // QueryAdapter.askUserToNotInterested; the link itself is hidden for paid queries.
        holder.tvNotInterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                queryAdapter.askUserToNotInterested(selectedPosition);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Needs onInterestedClick to have stored activeQueriesModel first. Sets calling to 3 so the
     * reply falls into the removal branch of onRequestSuccess, and sends the teacher, query,
     * student and row ids taken from that stored row.
     */
    public void interestedClicked() {
        calling = 3;
        JSONObject params = new JSONObject();
        try {
            params.put("teacher_id", mPref.getTeacherId());
            params.put("query_id", activeQueriesModel.getQuery_id());
            params.put("student_id", activeQueriesModel.getStudent_id());
            params.put("id", activeQueriesModel.getId());
            AppUtil.showLogMessage("e", TAG, String.valueOf(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String URL = "https://backend.example/api/index.php/mobile/teacher/intrested";
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, URL, params, "fetch_activities_list");
    }

    // Fetch the teacher's approval status from the server
    private void fetchTeacherProfileImage() {
        // calling is set to 2 before sending so onRequestSuccess reads the reply as a status
        // check.
        calling = 2;
        jsonConverterTeacher = new JSONConverterTeacher();
        // The body is made by serialising a model with only teacher_id set and parsing that JSON
        // back. If parsing fails, params stays null and the request is sent with it.
        UpdatePersonalDetailModelTeacher updatePersonalDetailModel = new UpdatePersonalDetailModelTeacher();
        updatePersonalDetailModel.setTeacher_id(mPref.getTeacherId());
        String data = jsonConverterTeacher.objectToJson(updatePersonalDetailModel);
        AppUtil.showLogMessage("e", TAG, data);
        JSONObject params = null;
        try {
            params = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A fresh helper instance is used, but it also reports to this fragment, so the reply
        // still reaches onRequestSuccess.
        VolleyRequestHelperTeacher volleyRequestHelperTeacher = new VolleyRequestHelperTeacher(getContext(), QueryFragment.this);
        volleyRequestHelperTeacher.requestJson(Request.Method.POST, "https://backend.example/api/index.php/mobile/teacher/get_teacher_status", params, "get_teaching_profile_image");
    }

    /**
     * Takes one Calendar instant for both outputs: date gets it as yyyy-MM-dd HH:mm:ss text, and
     * randomInt gets its epoch milliseconds as the order id for the next payment. The returned
     * day/month/year time string is built from the parts AppUtil.getDateFormte extracts from that
     * same text.
     */
    private String setTodayDate() {
        Calendar calendarTime = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = dateFormat.format(calendarTime.getTime());
        DateType dateFormte = AppUtil.getDateFormte(date);
        randomInt = calendarTime.getTimeInMillis();

        return dateFormte.getDay() + "/" + dateFormte.getMonth() + "/" + dateFormte.getYear() + " " + dateFormte.getTime();
    }

    /**
     * Asks the checksum endpoint to sign the order with a GET request whose query carries
     * randomInt, the teacher id, amount, email, mobile and fixed merchant fields; only the email
     * is URL-encoded. A non-cancelable progress dialog covers the wait. A reply with a non-null
     * CHECKSUMHASH starts the payment; otherwise the flow ends silently.
     */
    public void getCheckSum(String amount) {
        String url = "https://payments.example/etc/pyTm/generateChecksum.php?ORDER_ID=" + randomInt + "&CUST_ID=" + SharedPrefTeacher.getInstance(getContext()).getTeacherId() + "&TXN_AMOUNT=" + amount + "&EMAIL=" + Uri.encode(SharedPrefTeacher.getInstance(getContext()).getUserEmail()) + "&MOBILE_NO=" + SharedPrefTeacher.getInstance(getContext()).getMobile() + "&MID=YOUR_PAYTM_MID&INDUSTRY_TYPE_ID=Retail109&CHANNEL_ID=WAP&WEBSITE=YOUR_PAYTM_WEBSITE";
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.show();
        // ProgressDialog installs its own layout when it is first shown, so the custom layout is
        // set after show() to replace it.
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);

        final JSONConverter<ChecksumResponse> jsonConverter = new JSONConverter<>();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response", response.toString());
                pDialog.dismiss();

                ChecksumResponse checksumResponse = jsonConverter.jsonToObject(response.toString(), ChecksumResponse.class);
                if (checksumResponse != null) {
                    if (checksumResponse.getCHECKSUMHASH() != null) {
                        onStartTransaction(checksumResponse.getCHECKSUMHASH());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections get a toast; any other error just closes the
                // progress dialog.
                if (error instanceof TimeoutError) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // 30 s timeout with zero retries, so the request is sent only once; the backoff multiplier
        // has no effect without retries.
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(req, "get_checksum");
    }

    /**
     * Starts the payment in the Paytm SDK's production service. The parameters repeat the values
     * sent to getCheckSum, built from the same randomInt and amount fields, so those fields must
     * not change between the two calls. The transaction bundle is not read; checkResponse asks the
     * status endpoint instead. Pressing back leads to the failure screen, while cancellation and
     * errors only show toasts.
     */
    public void onStartTransaction(String cheksum) {
        PaytmPGService Service = PaytmPGService.getProductionService();

        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("MID", "YOUR_PAYTM_MID");
        paramMap.put("ORDER_ID", String.valueOf(randomInt));
        paramMap.put("CUST_ID", SharedPrefTeacher.getInstance(getContext()).getTeacherId());
        paramMap.put("INDUSTRY_TYPE_ID", "Retail109");
        paramMap.put("CHANNEL_ID", "WAP");
        paramMap.put("TXN_AMOUNT", amount);
        paramMap.put("EMAIL", SharedPrefTeacher.getInstance(getContext()).getUserEmail());
        paramMap.put("MOBILE_NO", SharedPrefTeacher.getInstance(getContext()).getMobile());
        paramMap.put("WEBSITE", "YOUR_PAYTM_WEBSITE");
        paramMap.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        paramMap.put("CHECKSUMHASH", cheksum);

        // paramMap is created as a HashMap, so the cast to the type PaytmOrder takes succeeds.
        PaytmOrder Order = new PaytmOrder((HashMap<String, String>) paramMap);

        Service.initialize(Order, null);

        Service.startPaymentTransaction(getContext(), true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                if (inErrorMessage != null) {
                    Toast.makeText(getContext(), inErrorMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onTransactionResponse(Bundle inResponse) {
                AppUtil.showLogMessage("e", "LOG", "Payment Transaction : " + inResponse);
                // Verifies the outcome with the status endpoint using the same checksum, whatever
                // the bundle reports.
                checkResponse(cheksum);
            }

            @Override
            public void networkNotAvailable() {
                Toast.makeText(getContext(), "The Internet connection appears to be offline", Toast.LENGTH_LONG).show();
            }

            @Override
            public void clientAuthenticationFailed(String inErrorMessage) {
                if (inErrorMessage != null) {
                    Toast.makeText(getContext(), inErrorMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                if (inErrorMessage != null) {
                    Toast.makeText(getContext(), inErrorMessage, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onBackPressedCancelTransaction() {
                // Leaving the payment screen with back is treated as a failure and opens the
                // failure activity.
                showAlertBack();
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Log.d("LOG", "Payment Transaction Failed " + inErrorMessage);
                if (inErrorMessage != null) {
                    Toast.makeText(getContext(), inErrorMessage, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Records the payment on the server with the teacher, plan, query and order ids, amount,
     * txn_id, status and user role; payment_mode is fixed at "1". If the server status is "1", the
     * payment status drives the UI: success shows the banner and reveals the number through the
     * adapter using the stored position and holder, failure or pending opens the failure activity,
     * and anything else shows a toast. Any other server status shows its message, if there is one.
     */
    private void addPayments(final String txnid, final String status) {
        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);

        // A raw converter is used so the same instance can parse both MainModelExplore and
        // TeacherPayments.
        final JSONConverter jsonConverter = new JSONConverter<>();
        final JSONObject jObject = new JSONObject();
        try {
            jObject.put("teacher_id", SharedPrefTeacher.getInstance(getContext()).getTeacherId());
            jObject.put("plan_id", activeQueriesModel.getPlan_id());
            jObject.put("amount", amount);
            jObject.put("txn_id", txnid);
            jObject.put("query_id", activeQueriesModel.getQuery_id());
            jObject.put("order_id", String.valueOf(randomInt));
            jObject.put("payment_mode", "1");
            jObject.put("payment_status", status);
            jObject.put("user_role", SharedPrefTeacher.getInstance(getContext()).getUserType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jObject.toString());
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/api/index.php/mobile/teacher/add_teacher_query_package",
                jObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        pDialog.dismiss();

                        MainModelExplore explore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (explore != null) {
                            // String.valueOf lets the check work whether getStatus returns a
                            // number or a string, comparing its text with "1".
                            if (String.valueOf(explore.getStatus()).equals("1")) {
                                if (status.equals("TXN_SUCCESS")) {
                                    cvPaymentSuccessful.setVisibility(View.VISIBLE);
                                    // Slides the banner down by its own height while fading it out
                                    // over 4 s, then sets it GONE so it no longer takes up space
                                    // in the layout.
                                    cvPaymentSuccessful.animate()
                                            .translationY(cvPaymentSuccessful.getHeight())
                                            .alpha(0.0f)
                                            .setDuration(4000)
                                            .setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    cvPaymentSuccessful.setVisibility(View.GONE);
                                                }
                                            });
                                    // The stored holder lets the adapter update the row the
                                    // payment was made for.
                                    queryAdapter.viewPhoneNumber(selectedPosition, viewHolder);
                                } else if (status.equals("TXN_FAILURE")) {
                                    // NEW_TASK with CLEAR_TASK starts the failure activity in a
                                    // fresh task and removes the activities of the existing one.
                                    startActivity(new Intent(getContext(), PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else if (status.equals("PENDING")) {
                                    startActivity(new Intent(getContext(), PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                } else {
                                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (explore.getMsg() != null) {
                                    AppUtil.showCustomDialog(getContext(), explore.getMsg());
                                }
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            // On any network or server error, the record is still kept locally and the same
            // status-driven UI runs, but the number is not revealed.
            @Override
            public void onErrorResponse(VolleyError error) {
                // Keep the payment locally so it is not lost when the server can't be reached

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on its own thread so the database write stays off the main
                        // thread. The record is the jObject body mapped to TeacherPayments by key,
                        // so renaming a key above changes what is stored.
                        TeacherPayments payments = jsonConverter.jsonToObject(jObject.toString(), TeacherPayments.class);

                        TeacherPayments teacherPayments = payments;
                        DatabaseClient.getInstance(getContext()).getAppDatabase()
                                .teacherDao()
                                .insertAll(teacherPayments);
                    }
                }).start();

                if (status.equals("TXN_SUCCESS")){
                    cvPaymentSuccessful.setVisibility(View.VISIBLE);
                    // Same banner animation as the success path, but over 2 s.
                    cvPaymentSuccessful.animate()
                            .translationY(cvPaymentSuccessful.getHeight())
                            .alpha(0.0f)
                            .setDuration(2000)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    cvPaymentSuccessful.setVisibility(View.GONE);
                                }
                            });
                }
                else if (status.equals("TXN_FAILURE")) {
                    startActivity(new Intent(getContext(), PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                else if (status.equals("PENDING")) {
                    startActivity(new Intent(getContext(), PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                // These toasts come on top of the status-driven handling above, so a timeout can
                // produce a second toast.
                if (error instanceof TimeoutError) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(req, "join_demo");
    }

    /**
     * Opens the failure activity in a new task that replaces the current one; it runs when the
     * user backs out of the payment screen.
     */
    private void showAlertBack() {
        startActivity(new Intent(getContext(), PaymentFailureTeacherActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Checks the order with the payment gateway's status endpoint, sending the same parameters as
     * the transaction as a JSON body. A TXNID in the reply, if present, replaces the stored one.
     * Only STATUS TXN_SUCCESS continues to addPayments; any other status ends once the progress
     * dialog closes.
     */
    private void checkResponse(String cheksum) {
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("MID", "YOUR_PAYTM_MID");
        mapParam.put("ORDER_ID", String.valueOf(randomInt));
        mapParam.put("CUST_ID", SharedPrefTeacher.getInstance(getContext()).getTeacherId());
        mapParam.put("INDUSTRY_TYPE_ID", "Retail109");
        mapParam.put("CHANNEL_ID", "WAP");
        mapParam.put("TXN_AMOUNT", amount);
        mapParam.put("EMAIL", SharedPrefTeacher.getInstance(getContext()).getUserEmail());
        mapParam.put("MOBILE_NO", SharedPrefTeacher.getInstance(getContext()).getMobile());
        mapParam.put("WEBSITE", "YOUR_PAYTM_WEBSITE");
        mapParam.put("CALLBACK_URL", "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp");
        mapParam.put("CHECKSUMHASH", cheksum);

        // The map is turned into JSON text here, and JSONConverter.toJSONObject turns it back into
        // a JSONObject for the request body.
        JSONObject parms = new JSONObject(mapParam);
        String requestBody = parms.toString();

        final ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.show();
        pDialog.setContentView(R.layout.elemento_progress_splash);
        pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pDialog.setCancelable(false);
        AppUtil.showLogMessage("e", "status check parameter", requestBody.toString());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://securegw.paytm.in/order/status", JSONConverter.toJSONObject(requestBody), new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                AppUtil.showLogMessage("e", "response check status", response.toString());
                pDialog.dismiss();
                JSONConverter<PayTmTransectionStatusResponse> jsonConverter = new JSONConverter<>();
                PayTmTransectionStatusResponse checkStatus = jsonConverter.jsonToObject(response.toString(), PayTmTransectionStatusResponse.class);
                if (checkStatus != null) {

                    if (checkStatus.getTXNID() != null) {
                        // A reply without TXNID keeps the previous value, which starts as an empty
                        // string.
                        TXNID = checkStatus.getTXNID();
                    }
                    if (checkStatus.getSTATUS().equals("TXN_SUCCESS")) {
                        addPayments(TXNID, checkStatus.getSTATUS());
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError) {
                    Toast.makeText(getContext(), "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(getContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                pDialog.dismiss();
            }
        });
        // Sent only once with a 30 s timeout, like the other payment requests.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "join_demo");
    }


    /**
     * Holds every view of the query detail dialog. Its binding class fills these fields from the
     * dialog's content, so the dialog layout must contain each id, even for fields
     * onInterestedClick never reads.
     */
    static class ViewHolder {
        @BindView(R.id.imageView)
        ShapedImageView imageView;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.iv_clock)
        ImageView ivClock;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.class_tv)
        TextView classTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.class_type)
        TextView classType;
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.tv_title_gender)
        TextView tvTitleGender;
        @BindView(R.id.tv_gender)
        TextView tvGender;
        @BindView(R.id.ll_gender)
        LinearLayout llGender;
        @BindView(R.id.tv_title_fees)
        TextView tvTitleFees;
        @BindView(R.id.tv_fees)
        TextView tvFees;
        @BindView(R.id.ll_fees)
        LinearLayout llFees;
        @BindView(R.id.tv_title_board)
        TextView tvTitleBoard;
        @BindView(R.id.tv_board)
        TextView tvBoard;
        @BindView(R.id.ll_board)
        LinearLayout llBoard;
        @BindView(R.id.tv_title_online)
        TextView tvTitleOnline;
        @BindView(R.id.tv_online_class)
        TextView tvOnlineClass;
        @BindView(R.id.ll_online_class)
        LinearLayout llOnlineClass;
        @BindView(R.id.tv_title_additional_info_by_takhti)
        TextView tvTitleAdditionalInfoByTakhti;
        @BindView(R.id.tv_text_additinal_infoo_by_takhti)
        TextView tvTextAdditinalInfooByTakhti;
        @BindView(R.id.ll_additional_info_by_takhti)
        LinearLayout llAdditionalInfoByTakhti;
        @BindView(R.id.tv_title_additional_info)
        TextView tvTitleAdditionalInfo;
        @BindView(R.id.tv_text_additinal_info)
        TextView tvTextAdditinalInfo;
        @BindView(R.id.ll_additional_info_by_std)
        LinearLayout llAdditionalInfoByStd;
        @BindView(R.id.already_viewed_tv)
        TextView alreadyViewedTv;
        @BindView(R.id.tv_rs_pay)
        TextView tvRsPay;
        @BindView(R.id.tv_rs_actual_amount)
        TextView tvRsActualAmount;
        @BindView(R.id.tv_rs_off_amount)
        TextView tvRsOffAmount;
        @BindView(R.id.tv_off_percentage)
        TextView tvOffPercentage;
        @BindView(R.id.tv_rs_limited_period)
        TextView tvRsLimitedPeriod;
        @BindView(R.id.tv_to_view)
        TextView tvToView;
        @BindView(R.id.btn_view_phone_number)
        Button btnViewPhoneNumber;
        @BindView(R.id.tv_not_interested)
        TextView tvNotInterested;
        @BindView(R.id.tv_terms)
        TextView tvTerms;
        @BindView(R.id.ll_amount)
        LinearLayout LLamount;
        @BindView(R.id.tutor_type)
        TextView tutorType;

        /**
         * Binds against the dialog, which ButterKnife resolves through its window's decor view, so
         * the content view must be set before this constructor runs.
         */
        ViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }


}
