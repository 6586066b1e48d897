/*
 * Lists video entries as cards with a YouTube thumbnail, title, subject, class, description and
 * date, lets the user toggle a bookmark, and opens a player on tap. onBindViewHolder first resets
 * the recycled row and then fills it only when the item has a video URL. The thumbnail's load
 * result is kept in a one-element array that the row's click listener shares, and it decides
 * whether a tap plays the video or shows a toast. A bookmark tap flips the item's is_check flag
 * and icon locally, then bookmarkImage posts the new state; on a network error the flag is rolled
 * back and the list is redrawn.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gallaro.R;
import com.gallaro.activity.PlayVideoActivity;
import com.gallaro.app.AppController;
import com.gallaro.model.MainModelExplore;
import com.gallaro.model.TresureBoxVideoDataModel;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;
import com.gallaro.utils.YoutubeHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewVideoListAdapter extends RecyclerView.Adapter<NewVideoListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference: addData appends to it, and the bookmark error handler edits its items in
     * place.
     */
    private List<TresureBoxVideoDataModel> mListTreasureBox;

    public NewVideoListAdapter(Context context, List<TresureBoxVideoDataModel> mListTreasureBox) {
        this.context = context;
        this.mListTreasureBox = mListTreasureBox;


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recyle_row_vedio_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The item is read at its current adapter position when the tap happens, not at the
        // position this bind was given.
        holder.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" means bookmarked, shown with the red icon, and any other value means not
                // bookmarked.
                if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
                    v.startAnimation(AnimationUtils.loadAnimation(context,R.anim.image_click) );
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
                    // The local flag flips first, so the request sends the new state: "0" removes
                    // the bookmark and "1" adds it. A failed request rolls it back.
                    mListTreasureBox.get(holder.getAdapterPosition()).setIs_check("0");
                } else {
                    v.startAnimation(AnimationUtils.loadAnimation(context,R.anim.image_click) );
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
                    mListTreasureBox.get(holder.getAdapterPosition()).setIs_check("1");
                }
                // Sends the flag as it stands after the flip. For example, a flag of "1" becomes
                // "0", so mode "0" is posted.
                bookmarkImage(mListTreasureBox.get(holder.getAdapterPosition()).getId(), mListTreasureBox.get(holder.getAdapterPosition()).getIs_check());
            }
        });

        // A null flag hides the icon with INVISIBLE, which keeps its space in the layout.
        if(mListTreasureBox.get(holder.getAdapterPosition()).getIs_check()==null){
            holder.bookmarkImage.setVisibility(View.INVISIBLE);

        }else {
            holder.bookmarkImage.setVisibility(View.VISIBLE);
            if (mListTreasureBox.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
            } else {

                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
            }
        }
        // Rows without a URL skip the thumbnail, click handler and every text field, so these are
        // cleared first.
        Glide.with(context).clear(holder.imageview);
        holder.imageview.setImageDrawable(null);
        holder.rlMain.setOnClickListener(null);
        holder.textViewTitile.setText("");
        holder.textViewSubject.setText("");
        holder.textViewClass.setText("");
        holder.textViewDec.setText("");
        holder.textViewDate.setText("");
        // A row with a null URL keeps the blanks set above and gets no click handler.
        if (mListTreasureBox.get(holder.getAdapterPosition()).getVideo_url() != null) {

            // An array is used because the anonymous listeners can only capture effectively final
            // locals but must still write the flag. It starts false, so a tap before the load
            // finishes shows the toast.
            final boolean[] isImageLode = new boolean[1];
            YoutubeHelper youtubeHelper = new YoutubeHelper();
            String video_id=youtubeHelper.extractVideoIdFromUrl(mListTreasureBox.get(holder.getAdapterPosition()).getVideo_url());
            Log.e("youtube_id",video_id);
            String youtube_url="https://img.youtube.com/vi/"+video_id+"/hqdefault.jpg";
            // Both callbacks return false, so Glide still shows the loaded image or the YouTube
            // error icon itself; they only record the outcome.
            Glide.with(context).load(youtube_url).error(ContextCompat.getDrawable(context,R.drawable.ic_youtube)).
                    listener(new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    isImageLode[0] =false;
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    isImageLode[0] =true;
                    return false;
                }
            }).into(holder.imageview);
            // The video plays only after a successful thumbnail load; a failed or still-pending
            // load shows the toast instead.
            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ( isImageLode[0]){
                        Intent intent = new Intent(context, PlayVideoActivity.class);
                        intent.putExtra("video_id", video_id);
                        intent.putExtra("des", mListTreasureBox.get(position).getImg_desc());
                        context.startActivity(intent);
                    }else {
                        Toast.makeText(context,"video can't be played currently as some wrong data insert by you.",Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // Each text is set only when its field is non-null, otherwise the blank from the reset
            // above stays.
            if (mListTreasureBox.get(holder.getAdapterPosition()).getImg_heading() != null) {
                holder.textViewTitile.setText(mListTreasureBox.get(holder.getAdapterPosition()
                ).getImg_heading());
            }
            if (mListTreasureBox.get(holder.getAdapterPosition()).getSubject_name() != null) {
                holder.textViewSubject.setText(mListTreasureBox.get(holder.getAdapterPosition()
                ).getSubject_name());
            }

            if (mListTreasureBox.get(holder.getAdapterPosition()).getClass_name() != null) {
                holder.textViewClass.setText(mListTreasureBox.get(holder.getAdapterPosition()).getClass_name());
            }
            if (mListTreasureBox.get(holder.getAdapterPosition()).getImg_desc() != null) {
                holder.textViewDec.setText(mListTreasureBox.get(holder.getAdapterPosition()).getImg_desc());
            }
            if (mListTreasureBox.get(holder.getAdapterPosition()).getCreated() != null) {
                // The date is shown as day-month-year joined by hyphens, from the parts
                // AppUtil.getDateFormte returns.
                DateType dateType = AppUtil.getDateFormte(mListTreasureBox.get(holder.getAdapterPosition()
                ).getCreated());
                holder.textViewDate.setText(dateType.getDay() + "-" + dateType.getMonth() + "-" + dateType.getYear());

            }

        }
    }
    /**
     * Posts one bookmark change for the logged-in student: the treasure id, type "video" and mode,
     * where "1" adds the bookmark and "0" removes it. The response is only shown as a toast; the
     * local flag has already been changed by the caller.
     */
    public void bookmarkImage(String treasure_id,final String mode) {
        final JSONConverter mJsonConverter;
        mJsonConverter = new JSONConverter();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("student_id", SharedPref.getInstance(context).getUserId());
            jsonObject.put("treasure_id", treasure_id);
            jsonObject.put("type", "video");
            jsonObject.put("mode", mode);

        } catch (JSONException e) {
            // A failed put is logged and the request is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e", "parameter", jsonObject.toString());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                "https://backend.example/api/index.php/mobile/student/std_like_treasure", jsonObject,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelExplore mMainModelCourseDetail = null;
                        // A response that does not convert to MainModelExplore is ignored without
                        // any message.
                        mMainModelCourseDetail = mJsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (mMainModelCourseDetail == null) {
                            return;
                        }

                        if (mMainModelCourseDetail.getMsg() != null) {

                            Toast.makeText(context, mMainModelCourseDetail.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only timeouts and lost connections get a toast, but the rollback below runs for
                // every error type.
                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                for (TresureBoxVideoDataModel item : mListTreasureBox) {
                    // Only items whose id matches and whose flag still equals the mode sent are
                    // restored. For example, mode "1" with the flag still at "1" goes back to "0",
                    // while a flag the user has since flipped again is left alone.
                    if (item.getId() != null && item.getId().equals(treasure_id) && mode.equals(item.getIs_check())) {
                        item.setIs_check("1".equals(mode) ? "0" : "1");
                    }
                }
                // The whole list is redrawn so every visible icon matches the restored flags.
                notifyDataSetChanged();

            }
        });
        // A 30-second timeout with zero retries, so a failed POST is never sent twice.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "getbanner");
    }
    @Override
    public int getItemCount() {
        return mListTreasureBox.size();

    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * NewVideoListAdapter$MyViewHolder_ViewBinding before any bind call reads them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.text_view_titile)
        TextView textViewTitile;
        @BindView(R.id.text_view_class)
        TextView textViewClass;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.text_view_dec)
        TextView textViewDec;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.card_view_main)
        RelativeLayout cardViewMain;
        @BindView(R.id.bookmark_image)
        ImageView bookmarkImage;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    /**
     * Appends to the existing items without clearing them, then redraws every row.
     */
    public void addData(List<TresureBoxVideoDataModel> list) {
        this.mListTreasureBox.addAll(list);
        notifyDataSetChanged();
    }

}
