// Replacement for recyclerview-selection's Selection: the selected keys, in the order selected.
package androidx.recyclerview.selection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** Iterates over a copy, so the selection may change while iterating. */
    @Override
    public Iterator<K> iterator() {
        return new ArrayList<>(keys).iterator();
    }

    @Override
    public String toString() {
        return "Selection" + keys;
    }
}
