/*
 * Shows ChapterModel rows in a RecyclerView through data binding, tints each card from a
 * four-color cycle, and reports the tapped chapter to the OnItemSelectedListener given at
 * construction. The adapter keeps the caller's list by reference, so addAll and any outside change
 * to that list alter what it shows.
 */
package com.gallaro.teacherapp.new_question_module;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.databinding.AdapterChapterRowBinding;
import com.gallaro.model.ChapterModel;

import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.MyViewHolder> {
    private List<ChapterModel> chapterModels;
    private OnItemSelectedListener onItemSelectedListener;
    private Context context;
    /**
     * Chosen by position modulo 4; the index math assumes exactly four entries.
     */
    private String[] colors = {"#4bc0c8", "#feac5e", "#b06dca", "#fb5e5f"};

    public ChapterAdapter(Context context, List<ChapterModel> chapterModels,
                       OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        this.chapterModels = chapterModels;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterChapterRowBinding binding = DataBindingUtil.inflate(LayoutInflater.
                from(parent.getContext()), R.layout.adapter_chapter_row, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ChapterModel chapterModel = getItemForPosition(position);
        holder.bind(chapterModel);
        // A new listener is set on every bind, replacing the one left on the recycled row, and it
        // captures the final chapterModel so a tap reports this row's current item.
        holder.binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectedListener.onItemSelected(chapterModel);
            }
        });

        // For example, position 5 gives 5 % 4 = 1 and the card gets "#feac5e"; positions 0, 4 and
        // 8 share the first color.
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[position%4]));
    }

    private ChapterModel getItemForPosition(int position) {
        return chapterModels.get(position);
    }

    @Override
    public int getItemCount() {
        return chapterModels.size();
    }

    /**
     * Appends to the held list and redraws every row; the list must be mutable, or addAll throws
     * UnsupportedOperationException.
     */
    public void addAll(List<ChapterModel> list) {
        chapterModels.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterChapterRowBinding binding;

        public MyViewHolder(AdapterChapterRowBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(ChapterModel obj) {
            binding.setChapterData(obj);
            // Applies the new data immediately instead of on the next frame, so a recycled row
            // does not briefly show its old chapter.
            binding.executePendingBindings();
        }

    }

    public interface OnItemSelectedListener {
        void onItemSelected(ChapterModel chapterModel);
    }
}
