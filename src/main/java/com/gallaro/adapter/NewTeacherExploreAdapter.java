/*
 * Shows a list of teachers as cards with a photo, a name and a subject, and opens a profile screen
 * chosen by role when a card is tapped. Each row is inflated once per holder and filled in
 * onBindViewHolder from the shared list, which addData refills in place before it redraws
 * everything. The user_role string picks the fallback image: null or "3" gets one drawable and any
 * other value gets another. It also picks the screen opened on tap: "1" or "2", "3" and "4" each
 * open their own activity, and any other value, or null, does nothing.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gallaro.R;
import com.gallaro.activity.ImsInstituteActivity;
import com.gallaro.activity.InstituteTeacherProfileActivity;
import com.gallaro.activity.NonAcademicTeacherActivity;
import com.gallaro.model.NewTeacherModel;
import com.gallaro.utils.AppUtil;

import java.util.List;

public class NewTeacherExploreAdapter extends RecyclerView.Adapter<NewTeacherExploreAdapter.BatchesViewHolder> {

    private Context context;
    private List<NewTeacherModel> mlistTeacher;
    private LayoutInflater inflater = null;


    int[] non_acdemic_place_holder_drawables = new int[]{
            R.drawable.non_inst_1,
            R.drawable.non_inst_2,
            R.drawable.non_inst_3,
            R.drawable.non_inst_4
    };

    /**
     * The list is kept by reference, so addData's clear and addAll change the caller's list too.
     */
    public NewTeacherExploreAdapter(Context context, List<NewTeacherModel> mlistTeacher) {
        this.context = context;
        this.mlistTeacher = mlistTeacher;
        // The inflater is fetched once here and reused by every onCreateViewHolder call.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself, and passing the parent
        // lets the layout's XML layout params apply.
        View view = inflater.inflate(R.layout.new_teacher_apapter_layout, parent, false);
        return new BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder, int position) {

        // A non-null role other than "3" uses ic_picture as the error image. For example, role "1"
        // falls back to ic_picture, while role "3" or a null role falls to the else branch and
        // uses non_academic.
        if (mlistTeacher.get(holder.getAdapterPosition()).getUser_role() != null && !mlistTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {

            // With a null image a null load replaces whatever picture the recycled holder showed
            // before.
            if (mlistTeacher.get(holder.getAdapterPosition()).getImage() != null) {
                Glide.with(context).load(mlistTeacher.get(holder.getAdapterPosition()).getImage()).error(R.drawable.ic_picture)
                        .into(holder.imageViewTeacher);
            } else {
                // Without this load, the recycled holder would keep the previous row's picture.
                Glide.with(context).load((String) null).error(R.drawable.ic_picture)
                        .into(holder.imageViewTeacher);
            }
        } else {
            if (mlistTeacher.get(holder.getAdapterPosition()).getImage() != null) {
                Glide.with(context).load(mlistTeacher.get(holder.getAdapterPosition()).getImage()).error(R.drawable.non_academic)
                        .into(holder.imageViewTeacher);
                Log.e("url",mlistTeacher.get(holder.getAdapterPosition()).getImage());
            } else {
                Glide.with(context).load((String) null).error(R.drawable.non_academic)
                        .into(holder.imageViewTeacher);
            }
        }
        // Null fields clear the text, so a recycled row does not show a stale subject or name.
        if (mlistTeacher.get(holder.getAdapterPosition()).getSubject() != null) {
            holder.textViewSubjectName.setText(mlistTeacher.get(holder.getAdapterPosition()).getSubject());
        } else {
            holder.textViewSubjectName.setText("");
        }
        // Role "4" only logs the class list here, and the row's views are not changed by it.
        if (mlistTeacher.get(holder.getAdapterPosition()).getUser_role() != null && mlistTeacher.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
            AppUtil.showLogMessage("e", "class_name", mlistTeacher.get(holder.getAdapterPosition()).getClasses());
        }


        if (mlistTeacher.get(holder.getAdapterPosition()).getName() != null) {
            holder.textViewTeacherName.setText(mlistTeacher.get(holder.getAdapterPosition()).getName());

        } else {
            holder.textViewTeacherName.setText("");
        }
        // A fresh listener is set on each bind and replaces the one the recycled card had, so taps
        // always act on this holder's current item.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION (-1) comes back once the holder is no longer tied to an item, and
                // mlistTeacher.get(-1) would throw, so the tap is ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                // Each branch sends the item's id and role as extras. For example, role "2" opens
                // InstituteTeacherProfileActivity with teacher_id and user_role "2".
                if (mlistTeacher.get(holder.getAdapterPosition()).getUser_role() != null && (mlistTeacher.get(holder.getAdapterPosition()).getUser_role().equals("1") || mlistTeacher.get(holder.getAdapterPosition()).getUser_role().equals("2"))) {
                    Intent intent = new Intent(context, InstituteTeacherProfileActivity.class);
                    intent.putExtra("teacher_id", mlistTeacher.get(holder.getAdapterPosition()).getId());
                    intent.putExtra("user_role", mlistTeacher.get(holder.getAdapterPosition()).getUser_role());
                    context.startActivity(intent);
                } else if (mlistTeacher.get(holder.getAdapterPosition()).getUser_role() != null && mlistTeacher.get(holder.getAdapterPosition()).getUser_role().equals("3")) {
                    Intent intent = new Intent(context, NonAcademicTeacherActivity.class);
                    intent.putExtra("teacher_id", mlistTeacher.get(holder.getAdapterPosition()).getId());
                    intent.putExtra("user_role", mlistTeacher.get(holder.getAdapterPosition()).getUser_role());
                    context.startActivity(intent);
                } else if (mlistTeacher.get(holder.getAdapterPosition()).getUser_role() != null && mlistTeacher.get(holder.getAdapterPosition()).getUser_role().equals("4")) {
                    Intent intent = new Intent(context, ImsInstituteActivity.class);
                    intent.putExtra("teacher_id", mlistTeacher.get(holder.getAdapterPosition()).getId());
                    intent.putExtra("user_role", mlistTeacher.get(holder.getAdapterPosition()).getUser_role());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlistTeacher.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these four fields through
     * NewTeacherExploreAdapter$BatchesViewHolder_ViewBinding, so they are set before any bind call
     * uses them.
     */
    public class BatchesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view_teacher)
        ImageView imageViewTeacher;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.text_view_teacher_name)
        TextView textViewTeacherName;
        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Replaces the contents rather than appending: the old items are cleared, then the new ones
     * are added. Clearing an empty list changes nothing, so the size check does not affect the
     * result.
     */
    public void addData(List<NewTeacherModel> list) {
        if (mlistTeacher.size() > 0)
            mlistTeacher.clear();

        this.mlistTeacher.addAll(list);
        // Every row is redrawn, since no finer change range is computed.
        notifyDataSetChanged();
    }
}
