/*
 * Builds the on-disk image cache in a coil_app_icon folder under the activity's cache directory,
 * capped at 10485760 bytes (10 MiB).
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import coil.disk.DiskCache

class MobileWhitelistAppActivityImageLoader2_2(
  private val activity: MobileWhitelistAppActivity
) : Function0<DiskCache> {

  override operator fun invoke(): DiskCache {
    // 10 MiB
    return DiskCache.Builder()
      .directory(activity.cacheDir.resolve("coil_app_icon"))
      .maxSizeBytes(10485760L)
      .build()
  }
}
