// Replacement for Realm's DynamicRealm: the store handed to a RealmMigration while the stored data
// is moved from one schema version to the next.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public long getVersion() {
        return store.schemaVersion;
    }
}
