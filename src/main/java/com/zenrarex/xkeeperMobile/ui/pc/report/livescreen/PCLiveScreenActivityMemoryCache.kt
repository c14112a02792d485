/*
 * Supplies Coil with an in-memory image cache for the live screen, capped at 52428800 bytes (50
 * MiB).
 */
package com.zenrarex.xkeeperMobile.ui.pc.report.livescreen

import coil.memory.MemoryCache

internal class PCLiveScreenActivityMemoryCache(private val activity: PCLiveScreenActivity) : () -> MemoryCache {
    override fun invoke(): MemoryCache {
        return MemoryCache.Builder(activity)
            .maxSizeBytes(52428800)
            .build()
    }
}
