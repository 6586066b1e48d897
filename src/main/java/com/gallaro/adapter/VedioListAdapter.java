/*
 * Lists banner videos with thumbnails, titles, descriptions, dates and a bookmark toggle, and
 * filters them by title. Rows are drawn from mFilteredList, which starts as the same list as
 * mListVideos. getFilter replaces it with the matches or with the full list. Tapping the bookmark
 * flips the item's is_check between "1" and "0" and posts the new value with bookmarkImage. A
 * failed request flips matching items back. Tapping a card opens PlayVideoActivity with the
 * extracted video id, but only after its thumbnail has loaded.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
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
import com.gallaro.model.BannerVideoDataModel;
import com.gallaro.model.MainModelExplore;
import com.gallaro.utils.AppUtil;
import com.gallaro.utils.DateType;
import com.gallaro.utils.JSONConverter;
import com.gallaro.utils.SharedPref;
import com.gallaro.utils.YoutubeHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VedioListAdapter extends RecyclerView.Adapter<VedioListAdapter.MyViewHolder> implements Filterable {

    /**
     * Full set of videos. addData, removeData and the filter's source all use this list.
     */
    private List<BannerVideoDataModel> mListVideos;
    /**
     * List actually shown. It is the same object as mListVideos until a filter publishes a new
     * list.
     */
    private List<BannerVideoDataModel> mFilteredList;
    private Context context;


    public VedioListAdapter(Context context, List<BannerVideoDataModel> itemsData) {
        this.context = context;
        this.mListVideos = itemsData;
        // Both fields point to the caller's list. With a non-empty query active, mFilteredList is
        // a separate list, so items added later appear only after filtering runs again.
        mFilteredList = itemsData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_recyle_row_vedio_list, viewGroup, false);

        // create ViewHolder

        final MyViewHolder myViewHolder = new MyViewHolder(itemLayoutView);

        return myViewHolder;
    }

    /**
     * Rows and the count are both read from mFilteredList, so once a filter is applied only the
     * matches are shown.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A tap flips is_check: "1" becomes "0" with the white icon, and anything else becomes "1"
        // with the red icon. The change is made on the shown item before the request is sent.
        holder.bookmarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // is_check must be non-null here, because equalsIgnoreCase is called on it.
                if (mFilteredList.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.image_click);
                    v.startAnimation(animation);
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
                    mFilteredList.get(holder.getAdapterPosition()).setIs_check("0");
                } else {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.image_click);
                    v.startAnimation(animation);
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
                    mFilteredList.get(holder.getAdapterPosition()).setIs_check("1");
                }
                // The mode sent is the value after the flip, so turning a bookmark on sends "1".
                bookmarkImage(mFilteredList.get(holder.getAdapterPosition()).getId(), mFilteredList.get(holder.getAdapterPosition()).getIs_check());
            }
        });

        // A null is_check hides the icon but keeps its space in the layout.
        if (mFilteredList.get(holder.getAdapterPosition()).getIs_check() == null) {
            holder.bookmarkImage.setVisibility(View.INVISIBLE);
        } else {
            holder.bookmarkImage.setVisibility(View.VISIBLE);
            if (mFilteredList.get(holder.getAdapterPosition()).getIs_check().equalsIgnoreCase("1")) {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark__red);
            } else {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white);
            }
        }

        // A recycled holder may still carry the last row's image, click listener and text. They
        // are reset here because the fields below are only set when their values are non-null.
        Glide.with(context).clear(holder.imageview);
        holder.cardViewMain.setOnClickListener(null);
        holder.textViewDate.setText("");
        holder.textViewDec.setText("");
        holder.textViewTitile.setText("");
        if(mFilteredList.get(holder.getAdapterPosition()).getVideo()!=null)
        {

            String url_link;
            YoutubeHelper helper = new YoutubeHelper();
            // The thumbnail address is built from the extracted id as
            // img.youtube.com/vi/<id>/hqdefault.jpg.
            final String video_id=helper.extractVideoIdFromUrl(mFilteredList.get(holder.getAdapterPosition()).getVideo());
            Log.e("youtube_id",video_id);
            url_link="https://img.youtube.com/vi/"+video_id+"/hqdefault.jpg";
            // A one-element array lets the Glide listener set a flag that the click handler reads
            // later. The flag stays false until the thumbnail loads. A tap before then, or after a
            // failed load, shows a message instead of playing.
            final boolean isImageLode[]=new boolean[1];
            Glide.with(context)
                    .load(url_link).error(ContextCompat.getDrawable(context, R.drawable.ic_youtube))
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            isImageLode[0]=false;
                            // Returning false lets Glide go on with its own handling, so the error
                            // drawable is still shown on failure.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            isImageLode[0]=true;
                            return false;
                        }
                    })
                    .into(holder.imageview);
            holder.cardViewMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    if(isImageLode[0])
                    {
                        Intent intent = new Intent(context, PlayVideoActivity.class);
                        intent.putExtra("video_id", video_id);
                        // The description is read at tap time from the holder's current position,
                        // not captured at bind time.
                        intent.putExtra("des", mFilteredList.get(holder.getAdapterPosition()).getDeccription());
                        context.startActivity(intent);
                    }else {
                        Toast.makeText(context, "video can't be played currently as some wrong data insert by you.", Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

        if(mFilteredList.get(holder.getAdapterPosition()).getCreated()!=null)
        {
            DateType day=AppUtil.getDateFormte(mFilteredList.get(holder.getAdapterPosition()).getCreated());

            // The date is shown as day, month and year separated by single spaces, as the values
            // come from AppUtil.getDateFormte.
            holder.textViewDate.setText(day.getDay()+" "+day.getMonth()+" "+day.getYear());
        }

        if(mFilteredList.get(holder.getAdapterPosition()).getDeccription()!=null)
        {
            holder.textViewDec.setText(mFilteredList.get(holder.getAdapterPosition()).getDeccription());
        }
        if(mFilteredList.get(holder.getAdapterPosition()).getTitle()!=null)
        {
            holder.textViewTitile.setText(mFilteredList.get(holder.getAdapterPosition()).getTitle());
        }

    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }

    /**
     * New items go into the full list. They are visible at once only while no narrowing filter is
     * in place.
     */
    public void addData(List<BannerVideoDataModel> list) {
        mListVideos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The full list is emptied. The caller's list is emptied too, since it is the same object.
     */
    public void removeData() {
        if (mListVideos.size() > 0) {
            mListVideos.clear();
        }
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.text_view_titile)
        TextView textViewTitile;
        @BindView(R.id.text_view_dec)
        TextView textViewDec;
        @BindView(R.id.text_view_date)
        TextView textViewDate;
        @BindView(R.id.bookmark_image)
        ImageView bookmarkImage;
        @BindView(R.id.card_view_main)
        RelativeLayout cardViewMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering off the main thread and publishResults on it, so
        // mFilteredList is replaced only on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // The query and the titles are both compared in lower case.
                String charString = constraint.toString().toLowerCase();
                List<BannerVideoDataModel> resultList;

                if (charString.isEmpty()) {
                    // An empty query restores the full list itself, not a copy.
                    resultList = mListVideos;
                } else {

                    List<BannerVideoDataModel> filteredList = new ArrayList<>();

                    for (BannerVideoDataModel video : mListVideos) {

                        // An item with a null title never matches.
                        if (video.getTitle() != null && video.getTitle().toLowerCase().contains(charString)) {
                            filteredList.add(video);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This cast needs the result to be an ArrayList. The list built above always is,
                // and the list passed to the constructor must be too for an empty query.
                mFilteredList = (ArrayList<BannerVideoDataModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Posts one bookmark change as JSON with the stored student id, the item id, the type "banner"
     * and the mode. A message in the parsed response is shown as a toast. On error, local items
     * are reverted, because the toggle was already applied before sending.
     */
    public void bookmarkImage(String treasureId, String mode) {
        String url = "https://api.example/api/index.php/mobile/student/std_like_treasure";

        final JSONConverter jsonConverter = new JSONConverter<MainModelExplore>();
        JSONObject jsBody = new JSONObject();
        try {
            jsBody.put("student_id", SharedPref.getInstance(context.getApplicationContext()).getUserId());
            jsBody.put("treasure_id", treasureId);
            jsBody.put("type", "banner");
            jsBody.put("mode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppUtil.showLogMessage("e","parameter",jsBody.toString());

        JsonObjectRequest myReq = new JsonObjectRequest(Request.Method.POST,
                url,
                jsBody,
                new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject response) {
                        AppUtil.showLogMessage("e", "response", response.toString());
                        MainModelExplore mainModelExplore = jsonConverter.jsonToObject(response.toString(), MainModelExplore.class);
                        if (mainModelExplore != null) {
                            if (mainModelExplore.getMsg() != null) {
                                Toast.makeText(context, mainModelExplore.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {

                if (error instanceof TimeoutError) {
                    Toast.makeText(context, "Please Try Again", Toast.LENGTH_SHORT).show();
                }
                if (error instanceof NoConnectionError) {
                    Toast.makeText(context, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // The revert searches mListVideos, and filtered lists hold the same item objects.
                // An item is flipped back only while its is_check still equals the failed mode, so
                // mode "1" turns "1" back into "0". An item changed again since then is left
                // alone.
                for (BannerVideoDataModel item : mListVideos) {
                    if (item.getId() != null && item.getId().equals(treasureId) && mode.equals(item.getIs_check())) {
                        item.setIs_check("1".equals(mode) ? "0" : "1");
                    }
                }
                notifyDataSetChanged();
            }
        });

        // The request waits 30,000 ms and is not retried.
        myReq.setRetryPolicy(new DefaultRetryPolicy(
                30 * 1000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued under the tag "getbanner".
        AppController.getInstance().addToRequestQueue(myReq, "getbanner");
    }
}
