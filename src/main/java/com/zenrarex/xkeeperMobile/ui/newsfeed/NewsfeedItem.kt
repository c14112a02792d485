/*
 * Holds one newsfeed entry: type, content and creation time are fixed at construction, while the
 * other fields start at defaults and are filled from a Newsfeed by initWith. equals, hashCode and
 * toString use only the three constructor values, so two items match whatever initWith stored.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import com.zenrarex.xk.rest.param.Newsfeed
import java.util.Date

class NewsfeedItem(val type: String, val content: String, val createdAt: Date) {
    sealed class Gender {
        object Male : Gender()
        object Female : Gender()
    }

    var title: String? = null
        private set
    /**
     * Setters are private, so initWith is the only way these fields change after construction.
     */
    var isAccept = false
        private set
    var isRequest = false
        private set
    var value: String? = null
        private set
    var label: String? = null
        private set
    var device = 0
        private set
    var gender: Gender = Gender.Male
        private set
    var newsfeed: Newsfeed? = null
        private set

    fun initWith(newsfeed: Newsfeed) {
        this.newsfeed = newsfeed
        this.title = newsfeed.title
        // Each flag is only ever set to true here; any other result leaves both as they were.
        when (newsfeed.result) {
            "accept" -> isAccept = true
            "request" -> isRequest = true
        }
        value = newsfeed.value
        label = newsfeed.label
        device = newsfeed.device
        // Any value other than exactly "female" gives Male, the same as the default.
        gender = when (newsfeed.sex) {
            "female" -> Gender.Female
            else -> Gender.Male
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsfeedItem) return false

        if (type != other.type) return false
        if (content != other.content) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, keeping equal items at equal hash
        // codes.
        var result = type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsfeedItem(type=$type, content=$content, createdAt=$createdAt)"
    }
}
