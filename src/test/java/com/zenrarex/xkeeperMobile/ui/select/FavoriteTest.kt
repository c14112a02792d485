package com.zenrarex.xkeeperMobile.ui.select

import android.view.View
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ProductPlatform
import com.zenrarex.xkeeperMobile.realm.FavoriteItem
import com.zenrarex.xkeeperMobile.ui.mobile.MobileMainActivity
import com.zenrarex.xkeeperMobile.ui.mobile.MobileSideMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FavoriteTest : ServerTest() {
    @Test fun sideMenuStarAddsAFavoriteThatOpensAndDeletes() {
        signIn()
        app.selectedProductId = 101; app.selectedProductPlatform = ProductPlatform.Mobile
        val main = open(MobileMainActivity::class.java)
        main.toggleSideMenu(); settle()
        main.supportFragmentManager.fragments.filterIsInstance<MobileSideMenuFragment>().single().onClickAddFavorite(); settle()
        shadowOf(app).clearNextStartedActivities()
        val favorites = open(FavoriteActivity::class.java)
        val item = favorites.obsItems.single()
        assertEquals(FavoriteItem.Type.MobileMain.raw, item.type)
        favorites.onItemClick(item)
        assertEquals(MobileMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(item.id, open(MainFavoriteActivity::class.java).obsItems.single().id)
        favorites.onClickDelete(item)
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick(); settle()
        assertTrue(favorites.obsItems.isEmpty())
    }
}
