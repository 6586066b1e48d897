package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.model.LiveStudentModel;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Students who joined one live session (extra live_id, from LiveSessionAdapterTeacher): name and
 * photo per row, from the reply's live_students.
 */
public class LiveSessionStudentTeacher extends ToolbarActivityTeacher implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    private final List<LiveStudentModel> students = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView noDataTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host_teacher);
        setUpToolbar((Toolbar) findViewById(R.id.toolbar), "Students");
        recyclerView = findViewById(R.id.list_rv);
        noDataTv = findViewById(R.id.no_data_tv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_simple_teacher, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.student_name)).setText(students.get(position).getFirst_name());
                String pic = students.get(position).getProfile_pic();
                if (pic != null && !pic.isEmpty())
                    Picasso.with(LiveSessionStudentTeacher.this).load(pic).placeholder(R.drawable.ic_profile_teacher)
                            .into((CircleImageView) holder.itemView.findViewById(R.id.student_pic));
                else {
                    CircleImageView picView = holder.itemView.findViewById(R.id.student_pic);
                    Picasso.with(LiveSessionStudentTeacher.this).cancelRequest(picView);
                    picView.setImageResource(R.drawable.ic_profile_teacher);
                }
            }

            @Override
            public int getItemCount() {
                return students.size();
            }
        });
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("live_id", getIntent().getStringExtra("live_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No endpoint for this list is in the code; named after the reply key live_students
        // (MainResponseModelTeacher), like teacher_live_class_joindetail for the newer live classes.
        new VolleyRequestHelperTeacher(this, this).requestJson(Request.Method.POST,
                "https://teacher-portal.example/api/index.php/mobile/teacher/get_live_students", jsonObject, "live_students");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        MainResponseModelTeacher model = new JSONConverterTeacher().jsonToObject(response.toString(), MainResponseModelTeacher.class);
        students.clear();
        if (model != null && model.getLive_students() != null)
            students.addAll(model.getLive_students());
        recyclerView.getAdapter().notifyDataSetChanged();
        noDataTv.setText("No student has joined yet.");
        noDataTv.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
