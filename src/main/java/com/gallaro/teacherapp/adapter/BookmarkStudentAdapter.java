/*
 * RecyclerView adapter that shows a list of BookmarkedStudentModel entries, one row each with the
 * student's first name, area, a formatted date and a profile picture. onBindViewHolder reads the
 * model at the given position and fills each field only when its value is non-null. The picture is
 * loaded through Glide from a server path built from the profile_pic value.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.AppUtilTeacher;
import com.gallaro.teacherapp.Utils.UtilityTeacher;
import com.gallaro.teacherapp.model.BookmarkedStudentModel;

import java.util.Date;
import java.util.List;

public class BookmarkStudentAdapter extends RecyclerView.Adapter<BookmarkStudentAdapter.MyViewHolder> {
    private List<BookmarkedStudentModel> bookmarkedStudentModels;

    private Context context;

    /**
     * The list is stored by reference, so the item count follows the caller's list.
     */
    public BookmarkStudentAdapter(Context context, List<BookmarkedStudentModel> bookmarkedStudentModelList) {
        this.context = context;
        this.bookmarkedStudentModels = bookmarkedStudentModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bookmark_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (bookmarkedStudentModels.get(position).getFirst_name() != null) {
            holder.nameTv.setText(bookmarkedStudentModels.get(position).getFirst_name());
        }

        if (bookmarkedStudentModels.get(position).getProfile_pic() != null) {
            // The profile_pic value is appended as the last path segment of the profile image
            // endpoint.
            String url = "https://app-host.example/API_PATH/api/profile_image/" + bookmarkedStudentModels.get(position).getProfile_pic();
            // Glide crops the image to fill the view, shows a 10 percent size thumbnail while
            // loading and falls back to ic_boy_teacher if the load fails.
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .thumbnail(0.1f)
                    .error(R.drawable.ic_boy_teacher)
                    .into(holder.profilePic);
        }

        if (bookmarkedStudentModels.get(position).getArea() != null) {
            holder.addressTv.setText(bookmarkedStudentModels.get(position).getArea());
        }

        if (bookmarkedStudentModels.get(position).getDate() != null) {
            // AppUtilTeacher.convertDate parses the stored string, and the epoch milliseconds of
            // the result are handed to UtilityTeacher.getTextTime to produce the shown text.
            Date date = AppUtilTeacher.convertDate(bookmarkedStudentModels.get(position).getDate());
            holder.dateTv.setText(UtilityTeacher.getTextTime(date.getTime()));
        }
    }

    @Override
    public int getItemCount() {
        return bookmarkedStudentModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView dateTv;
        TextView addressTv;
        ImageView profilePic;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            // The date text goes into the view with id time_tv.
            dateTv = itemView.findViewById(R.id.time_tv);
            addressTv = itemView.findViewById(R.id.address_tv);
            profilePic = itemView.findViewById(R.id.imageView);

        }

    }
}
