// Replacement for Realm's RealmResults: the objects a query matched, in the order they were
// stored. The list is a snapshot, so deleting its objects while iterating over it is safe.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final RealmStore store;
    private final List<E> items;

    RealmResults(RealmStore store, List<E> items) {
        this.store = store;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isLoaded() {
        return true;
    }

    /**
     * Removes every object of these results from the store. Must run inside a write transaction.
     *
     * @return true when at least one object was removed
     */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        boolean removed = false;
        for (E item : items) {
            if (store.contains(item)) {
                store.remove(item);
                removed = true;
            }
        }
        return removed;
    }
}
