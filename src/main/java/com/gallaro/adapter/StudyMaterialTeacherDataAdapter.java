/*
 * Shows top rated teachers as rows with a round profile image, first name and rating, loading the
 * image with Glide. setItems copies the given teachers into the adapter's own list, and removeData
 * empties it. Tapping a row passes that teacher and its position to the hosting context, which
 * must implement onTeacherDataClickListener.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.model.StudyMaterialTopRatedTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Teacher List Adapter
 **/

public class StudyMaterialTeacherDataAdapter extends RecyclerView.Adapter<StudyMaterialTeacherDataAdapter.ViewHolder> {

    /**
     * Owned by the adapter and filled only through setItems.
     */
    private List<StudyMaterialTopRatedTeacher> mListTeachers;

    public onTeacherDataClickListener listener;

    private Context mContext;

    public StudyMaterialTeacherDataAdapter(Context context) {
        super();
        mListTeachers = new ArrayList<>();
        mContext = context;
        // The cast throws ClassCastException when the context does not implement the interface.
        listener = (onTeacherDataClickListener) mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_top_rated_author, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Kept final for the click handler, which is replaced on each bind so it refers to the
        // item now shown.
        final StudyMaterialTopRatedTeacher data = mListTeachers.get(position);

        holder.bind(mListTeachers.get(position));

        holder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTeacherDataClick(data, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListTeachers.size();
    }

    /**
     * @param items to be set in recycler view
     */
    public void setItems(List<StudyMaterialTopRatedTeacher> items, boolean notifyChange) throws IllegalArgumentException {
        // Checked before clearing, so a null argument leaves the current rows in place.
        if (items == null) throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
        this.mListTeachers.clear();
        this.mListTeachers.addAll(items);
        // Passing false lets the caller hold back the refresh until it chooses to send one.
        if (notifyChange) {
            notifyDataSetChanged();
        }
    }


    public void removeData() {
        // Skips the refresh when nothing is shown.
        if (!this.mListTeachers.isEmpty()) {
            this.mListTeachers.clear();
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_author)
        CircleImageView ivAuthor;
        @BindView(R.id.rl_teacher)
        RelativeLayout rlTeacher;
        @BindView(R.id.tv_rating)
        TextView tvRating;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each of the three fields is applied only when it is non-null.
         */
        public void bind(StudyMaterialTopRatedTeacher data) {
            if (data.getFirst_name() != null) {
                tvName.setText(data.getFirst_name());
            }

            if (data.getRating_number() != null) {
                tvRating.setText(data.getRating_number());
            }
            if(data.getProfile_img() != null) {
                // Loaded into the round image view using the view's own context.
                Glide.with(ivAuthor.getContext()).load(data.getProfile_img()).into(ivAuthor);
            }
        }
    }

    public interface onTeacherDataClickListener {
        /**
         * Receives the tapped teacher and the position it had when its row was bound.
         */
        public void onTeacherDataClick(StudyMaterialTopRatedTeacher teacherData, int position);
    }
}
