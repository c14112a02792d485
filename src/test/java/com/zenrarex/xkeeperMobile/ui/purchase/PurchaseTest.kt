package com.zenrarex.xkeeperMobile.ui.purchase

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.CheckBox
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zenrarex.xkeeperMobile.R
import com.zenrarex.xkeeperMobile.billing.PurchaseWorker
import com.zenrarex.xkeeperMobile.ServerTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PurchaseTest : ServerTest() {
    private val pcSku = "com.zenrarex.xkeeper.xk4pc1y"

    @Before fun offer() {
        // Robolectric installs no manifest provider and names no process in the app's info: start WorkManager for
        // this test's app as InitializationProvider would, in the app's process and on a validated network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val configuration = Configuration.Builder().setDefaultProcessName(app.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        BillingClient.testReset()
        BillingClient.testOffer(SkuDetails("""{"productId":"$pcSku","type":"inapp","price":"₩33,000","name":"PC 1년"}"""))
    }
    @After fun reset() = BillingClient.testReset()

    /** Opens the purchase screen, picks the PC SKU, agrees and confirms; returns the activity. */
    private fun buyPc(): PurchaseActivity {
        val purchase = open(PurchaseActivity::class.java)
        assertEquals("₩33,000", text(purchase, R.id.productPC1YearPrice))
        purchase.findViewById<android.view.View>(R.id.productPC1Year).performClick()
        purchase.findViewById<android.view.View>(R.id.purchase).performClick(); settle()
        assertTrue(listOf(R.id.product_list, R.id.confirm, R.id.agreement_location).all { onScreen(purchase.findViewById(it)) })
        purchase.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        purchase.findViewById<android.view.View>(R.id.confirm).performClick(); settle(60)
        return purchase
    }

    /** True when the view is laid out wholly within the screen, neither squeezed to nothing nor pushed below it. */
    private fun onScreen(view: android.view.View) = android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height }

    private fun purchaseOf(token: String) =
        BillingClient.testPurchase(Purchase("""{"productId":"$pcSku","purchaseToken":"$token","orderId":"GPA.1"}""", "sig"))

    @Test fun unpaidPurchaseRegistersNothingAndTheScreenStays() {
        signIn()
        val purchase = buyPc()
        assertFalse(purchase.isFinishing)
        assertTrue(alertMessage() != null)
        assertTrue(purchase.supportFragmentManager.findFragmentById(R.id.container) is SkuConfirmFragment)
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(PurchaseWorker::class.java.name).get().isEmpty())
    }

    @Test fun paidPurchaseReachesTheServerAndTheReceipt() {
        signIn()
        purchaseOf("token-1")
        val purchase = buyPc()
        assertTrue(purchase.supportFragmentManager.findFragmentById(R.id.root_container) is SkuReceiptFragment)
        assertTrue(onScreen(purchase.supportFragmentManager.findFragmentById(R.id.root_container)!!.requireView().findViewById(R.id.confirm)))
        val number = text(purchase, R.id.productNumber)
        assertTrue(number, number.toInt() > 202)
        assertTrue(text(purchase, R.id.expireDate).startsWith("${java.time.LocalDate.now().year + 1}년"))
    }

    @Test fun repeatedPurchaseIsAnswered409AndTheWorkEnds() {
        signIn()
        purchaseOf("token-2"); buyPc()
        purchaseOf("token-2"); buyPc()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("token-2").get()
        assertEquals(WorkInfo.State.FAILED, work.single().state)
    }
}
