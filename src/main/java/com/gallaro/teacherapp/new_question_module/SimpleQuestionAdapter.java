/*
 * Backs a list of questions. Each row shows the question HTML, a "Qn." number taken from its
 * position, and the answer type, class, subject and chapter names when present. Rows whose numeric
 * id is in the selected-id list get a highlight foreground, and setSelectedIds swaps that list and
 * redraws every row. Tapping a row opens ImsQuestionDetailsActivity with the question, its
 * position and the teacher type. add and remove change the backing list and notify only the
 * affected position.
 */
package com.gallaro.teacherapp.new_question_module;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.teacherapp.model.QuestionsModelTeacher;

import java.util.ArrayList;
import java.util.List;

public class SimpleQuestionAdapter extends RecyclerView.Adapter<SimpleQuestionAdapter.SimpleViewHolder> {

    /**
     * Never null: a null list from the constructor is replaced by an empty one. A non-null list is
     * used as is, so add and remove also change the caller's list.
     */
    private List<QuestionsModelTeacher> mData;
    private final Context mContext;
    /**
     * Ids compared against each row's question id once it is parsed as an int.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * Stays null when the constructor gets null; it is passed unchanged into the details intent.
     */
    private String teacherType;

    public SimpleQuestionAdapter(Context context, List<QuestionsModelTeacher> data, String teacherType) {
        mContext = context;
        if (data != null)
            mData = data;
        else mData = new ArrayList<>();
        if (teacherType != null)
            this.teacherType = teacherType;
    }

    public void add(QuestionsModelTeacher item, int insertAtPosition) {
        // -1 means append: with 3 items, the new item goes to index 3.
        if (insertAtPosition == -1) {
            insertAtPosition = getItemCount();
        }
        mData.add(insertAtPosition, item);
        notifyItemInserted(insertAtPosition);
    }

    public void remove(int removeAtPosition) {
        // Positions at or past the end are ignored rather than removed.
        if (removeAtPosition < getItemCount()) {
            mData.remove(removeAtPosition);
            notifyItemRemoved(removeAtPosition);
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.quiz_row_layout_teacher, parent, false);

        return new SimpleViewHolder(layout);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        // Ids must be numeric strings; otherwise Integer.parseInt throws NumberFormatException.
        int questionId = Integer.parseInt(mData.get(position).getId());
        if (selectedIds.contains(questionId)) {
            // The foreground covers the whole row, so selection shows without changing the row's
            // own background. Unselected rows get a transparent foreground so a recycled row loses
            // its old highlight.
            holder.relativeLayout.setForeground(new ColorDrawable(ContextCompat.getColor(mContext,
                    R.color.colorControlActivated)));
        } else {
            holder.relativeLayout.setForeground(new ColorDrawable(ContextCompat.getColor(mContext,
                    android.R.color.transparent)));
        }

        if (mData.size() > 0) {
            holder.title.setText(Html.fromHtml(mData.get(position).getQuestion()));
            // Numbering follows the adapter position, not the question id: position 0 shows "Q1.".
            holder.questionNumber.setText("Q" + (position + 1) + ".");
            if (mData.get(position).getAns_type() != null) {
                holder.questionType.setText(mData.get(position).getAns_type());
            } else {
                holder.questionType.setText("");
            }
            if (mData.get(position).getClass_name() != null) {
                holder.classTv.setText(mData.get(position).getClass_name());
            } else {
                holder.classTv.setText("");
            }
            if (mData.get(position).getSubject_name() != null) {
                holder.subjectTv.setText(mData.get(position).getSubject_name());
            } else {
                holder.subjectTv.setText("");
            }
            if (mData.get(position).getChapter_name() != null) {
                holder.chapterTv.setText(mData.get(position).getChapter_name());
            } else {
                holder.chapterTv.setText("");
            }
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is passed as a Parcelable, so this cast works only because
                // QuestionsModelTeacher implements Parcelable.
                mContext.startActivity(new Intent(mContext, ImsQuestionDetailsActivity.class)
                        .putExtra("data", (Parcelable) mData.get(pos)).putExtra("position", pos)
                        .putExtra("teacher_type", teacherType));


            }
        });
        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView favorite;
        public final View colorView;
        public final TextView questionNumber;
        public final TextView classTv;
        public final TextView subjectTv;
        public final TextView chapterTv;
        public final FrameLayout relativeLayout;
        public final TextView questionType;

        public SimpleViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_text);
            questionNumber = (TextView) view.findViewById(R.id.id_number);
            classTv = (TextView) view.findViewById(R.id.class_tv);
            subjectTv = (TextView) view.findViewById(R.id.subject_tv);
            chapterTv = (TextView) view.findViewById(R.id.chapter_tv);
            questionType = (TextView) view.findViewById(R.id.question_type);

            colorView = view.findViewById(R.id.color_view);
            favorite = (ImageView) view.findViewById(R.id.iv_favorite);
            relativeLayout = (FrameLayout) view.findViewById(R.id.relative_layout);
        }

    }

    /**
     * Keeps the given list itself and rebinds every row, since the highlight of any row may have
     * changed.
     */
    public void setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    /**
     * No bounds check; an out-of-range position throws just as List.get does.
     */
    public QuestionsModelTeacher getItem(int position) {
        return mData.get(position);
    }

}
