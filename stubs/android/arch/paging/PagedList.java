/*
 * Stand-in for the paging library's PagedList, written for this app: a read-only list that grows
 * as its PageKeyedDataSource delivers pages. Pages are asked for on the fetch executor when an item
 * near either end is read (loadAround), and added on the main thread, where the adapter showing
 * the list is told about the inserted items.
 */
package android.arch.paging;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PagedList<T> extends AbstractList<T> {
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    private final PageKeyedDataSource<Object, T> mDataSource;
    private final Executor mFetchExecutor;
    private final Config mConfig;
    private final List<T> mItems = new ArrayList<>();
    private final List<Callback> mCallbacks = new ArrayList<>();
    private Object mPrevKey;
    private Object mNextKey;
    private boolean mLoadingBefore;
    private boolean mLoadingAfter;

    /** Told when items were added to the list (on the main thread). */
    interface Callback {
        /**
         * Only insertions are reported, and the list holds its callbacks strongly until
         * removeCallback; the library's PagedList.Callback also has onChanged and onRemoved and is
         * held weakly.
         */
        void onInserted(int position, int count);
    }

    @SuppressWarnings("unchecked")
    <K> PagedList(PageKeyedDataSource<K, T> dataSource, Executor fetchExecutor, Config config, K initialKey) {
        mDataSource = (PageKeyedDataSource<Object, T>) dataSource;
        mFetchExecutor = fetchExecutor;
        mConfig = config;
        mLoadingBefore = mLoadingAfter = true;
        mDataSource.loadInitial(new PageKeyedDataSource.LoadInitialParams<Object>(config.initialLoadSizeHint),
                new PageKeyedDataSource.LoadInitialCallback<Object, T>() {
                    @Override
                    public void onResult(final List<T> data, final Object previousPageKey, final Object nextPageKey) {
                        onMainThread(new Runnable() {
                            @Override
                            public void run() {
                                mPrevKey = previousPageKey;
                                mNextKey = nextPageKey;
                                mLoadingBefore = mLoadingAfter = false;
                                insert(mItems.size(), data);
                            }
                        });
                    }
                });
    }

    @Override
    public T get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }

    /** Replaces an item in place (the app sorts a delivered list before showing it). */
    @Override
    public T set(int index, T element) {
        // Replaces the loaded item, whereas the library's PagedList is read-only and its set
        // throws UnsupportedOperationException.
        return mItems.set(index, element);
    }

    /** Loads the next or previous page when index is within the prefetch distance of an end. */
    public void loadAround(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        if (!mLoadingAfter && mNextKey != null && index >= mItems.size() - 1 - mConfig.prefetchDistance) {
            mLoadingAfter = true;
            final Object key = mNextKey;
            mFetchExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mDataSource.loadAfter(new PageKeyedDataSource.LoadParams<Object>(key, mConfig.pageSize),
                            new PageCallback(true));
                }
            });
        }
        if (!mLoadingBefore && mPrevKey != null && index <= mConfig.prefetchDistance) {
            mLoadingBefore = true;
            final Object key = mPrevKey;
            mFetchExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    mDataSource.loadBefore(new PageKeyedDataSource.LoadParams<Object>(key, mConfig.pageSize),
                            new PageCallback(false));
                }
            });
        }
    }

    void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    void removeCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    private void insert(int position, List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        mItems.addAll(position, data);
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onInserted(position, data.size());
        }
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_THREAD.post(runnable);
        }
    }

    private class PageCallback extends PageKeyedDataSource.LoadCallback<Object, T> {
        private final boolean mAfter;

        PageCallback(boolean after) {
            mAfter = after;
        }

        @Override
        public void onResult(final List<T> data, final Object adjacentPageKey) {
            onMainThread(new Runnable() {
                @Override
                public void run() {
                    if (mAfter) {
                        mNextKey = adjacentPageKey;
                        mLoadingAfter = false;
                        insert(mItems.size(), data);
                    } else {
                        mPrevKey = adjacentPageKey;
                        mLoadingBefore = false;
                        insert(0, data);
                    }
                }
            });
        }
    }

    /** How a PagedList loads: page size, how near an end a read starts the next load, ... */
    public static class Config {
        public final int pageSize;
        public final int prefetchDistance;
        /**
         * This is stored but never read: the list holds no null placeholders and size() counts
         * loaded items only, unlike the library when the data source reports a total count.
         */
        public final boolean enablePlaceholders;
        public final int initialLoadSizeHint;

        Config(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint) {
            this.pageSize = pageSize;
            this.prefetchDistance = prefetchDistance;
            this.enablePlaceholders = enablePlaceholders;
            this.initialLoadSizeHint = initialLoadSizeHint;
        }

        public static final class Builder {
            private int mPageSize = -1;
            private int mPrefetchDistance = -1;
            private boolean mEnablePlaceholders = true;

            public Builder setPageSize(int pageSize) {
                mPageSize = pageSize;
                return this;
            }

            public Builder setPrefetchDistance(int prefetchDistance) {
                mPrefetchDistance = prefetchDistance;
                return this;
            }

            public Builder setEnablePlaceholders(boolean enablePlaceholders) {
                mEnablePlaceholders = enablePlaceholders;
                return this;
            }

            public Config build() {
                // Unlike the library's builder, this one does not reject disabled placeholders
                // combined with a prefetch distance of 0.
                if (mPageSize < 1) {
                    throw new IllegalArgumentException("Page size must be a positive number");
                }
                int prefetch = mPrefetchDistance < 0 ? mPageSize : mPrefetchDistance;
                // The initial load is always three pages here (page size 20 gives 60); the
                // library's builder has setInitialLoadSizeHint to change it.
                return new Config(mPageSize, prefetch, mEnablePlaceholders, mPageSize * 3);
            }
        }
    }
}
