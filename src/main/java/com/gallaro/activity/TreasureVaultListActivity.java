/*
 * Lists treasure-box items for screens that differ only in their title, item type and adapter.
 * onCreate builds the toolbar and list from the shared images-vault layout, asks the subclass for
 * an adapter, then calls getTreasure once. getTreasure posts to one of two endpoints depending on
 * whether a teacher id was passed, parses the reply into a TresureBoxTeacherModel and either shows
 * the no-data panel or hands the rows to addData. Permission results are forwarded to the adapter,
 * so an adapter can act on them.
 */
package com.gallaro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gallaro.R;
import com.gallaro.app.AppController;
import com.gallaro.model.TresureBoxTeacherModel;
import com.gallaro.model.TresureBoxVideoDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared body of the video, PDF and presentation vault screens, copied from ImagesVaultActivity
 * (same layout): with a "teacher_id" extra it lists that teacher's treasure box, otherwise the
 * student's liked items of the screen's type.
 */
abstract class TreasureVaultListActivity extends AppCompatActivity {
    protected List<TresureBoxVideoDataModel> mList = new ArrayList<>();
    private RecyclerView recyclerView;
    private View rlNoData;
    /**
     * Kept in a field only so that permission results can be forwarded to it later.
     */
    private RecyclerView.Adapter adapter;

    /** Toolbar title, the treasure "type" sent to the server, and the list adapter. */
    protected abstract String title();

    /**
     * Sent as the "type" field of every request, choosing which kind of item the server returns.
     */
    protected abstract String type();

    /**
     * Called once per onCreate; the same instance is both attached to the list and given the
     * permission results.
     */
    protected abstract RecyclerView.Adapter createAdapter();

    /** Hands the fetched rows to the adapter. */
    protected abstract void addData(List<TresureBoxVideoDataModel> list);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain recycler_image_list, rl_nodata and text_view_no_video_found.
        setContentView(R.layout.activity_images_valut);
        Toolbar toolbar = findViewById(R.id.toolbar);
        AppUtil.setUpToolBar(toolbar, this, title());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The no-data text is built from the title, e.g. a title of "Videos" gives "No videos
        // found".
        recyclerView = findViewById(R.id.recycler_image_list);
        rlNoData = findViewById(R.id.rl_nodata);
        ((TextView) findViewById(R.id.text_view_no_video_found)).setText("No " + title().toLowerCase() + " found");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // A missing extra becomes the empty string, which getTreasure reads as "no teacher".
        getTreasure(getIntent().hasExtra("teacher_id") ? getIntent().getStringExtra("teacher_id") : "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The call to super runs first, so the activity's own handling happens before the
        // adapter's.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The document adapters download after the storage permission arrives.
        if (adapter instanceof ActivityCompat.OnRequestPermissionsResultCallback)
            ((ActivityCompat.OnRequestPermissionsResultCallback) adapter).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void getTreasure(String teacherId) {
        // An empty teacher id selects the liked-items endpoint; any other value selects that
        // teacher's treasure box.
        String url = teacherId.equals("") ? "https://backend.example/api/index.php/mobile/student/std_liked_treasure"
                : "https://backend.example/api/index.php/mobile/student/std_get_treasure_box";
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();
        final JSONConverter<TresureBoxTeacherModel> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            // teacher_id is sent only for a teacher's box; the liked list sends just type and
            // student_id.
            if (!teacherId.equals("")) jsonObject.put("teacher_id", teacherId);
            jsonObject.put("type", type());
            jsonObject.put("student_id", SharedPref.getInstance(getApplicationContext()).getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, response -> {
            pDialog.dismiss();
            AppUtil.showLogMessage("e", "Response", response.toString());
            // jsonToObject may return null, and a null model counts as empty below.
            TresureBoxTeacherModel model = jsonConverter.jsonToObject(response.toString(), TresureBoxTeacherModel.class);
            // Empty covers a failed parse, a missing treasure_box and an empty one, e.g.
            // {"treasure_box":[]} shows the no-data panel.
            boolean empty = model == null || model.getTreasure_box() == null || model.getTreasure_box().isEmpty();
            rlNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            // addData is skipped for an empty result, so the adapter's rows are left as they were.
            if (!empty) addData(model.getTreasure_box());
        }, error -> {
            // On error the dialog closes but the visibility of the list and the panel is not
            // changed.
            pDialog.dismiss();
            if (error instanceof TimeoutError)
                Toast.makeText(this, "Please Try Again", Toast.LENGTH_SHORT).show();
            if (error instanceof NoConnectionError)
                Toast.makeText(this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
        });
        // A 30 second timeout and no retries, so each load is a single attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Every vault screen uses the same tag "getTreasure" on the shared queue.
        AppController.getInstance().addToRequestQueue(request, "getTreasure");
    }
}
