/*
 * Shows the teacher's PPT treasure-box entries in a vertical list, lets the teacher delete one,
 * and opens the add screen from either the toolbar + item or the empty-state text. onCreate binds
 * the views, attaches the adapter to mList and starts the fetch. fetchingPpt and
 * deleteTreasureBoxItem post JSON through VolleyRequestHelperTeacher with this activity as the
 * listener. Both replies arrive in onRequestSuccess, which tells them apart only by
 * callingService, so each request path sets that field before sending. Each delete reply sets
 * deletedPosition to its own entry's current row so the success handler knows which row to drop.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.TresureBoxPPTAdapterTeacher;
import com.gallaro.teacherapp.model.TresureBoxDataModelTeacher;
import com.gallaro.teacherapp.model.TresureBoxMainModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Serves as the listener for both network replies and the adapter's delete callback, remove.
 */
public class ViewPptActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, TresureBoxPPTAdapterTeacher.RemoveVideoListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pdf_recycler_view)
    RecyclerView pdfRecyclerView;
    @BindView(R.id.text_view_no_data)
    TextView textViewNoData;
    private String teacherType;
    /**
     * The title is HTML markup that onCreate renders through Html.fromHtml, so the toolbar text is
     * coloured without a style.
     */
    private String title = "<font color='#FFFFFF'>PPT</font>";
    private TresureBoxPPTAdapterTeacher treasureBoxImageAdapter;
    /**
     * The adapter receives this list when it is built; fetched items reach the adapter through
     * addPersonalDetail rather than through writes here.
     */
    private List<TresureBoxDataModelTeacher> mList = new ArrayList<>();
    /**
     * A value of 1 means the last request was the list fetch and 2 means a delete. It stays 0
     * until the first request, and on 0 onRequestSuccess only logs.
     */
    private int callingService = 0;
    /**
     * Holds the adapter index of the row whose delete reply arrived; it stays -1 until one does.
     */
    private int deletedPosition = -1;
    /**
     * Passed to singleUse so the showcase hint is shown only once for this ID.
     */
    private String SHOWCASE_ID = "add_ppt";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_images_in_trasure_box_teacher, menu);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                /**posted so that the menu item view exists before the showcase view targets it*/
                View view = findViewById(R.id.action_add);
                // The hint dims the screen around the + item, is dismissed by any touch, and
                // appears after a 200 ms delay.
                new MaterialShowcaseView.Builder(ViewPptActivityTeacher.this)
                        .setTarget(view)
                        .setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(ViewPptActivityTeacher.this,R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to add ppt for students")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID) // provide a unique ID used to ensure it is only shown once

                        .show();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the toolbar back arrow, acts like the system back button; there is no return, so
        // the add check below still runs but cannot match.
        if (item.getItemId()== android.R.id.home)
            this.onBackPressed();
        // Builds the same intent as the empty-state click: the add screen tagged "PPT" with
        // teacher_type forwarded.
        if (item.getItemId() == R.id.action_add) {
            Intent intent = new Intent(ViewPptActivityTeacher.this, AddPptTreasureBoxActivityTeacher.class);
            intent.putExtra("from", "PPT");
            intent.putExtra("teacher_type", teacherType);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_box_pdf_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(ViewPptActivityTeacher.this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // When the extra is absent, teacherType stays null and is forwarded as null to the add
        // screen.
        if (getIntent().hasExtra("teacher_type")) {
            teacherType = getIntent().getStringExtra("teacher_type");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(ViewPptActivityTeacher.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pdfRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(pdfRecyclerView.getContext(),
                layoutManager.getOrientation());
        pdfRecyclerView.addItemDecoration(dividerItemDecoration);


        // The adapter gets this activity as its RemoveVideoListener, which is how a delete action
        // on a row reaches remove.
        treasureBoxImageAdapter = new TresureBoxPPTAdapterTeacher(ViewPptActivityTeacher.this, mList, this);
        pdfRecyclerView.setAdapter(treasureBoxImageAdapter);

        // The list is requested only here and not on resume.
        fetchingPpt();

        // The empty-state text doubles as a button to the add screen.
        textViewNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewPptActivityTeacher.this, AddPptTreasureBoxActivityTeacher.class);
                intent.putExtra("from", "PPT");
                intent.putExtra("teacher_type", teacherType);
                startActivity(intent);
            }
        });
        textViewNoData.setText("Tap + icon to add ppt");
    }

    /**
     * Used for ppt delete, deletedIndex==position
     * callingService->2*/
    @Override
    public void remove(String id, int deletedIndex) {
        // The entry at deletedIndex is found again when its own delete reply arrives, so that
        // onRequestSuccess removes that row.
        callingService = 2;
        deleteTreasureBoxItem(id, mList.get(deletedIndex));
    }

    /**
     * For fetching all ppt files
     * callingService->1*/
    private void fetchingPpt() {
        // This must be set before the request so that onRequestSuccess parses the reply as a
        // TresureBoxMainModelTeacher.
        callingService = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body holds the teacher id from shared preferences, type "ppt", and "0"
            // for both batch_id and expert_batch_type; a JSONException here is only printed.
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("type", "ppt");
            jsonObject.put("batch_id", "0");
            jsonObject.put("expert_batch_type", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "get_teacher_treasure", jsonObject.toString());
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(ViewPptActivityTeacher.this, ViewPptActivityTeacher.this);
        // The last argument is a tag string passed to the helper along with the endpoint.
        volleyRequestHelper.requestJson(Request.Method.POST,
                "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_treasure",
                jsonObject, "get_teacher_treasure_ppt");
    }

    @Override
    public void onRequestSuccess(JSONObject responseMessage) {

        AppUtil.showLogMessage("e", "response", responseMessage.toString());

        // The converter is raw-typed: the target class is passed to jsonToObject, so each result
        // is cast.
        JSONConverterTeacher jsonConverterTeacher = new JSONConverterTeacher<>();
        // When the status is missing or not "1", the list and the empty text are left unchanged.
        if (callingService == 1) {
            TresureBoxMainModelTeacher tresureBoxMainModel = jsonConverterTeacher.jsonToObject(responseMessage.toString(), TresureBoxMainModelTeacher.class);
            if (tresureBoxMainModel != null) {
                if (tresureBoxMainModel.getStatus() != null) {
                    if (tresureBoxMainModel.getStatus().equals("1")) {
                        // Non-empty data shows the list and hands the items to the adapter; empty
                        // data hides the list and shows the tap-to-add text.
                        if (tresureBoxMainModel.getData().size() > 0) {
                            textViewNoData.setVisibility(View.GONE);
                            pdfRecyclerView.setVisibility(View.VISIBLE);
                            treasureBoxImageAdapter.addPersonalDetail(tresureBoxMainModel.getData());
                            textViewNoData.setText("Tap + icon to add ppt");
                        } else {
                            pdfRecyclerView.setVisibility(View.GONE);
                            textViewNoData.setVisibility(View.VISIBLE);
                            textViewNoData.setText("Tap + icon to add ppt");
                        }
                    }
                }
            }

        } else if (callingService == 2) {
            UpdateResponseModelTeacher updateResponseModel = jsonConverterTeacher.jsonToObject(responseMessage.toString(), UpdateResponseModelTeacher.class);
            if (updateResponseModel != null) {
                if (updateResponseModel.getMsg() != null) {
                    Toast.makeText(ViewPptActivityTeacher.this, updateResponseModel.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            // The row at deletedPosition, if the entry is still listed, is removed only when the
            // reply status is "1"; the toast depends on msg.
            if ("1".equals(responseMessage.optString("status")) && deletedPosition >= 0) {
                treasureBoxImageAdapter.removeFromList(deletedPosition);
            }
        }
    }

    /**
     * For deleting a ppt
     * callingService->2*/
    private void deleteTreasureBoxItem(String id, final TresureBoxDataModelTeacher item) {
        callingService = 2;
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries only the item id, with no teacher id.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "get_teacher_treasure", jsonObject.toString());
        VolleyRequestHelperTeacher volleyRequestHelper = new VolleyRequestHelperTeacher(ViewPptActivityTeacher.this, response -> {
            deletedPosition = mList.indexOf(item);
            onRequestSuccess(response);
        });
        volleyRequestHelper.requestJson(Request.Method.POST,
                "https://teacher-api.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_teacher_treasure",
                jsonObject, "del_teacher_treasure");
    }
}
