/*
 * Shows image treasure-box items in a RecyclerView, each with class, subject and topic text, a
 * thumbnail loaded by Glide and a bookmark icon. Tapping the icon flips the item's is_check flag
 * between "1" and "0" in the shared list, then POSTs the new value with the item id and the stored
 * user id through Volley and toasts the server's msg. Tapping the thumbnail opens a dimmed dialog
 * with the heading and description, and tapping the image there starts ImageDocDetailsActivity
 * with the same three values. The list given to the constructor is held, not copied, and addData
 * appends to it.
 */
package com.gallaro.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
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
import com.gallaro.activity.ImageDocDetailsActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.TresureBoxVideoDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewImageTresureBoxAdapter extends RecyclerView.Adapter<NewImageTresureBoxAdapter.MyViewHolder> {

    private Context context;
    /**
     * Same list object the caller passed in; the bookmark toggle and addData change it in place,
     * so the caller sees flag flips and appended items.
     */
    private List<TresureBoxVideoDataModel> mListTreasureBox;

    public NewImageTresureBoxAdapter(Context context, List<TresureBoxVideoDataModel> list) {
        this.context = context;
        this.mListTreasureBox = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_image_teacher_treasure_box_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A null is_check hides the icon; "1" in any letter case shows the liked icon and any
        // other non-null value shows the unliked one. Both branches set visibility because holders
        // are recycled and may carry the previous item's state.
        if(mListTreasureBox.get(holder.getAdapterPosition()).getIs_check() == null)
        {
            holder.bookmarkImage.setVisibility(View.GONE);
        }else {
            holder.bookmarkImage.setVisibility(View.VISIBLE);
            if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
                holder.bookmarkImage.setImageResource(R.drawable.ic_like);
            } else {
                holder.bookmarkImage.setImageResource(R.drawable.ic_unlike);

            }
        }

        // A null field clears its view, so a recycled holder never keeps the previous item's text.
        if(mListTreasureBox.get(holder.getAdapterPosition()).getSubject_name()!=null)
        {
            holder.textViewSubject.setText(mListTreasureBox.get(holder.getAdapterPosition()).getSubject_name());
        }else {
            holder.textViewSubject.setText("");
        }

        if(mListTreasureBox.get(holder.getAdapterPosition()).getClass_name()!=null)
        {
            holder.textViewClass.setText(mListTreasureBox.get(holder.getAdapterPosition()).getClass_name());
        }else {
            holder.textViewClass.setText("");
        }

        if(mListTreasureBox.get(holder.getAdapterPosition()).getTopic()!=null)
        {
            holder.textViewTopic.setText(mListTreasureBox.get(holder.getAdapterPosition()).getTopic());
        }else {
            holder.textViewTopic.setText("");
        }

        // No placeholder or error image is set here, unlike the dialog.
        Glide.with(context).load(mListTreasureBox.get(holder.getAdapterPosition()).getTeasure_ing()).into(holder.instituteImages);

        // The listener reads getAdapterPosition at click time, so it acts on whichever item the
        // holder shows when tapped. The icon is GONE when the flag is null, so a click only gets
        // here for a non-null is_check.
        holder.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "1" becomes "0" with the unliked icon; anything else, e.g. "0", becomes "1" with
                // the liked icon. List and icon change before the request is sent.
                if(mListTreasureBox.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1"))
                {
                    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));//ic_unlike
                    holder.bookmarkImage.setImageResource(R.drawable.ic_unlike);
                    mListTreasureBox.get(holder.getAdapterPosition()).setIs_check("0");
                }else {
                    view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));//ic_like
                    holder.bookmarkImage.setImageResource(R.drawable.ic_like);
                    mListTreasureBox.get(holder.getAdapterPosition()).setIs_check("1");
                }
                // Sends the value already flipped, so mode is the new state: "1" for liked, "0"
                // for unliked.
                bookmarkImage(mListTreasureBox.get(holder.getAdapterPosition()).getId(),mListTreasureBox.get(holder.getAdapterPosition()).getIs_check());
            }
        });
        holder.instituteImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDilougeShowImage(mListTreasureBox.get(holder.getAdapterPosition()).getTeasure_ing(),mListTreasureBox.get(holder.getAdapterPosition()).getImg_heading(),mListTreasureBox.get(holder.getAdapterPosition()).getImg_desc());
            }
        });
    }

    /**
     * Builds the body from the stored user id, the item id, the fixed type "image" and the mode,
     * then queues a POST through AppController. The reply is parsed into MainModelExplore only to
     * toast its msg; nothing in the list or views changes from it.
     */
    public void bookmarkImage(String post_id, String status)
    {
        final JSONConverter<MainModelExplore> jsonConverter = new JSONConverter<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", SharedPref.getInstance(context).getUserId());
            jsonObject.put("treasure_id",post_id);
            jsonObject.put("type","image");
            jsonObject.put("mode",status);


        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with whatever keys were added
            // before it.
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/kZD0rgbzHk/api/index.php/mobile/student/std_like_treasure", jsonObject,
                new Response.Listener<JSONObject>()
                {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());

                        MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);

                        // A null parse result or a null msg means no toast.
                        if (mainModelExplore != null ) {
                            if (mainModelExplore.getMsg() != null)
                                Toast.makeText(context, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                },new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only timeouts and lost connections give the user feedback; any other
                // VolleyError, such as an error status from the server, ends with no message.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // A 30000 ms timeout with 0 retries: each tap sends the request once, and a server that
        // takes longer than 30 s gives the "Please Try Again" toast.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(jsonObjReq,"getbanner");
    }

    @Override
    public int getItemCount() {
        return mListTreasureBox.size();
    }

     /**
      * Appends in place and redraws with notifyDataSetChanged; e.g. 10 items plus 5 gives
      * getItemCount 15, and every visible row is rebound, not only the new ones.
      */
     public void addData(List<TresureBoxVideoDataModel> adds) {
        this.mListTreasureBox.addAll(adds);
        notifyDataSetChanged();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.institute_images)
        ImageView instituteImages;
        @BindView(R.id.bookmark_image)
        ImageView bookmarkImage;
        @BindView(R.id.text_view_heading)
        TextView textViewHeading;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_topic)
        TextView textViewTopic;
        @BindView(R.id.text_view_pdf_description)
        TextView textViewPdfDescription;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class,
            // which fails if a bound id is absent from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The dialog has no title bar and a transparent background; its close icon only dismisses it,
     * while a tap on the image passes heading, des and image_url to ImageDocDetailsActivity and
     * then dismisses.
     */
    private void openDilougeShowImage(final String image_url, final String heading, final String des) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_show_image);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // lp starts as a copy of the current window attributes, so only width, height and
        // dimAmount differ. It is applied by setAttributes further down, after setLayout, so the
        // window ends at MATCH_PARENT both ways and the WRAP_CONTENT set here does not last.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.8f;
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        ImageView imageview = (ImageView) dialog.findViewById(R.id.institute_images);
        ImageView imageviewcancel = dialog.findViewById(R.id.image_view_cencel);
        TextView image_view_desc = dialog.findViewById(R.id.text_view_dec);
        TextView image_view_heading = dialog.findViewById(R.id.text_heading);

        image_view_desc.setText(des);
        image_view_heading.setText(heading);
        // A failed load shows ic_picture instead of leaving the view empty.
        Glide.with(context).load(image_url).error(R.drawable.ic_picture).into(imageview);
        dialog.getWindow().setAttributes(lp);
        imageviewcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras carry the same strings the dialog shows, so a null heading or
                // description reaches the activity as null.
                Intent intent = new Intent(context, ImageDocDetailsActivity.class);
                intent.putExtra("heading", heading);
                intent.putExtra("des", des);
                intent.putExtra("image_url", image_url);
                context.startActivity(intent);
                // Dismissing after startActivity closes the dialog behind the newly opened screen.
                dialog.dismiss();
            }
        });


    }
}
