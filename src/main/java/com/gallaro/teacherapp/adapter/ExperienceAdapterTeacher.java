/*
 * Shows a list of strings in rows and reports the string of a tapped row to an ExperienceListener.
 * The constructor stores the list it is given without copying it, so addData and addAll change
 * that same list and then tell the RecyclerView what changed. The holder's text view and layout
 * are filled in by ButterKnife binding in the holder's constructor.
 */
package com.gallaro.teacherapp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapterTeacher extends RecyclerView.Adapter<ExperienceAdapterTeacher.ViewHolder> {
    private Context context = null;
    /**
     * Holds only the most recently inflated row view.
     */
    View mView;
    List<String> mList = new ArrayList<>();
    private ExperienceListener experienceListener;

    public ExperienceAdapterTeacher(Context context, List<String> list, ExperienceListener experienceListener) {
        this.context = context;
        // The caller's list is kept by reference, so changes made through this adapter are visible
        // to the caller.
        this.mList = list;
        this.experienceListener = experienceListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.session_row_data_teacher, parent, false);
        ViewHolder mViewHolder = new ViewHolder(mView);


        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The text is read at the holder's current adapter position rather than from the position
        // argument.
        holder.exp.setText(mList.get(holder.getAdapterPosition()));


        // Each bind replaces any earlier listener, so a recycled row never reports the string of
        // the row it showed before.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read at click time; if the row is being removed it can be
                // NO_POSITION (-1); such taps are ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    experienceListener.onExpClickedListener(mList.get(pos));
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Puts the new string at the top, and only that insertion is announced, so existing rows shift
     * down by one without being rebound.
     */
    public void addData(String str) {
        mList.add(0, str);

// notify adapter
        notifyItemInserted(0);


    }



    /**
     * Replaces all contents with nameData and redraws every row; an empty nameData leaves the
     * adapter with no rows.
     */
    public void addAll(List<String> nameData) {
        if (!mList.isEmpty()) {
            mList.clear();
        }

        mList.addAll(nameData);
        notifyDataSetChanged();


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.session_time_tv)
        TextView exp;

        @BindView(R.id.linearLayout)
        RelativeLayout linearLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills exp and linearLayout from the row's views by their ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the string of the row that was tapped.
     */
    public interface ExperienceListener {
        public void onExpClickedListener(String experience);
    }

}
