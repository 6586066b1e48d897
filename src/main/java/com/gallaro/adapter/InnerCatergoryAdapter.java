/*
 * Feeds a RecyclerView from a list of BannerModel held by reference, so changes the caller makes
 * show only after a notify call. onCreateViewHolder inflates row_explore_category_view, and the
 * static ViewHolder binds its ShapedImageView through ButterKnife. onBindViewHolder then loads the
 * item's image with Glide and sets a fresh click listener that reads the same list entry again
 * when it is tapped.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.activity.VedioActivity;
import com.gallaro.model.BannerModel;

import java.util.List;

/**
 * Shows one image per BannerModel; a tap opens a profile screen chosen by the item's user_role,
 * passing teacher_id and user_role as extras, or a video banner's videos.
 */
public class InnerCatergoryAdapter extends RecyclerView.Adapter<InnerCatergoryAdapter.ViewHolder> {

    private List<BannerModel> scrollerModelList;
    private Context mContext;

    public InnerCatergoryAdapter(Context context, List<BannerModel> scrollerModelList) {
        this.mContext = context;
        this.scrollerModelList = scrollerModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Passing parent with attachToRoot false lets the inflater apply the row's layout
        // parameters while leaving it to the RecyclerView to add the view.
        View view = layoutInflater.inflate(R.layout.row_explore_category_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null image clears the view, so a recycled holder does not keep the previous item's picture.
        if (scrollerModelList.get(position).getImage() != null) {
            Glide.with(mContext)
                    .load(scrollerModelList.get(position).getImage())
                    .into(holder.imageView);
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .into(holder.imageView);
        }

        // A new listener replaces the old one on each bind and uses the captured position, so it
        // reads whatever entry sits there at tap time; the list must not shift without the adapter
        // being notified.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A teacher_id of "0" marks a video banner, which opens its videos; a null
                // teacher_id throws here.
                if (scrollerModelList.get(position).getTeacher_id().equals("0")) {
                    // The id goes out as text under banner_id through String.valueOf, whatever its
                    // numeric type.
                    mContext.startActivity(new Intent(mContext, VedioActivity.class).putExtra("banner_id", String.valueOf(scrollerModelList.get(position).getId())));
                } else {
                    // Only roles 1 to 4 start a screen: for example user_role "2" opens
                    // InstituteTeacherProfileActivity, while a null role or "5" leaves the tap
                    // with no effect. The null checks keep equals from being called on null.
                    if (scrollerModelList.get(position).getUser_role() != null && (scrollerModelList.get(position).getUser_role().equals("1") ||
                            scrollerModelList.get(position).getUser_role().equals("2"))) {
                        Intent intent = new Intent(mContext, InstituteTeacherProfileActivity.class);
                        // Each profile branch differs only in the target activity class.
                        intent.putExtra("teacher_id", scrollerModelList.get(position).getTeacher_id());
                        intent.putExtra("user_role", scrollerModelList.get(position).getUser_role());
                        mContext.startActivity(intent);
                    } else if (scrollerModelList.get(position).getUser_role() != null && scrollerModelList.get(position).getUser_role().equals("3")) {
                        Intent intent = new Intent(mContext, NonAcademicTeacherActivity.class);
                        intent.putExtra("teacher_id", scrollerModelList.get(position).getTeacher_id());
                        intent.putExtra("user_role", scrollerModelList.get(position).getUser_role());
                        mContext.startActivity(intent);
                    }  else if (scrollerModelList.get(position).getUser_role() != null && scrollerModelList.get(position).getUser_role().equals("4")) {
                        Intent intent = new Intent(mContext, ImsInstituteActivity.class);
                        intent.putExtra("teacher_id", scrollerModelList.get(position).getTeacher_id());
                        intent.putExtra("user_role", scrollerModelList.get(position).getUser_role());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return (scrollerModelList != null ? scrollerModelList.size() : 0);
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ShapedImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // Fills imageView from R.id.image_view through the matching binding class; a layout
            // without that view throws here.
            ButterKnife.bind(this, view);
        }
    }
}
