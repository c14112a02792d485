package com.zenrarex.xkeeperMobile.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MessagingSubscribeInfoItem : RealmObject() {

    /**
     * Primary key; because it is nullable, Realm allows at most one row with a null id.
     */
    @PrimaryKey
    var id: String? = null

    var topic: String? = null
}
