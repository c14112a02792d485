package com.zenrarex.xkeeperMobile.ui

import androidx.lifecycle.ViewModelProvider
import com.zenrarex.xkeeperMobile.ServerTest
import com.zenrarex.xkeeperMobile.ui.newsfeed.MobileNewsfeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LocationResponseTest : ServerTest() {
    @Test fun domesticAnswerFromTheFeedShowsItsAddressOnTheKakaoMap() {
        selectProduct(101)
        val feed = open(MobileNewsfeedActivity::class.java).also { settle(40) }
        feed.startLocationView(feed.getPagingDataAdapter().let { a -> (0 until a.itemCount).mapNotNull { a.peek(it) } }.first { it.type == "request location" }.newsfeed!!)
        val abroad = open(LocationResponseActivity::class.java, shadowOf(feed).nextStartedActivity)
        val kor = open(LocationResponseKorActivity::class.java, shadowOf(abroad).nextStartedActivity).also { settle(40) }
        val address = ViewModelProvider(kor).get(LocationResponseVM::class.java).address.value
        assertTrue(address, !address.isNullOrEmpty())
    }

    @Test fun abroadAnswerShowsItsGoogleAddress() {
        signIn()
        val intent = android.content.Intent(app, LocationResponseActivity::class.java)
            .putExtra("Latitude", "35.6586").putExtra("Longitude", "139.7454").putExtra("Accuracy", "20").putExtra("EXTRA_PRODUCT", 101)
            .putExtra("Time", "1700000000").putExtra("Domestic", "false")
        val response = open(LocationResponseActivity::class.java, intent).also { settle(40) }
        assertTrue(!response.obsAddress.get().isNullOrEmpty())
        assertEquals(null, shadowOf(response).nextStartedActivity)
    }
}
