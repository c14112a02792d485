// Replacement for recyclerview-selection's StorageStrategy: how selected keys are written to and
// read from the saved instance state.
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class StorageStrategy<K> {
    private final Class<K> type;

    StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public Class<K> getType() {
        return type;
    }

    abstract Bundle asBundle(Selection<K> selection);

    abstract List<K> asKeys(Bundle state);

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>(Long.class) {
            @Override
            Bundle asBundle(Selection<Long> selection) {
                long[] keys = new long[selection.size()];
                int i = 0;
                for (Long key : selection) {
                    keys[i++] = key;
                }
                Bundle bundle = new Bundle();
                bundle.putLongArray("keys", keys);
                return bundle;
            }

            @Override
            List<Long> asKeys(Bundle state) {
                List<Long> keys = new ArrayList<>();
                long[] stored = state.getLongArray("keys");
                if (stored != null) {
                    for (long key : stored) {
                        keys.add(key);
                    }
                }
                return keys;
            }
        };
    }
}
