/*
 * Banner settings: a show flag, image and link URLs, and a duration.
 */
package com.zenrarex.xkeeperMobile.model

class BannerInfo {
    val use = false
    val imgUrl: String? = null
    val linkUrl: String? = null
    val duration: Long = 0
}
