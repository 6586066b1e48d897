/*
 * Binds ChapterModel rows into cards for the chapter list and reports taps through
 * OnItemSelectedListener. The list it holds belongs to the caller: addAll appends to that list and
 * refreshes every row.
 */
package com.gallaro.teacherapp.chapter_module;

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
    private Context context;
    /**
     * Card colours repeat every four rows, chosen by position % 4.
     */
    private String colors[] = new String[]{"#4bc0c8", "#feac5e", "#b06dca", "#fb5e5f"};
    private OnItemSelectedListener onItemSelectedListener;

    public ChapterAdapter(Context context, List<ChapterModel> chapterModels, OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        this.chapterModels = chapterModels;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        AdapterChapterRowBinding adapterChapterRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_chapter_row, parent, false);
        return new MyViewHolder(adapterChapterRowBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ChapterModel chapterModel = getItemForPosition(position);
        holder.bind(chapterModel);

        // A new listener is set on every bind so that it holds the chapter now shown in this
        // recycled row.
        holder.binding.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectedListener.onItemSelected(chapterModel);
            }
        });

        // For example, position 6 gives 6 % 4 = 2 and uses the third colour.
        holder.binding.cardView.setCardBackgroundColor(Color.parseColor(colors[position % 4]));

    }

    private ChapterModel getItemForPosition(int position) {
        return chapterModels.get(position);
    }

    @Override
    public int getItemCount() {
        return chapterModels.size();
    }

    public void addAll(List<ChapterModel> chapterModelList) {
        // The caller's list changes too, because the adapter keeps a reference to it rather than a
        // copy.
        chapterModels.addAll(chapterModelList);
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AdapterChapterRowBinding binding;

        public MyViewHolder(AdapterChapterRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ChapterModel chapterModel) {
            binding.setChapterData(chapterModel);
            // Applies the binding at once so that a recycled row does not briefly show the
            // previous chapter.
            binding.executePendingBindings();
        }
    }

    public interface OnItemSelectedListener {
        public void onItemSelected(ChapterModel chapterModel);
    }
}
