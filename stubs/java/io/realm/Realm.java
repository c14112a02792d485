// Replacement for Realm Java (the served Realm AAR holds native libraries and needs a Gradle
// bytecode transformer, so it cannot run here). Objects are stored and queried for real: each
// Realm file is a JSON file under the app's files folder, read once per process and written on
// every commit, so stored objects are kept across app restarts.
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Field;

public class Realm {
    private static Context applicationContext;

    private final RealmStore store;
    private final RealmConfiguration configuration;
    private boolean inTransaction;

    private Realm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Context context;
        synchronized (Realm.class) {
            context = applicationContext;
        }
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        File file = new File(context.getFilesDir(), configuration.name);
        return new Realm(RealmStore.open(file, configuration), configuration);
    }

    public static Realm getDefaultInstance() {
        return getInstance(new RealmConfiguration.Builder().build());
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return store.file.getAbsolutePath();
    }

    // --- transactions ---

    /**
     * Opens a write transaction; waits while another Realm of the same file holds one.
     */
    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin(this);
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.commit();
    }

    /**
     * Drops every change made since beginTransaction.
     */
    public void cancelTransaction() {
        checkInTransaction();
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void close() {
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // --- writes ---

    /**
     * Creates a managed object with the given primary key value.
     *
     * @throws IllegalArgumentException when an object with that primary key is already stored
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field keyField = RealmStore.primaryKeyField(clazz);
        if (keyField == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key.");
        }
        if (store.find(clazz, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = newObject(clazz);
        RealmStore.writeField(keyField, object, primaryKeyValue);
        store.put(object);
        return object;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newObject(clazz);
        store.put(object);
        return object;
    }

    /**
     * Stores a copy of the object; an object stored under the same primary key takes its values.
     * The object passed in stays unmanaged.
     */
    public void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        Field keyField = RealmStore.primaryKeyField(object.getClass());
        RealmObject existing = keyField == null ? null
                : store.find(object.getClass(), RealmStore.readField(keyField, object));
        RealmObject target = existing != null ? existing : newObject(object.getClass());
        for (Field field : RealmStore.storedFields(object.getClass())) {
            RealmStore.writeField(field, target, RealmStore.readField(field, object));
        }
        if (existing == null) {
            store.put(target);
        }
    }

    /**
     * Same as insertOrUpdate, and returns the managed object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        insertOrUpdate(object);
        Field keyField = RealmStore.primaryKeyField(object.getClass());
        return (E) store.find(object.getClass(), RealmStore.readField(keyField, object));
    }

    // --- queries ---

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    private static <E> E newObject(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }
}
