/*
 * Maps each adapter position either to a header or to a position in the wrapped adapter, shifted
 * back by the number of headers at or before it. setSections sorts the sections, gives each its
 * place in the combined list and keys them by that place; view type, holder creation and binding
 * all check this map before delegating to the wrapped adapter. A full change in the wrapped
 * adapter is passed on as a full change here.
 */
package com.gallaro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Wraps a list adapter and puts a header row (layout sectionResourceId, title in textResourceId)
 * before given positions of the wrapped list. Used by QuestionsActivity for its date groups.
 */
public class SimpleSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header view type; a wrapped row whose own type equals it would get a header holder in
     * onCreateViewHolder.
     */
    private static final int SECTION_TYPE = -1000;
    private final Context mContext;
    private final int mSectionResourceId, mTextResourceId;
    private final RecyclerView.Adapter mBaseAdapter;
    /** Adapter position → section placed there. */
    private final SparseArray<Section> mSections = new SparseArray<>();

    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        /** firstPosition: position in the wrapped adapter of the first row under this title. */
        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    public SimpleSectionedRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId, RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public void setSections(Section[] sections) {
        mSections.clear();
        Section[] sorted = sections.clone();
        Arrays.sort(sorted, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));
        int offset = 0;
        for (Section section : sorted) {
            // Each earlier header pushes this one down a row: first positions 0 and 3 become 0 and
            // 4, giving header, items 0 to 2, header, item 3.
            section.sectionedPosition = section.firstPosition + offset;
            // Keys rise through the sorted loop, so append adds each at the end; two sections with
            // the same first position land on consecutive keys and show as adjacent headers.
            mSections.append(section.sectionedPosition, section);
            offset++;
        }
        notifyDataSetChanged();
    }

    private boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    /**
     * Subtracts one for each header at or before the position and stops at the first one after it,
     * which needs mSections in ascending order; with headers at 0 and 4, position 5 maps to item
     * 3.
     */
    private int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        for (int i = 0; i < mSections.size() && mSections.valueAt(i).sectionedPosition <= sectionedPosition; i++) {
            offset--;
        }
        return sectionedPosition + offset;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position) ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != SECTION_TYPE) return mBaseAdapter.onCreateViewHolder(parent, viewType);
        View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
        // Header holders keep no state; the title is set in onBindViewHolder from mSections.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header layout must contain a TextView with mTextResourceId, or this lookup fails.
        if (isSectionHeaderPosition(position)) {
            ((TextView) holder.itemView.findViewById(mTextResourceId)).setText(mSections.get(position).title);
        } else {
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        // Each stored section adds one row: 6 items and 2 sections give 8.
        return mBaseAdapter.getItemCount() + mSections.size();
    }
}
