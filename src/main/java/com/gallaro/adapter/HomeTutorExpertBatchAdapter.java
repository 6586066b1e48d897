/*
 * Shows HomeTutorExpertiseModel entries as cards with class, subject and chapter text. The card
 * colour cycles through four values by position, so the pattern repeats every four rows. addData
 * replaces everything in the held list with the new entries, and clear empties it. Both work on
 * the list object passed to the constructor and redraw all rows afterwards.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cunoraz.tagview.Tag;
import com.gallaro.R;
import com.gallaro.teacherapp.model.HomeTutorExpertiseModel;

import java.util.List;
import java.util.Random;

public class HomeTutorExpertBatchAdapter extends RecyclerView.Adapter<HomeTutorExpertBatchAdapter.MyViewHolder> {

    private List<HomeTutorExpertiseModel> mListExpertise;
    private Context mContext;

    /**
     * These are the four remainders of position % 4 that onBindViewHolder tests, one for each card
     * colour.
     */
    int number = 0;
    int number1 = 1;
    int number2 = 2;
    int number3 = 3;

    public HomeTutorExpertBatchAdapter(Context mContext, List<HomeTutorExpertiseModel> mListExpertise) {
        this.mListExpertise = mListExpertise;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_home_tutor_expert_batch, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Positions with remainder 0 take this colour, for example 0, 4 and 8. Exactly one of the
        // four tests matches any non-negative position, so each bind overwrites whatever colour a
        // recycled card last had.
        if (position == number || position % 4 == number) {
            holder.cardView.setBackgroundColor(Color.parseColor("#4f3e6a"));
        }

        // Positions leaving remainder 1 when divided by 4 take this colour, for example 1, 5 and 9.
        if (position == number1 || position % 4 == number1) {
            holder.cardView.setBackgroundColor(Color.parseColor("#155da0"));
        }

        // Positions leaving remainder 2 when divided by 4 take this colour, for example 2, 6 and 10.
        if (position == number2 || position % 4 == number2) {
            holder.cardView.setBackgroundColor(Color.parseColor("#934166"));
        }

        // Positions leaving remainder 3 when divided by 4 take this colour, for example 3, 7 and 11.
        if (position == number3 || position % 4 == number3) {
            holder.cardView.setBackgroundColor(Color.parseColor("#636e26"));
        }

        // Each text is set from its value when non-null and cleared otherwise, so a reused card does
        // not keep text from an earlier item.
        if (mListExpertise.get(holder.getAdapterPosition()).getClass_name() != null) {
            holder.textViewClassName.setText(mListExpertise.get(holder.getAdapterPosition()).getClass_name());
        } else {
            holder.textViewClassName.setText("");
        }

        if (mListExpertise.get(holder.getAdapterPosition()).getSubject_name() != null) {
            holder.textViewSubjectName.setText(mListExpertise.get(holder.getAdapterPosition()).getSubject_name());
        } else {
            holder.textViewSubjectName.setText("");
        }

        if (mListExpertise.get(holder.getAdapterPosition()).getChapter_name() != null) {
            // Commas in the chapter names become line breaks, so "Algebra,Geometry" shows as two
            // lines.
            holder.textViewExpTopicName.setText(mListExpertise.get(holder.getAdapterPosition()).getChapter_name().replace(",", "\n"));
        } else {
            holder.textViewExpTopicName.setText("");
        }

    }

    /**
     * Builds a Tag with the given name, a corner radius of 10, fixed background and text colours,
     * and deletion turned off. The tag is only held in a local variable.
     */
    private void setTags(String mTagName, MyViewHolder holder) {
        Random r = new Random();
        Tag tag = new Tag(mTagName);
        tag.radius = 10f;
        tag.layoutColor = Color.parseColor("#ffffff");
        tag.tagTextColor = Color.parseColor("#000000");
        tag.isDeletable = false;
    }

    @Override
    public int getItemCount() {
        return mListExpertise.size();  //returns the number of elements the RecyclerView will display
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_view_delete)
        ImageView imageViewDelete;
        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        @BindView(R.id.text_view_exp_topic_name)
        TextView textViewExpTopicName;
        /**
         * cardView is the view whose background is recoloured on each bind.
         */
        @BindView(R.id.card_view)
        CardView cardView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list's contents rather than appending to them. For example, a list with 3
     * entries given 2 new ones ends with just those 2, in the order given.
     */
    public void addData(List<HomeTutorExpertiseModel> homeTutorExpertiseModelList) {
        if (!mListExpertise.isEmpty()) {
            mListExpertise.clear();
        }
        mListExpertise.addAll(homeTutorExpertiseModelList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list shared with the constructor's caller and redraws, leaving zero cards.
     */
    public void clear() {
        mListExpertise.clear();
        notifyDataSetChanged();
    }
}
