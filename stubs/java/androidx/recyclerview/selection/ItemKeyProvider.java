// Replacement for recyclerview-selection's ItemKeyProvider (the library is not served by the
// reachable registries): maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** Keys can be mapped for every item of the adapter. */
    public static final int SCOPE_MAPPED = 0;
    /** Keys can be mapped only for items whose views are currently laid out. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    public final boolean hasAccess(int scope) {
        return this.scope == scope;
    }

    public abstract K getKey(int position);

    /** The position of the key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
