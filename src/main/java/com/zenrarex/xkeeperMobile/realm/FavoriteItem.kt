/*
 * Realm-stored favorite entry, keyed by id, that records a type code, a product id and a platform
 * string. The class is open because Realm needs to subclass its model classes. The nested Type
 * enum lists the codes the type field can hold, each as a raw Int. Mobile entries use the 100000
 * range and PC entries the 200000 range.
 */
package com.zenrarex.xkeeperMobile.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteItem : RealmObject() {

    /**
     * The primary key defaults to 0, so each new item needs its own id before it is stored, or it
     * collides with other unassigned rows.
     */
    @PrimaryKey
    var id: Long = 0

    /**
     * Holds a Type.raw value rather than the enum itself; -1 means no type is set. productId uses
     * the same -1 convention.
     */
    var type: Int = -1
    var productId: Int = -1

    var platform: String? = null

    /**
     * Entries are not in numeric order: MobileScreenCapture (101200) comes after
     * MobileReportGeofence (101302). Converting a stored code back should therefore match on raw,
     * never on ordinal or position. Each raw value is distinct, so such a look-up finds at most
     * one entry.
     */
    enum class Type(val raw: Int) {
        MobileMain(100000),
        MobileReportDaily(100100),
        MobileReportUseTime(100201),
        MobileReportUseApp(100202),
        MobileReportUseSite(100203),
        MobileReportUseVideo(100204),
        MobileLiveScreen(100205),
        MobileReportBlockApp(100301),
        MobileReportBlockSite(100302),
        MobileReportBlockVideo(100303),
        MobileReportBlockInApp(100304),
        MobileManageTimeTotal(100401),
        MobileManageTimeSchedule(100402),
        MobileManageTimeAllow(100403),
        MobileManageHarmfulApp(100501),
        MobileManageHarmfulSite(100502),
        MobileManageHarmfulVideo(100503),
        MobileManageLocationHistory(100601),
        MobileManageLocationSchedule(100602),
        MobileManageLocationRequest(100603),
        MobileManageLocationStatistics(100604),
        MobileManageWhitelistApp(100700),
        MobileNewsfeed(100800),
        MobilePolicy(100900),
        MobilePsyTest(101000),
        MobileSupport(101100),
        MobileManageGeofence(101301),
        MobileReportGeofence(101302),
        MobileScreenCapture(101200),

        PCMain(200000),
        PCReportDaily(200100),
        PCReportTimeComputer(200201),
        PCReportTimeInternet(200202),
        PCReportUseProgram(200301),
        PCReportUseSite(200302),
        PCReportUseVideo(200303),
        PCReportUseUCC(200304),
        PCReportUseKeyword(200305),
        PCReportBlockProgram(200401),
        PCReportBlockSite(200402),
        PCReportBlockVideo(200403),
        PCReportBlockUCC(200404),
        PCReportBlockKeyword(200405),
        PCManageComputerTimeTotal(200501),
        PCManageComputerTimeSchedule(200502),
        PCManageComputerTimeAllow(200503),
        PCManageComputerTimeConfig(200504),
        PCManageInternetTimeTotal(200601),
        PCManageInternetTimeSchedule(200602),
        PCManageInternetTimeAllow(200603),
        PCManageHarmfulProgram(200701),
        PCManageHarmfulSite(200702),
        PCManageHarmfulVideo(200703),
        PCManageHarmfulKeyword(200704),
        PCManageHarmfulConfig(200705),
        PCLiveScreen(200800),
        PCScreenCapture(200900),
        PCNewsfeed(201000),
        PCPolicy(201100),
        PCPsyTest(201200),
        PCSupport(201300)
    }
}
