/*
 * Stand-in for the paging library's LivePagedListBuilder, written for this app: gives a LiveData
 * whose value is a PagedList built, on the fetch executor, over a DataSource from the factory.
 */
package android.arch.paging;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LivePagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;
    private Key mInitialLoadKey;
    private Executor mFetchExecutor;

    public LivePagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = config;
    }

    public LivePagedListBuilder<Key, Value> setInitialLoadKey(Key key) {
        mInitialLoadKey = key;
        return this;
    }

    public LivePagedListBuilder<Key, Value> setFetchExecutor(Executor fetchExecutor) {
        mFetchExecutor = fetchExecutor;
        return this;
    }

    public LiveData<PagedList<Value>> build() {
        // Without an executor, each build here gets its own new single-thread executor; the
        // library falls back to its shared I/O executor.
        final Executor fetchExecutor = mFetchExecutor != null ? mFetchExecutor : Executors.newSingleThreadExecutor();
        return new ComputableLiveData<PagedList<Value>>(fetchExecutor) {
            @Override
            protected PagedList<Value> compute() {
                DataSource<Key, Value> dataSource = mDataSourceFactory.create();
                // The library accepts any DataSource kind; this stub throws for all but page-keyed
                // ones.
                if (!(dataSource instanceof PageKeyedDataSource)) {
                    throw new IllegalArgumentException("Only page-keyed data sources are supported");
                }
                return new PagedList<>((PageKeyedDataSource<Key, Value>) dataSource, fetchExecutor, mConfig,
                        mInitialLoadKey);
            }
        }.getLiveData();
    }
}
