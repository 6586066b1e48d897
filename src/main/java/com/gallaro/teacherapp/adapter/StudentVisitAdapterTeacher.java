/*
 * Shows a list of students with name and profile picture in a RecyclerView, plus a visit count in
 * the visits mode. The from string given to the constructor picks the mode for every row. Each
 * bind reads the item at the holder's adapter position from the shared list. addData appends to
 * that list and redraws all rows at once.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.gallaro.R;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.StudentVisitModelTeacher;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StudentVisitAdapterTeacher extends RecyclerView.Adapter<StudentVisitAdapterTeacher.ViewHolder> {

    /**
     * Taken from the context's system service in the constructor and used for every row inflation.
     */
    LayoutInflater inflater = null;
    /**
     * Kept by reference from the caller and grown in place by addData.
     */
    List<StudentVisitModelTeacher> mList;
    Context mContext;
    View mView;
    SharedPrefTeacher mPref;
    /**
     * Mode string compared with visits, ignoring letter case, on every bind.
     */
    String from;

    public StudentVisitAdapterTeacher(Context mContext, List<StudentVisitModelTeacher> mList, String from) {
        this.mList = mList;
        this.mContext = mContext;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The preference helper is set up here but not used by the code of this
        // class.
        this.mPref = SharedPrefTeacher.getInstance(mContext);
        this.from = from;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mView is overwritten on each call, so it holds only the most recently inflated row;
        // attachToRoot false leaves adding the row to the RecyclerView.
        mView = inflater.inflate(R.layout.students_visit_list_teacher, parent, false);
        StudentVisitAdapterTeacher.ViewHolder viewHolder = new StudentVisitAdapterTeacher.ViewHolder(mView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Visibility is set on every bind in both directions, so a recycled holder always matches
        // the current mode, and Visits or VISITS selects the same mode as visits.
        if (from.equalsIgnoreCase("visits")) {
            holder.numberOfViews.setVisibility(View.VISIBLE);
            holder.labelTotalVisits.setVisibility(View.VISIBLE);
        } else {
            holder.numberOfViews.setVisibility(View.GONE);
            holder.labelTotalVisits.setVisibility(View.GONE);
        }


        // Null fields clear the text, so a recycled row does not keep an older name or count.
        if (mList.get(holder.getAdapterPosition()).getFirst_name() != null) {
            holder.textViewUser.setText(mList.get(holder.getAdapterPosition()).getFirst_name());
        } else {
            holder.textViewUser.setText("");
        }

        if (mList.get(holder.getAdapterPosition()).getTotal_view() != null) {
            holder.numberOfViews.setText(mList.get(holder.getAdapterPosition()).getTotal_view());
        } else {
            holder.numberOfViews.setText("");
        }

        // The placeholder shows while a load runs; with a null URL any pending load is cancelled
        // and the placeholder is shown.
        if (mList.get(holder.getAdapterPosition()).getProfile_pic() != null) {
            Picasso.with(mContext)
                    .load(mList.get(holder.getAdapterPosition()).getProfile_pic())
                    .placeholder(R.drawable.ic_user_teacher)
                    .into(holder.imageViewUser);
        } else {
            Picasso.with(mContext).cancelRequest(holder.imageViewUser);
            holder.imageViewUser.setImageResource(R.drawable.ic_user_teacher);
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addData(List<StudentVisitModelTeacher> list) {
        // Unlike the two payment adapters, this notifies at once, redrawing every row rather than
        // only the inserted range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_user)
        CircleImageView imageViewUser;
        @BindView(R.id.text_view_user)
        TextView textViewUser;
        @BindView(R.id.rl_main)
        RelativeLayout relativeLayout;
        @BindView(R.id.name_layout)
        LinearLayout nameLayout;
        @BindView(R.id.number_of_views)
        TextView numberOfViews;
        @BindView(R.id.label_total_visits)
        TextView labelTotalVisits;

        /**
         * No visibility defaults are set here, because onBindViewHolder sets both count views on
         * every bind.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
