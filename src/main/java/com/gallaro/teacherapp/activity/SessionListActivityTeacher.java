/*
 * Shows the batch requests sent to the logged-in teacher. onCreate binds the views, sets up the
 * toolbar, and gives a SessionAdapterTeacher the list, recycler view and no-data text. It then
 * uses a vertical LinearLayoutManager and posts the teacher id. The reply arrives in
 * onRequestSuccess. There, a non-empty batch_info list is passed to the adapter and the recycler
 * view is shown; an empty or missing list shows the no-data text instead.
 */
package com.gallaro.teacherapp.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.Utils.VolleyRequestHelperTeacher;
import com.gallaro.teacherapp.adapter.SessionAdapterTeacher;
import com.gallaro.teacherapp.model.MainResponseModelTeacher;
import com.gallaro.teacherapp.model.SessionAcceptModelTeacher;
import com.gallaro.teacherapp.model.UpdatePersonalDetailModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionListActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private JSONConverterTeacher jsonConverterTeacher;
    private SharedPrefTeacher mPref;
    @BindView(R.id.session_list_recycler_view)
    RecyclerView sessionListRecyclerView;
    @BindView(R.id.text_view_no_data)
    TextView textViewNoData;
    /**
     * Starts empty and is passed to the adapter; later entries arrive only through
     * mAdapter.addData.
     */
    private List<SessionAcceptModelTeacher> mList=new ArrayList<>();
    private SessionAdapterTeacher mAdapter;
    private String title="<font color='#FFFFFF'>Session Request</font>";
    private String TAG = SessionListActivityTeacher.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_list_teacher);
        ButterKnife.bind(this);

        mPref= SharedPrefTeacher.getInstance(this);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // The adapter also receives the recycler view and the no-data text view, not just the data
        // list.
        mAdapter=new SessionAdapterTeacher(this, mList,sessionListRecyclerView,textViewNoData);
        // LinearLayout.VERTICAL has the same value, 1, as the vertical orientation constant
        // LinearLayoutManager expects.
        LinearLayoutManager lManager=new LinearLayoutManager(this, LinearLayout.VERTICAL,false);
        sessionListRecyclerView.setLayoutManager(lManager);
        sessionListRecyclerView.setAdapter(mAdapter);

        // Runs on every onCreate, so recreating the activity requests the list again.
        fetchSessionRequests();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {




        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates jsonConverterTeacher here, before the request is sent. onRequestSuccess parses with
     * it, so it must exist by the time a reply arrives. The body carries only the teacher id and
     * goes out under the tag "get-session-request".
     */
    private void fetchSessionRequests() {
        jsonConverterTeacher=new JSONConverterTeacher();
        UpdatePersonalDetailModelTeacher requestModel=new UpdatePersonalDetailModelTeacher();
        requestModel.setTeacher_id(mPref.getTeacherId());
        String json= jsonConverterTeacher.objectToJson(requestModel);
        AppUtil.showLogMessage("e", TAG,json);
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A fresh helper is built on each call, with this activity as both context and listener.
        VolleyRequestHelperTeacher volleyRequest=new VolleyRequestHelperTeacher(this, this);
        volleyRequest.requestJson(Request.Method.POST, "https://api.example/kZD0rgbzHk/api/index.php/mobile/teacher/ht_mybatchrequest",jsonObject,"get-session-request");
    }

    @Override
    public void onRequestSuccess(JSONObject response) {
        // A null response or a null parse result leaves both views as they were.
        if(response!=null) {
            MainResponseModelTeacher responseModel = jsonConverterTeacher.jsonToObject(response.toString(), MainResponseModelTeacher.class);

            if(responseModel!=null){

                // Both branches set both views, so the result never depends on an earlier state.
                // For example, a list of 3 shows the recycler view, while 0 entries or a missing
                // list shows the no-data text.
                if(responseModel.getBatch_info()!=null && responseModel.getBatch_info().size()>0){
                    textViewNoData.setVisibility(View.GONE);
                    sessionListRecyclerView.setVisibility(View.VISIBLE);
                    mAdapter.addData(responseModel.getBatch_info());
                }else{
                    textViewNoData.setVisibility(View.VISIBLE);
                    sessionListRecyclerView.setVisibility(View.GONE);

                }
            }
        }
    }

}
