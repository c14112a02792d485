/*
 * Supplies Coil with a disk cache for live-screen images in its own cache subfolder, capped at
 * 52428800 bytes (50 × 1024 × 1024, that is 50 MiB).
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import coil.disk.DiskCache

internal class PCLiveScreenActivityDiskCache(private val activity: PCLiveScreenActivity) : () -> DiskCache {
    override fun invoke(): DiskCache {
        return DiskCache.Builder()
            .directory(activity.cacheDir.resolve("coil_pcLiveScreen"))
            .maxSizeBytes(52428800L)
            .build()
    }
}
