// Replacement for Realm's migration callback: called by Realm.getInstance when the stored schema
// version is lower than the configured one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
