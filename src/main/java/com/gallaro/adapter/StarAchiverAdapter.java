/*
 * Backs a RecyclerView list of StarAchieverModel rows with name, class id, the year before its
 * first "-", and a profile picture. A tap on a row starts StarAchieverSingleViewActivity with the
 * row's model as the "data" Parcelable extra. It keeps the caller's list by reference, so addData
 * and clear edit that list and then redraw every row.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gallaro.R;
import com.gallaro.activity.StarAchieverSingleViewActivity;
import com.gallaro.model.StarAchieverModel;
import com.gallaro.utils.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StarAchiverAdapter extends RecyclerView.Adapter<StarAchiverAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference; the adapter never copies it.
     */
    private List<StarAchieverModel> mList;
    private boolean isImsStarAchiver;

    public StarAchiverAdapter(Context context, List<StarAchieverModel> list) {
        this.mList = list;
        this.mContext = context;
    }


    /**
     * The annotated fields are filled by ButterKnife.bind from the row inflated in
     * onCreateViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_student)
        CircleImageView imageViewStudent;
        @BindView(R.id.text_view_student_name)
        TextView textViewStudentName;
        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.year_tv)
        TextView yearTv;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_star_achiver, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Each bind reads by holder.getAdapterPosition(); null fields clear the recycled view's
        // old text.
        if (mList.get(holder.getAdapterPosition()).getFirst_name()!= null) {
            holder.textViewStudentName.setText(mList.get(holder.getAdapterPosition()).getFirst_name());
        } else {
            holder.textViewStudentName.setText("");
        }
        if (mList.get(holder.getAdapterPosition()).getClass_id()!= null) {
            holder.textViewClassName.setText(mList.get(holder.getAdapterPosition()).getClass_id());
        } else {
            holder.textViewClassName.setText("");
        }
        if (mList.get(holder.getAdapterPosition()).getYear()!= null) {
            // Shows the part before the first "-": "12-34" becomes "12"; a string without "-" is
            // shown unchanged.
            String[] splitYear = mList.get(holder.getAdapterPosition()).getYear().split("-");
            holder.yearTv.setText(splitYear[0]);
        } else {
            holder.yearTv.setText("");
        }

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, StarAchieverSingleViewActivity.class);
                // The position is read when the tap happens, so the extra follows the row's
                // current item; the model must be Parcelable for the cast.
                i.putExtra("data", (Parcelable) mList.get(holder.getAdapterPosition()));
                mContext.startActivity(i);

            }
        });
        if (mList.get(holder.getAdapterPosition()).getProfile_img()!= null) {
            AppUtil.showLogMessage("e", "image_url", mList.get(holder.getAdapterPosition()).getProfile_img());
            // Caching is turned off on disk and in memory, so each bind reloads the picture;
            // ic_user is shown on failure.
            Glide.with(mContext)
                    .load(mList.get(holder.getAdapterPosition()).getProfile_img())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_user)
                    .into(holder.imageViewStudent);
        } else {
            // Loading the placeholder through Glide replaces any request still running on this
            // recycled view.
            Glide.with(mContext)
                    .load(R.drawable.ic_user)
                    .into(holder.imageViewStudent);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addData(List<StarAchieverModel> list){
        // Adds the new items after the existing ones and refreshes all rows.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear(){
        // Clears the list shared with the caller, then redraws an empty list.
        mList.clear();
        notifyDataSetChanged();
    }


}
