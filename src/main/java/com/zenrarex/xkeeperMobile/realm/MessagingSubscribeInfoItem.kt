package com.zenrarex.xkeeperMobile.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MessagingSubscribeInfoItem : RealmObject() {

    var id: String? = null

    /**
     * Primary key: one row per subscribed topic.
     */
    @PrimaryKey
    var topic: String? = null
}
