package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.CoachAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The academy's coaches (CoachAdapterTeacher: name, experience, activity, photo, delete); "+" opens
 * NumberOfCoachesActivityTeacher to add more. Reloads on resume.
 */
public class CoachesListActivityTeacher extends ToolbarActivityTeacher implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private RecyclerView recyclerView;
    private TextView noDataTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_teacher);
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "Coaches");
        recyclerView = findViewById(R.id.list_rv);
        noDataTv = findViewById(R.id.no_data_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("academy_id", SharedPrefTeacher.getInstance(this).getTeacherId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The code has no all-coaches call; the coach call MyActivityTeacher makes (getInfo) is
        // asked here without an activity_id.
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://school-portal.example/kZD0rgbzHk/api/index.php/mobile/teacher/non_aca_get_coach_by_acad_id", jsonObject, "coach_list");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = new JSONConverterTeacher().jsonToObject(response.toString(), MainResponseModelTeacher.class);
        boolean empty = model == null || model.getGetInfo() == null || model.getGetInfo().isEmpty();
        if (!empty)
            recyclerView.setAdapter(new CoachAdapterTeacher(this, model.getGetInfo()));
        noDataTv.setText("No coach added yet.");
        noDataTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_teacher, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add)
            startActivity(new Intent(this, NumberOfCoachesActivityTeacher.class));
        return super.onOptionsItemSelected(item);
    }
}
