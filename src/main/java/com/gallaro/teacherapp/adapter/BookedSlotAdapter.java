/*
 * RecyclerView adapter over a list of UnBookedSessionModelTeacher items, with one row per item
 * inflated from the un-booked session row layout. The constructor prepares the inflater, the
 * SharedPrefTeacher instance and a JSONConverterTeacher. Each ViewHolder
 * binds its views through ButterKnife and then hides the schedule card and the delete icon. The
 * item count always follows the size of the list passed in.
 */
package com.gallaro.teacherapp.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.teacherapp.Utils.JSONConverterTeacher;
import com.gallaro.teacherapp.Utils.SharedPrefTeacher;
import com.gallaro.teacherapp.model.UnBookedSessionModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class BookedSlotAdapter extends RecyclerView.Adapter<BookedSlotAdapter.ViewHolder> {

    Context mContext;
    SharedPrefTeacher mPref;
    View mView;
    int[] colors = new int[]{R.color.white, R.color.background_grey};
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's own list and
     * getItemCount reflects any later changes the caller makes to it.
     */
    List<UnBookedSessionModelTeacher> mList = new ArrayList<>();
    LayoutInflater inflater = null;
    JSONConverterTeacher jsonConverterTeacher;
    private int deletedPosition;
    private ProgressDialog pDialog;

    public BookedSlotAdapter(Context mContext, List<UnBookedSessionModelTeacher> mList) {
        this.mList = mList;
        this.mContext = mContext;
        // The inflater is fetched once here and reused by every onCreateViewHolder call.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPref = SharedPrefTeacher.getInstance(mContext);
        jsonConverterTeacher = new JSONConverterTeacher();
    }

    @NonNull
    @Override
    public BookedSlotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row takes its layout params from the parent but is not attached to it, because
        // RecyclerView attaches it itself; mView keeps only the most recently inflated row.
        mView = inflater.inflate(R.layout.layout_row_un_booked_session, viewGroup, false);
        return new BookedSlotAdapter.ViewHolder(mView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BookedSlotAdapter.ViewHolder holder, int i) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.text_image_circle)
        TextView textImageCircle;
        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.text_view_amount)
        TextView textViewAmount;
        @BindView(R.id.text_view_subject)
        TextView textViewSubject;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;
        @BindView(R.id.text_view_schedule)
        TextView textViewSchedule;
        @BindView(R.id.card_view_schedule)
        CardView cardViewSchedule;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before the two visibility calls below, otherwise
            // cardViewSchedule and imageViewDelete would still be null.
            ButterKnife.bind(this, itemView);
            // These are hidden once per holder, and holders are only created here, so every row of
            // this adapter keeps these two views hidden.
            cardViewSchedule.setVisibility(View.GONE);
            imageViewDelete.setVisibility(View.GONE);
        }
    }
}
