package com.zenrarex.xkeeperMobile

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ManifestTest : ServerTest() {
    @Test fun launcherAndEveryStartedActivityAreDeclared() {
        val pm = app.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals("$PKG.ui.SplashActivity", pm.resolveActivity(launcher, 0)?.activityInfo?.name)
        val missing = CLASSES.split(" ").filterNot { runCatching { pm.getActivityInfo(ComponentName(app, "$PKG.$it"), 0) }.isSuccess } +
            ACTIONS.split(" ").filter { pm.resolveActivity(Intent("$PKG.android.$it").setPackage(app.packageName), 0) == null }
        assertTrue(missing.toString(), missing.isEmpty())
    }

    companion object {
        const val PKG = "com.zenrarex.xkeeperMobile"
        const val ACTIONS = "LinkActivity LocationResponseActivity MobileBlockReportActivity MobileGeofenceActivity " +
            "MobileNewsfeedActivity MobilePolicyLogActivity NoticeActivity PCBlockReportActivity " +
            "PCNewsfeedActivity PCPolicyLogActivity PushDialog"
        const val CLASSES = "ui.select.settings.CouponActivity ui.select.FavoriteActivity ui.findaccount.FindAccountActivity ui.guide.GuideActivity ui.select.support.InquiryActivity ui.select.support.InquiryDetailActivity ui.select.support.InquiryHistoryActivity ui.LocationResponseActivity ui.LocationResponseKorActivity ui.LoginActivity ui.select.settings.ManageChildActivity ui.mobile.manage.block.MobileBlockManageActivity ui.mobile.report.block.MobileBlockReportActivity ui.mobile.report.MobileDailyReportActivity ui.select.MobileFavoriteActivity ui.mobile.manage.location.geofence.MobileGeofenceActivity ui.mobile.manage.location.geofence.list.MobileGeofenceCategoryActivity ui.mobile.manage.location.geofence.list.MobileGeofenceEditActivity ui.mobile.manage.location.geofence.list.MobileGeofenceLocationSettingsActivity ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailActivity ui.mobile.manage.location.geofence.list.MobileGeofenceShowAllActivity ui.mobile.report.livescreen.MobileLiveScreenActivity ui.mobile.manage.location.MobileLocationActivity ui.mobile.MobileMainActivity ui.newsfeed.MobileNewsfeedActivity ui.policylog.MobilePolicyLogActivity ui.mobile.manage.screencapture.MobileScreenCaptureActivity ui.select.support.MobileSupportActivity ui.mobile.manage.time.MobileTimeManageActivity ui.mobile.report.use.MobileUseReportActivity ui.mobile.manage.MobileWhitelistAppActivity ui.select.settings.MyInfoActivity ui.newsfeed.NewsfeedSendActivity ui.select.NoticeActivity ui.pc.manage.block.PCBlockManageActivity ui.pc.report.block.PCBlockReportActivity ui.pc.report.PCDailyReportActivity ui.select.PCFavoriteActivity ui.pc.manage.internet.PCInternetManageActivity ui.pc.report.livescreen.PCLiveScreenActivity ui.pc.report.livescreen.PCLiveScreenViewerActivity ui.pc.PCMainActivity ui.newsfeed.PCNewsfeedActivity ui.policylog.PCPolicyLogActivity ui.pc.manage.screencapture.PCScreenCaptureActivity ui.select.support.PCSupportActivity ui.pc.manage.time.PCTimeManageActivity ui.pc.report.time.PCTimeReportActivity ui.pc.report.use.PCUseReportActivity ui.purchase.PurchaseActivity ui.select.support.QnADetailActivity ui.select.settings.RejectServiceActivity ui.mobile.manage.location.geofence.SearchAddressActivity ui.select.SelectActivity ui.select.settings.SettingsActivity ui.SignUpActivity ui.SplashActivity ui.select.support.SupportCategoryActivity ui.select.settings.TermsActivity ui.select.settings.VoucherActivity"
    }
}
