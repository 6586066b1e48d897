/*
 * Shows teachers and institutes that match a course, class and subject selection passed in the
 * intent. onCreate sets up the list and a text filter, then searchTeacher posts the student id,
 * location and selection. The reply fills mListAll, the full unfiltered result. showRole then
 * copies the selected tab's rows into the adapter and applies the search text again. Because of
 * this, a tab change, a new reply and typing all end in the same adapter state. The map panel is
 * hidden, so only the list is used.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.adapter.NewSearchTeacherAdapter;
import com.gallaro.app.AppController;
import com.gallaro.model.GetAllTeacherResponse;
import com.gallaro.model.SearchTeacherDataModel;
import com.gallaro.model.SubIdSendingListModel;
import com.gallaro.model.SubjectId;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.GPSTracker;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Results of the course → class → subjects search (extras class_id, choose_type = course id,
 * subject_id_list). The request and reply are the source's SubIdSendingListModel and
 * GetAllTeacherResponse; the endpoint itself is not in the source and is named after the reply
 * (S/get_all_teacher). The tabs show institute teachers (role 1), home tutors (2) or institutes
 * (4, with non-academic 3); the search box filters by name.
 */
public class SearchMapsActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.rl_list_view)
    RelativeLayout rlListView;
    @BindView(R.id.rl_map_view)
    RelativeLayout rlMapView;
    @BindView(R.id.text_view_institute_teacher)
    TextView textViewInstituteTeacher;
    @BindView(R.id.ll_institute)
    LinearLayout llInstitute;
    @BindView(R.id.text_view_home_tutor)
    TextView textViewHomeTutor;
    @BindView(R.id.ll_home_tutor)
    LinearLayout llHomeTutor;
    @BindView(R.id.text_view_institute)
    TextView textViewInstitute;
    @BindView(R.id.ll_institute_academic)
    LinearLayout llInstituteAcademic;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.search_view)
    EditText searchView;

    /**
     * Receives only the current tab's rows from showRole; the search text reaches it through
     * filter.
     */
    private NewSearchTeacherAdapter adapter;
    /**
     * Every row from the last reply, kept so a tab switch can regroup rows without a new request;
     * emptied on each reply.
     */
    private List<SearchTeacherDataModel> mListAll = new ArrayList<>();
    /**
     * Role string of the selected tab, compared with each row's role; the institute-teacher tab is
     * selected at start.
     */
    private String mRole = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_maps);
        ButterKnife.bind(this);
        AppUtil.setUpToolBar(toolbar, this, "Search Result");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        rlMapView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewSearchTeacherAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including one that clears the text.
                adapter.filter(s.toString());
            }
        });
        // The request is made once per creation; tab clicks only regroup the stored result.
        searchTeacher();
    }

    @OnClick({R.id.ll_institute, R.id.ll_home_tutor, R.id.ll_institute_academic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_institute:
                mRole = "1";
                break;
            case R.id.ll_home_tutor:
                mRole = "2";
                break;
            case R.id.ll_institute_academic:
                mRole = "4";
                break;
        }
        showRole();
    }

    /** Shows the rows of the chosen tab and marks the tab. */
    private void showRole() {
        // One tab is blue at a time, because mRole only ever holds "1", "2" or "4".
        textViewInstituteTeacher.setTextColor(mRole.equals("1") ? Color.BLUE : Color.DKGRAY);
        textViewHomeTutor.setTextColor(mRole.equals("2") ? Color.BLUE : Color.DKGRAY);
        textViewInstitute.setTextColor(mRole.equals("4") ? Color.BLUE : Color.DKGRAY);
        List<SearchTeacherDataModel> list = new ArrayList<>();
        for (SearchTeacherDataModel model : mListAll) {
            String role = model.getUser_role();
            // Tab "4" also takes role "3" rows. Example: rows with roles 1, 3, 4 and 2 give two
            // rows on tab 4 and one each on tabs 1 and 2. A row with a null role matches no tab.
            if (mRole.equals(role) || (mRole.equals("4") && "3".equals(role))) list.add(model);
        }
        adapter.addData(list);
        // The typed text is applied again after the rows change, so switching tabs keeps the
        // current filter.
        adapter.filter(searchView.getText().toString());
        // The no-data text depends on the tab's row count before the text filter, so a filter that
        // hides every row does not show it.
        noDataTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void searchTeacher() {
        GPSTracker tracker = new GPSTracker(this);
        SubIdSendingListModel request = new SubIdSendingListModel();
        request.setStudent_id(SharedPref.getInstance(getApplicationContext()).getUserId());
        // Without a location fix, 0 is sent for both coordinates.
        request.setStudent_lat(String.valueOf(tracker.canGetLocation() ? tracker.getLatitude() : 0));
        request.setStudent_long(String.valueOf(tracker.canGetLocation() ? tracker.getLongitude() : 0));
        request.setSearch_type(getIntent().getStringExtra("choose_type"));
        request.setClass_id(getIntent().getStringExtra("class_id"));
        // Gender, language, distance and role are sent empty; the role split happens locally in
        // showRole.
        request.setGender("");
        request.setLanguage("");
        request.setDistance("");
        request.setUser_role("");
        ArrayList<SubjectId> subjects = getIntent().getParcelableArrayListExtra("subject_id_list");
        // Without a subject list in the intent, the field keeps the model's default.
        if (subjects != null) request.setSubject_id_list(subjects);
        JSONObject object;
        // The model goes through JSON text to become the Volley body; if parsing fails, an empty
        // object is posted instead.
        try {
            object = new JSONObject(JSONConverter.objectToJson(request));
        } catch (JSONException e) {
            object = new JSONObject();
        }
        final ProgressDialog pDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so the screen stays blocked until the reply or the error
        // handler dismisses it.
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<GetAllTeacherResponse> jsonConverter = new JSONConverter<>();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://api.example/kZD0rgbzHk/api/index.php/mobile/student/get_all_teacher", object, response -> {
            pDialog.dismiss();
            AppUtil.showLogMessage("e", "response", response.toString());
            GetAllTeacherResponse model = jsonConverter.jsonToObject(response.toString(), GetAllTeacherResponse.class);
            // The list is cleared before the status check, so a failed reply also drops the old
            // result and showRole shows the no-data text.
            mListAll.clear();
            // Only status 1 with a non-null teacher_list counts as results; otherwise the server's
            // msg is shown if there is one.
            if (model != null && model.getStatus() != null && model.getStatus() == 1 && model.getTeacher_list() != null) {
                mListAll.addAll(model.getTeacher_list());
            } else if (model != null && model.getMsg() != null) {
                Toast.makeText(this, model.getMsg(), Toast.LENGTH_SHORT).show();
            }
            showRole();
        }, error -> {
            pDialog.dismiss();
            // Only timeouts and lost connections get a message; any other error just closes the
            // dialog and leaves the list as it was.
            if (error instanceof TimeoutError)
                Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
            if (error instanceof NoConnectionError)
                Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        });
        // 30-second timeout with zero retries, so the POST is sent once.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag groups this request in the app's shared request queue.
        AppController.getInstance().addToRequestQueue(jsonObjReq, "search_teacher");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
