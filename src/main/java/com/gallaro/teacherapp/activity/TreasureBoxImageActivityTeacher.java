/*
 * Lists the teacher's treasure box images in a two-column grid, removes an entry when the adapter
 * reports a delete, and opens the add screen from the toolbar or the empty-state text. The fetch
 * and the delete both report to the same onRequestSuccess. The callingService field (1 for fetch,
 * 2 for delete) records which request was sent last and decides how the reply is parsed.
 * Each delete reply sets deletedPosition to its own entry's current row, where that row is dropped.
 * After the menu is built, a one-time showcase hint points at the add menu item.
 */
package com.gallaro.teacherapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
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
import com.gallaro.teacherapp.adapter.TreasureBoxImageAdapterTeacher;
import com.gallaro.teacherapp.model.TresureBoxDataModelTeacher;
import com.gallaro.teacherapp.model.TresureBoxMainModelTeacher;
import com.gallaro.teacherapp.model.UpdateResponseModelTeacher;
import com.gallaro.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class TreasureBoxImageActivityTeacher extends AppCompatActivity implements VolleyRequestHelperTeacher.OnRequestCompletedListener, TreasureBoxImageAdapterTeacher.RemoveVideoListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image_recycler_view)
    RecyclerView imageRecyclerView;
    private String title="<font color='#FFFFFF'>Images</font>";
    private TreasureBoxImageAdapterTeacher treasureBoxImageAdapterTeacher;
    private List<TresureBoxDataModelTeacher> mList=new ArrayList<>();
    /**
     * 0 before any request. fetchingImage sets it to 1 and the delete path sets it to 2, and
     * onRequestSuccess reads it to choose the response model.
     */
    private int callingService=0;
    /**
     * Adapter row of the entry whose delete reply arrived. It is -1 until one does.
     */
    private int deletedPosition=-1;
    @BindView(R.id.text_view_no_data)
    TextView textViewNoData;
    private String teacherType;
    /**
     * Key passed to singleUse, so the showcase is shown only once for this id.
     */
    private String SHOWCASE_ID = "add_image";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.action_add) {

            // Builds the same intent as the empty-state tap: "from" is fixed to Image and
            // teacherType is passed on, which is null if the launcher did not supply it.
            Intent intent=new Intent(this,AddImagesTreasureBoxActivityTeacher.class);
            intent.putExtra("from","Image");
            intent.putExtra("teacher_type",teacherType);
            startActivity(intent);

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tresure_box_image_teacher);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this,R.drawable.ic_back_teacher));
        toolbar.setTitle(Html.fromHtml(title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // teacherType stays null when the extra is absent. It is only passed on to the add screen.
        if (getIntent().hasExtra("teacher_type")){
            teacherType=getIntent().getStringExtra("teacher_type");
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        treasureBoxImageAdapterTeacher=new TreasureBoxImageAdapterTeacher(this,mList,this);
        imageRecyclerView.setAdapter(treasureBoxImageAdapterTeacher);

        // The adapter is attached before the fetch, so the reply always has an adapter to fill.
        fetchingImage();


        textViewNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent    intent=new Intent(TreasureBoxImageActivityTeacher.this,AddImagesTreasureBoxActivityTeacher.class);
                intent.putExtra("from","Image");
                intent.putExtra("teacher_type",teacherType);
                startActivity(intent);
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.add_images_in_trasure_box_teacher, menu);
        // Posted to the current thread's looper, so the lookup of the menu item's view runs after
        // this menu creation has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {


                View menuItemView = findViewById(R.id.action_add);

                MaterialShowcaseView.Builder builder =
                        new MaterialShowcaseView.Builder(TreasureBoxImageActivityTeacher.this).setTarget(menuItemView);

                // Tapping anywhere, or on the target, dismisses the hint. singleUse with
                // SHOWCASE_ID limits it to its first display, and it appears after a 200 ms delay.
                builder.setDismissOnTouch(true)
                        .setDismissOnTargetTouch(true)
                        .setDismissTextColor(ContextCompat.getColor(TreasureBoxImageActivityTeacher.this, R.color.colorPrimary))
                        .setMaskColour(Color.parseColor("#dd000000"))
                        .setDismissText("GOT IT")
                        .setContentText("Tap here to add images for students")
                        .setDelay(200)
                        .singleUse(SHOWCASE_ID)
                        .show();


            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    private void fetchingImage() {
        // Marks the pending reply as a fetch before the request is sent.
        callingService=1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacher_id", SharedPrefTeacher.getInstance(this).getTeacherId());
            jsonObject.put("type", "image");
            jsonObject.put("batch_id", "0");
            jsonObject.put("expert_batch_type", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "get_teacher_treasure", jsonObject.toString());
        VolleyRequestHelperTeacher mRequester = new VolleyRequestHelperTeacher(this, this);
        mRequester.requestJson(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/get_teacher_treasure", jsonObject, "get_teacher_treasure_pdf");

    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject) {

        JSONConverterTeacher responseConverter = new JSONConverterTeacher();


        // Fetch reply: rows are shown only when status is "1" and the data is non-empty. Status
        // "1" with an empty list shows the empty-state prompt. Any other status, or a null model,
        // leaves the screen as it is.
        if (callingService==1) {
            TresureBoxMainModelTeacher treasureBoxMainModel = responseConverter.jsonToObject(jsonObject.toString(), TresureBoxMainModelTeacher.class);
            if (null != treasureBoxMainModel && null != treasureBoxMainModel.getStatus() && treasureBoxMainModel.getStatus().equals("1")) {
                if (treasureBoxMainModel.getData().size() > 0) {
                    imageRecyclerView.setVisibility(View.VISIBLE);
                    textViewNoData.setVisibility(View.GONE);
                    treasureBoxImageAdapterTeacher.addData(treasureBoxMainModel.getData());

                } else {

                    imageRecyclerView.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.VISIBLE);
                    textViewNoData.setText("Tap + icon to add image");

                }

            }
        }
        else if(callingService==2){

            // Delete reply: the server message is shown as a toast when present. The row at
            // deletedPosition, if the entry is still listed, is removed only when the reply
            // status is "1".
            UpdateResponseModelTeacher responseModel = responseConverter.jsonToObject(jsonObject.toString(), UpdateResponseModelTeacher.class);
            if (null != responseModel && null!=responseModel.getMsg()&& responseModel.getMsg()!=null) {
                Toast.makeText(this,responseModel.getMsg(),Toast.LENGTH_SHORT).show();

            }
            if ("1".equals(jsonObject.optString("status")) && deletedPosition>=0)
                treasureBoxImageAdapterTeacher.removeFromList(deletedPosition);


        }





    }

    @Override
    public void remove(String TrasureId, int adapterPosition) {
        // Both this method and deleteTreasureBoxItem set callingService to 2. The entry at
        // the adapter position is found again when its own delete reply arrives.
        callingService=2;
        deleteTreasureBoxItem(TrasureId, mList.get(adapterPosition));

    }


    private void deleteTreasureBoxItem(String TrasureId, final TresureBoxDataModelTeacher item) {
        callingService=2;
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the treasure entry id is sent; the teacher id is not part of this body.
            jsonObject.put("id", TrasureId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "get_teacher_treasure", jsonObject.toString());
        VolleyRequestHelperTeacher mRequester = new VolleyRequestHelperTeacher(this, response -> {
            deletedPosition=mList.indexOf(item);
            onRequestSuccess(response);
        });
        mRequester.requestJson(Request.Method.POST, "https://tutorapp.example/kZD0rgbzHk/api/index.php/mobile/teacher/del_teacher_treasure", jsonObject, "del_teacher_treasure");

    }
}
