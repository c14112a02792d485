// Part of the Realm replacement: the objects of one Realm file, kept in memory and written as JSON
// to the file under the app's files folder on every commit, so they outlive the process.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Object NULL_KEY = new Object();
    private static final Gson GSON = new Gson();

    final File file;
    long schemaVersion;
    private final Map<Class<?>, LinkedHashMap<Object, RealmObject>> tables = new LinkedHashMap<>();
    private final Semaphore writeLock = new Semaphore(1);
    private Realm writer;
    private String snapshot;

    private RealmStore(File file) {
        this.file = file;
    }

    /**
     * One store per file for the whole process; the file is read when the store is first opened.
     */
    static synchronized RealmStore open(File file, RealmConfiguration configuration) {
        String path = file.getAbsolutePath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(file);
            store.load(configuration);
            STORES.put(path, store);
        }
        return store;
    }

    private void load(RealmConfiguration configuration) {
        schemaVersion = configuration.schemaVersion;
        if (!file.exists()) {
            return;
        }
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            if (configuration.deleteRealmIfMigrationNeeded) {
                file.delete();
                return;
            }
            throw new IllegalStateException("Cannot read " + file, e);
        }
        long storedVersion = root.has("schemaVersion") ? root.get("schemaVersion").getAsLong() : 0;
        boolean schemaChanged = readTables(root.getAsJsonObject("tables"));
        if (storedVersion > configuration.schemaVersion || schemaChanged) {
            if (!configuration.deleteRealmIfMigrationNeeded) {
                throw new IllegalArgumentException("The stored schema (version " + storedVersion
                        + ") does not match version " + configuration.schemaVersion + " and migration is needed.");
            }
            tables.clear();
            file.delete();
            return;
        }
        if (storedVersion < configuration.schemaVersion) {
            if (configuration.migration != null) {
                schemaVersion = storedVersion;
                configuration.migration.migrate(new DynamicRealm(this), storedVersion, configuration.schemaVersion);
                schemaVersion = configuration.schemaVersion;
            } else if (configuration.deleteRealmIfMigrationNeeded) {
                tables.clear();
                file.delete();
                return;
            } else {
                throw new IllegalArgumentException("Migration is required from version " + storedVersion
                        + " to " + configuration.schemaVersion + ".");
            }
            save();
        }
    }

    /**
     * Fills the tables from JSON. Returns true when a stored class or field no longer exists.
     */
    @SuppressWarnings("unchecked")
    private boolean readTables(JsonObject json) {
        tables.clear();
        boolean changed = false;
        if (json == null) {
            return false;
        }
        for (Map.Entry<String, JsonElement> table : json.entrySet()) {
            Class<? extends RealmObject> cls;
            try {
                cls = (Class<? extends RealmObject>) Class.forName(table.getKey(), true, RealmStore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                changed = true;
                continue;
            }
            List<Field> fields = storedFields(cls);
            for (JsonElement element : table.getValue().getAsJsonArray()) {
                for (String name : element.getAsJsonObject().keySet()) {
                    boolean known = false;
                    for (Field field : fields) {
                        known |= field.getName().equals(name);
                    }
                    changed |= !known;
                }
                put(GSON.fromJson(element, cls));
            }
        }
        return changed;
    }

    private String write() {
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", schemaVersion);
        JsonObject json = new JsonObject();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
            JsonArray array = new JsonArray();
            for (RealmObject object : table.getValue().values()) {
                array.add(GSON.toJsonTree(object));
            }
            json.add(table.getKey().getName(), array);
        }
        root.add("tables", json);
        return root.toString();
    }

    synchronized void save() {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(file.getPath() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            out.write(write());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("Cannot write " + file);
        }
    }

    // --- transactions ---

    void begin(Realm realm) {
        writeLock.acquireUninterruptibly();
        synchronized (this) {
            writer = realm;
            snapshot = write();
        }
    }

    synchronized void commit() {
        save();
        end();
    }

    synchronized void cancel() {
        readTables(JsonParser.parseString(snapshot).getAsJsonObject().getAsJsonObject("tables"));
        end();
    }

    private void end() {
        writer = null;
        snapshot = null;
        writeLock.release();
    }

    synchronized void checkInTransaction() {
        if (writer == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // --- objects ---

    synchronized void put(RealmObject object) {
        Object key = keyOf(object);
        LinkedHashMap<Object, RealmObject> table = tables.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>());
        object.realmStore = this;
        object.realmKey = key;
        table.put(key, object);
    }

    synchronized RealmObject find(Class<?> cls, Object key) {
        LinkedHashMap<Object, RealmObject> table = tables.get(cls);
        return table == null ? null : table.get(key == null ? NULL_KEY : key);
    }

    synchronized boolean contains(RealmObject object) {
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        return table != null && object.realmKey != null && table.get(object.realmKey) == object;
    }

    synchronized void remove(RealmObject object) {
        LinkedHashMap<Object, RealmObject> table = tables.get(object.getClass());
        if (table != null && table.get(object.realmKey) == object) {
            table.remove(object.realmKey);
        }
        object.realmStore = null;
        object.realmKey = null;
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> all(Class<E> cls) {
        LinkedHashMap<Object, RealmObject> table = tables.get(cls);
        return table == null ? new ArrayList<>() : new ArrayList<>((java.util.Collection<E>) table.values());
    }

    // --- reflection helpers ---

    /**
     * The primary key value of an object, or a key of its own when its class has no primary key.
     */
    static Object keyOf(RealmObject object) {
        Field field = primaryKeyField(object.getClass());
        if (field == null) {
            return object.realmKey != null ? object.realmKey : new Object();
        }
        Object value = readField(field, object);
        return value == null ? NULL_KEY : value;
    }

    static Field primaryKeyField(Class<?> cls) {
        for (Field field : storedFields(cls)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static List<Field> storedFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> cls, String name) {
        for (Field field : storedFields(cls)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + cls.getSimpleName());
    }

    static Object readField(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void writeField(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
