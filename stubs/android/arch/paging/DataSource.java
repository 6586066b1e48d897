/*
 * Stand-in for the paging library's DataSource, written for this app: something that loads pages
 * of items into a PagedList; a Factory makes a fresh one for each list.
 */
package android.arch.paging;

public abstract class DataSource<Key, Value> {
    DataSource() {
    }

    public abstract static class Factory<Key, Value> {
        public abstract DataSource<Key, Value> create();
    }
}
