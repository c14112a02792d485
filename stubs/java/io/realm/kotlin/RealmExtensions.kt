// Replacement for Realm's Kotlin extension `where<T>()` (part of the Realm replacement in io.realm).
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery

inline fun <reified T : RealmObject> Realm.where(): RealmQuery<T> = this.where(T::class.java)
