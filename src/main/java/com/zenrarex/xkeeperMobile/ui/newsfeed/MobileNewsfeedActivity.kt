/*
 * Mobile newsfeed screen that adds two lazily built Coil image loaders and a side menu inflated at
 * run time. shouldInitSideMenu runs the parent step first, then inflates the mobile drawer into
 * contentsLayout and passes its menu and background views to the two-argument initSideMenu.
 */
package com.zenrarex.xkeeperMobile.ui.newsfeed

import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.zenrarex.xkeeperMobile.databinding.SidemenuMobileBinding

class MobileNewsfeedActivity : NewsfeedActivity() {
    /**
     * Built on first access; caches images in memory and on disk under cacheDir/coil_app_icon,
     * each capped at 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    val imageLoader by lazy {
        ImageLoader.Builder(this)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizeBytes(10 * 1024 * 1024)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("coil_app_icon"))
                    .maxSizeBytes(10 * 1024 * 1024)
                    .build()
            }
            .build()
    }

    /**
     * Both caches are off, so every request this loader serves is fetched again from its source.
     */
    val noCachedImageLoader by lazy {
        ImageLoader.Builder(this)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
    }

    override fun initSideMenu() {
        readySideMenu()
    }

    override fun shouldInitSideMenu() {
        super.shouldInitSideMenu()

        // Inflated without attaching, then added explicitly, so the drawer becomes the last child
        // of contentsLayout.
        val drawerBinding = SidemenuMobileBinding.inflate(layoutInflater, binding.contentsLayout, false)
        binding.contentsLayout.addView(drawerBinding.root)

        with(drawerBinding) {
            initSideMenu(sideMenu, sideMenuBackground)
        }
    }
}
