/*
 * Lists questions as numbered rows, each showing the question's HTML text and a 1-based number.
 * Tapping a row opens QuestionDetailsActivity with that question and its position. add and remove
 * change the list in place. They then notify the RecyclerView of the insertion or removal, and of
 * the rows after it, so the rebound rows get matching numbers and tap positions. A null list at
 * construction becomes an empty ArrayList, so add still works.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallaro.R;
import com.gallaro.activity.QuestionDetailsActivity;
import com.gallaro.model.QuestionsModel;

import java.util.ArrayList;
import java.util.List;

public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.SimpleViewHolder> {

    private final Context mContext;
    /**
     * A non-null list from the caller is kept as is, so add and remove change the caller's list
     * too.
     */
    private List<QuestionsModel> mData;


    public SimpleAdapter(Context context, List<QuestionsModel> data) {
        mContext = context;
        if (data != null) {
            mData = data;
        } else {
            mData = new ArrayList<>();
        }
    }

    /**
     * Static, so it holds no adapter reference; each holder looks up its five views once, when it
     * is created.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final View colorView;
        public final TextView title;
        public final TextView questionNumber;
        public final ImageView favorite;
        public final RelativeLayout relativeLayout;

        public SimpleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_text);
            questionNumber = view.findViewById(R.id.id_number);
            colorView = view.findViewById(R.id.color_view);
            favorite = view.findViewById(R.id.iv_favorite);
            relativeLayout = view.findViewById(R.id.relative_layout);
        }
    }

    public void add(QuestionsModel s, int position) {
        // -1 means append: with 3 items it inserts at 3. Other values must lie in 0 to size, or
        // List.add throws IndexOutOfBoundsException.
        position = position == -1 ? getItemCount() : position;
        mData.add(position, s);
        // Inserting at 1 into 3 items leaves 4, so the range below covers rows 1 to 3 (count 4 - 1
        // = 3).
        notifyItemInserted(position);
        // The rows after it move down by one, so they are bound again for their new number and tap.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void remove(int position) {
        // Positions at or past the end are ignored; a negative position reaches mData.remove,
        // which throws.
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
            // The rows after it move up by one, so they are bound again for their new number and tap.
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, and attaches to parent only for its layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.quiz_row_layout, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {

        if (mData.size() > 0) {
            // Html.fromHtml turns the question's markup into styled text; position 0 shows as
            // "1.".
            holder.title.setText(Html.fromHtml(mData.get(position).getQuestion()));
            holder.questionNumber.setText((position + 1) + ".");
        }

        // The listener captures the position at bind time; add and remove rebind every row that
        // moves, so it stays the row's own item.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the question at the captured position as a Parcelable under "data", and
                // that position under "position".
                mContext.startActivity(new Intent(mContext, QuestionDetailsActivity.class)
                        .putExtra("data", (Parcelable) mData.get(position))
                        .putExtra("position", position));
            }
        });

        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count is the list's size; 0 for a list that was null at construction and never
        // added to.
        return mData.size();
    }
}
