/*
 * Lists live classes in a single RecyclerView that switches between two adapters: every class on
 * offer and the ones the student has joined. One POST at creation fetches both lists. Its reply
 * fills both adapters and then opens the all-classes tab. Tapping either tab label calls show,
 * which recolours the labels, swaps the adapter and toggles the empty message.
 */
package com.gallaro.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.adapter.LiveClassAdapter;
import com.gallaro.adapter.MyLiveClassAdapter;
import com.gallaro.model.CreateLiveSessionModel;
import com.gallaro.utils.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Live classes: all offered ones (LiveClassAdapter, rows open LiveClassDetailActivity) and the
 * ones I joined (MyLiveClassAdapter). The list endpoint is not in the source; the reply has the
 * shape of LiveClassResponse {status, list[], join_list[]} and the call is
 * S/get_live_class_list {student_id}.
 */
public class LiveClassActivity extends StudentListActivity {
    private LiveClassAdapter allAdapter;
    private MyLiveClassAdapter myAdapter;
    /**
     * Replaced by the parsed lists when the reply arrives. Until then both are empty, and show
     * reads them to decide whether to show the empty message.
     */
    private List<CreateLiveSessionModel> all = new ArrayList<>(), joined = new ArrayList<>();
    private TextView textViewAll, textViewMy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpList(R.layout.activity_live_class_student, R.id.recycler_view, "Live Class");
        textViewAll = findViewById(R.id.text_view_all);
        textViewMy = findViewById(R.id.text_view_my);
        allAdapter = new LiveClassAdapter(this, new ArrayList<>());
        myAdapter = new MyLiveClassAdapter(this, new ArrayList<>());
        // A tab tapped before the reply arrives shows an empty adapter and "No live class found".
        textViewAll.setOnClickListener(v -> show(false));
        textViewMy.setOnClickListener(v -> show(true));
        StudentApi.post(this, StudentApi.BASE + "get_live_class_list",
                StudentApi.body("student_id", SharedPref.getInstance(getApplicationContext()).getUserId()), response -> {
                    all = StudentApi.list(response, "list", CreateLiveSessionModel[].class);
                    joined = StudentApi.list(response, "join_list", CreateLiveSessionModel[].class);
                    allAdapter.addData(all);
                    myAdapter.addData(joined);
                    // Opens on the all-classes tab once both lists are loaded.
                    show(false);
                });
    }

    private void show(boolean mine) {
        // The selected tab label turns blue and the other dark grey.
        textViewAll.setTextColor(mine ? Color.DKGRAY : Color.BLUE);
        textViewMy.setTextColor(mine ? Color.BLUE : Color.DKGRAY);
        recyclerView.setAdapter(mine ? myAdapter : allAdapter);
        showEmpty((mine ? joined : all).isEmpty(), "No live class found");
    }
}
