// Replacement for Realm's @PrimaryKey (the Realm AAR needs native libraries and a Gradle bytecode
// transformer, so it cannot run here). Marks the field whose value identifies a stored object: at
// most one object of a class is stored per value (null counts as one value).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
