/*
 * Lists the student's own class queries and lets them post a new one. onCreate binds the views,
 * sets up the toolbar and attaches a MyQueryAdapter built over mListQuery. onResume then runs
 * getQueryList every time the screen comes to the front. That method posts the stored user id to
 * the server through the shared Volley queue and passes the parsed query list to the adapter. The
 * floating button opens PostQueryActivity, except for the "000" user id, which gets a dialog
 * offering the mobile number screen. openDialogPostQuery builds a full-screen dialog whose views
 * are reached through the nested ViewHolder.
 */
package com.gallaro.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.MyQueryAdapter;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.MainResponseQueryModel;
import com.gallaro.model.QueryDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQueryListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app)
    AppBarLayout app;
    @BindView(R.id.recycler_view_my_query)
    RecyclerView recyclerViewMyQuery;
    @BindView(R.id.text_view_no_query_class)
    TextView textViewNoQueryClass;
    @BindView(R.id.btnFloatingAction)
    FloatingActionButton btnFloatingAction;
    /**
     * Created in onCreate, which always runs before onResume, so it exists when getQueryList's
     * response arrives and calls addData.
     */
    private MyQueryAdapter myQueryAdapter;
    /**
     * Starts empty and is handed to the adapter when the adapter is built.
     */
    private List<QueryDataModel> mListQuery = new ArrayList<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The Up arrow enabled in onCreate arrives here under this id and behaves like the
            // back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_query_list);
        ButterKnife.bind(this);
        // Looks up the same toolbar view that ButterKnife already put in the field; inside
        // onCreate this local hides the field.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, "My Query");
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns the toolbar-backed bar after the setSupportActionBar
        // call above, so these two lines must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //set recycler view own query
        myQueryAdapter = new MyQueryAdapter(this, mListQuery);
        recyclerViewMyQuery.setAdapter(myQueryAdapter);
        btnFloatingAction.setImageResource(R.drawable.ic_click_new);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from PostQueryActivity, so the server is
        // asked again each time the screen is shown.
        getQueryList();
    }

    private void getQueryList() {
        // The dialog cannot be cancelled, so it blocks the screen until either the response
        // listener or the error listener dismisses it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        // The converter is used as a raw type, which is why its result is cast to
        // MainResponseQueryModel in the response listener.
        final JSONConverter jsonConverter = new JSONConverter<MainResponseQueryModel>();
        final JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only printed and the request still goes out with
        // whatever fields were added.
        try {
            jsonObject.put("student_id", SharedPref.getInstance(this).getUserId());
            jsonObject.put("type", "class");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        // Sends a POST with the JSON body. Volley calls both listeners on the main thread, so they
        // can touch views directly.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://studentapp.example/kZD0rgbzHk/api/index.php/mobile/student/query_List", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        pDialog.dismiss();
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainResponseQueryModel model =
                                jsonConverter.jsonToObject(response.toString(), MainResponseQueryModel.class);
                        // A null status changes nothing: the empty-state text and the list keep
                        // whatever visibility they already had.
                        if (model.getStatus() != null) {
                            // Status is compared as a string. A reply such as {"status":"1"} hides
                            // the empty-state text, and any other value, such as "0", shows it.
                            if (model.getStatus().equals("1")) {
                                textViewNoQueryClass.setVisibility(View.GONE);
                                // When the status is "1" but the list is null or empty, the
                                // empty-state text is still hidden and the adapter gets no new
                                // rows.
                                if (model.getQuery_List() != null && model.getQuery_List().size() > 0) {
                                    myQueryAdapter.addData(model.getQuery_List());
                                }
                            } else {
                                textViewNoQueryClass.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections produce a toast; every other error is just
                // logged before the dialog is dismissed.
                if (error instanceof TimeoutError) {
                    Toast.makeText(MyQueryListActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();

                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(MyQueryListActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // The log tag is ProfileFragment's simple name, not this activity's.
                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });
        // Sets a 30000 ms timeout with zero retries, so there is exactly one attempt, and a slow
        // server reaches the error listener after about 30 seconds.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        AppController.getInstance().

                addToRequestQueue(jsonObjReq, "get_live_classes");
    }

    @OnClick(R.id.btnFloatingAction)
    public void onViewClicked() {
     // A stored user id equal to "000" leads to the details prompt; any other id opens
     // PostQueryActivity directly.
     if (SharedPref.getInstance(this).getUserId().equals("000")) {
            gotoMobileNumberScreen();
        } else {
            startActivity(new Intent(this, PostQueryActivity.class));
        }
    }

    private void gotoMobileNumberScreen() {
        // Continue starts MobileInputActivity, clears the stored preferences and finishes this
        // screen; Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Details not filled yet!");
        builder.setMessage("You didn't provide your details, please provide your details first");
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
                // Back from the mobile number screen cannot return here.
                startActivity(new Intent(MyQueryListActivity.this, MobileInputActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(MyQueryListActivity.this).clearPreference();
                finish();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Holds the views of the post-a-query dialog. The constructor binds them from the dialog's
     * content, so setContentView must be called on the dialog before a ViewHolder is built.
     */
    static class ViewHolder {
        @BindView(R.id.text_view_user_name)
        TextView textViewUserName;
        @BindView(R.id.ll_tv_name)
        LinearLayout llTvName;
        @BindView(R.id.text_view_are_you_looking_tutor)
        TextView textViewAreYouLookingTutor;
        @BindView(R.id.image_view_boy)
        ImageView imageViewBoy;
        @BindView(R.id.button_continue)
        Button buttonContinue;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.text_view_hi)
        TextView textViewHi;
        @BindView(R.id.card_view_main)
        CardView cardView;

        ViewHolder(Dialog dialog) {
            ButterKnife.bind(this, dialog);
        }
    }

    private void openDialogPostQuery() {
        final Dialog dialog = new Dialog(this);
        // The transparent window background means only the layout's own views are drawn, with no
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dilouge_layout_post_a_query);
        // Copies the window's current attributes, then overrides size and dim amount. The copy is
        // applied with setAttributes only after the views are wired.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Built after setContentView on the dialog, which is the order the ViewHolder binding
        // requires.
        MyQueryListActivity.ViewHolder viewHolder = new MyQueryListActivity.ViewHolder(dialog);
        // The greeting shows the user name stored in SharedPref.
        viewHolder.textViewUserName.setText(SharedPref.getInstance(this).getUserName());
        // Continue closes the dialog before opening PostQueryActivity.
        viewHolder.buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MyQueryListActivity.this, PostQueryActivity.class);
                startActivity(intent);
            }
        });
        // Tapping the card closes the dialog without going anywhere.
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setAttributes(lp);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

}
