/*
 * Lists class courses in cards, each row showing the class and subject names over a background
 * colour picked from the row position. The inflater is fetched once in the constructor and reused
 * by onCreateViewHolder. onBindViewHolder reads the backing list by position. addData appends to
 * that list and redraws every row.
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

public class AllCoursesAdapter extends RecyclerView.Adapter<AllCoursesAdapter.BatchesViewHolder> {

    private Context context;
    private List<CLassCourseDataModel> mListClassCourse;
    private LayoutInflater inflater = null;
    /**
     * number1, number2 and number3 hold the remainders 1 to 3 that onBindViewHolder tests against
     * position % 4.
     */
    int number = 0, number1 = 1, number2 = 2, number3 = 3;

    public AllCoursesAdapter(Context context, List<CLassCourseDataModel> listClassCourse) {
        this.context = context;
        // The list is kept by reference, so addData appends to the caller's list.
        mListClassCourse = listClassCourse;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class BatchesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.card_view)
        View cardView;
        @BindView(R.id.text_view_class_name)
        TextView textViewClassName;
        @BindView(R.id.text_view_subject_name)
        TextView textViewSubjectName;
        @BindView(R.id.text_view_exp_topic_name)
        TextView textViewExpTopicName;
        @BindView(R.id.card_view_main)
        CardView cardViewMain;

        public BatchesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public BatchesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater fetched in the constructor; attachToRoot is false so the RecyclerView
        // attaches the row itself.
        View rowView = inflater.inflate(R.layout.layout_row_all_class_course, parent, false);
        return new BatchesViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(BatchesViewHolder holder, int position) {

        // Background colour cycles through four colours by position
        if (position == 0  || position % 4 == 0) {
            holder.cardView.setBackgroundColor(Color.parseColor("#4f3e6a"));
        }
        // Exactly one of the four tests matches each position, since position % 4 is 0 to 3 for
        // any non-negative position. Position 6 gives 6 % 4 = 2 and gets the third colour;
        // position 9 gives 1 and gets the second.
        if (position == 1 ||  position % 4 == number1) {
            holder.cardView.setBackgroundColor(Color.parseColor("#155da0"));
        }
        if (position == 2 ||  position % 4 == number2) {
            holder.cardView.setBackgroundColor(Color.parseColor("#934166"));
        }
        if (position == 3 ||  position % 4 == number3) {
            holder.cardView.setBackgroundColor(Color.parseColor("#636e26"));
        }

        // Row data and the colour both come from the position argument.
        if (mListClassCourse.get(position).getClass_name() != null) {
            holder.textViewClassName.setText(mListClassCourse.get(position).getClass_name());
        } else {
            holder.textViewClassName.setText("");
        }

        // Null names clear the previous text in a recycled row.
        if (mListClassCourse.get(position).getSubject_name() != null) {
            holder.textViewSubjectName.setText(mListClassCourse.get(position).getSubject_name());
        } else {
            holder.textViewSubjectName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mListClassCourse.size();
    }

    public void addData(List<CLassCourseDataModel> list) {
        // Appends rather than replaces. With four rows and two added, the count becomes six, and
        // the new rows at positions 4 and 5 continue the colour cycle with the first and second
        // colours.
        mListClassCourse.addAll(list);
        notifyDataSetChanged();
    }
}
