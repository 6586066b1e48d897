/*
 * Shows NonAcdemicActivity items in a RecyclerView and turns taps into navigation or a booking
 * call. Binding fills each row's image, its name and a random background color. The holder
 * attaches two listeners once, at creation, and both read the row position when tapped. The book
 * button checks the stored user id: the value "000" opens a dialog leading to mobile input, and
 * any other value posts a JSON body built from the row through the app's Volley queue. A progress
 * dialog the user cannot dismiss stays up until a reply or an error arrives.
 */
package com.gallaro.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.MobileInputActivity;
import com.gallaro.activity.MyActivityDetailActivity;
import com.gallaro.app.AppController;
import com.gallaro.fragment.ProfileFragment;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.NonAcdemicActivity;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecyclerView adapter listing non-academic activities; each row's book button posts a booking for
 * that row, tagged with the teacher_id given at construction, and a tap on the row opens its detail.
 */
public class MyActvityAdapter extends RecyclerView.Adapter<MyActvityAdapter.ViewHolder> {

    /**
     * Used for inflation, Glide, dialogs, toasts, stored preferences and starting activities. The
     * Continue path of the details dialog casts it to Activity, so there it must be one.
     */
    private Context mContext;
    /**
     * The constructor keeps the caller's list reference itself, so the clear and addAll in addData
     * change the caller's list too.
     */
    private List<NonAcdemicActivity> activtyList;
    /**
     * Sent unchanged in every booking body and in the detail screen's extras.
     */
    private String teacher_id;

    public MyActvityAdapter(Context mContext, List<NonAcdemicActivity> activtyList,String teacher_id1) {
        this.mContext = mContext;
        this.activtyList = activtyList;
        teacher_id=teacher_id1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_my_activity,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The image is cleared first, so a null or empty image URL leaves the row without the
        // previous row's picture.
        Glide.with(mContext).load((String) null).into(holder.imageViewActivity);
        // The image URL is loaded only when it is non-null and non-empty.
        if (activtyList.get(holder.getAdapterPosition()).getActivity_img()!= null){
            if (!activtyList.get(holder.getAdapterPosition()).getActivity_img().equals("")) {
                Glide
                        .with(mContext)
                        .load(activtyList.get(holder.getAdapterPosition()).getActivity_img())
                        .into(holder.imageViewActivity);
            }
        }

        // A null name leaves the text view's current text unchanged.
        if (activtyList.get(holder.getAdapterPosition()).getActivity_name()!= null){
            holder.textViewActivity.setText(activtyList.get(holder.getAdapterPosition()).getActivity_name());
        }

        // A new opaque color is drawn on every bind, so a row's background changes each time it is
        // rebound. For example, nextInt results 10, 200 and 30 give argb(255, 10, 200, 30).
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        holder.imageViewActivity.setBackgroundColor(color);

    }

    @Override
    public int getItemCount() {
        return activtyList.size();
    }

    /**
     * Replaces the contents: the list is emptied, refilled from stateList, and every row is then
     * redrawn.
     */
    public void addData(List<NonAcdemicActivity> stateList) {
        if (!activtyList.isEmpty()) {
            activtyList.clear();
        }
        activtyList.addAll(stateList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_activity)
        ImageView imageViewActivity;
        @BindView(R.id.text_view_activity)
        TextView textViewActivity;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.button_book)
        Button buttonbook;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first, since buttonbook and cardViewMain are null until then and
            // the listeners below are attached to them.
            ButterKnife.bind(this,itemView);

            buttonbook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // equals is called on getUserId's result, so the stored id must not be null
                    // here.
                    if (SharedPref.getInstance(mContext).getUserId().equals("000")){
                        gotoMobileNumberScreen();
                    }else {
                        // getAdapterPosition is read at click time so the booking uses the row's
                        // current position, not the one at creation; a tap while it is NO_POSITION
                        // (the list is changing) is ignored.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            bookActivity(position);
                        }
                    }

                }
            });

            cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen receives the row's name, activity_id and id, plus the
                    // adapter's teacher_id.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    NonAcdemicActivity activity = activtyList.get(position);
                    mContext.startActivity(new Intent(mContext, MyActivityDetailActivity.class).putExtra("activity_name", activity.getActivity_name())
                            .putExtra("activity_id", activity.getActivity_id()).putExtra("id", activity.getId()).putExtra("teacher_id", teacher_id));
                }
            });

        }
    }

    /**
     * Continue starts MobileInputActivity as the root of a new, cleared task, clears all stored
     * preferences and finishes the current activity. Cancel only closes the dialog.
     */
    private void gotoMobileNumberScreen(){
        AlertDialog.Builder alertD = new AlertDialog.Builder(mContext);
        alertD.setTitle("Details not filled yet!");
        alertD.setMessage("You didn't provide your details, please provide your details first");


        alertD.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The new screen is started before the preferences are cleared. The cast on the
                // line after clearPreference throws if mContext is not an Activity.
                mContext.startActivity(new Intent(mContext, MobileInputActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                SharedPref.getInstance(mContext).clearPreference();
                ((Activity)mContext).finish();
            }
        });
        alertD.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        alertD.show();
    }

    /**
     * Posts a booking for the row at position. The progress dialog is closed by whichever listener
     * runs.
     */
    private void bookActivity(int position){

        final ProgressDialog pDialog = new ProgressDialog(mContext);
        pDialog.setCancelable(false);
        pDialog.setMessage("Loading...");
        pDialog.show();

        JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject object = new JSONObject();


        // A JSONException is only printed, and the request is still sent with the keys put before
        // the failure.
        try {
            object.put("activity_id",activtyList.get(position).getActivity_id());
            object.put("id",activtyList.get(position).getId());
            object.put("student_id", SharedPref.getInstance(mContext).getUserId());
            object.put("teacher_id", teacher_id);
            object.put("activity_name",activtyList.get(position).getActivity_name());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the full request body before it is sent.
        AppUtil.showLogMessage("e", "parameter" ,object.toString());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://school-api.example/kZD0rgbzHk/api/index.php/mobile/student/non_acc_activity_list", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                AppUtil.showLogMessage("e", "response" ,response.toString());

                MainModelExplore model = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                // Whether or not status is 1, a non-null msg is shown as a toast, and a null msg
                // shows nothing.
                if (model.getStatus() == 1) {

                    if (model.getMsg() != null) {
                        Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (model.getMsg() != null) {
                        Toast.makeText(mContext, model.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        },  new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections get a toast; any other error is just logged
                // under the ProfileFragment tag. The dialog is dismissed in every error case.
                if (error instanceof TimeoutError) {
                    Toast.makeText(mContext, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(mContext, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }

                AppUtil.showLogMessage("e", ProfileFragment.class.getSimpleName(), "Error: " + error.getMessage());
                pDialog.dismiss();
            }
        });

        // A 30000 ms timeout with 0 retries means the booking is sent once and fails after 30
        // seconds without a reply. With no retries, the backoff multiplier never takes effect.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued through the app-wide AppController under the tag getStudentInfo.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "getStudentInfo");

    }
}
