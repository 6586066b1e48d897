/*
 * Stand-in for the paging library's PagedListAdapter, written for this app: a RecyclerView
 * adapter over a PagedList. A new list is compared with the old one through the item callback;
 * pages that arrive later are shown as inserted items, and reading an item lets the list load
 * the next page.
 */
package android.arch.paging;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private PagedList<T> mPagedList;

    private final PagedList.Callback mListCallback = new PagedList.Callback() {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }
    };

    protected PagedListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(PagedList<T> pagedList) {
        if (pagedList == mPagedList) {
            return;
        }
        final List<T> oldItems = mPagedList == null ? new ArrayList<T>() : new ArrayList<>(mPagedList);
        if (mPagedList != null) {
            mPagedList.removeCallback(mListCallback);
        }
        mPagedList = pagedList;
        final List<T> newItems = pagedList == null ? new ArrayList<T>() : new ArrayList<>(pagedList);
        if (pagedList != null) {
            pagedList.addCallback(mListCallback);
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return mDiffCallback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return mDiffCallback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    protected T getItem(int position) {
        mPagedList.loadAround(position);
        return mPagedList.get(position);
    }

    @Override
    public int getItemCount() {
        return mPagedList == null ? 0 : mPagedList.size();
    }
}
