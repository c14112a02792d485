/*
 * Builds the in-memory image cache for the activity, capped at 10485760 bytes (10 MiB) and using
 * the activity as its context.
 */
package com.zenrarex.xkeeperMobile.ui.mobile.manage

import coil.memory.MemoryCache

class MobileWhitelistAppActivityImageLoader2_1(
  private val activity: MobileWhitelistAppActivity
) : Function0<MemoryCache> {

  override operator fun invoke(): MemoryCache {
    // 10 MiB
    return MemoryCache.Builder(activity)
      .maxSizeBytes(10485760)
      .build()
  }
}
