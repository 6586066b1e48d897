/*
 * Shows class-course entries as coloured cards in a RecyclerView, one row per
 * CLassCourseDataModel. The adapter keeps the caller's list reference and reads from it on every
 * bind, and addData refills that same list object. onCreateViewHolder inflates a row and lets the
 * holder bind its views. onBindViewHolder then picks a background colour from the position and
 * fills the class and subject names.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaro.R;
import com.gallaro.model.CLassCourseDataModel;

import java.util.List;

public class TeacherClassCourseAdapter extends RecyclerView.Adapter<TeacherClassCourseAdapter.BatchesViewHolder> {

    private Context context;
    private List<CLassCourseDataModel> mListClassCourse;
    private LayoutInflater inflater = null;

    /**
     * number1, number2 and number3 are the remainders that onBindViewHolder compares against
     * position%4.
     */
    int number=0;int number1=1;int number2=2;int number3=3;

    public TeacherClassCourseAdapter(Context context, List<CLassCourseDataModel> mListClassCourse) {
        this.context = context;
        this.mListClassCourse = mListClassCourse;
        // The inflater is fetched once from the context and reused for every row.
        inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; RecyclerView attaches the row itself.
        View row = inflater.inflate(R.layout.layout_row_class_course, parent, false);
        return new TeacherClassCourseAdapter.BatchesViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder,  final int position) {

        // Card background cycles through four colours by position
        if(position==0||position%4==0)
        {
            holder.cardView.setBackgroundColor(Color.parseColor("#4f3e6a"));
        }

        // Positions are never negative, so position%4 is 0 to 3 and exactly one of the four blocks
        // sets the colour. Position 6 gives 6%4 = 2, the third colour, and position 4 wraps back
        // to the first.
        if(position==1||position%4==number1)
        {
            holder.cardView.setBackgroundColor(Color.parseColor("#155da0"));
        }


        if(position==2||position%4==number2)
        {
            holder.cardView.setBackgroundColor(Color.parseColor("#934166"));
        }

        if(position==3||position%4==number3)
        {
            holder.cardView.setBackgroundColor(Color.parseColor("#636e26"));
        }

            // Text and colour are both read by the bound position. A null name clears whatever
            // text the recycled view last showed.
            if (mListClassCourse.get(position).getClass_name() != null) {
                holder.textViewClassName.setText(mListClassCourse.get(position).getClass_name());
            } else {
                holder.textViewClassName.setText("");
            }
            if (mListClassCourse.get(position).getSubject_name() != null) {
                holder.textViewSubjectName.setText(mListClassCourse.get(position).getSubject_name());
            } else {
                holder.textViewSubjectName.setText("");
            }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly. Changes made to that list outside
        // addData show only after a notify call on this adapter.
        return mListClassCourse.size();
    }

    /**
     * Replaces the whole content of the held list with plist and redraws every row; an empty plist
     * leaves no rows. The size check only skips calling clear on a list that is already empty.
     */
    public void addData(List<CLassCourseDataModel> plist) {
        if(mListClassCourse.size()>0) {
            mListClassCourse.clear();
        }
        mListClassCourse.addAll(plist);
        notifyDataSetChanged();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        View cardView;
        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        @BindView(R.id.text_view_exp_topic_name)
        TextView textViewExpTopicName;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public BatchesViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class. A view id
            // missing from the row throws here, during onCreateViewHolder.
            ButterKnife.bind(this, view);
        }
    }


}
