// Replacement for Realm's RealmObject: the base of the app's stored classes. An object that a Realm
// created or returned from a query is managed: it lives in the store, so changes to its fields made
// inside a transaction are what the commit writes to the file.
package io.realm;

public abstract class RealmObject {
    transient RealmStore realmStore;
    transient Object realmKey;

    public boolean isManaged() {
        return realmStore != null;
    }

    public boolean isValid() {
        return realmStore == null || realmStore.contains(this);
    }

    /**
     * Removes this managed object from its store. Must run inside a write transaction.
     */
    public void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object is not managed by Realm, so it cannot be removed.");
        }
        realmStore.checkInTransaction();
        realmStore.remove(this);
    }
}
