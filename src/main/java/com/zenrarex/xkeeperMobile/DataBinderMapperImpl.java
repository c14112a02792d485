/*
 * Maps each data-bound layout of the app to the binding class that wraps its inflated views, for
 * the Android data binding library. A layout resource id is first turned by
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 217. The number then picks one of
 * five helper switches by (local - 1) / 50. In that switch the root view's tag must equal the
 * expected "layout/<name>_0" string before the matching BindingImpl is built. Two nested tables,
 * each filled on first use, answer the reverse questions: tag string to layout resource id, and
 * binding-variable number to its name. A layout added or removed has to be changed in the
 * constants, the lookup, the right helper switch and the tag table together.
 */
package com.zenrarex.xkeeperMobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.databinding.ActivityDailyReportBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityFavoriteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityFindaccountBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityGeofenceCategoryBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityGeofenceLogDetailBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityGeofenceShowAllBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityGuideBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityHelpBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityInquiryBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityInquiryDetailBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityInquiryHistoryBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityLivescreenBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityLivescreenMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityLivescreenViewerBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityLocationMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityLocationResponseBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityLocationResponseKorBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityLoginBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityMainMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityMainPcBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManageChildBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManageComputerTimeBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManageGeofenceBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManageGeofenceEditBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManageGeofenceLocationSettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManageInternetTimeBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManageMobileBlockBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManageMobileTimeBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityManagePcBlockBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityMyInfoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityNewsfeedBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityNewsfeedSendBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityNoticeBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityPolicyLogBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityPurchaseBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityQnaDetailBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityRejectServiceBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityReportBlockMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityReportBlockPcBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityReportTimePcBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityReportUseMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityReportUsePcBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityScreencaptureBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityScreencaptureMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivitySearchAddressBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivitySelectBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivitySettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivitySignupBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivitySupportBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivitySupportCategoryBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityTermsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityWebviewCouponBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityWebviewVoucherBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ActivityWhitelistAppMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemDashboardTop5BindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemFavoriteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemGeofenceCategoryBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemGeofenceListBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemGeofenceLogBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemInquiryHistoryBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemListAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemListAppSelectBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemListProgramBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemListProgramSelectBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemListSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemLivescreenSettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemLocationHistoryBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemLocationHistoryNowBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemLocationScheduleBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemLocationStatisticsHourBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemLocationStatisticsHourKorBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemManageChildBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemNewsfeedBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemNewsfeedLocationBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemNewsfeedProgressBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemNumberPickerBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemPolicyLogBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemPolicyLogProgressBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemProductMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemProductPcBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemProductPurchaseBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemPurchaseBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemPurchaseSelectedBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemQnaBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemQnaCardBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemRejectSurveyBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockDetailAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockDetailBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileIapBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockMobileVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcProgramBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcUccBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportBlockPcVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportDetailHeaderBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportLivescreenBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportTimePcBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailProgramBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailUccBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseDetailVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileDailyBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUseMobileVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcProgramBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcUccBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemReportUsePcVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemScheduleGraphBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemSearchAddressBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemSkuConfirmProductBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemTestBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemTimeScheduleBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.ItemYearBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutDialogPushBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutDialogPushLinkBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutEditSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutEditTimeTableBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutFindidBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutFindpasswordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutGeofenceLogBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutGeofenceLogDetailBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutGeofenceShowAllBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutGuideBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutGuideMobileMainBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutGuidePcMainBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutGuideProductSelectBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLivescreenDetailBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLivescreenDetailItemBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLivescreenSettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLivescreenViewerBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLoadingBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileAlarmBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileHistoryBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileHistoryKorBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileNowBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileStatisticsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutLocationMobileStatisticsKorBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageChildModifyBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageChildSendLinkBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageComputerTimeSettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageComputerTimeTableBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageComputerTimeTempBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageComputerTimeTotalBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageGeofenceEditBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageGeofenceListBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageGeofenceLocationSettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageInternetTimeTableBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageInternetTimeTempBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageInternetTimeTotalBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileArgameBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileBlockAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileBlockSettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileBlockSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileBlockVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileKeywordBlockSettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobilePurchaseBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTableBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTempBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileTimeTotalBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManageMobileWalkingBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockProgramBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockSettingsBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcBlockVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcModeBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutManagePcPasswordInitBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutMobileLocationScheduleBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutPasswordSetDialogBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileIapBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockMobileVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcProgramBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcUccBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportBlockPcVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportDetailBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportTimePcComputerBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportTimePcInternetBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileDailyBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUseMobileVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcKeywordBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcProgramBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcSiteBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcUccBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutReportUsePcVideoBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutScheduleGraphBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutScreencaptureDetailBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutSearchAddressBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutSelectAppBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutSelectProgramBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutSidemenuMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutSidemenuPcBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutSkuConfirmBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutSkuReceiptBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutSkuSelectBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutTabBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutTabFindaccountBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.LayoutTopapp5BindingImpl;
import com.zenrarex.xkeeperMobile.databinding.SidemenuMobileBindingImpl;
import com.zenrarex.xkeeperMobile.databinding.SidemenuPcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is static, filled once in a static initializer, and the
 * shown methods only read it, so separate instances behave the same. Each successful getDataBinder
 * call builds a new binding object; nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_* constants are local layout numbers, dense from 1 to 217 and ordered by layout
   * file name. 0 is never used because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this mapper". The number also fixes which helper switch handles the layout.
   */
  private static final int LAYOUT_ACTIVITYDAILYREPORT = 1;

  private static final int LAYOUT_ACTIVITYFAVORITE = 2;

  private static final int LAYOUT_ACTIVITYFINDACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYGEOFENCECATEGORY = 4;

  private static final int LAYOUT_ACTIVITYGEOFENCELOGDETAIL = 5;

  private static final int LAYOUT_ACTIVITYGEOFENCESHOWALL = 6;

  private static final int LAYOUT_ACTIVITYGUIDE = 7;

  private static final int LAYOUT_ACTIVITYHELP = 8;

  private static final int LAYOUT_ACTIVITYINQUIRY = 9;

  private static final int LAYOUT_ACTIVITYINQUIRYDETAIL = 10;

  private static final int LAYOUT_ACTIVITYINQUIRYHISTORY = 11;

  private static final int LAYOUT_ACTIVITYLIVESCREEN = 12;

  private static final int LAYOUT_ACTIVITYLIVESCREENMOBILE = 13;

  private static final int LAYOUT_ACTIVITYLIVESCREENVIEWER = 14;

  private static final int LAYOUT_ACTIVITYLOCATIONMOBILE = 15;

  private static final int LAYOUT_ACTIVITYLOCATIONRESPONSE = 16;

  private static final int LAYOUT_ACTIVITYLOCATIONRESPONSEKOR = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAINMOBILE = 19;

  private static final int LAYOUT_ACTIVITYMAINPC = 20;

  private static final int LAYOUT_ACTIVITYMANAGECHILD = 21;

  private static final int LAYOUT_ACTIVITYMANAGECOMPUTERTIME = 22;

  private static final int LAYOUT_ACTIVITYMANAGEGEOFENCE = 23;

  private static final int LAYOUT_ACTIVITYMANAGEGEOFENCEEDIT = 24;

  private static final int LAYOUT_ACTIVITYMANAGEGEOFENCELOCATIONSETTINGS = 25;

  private static final int LAYOUT_ACTIVITYMANAGEINTERNETTIME = 26;

  private static final int LAYOUT_ACTIVITYMANAGEMOBILEBLOCK = 27;

  private static final int LAYOUT_ACTIVITYMANAGEMOBILETIME = 28;

  private static final int LAYOUT_ACTIVITYMANAGEPCBLOCK = 29;

  private static final int LAYOUT_ACTIVITYMYINFO = 30;

  private static final int LAYOUT_ACTIVITYNEWSFEED = 31;

  private static final int LAYOUT_ACTIVITYNEWSFEEDSEND = 32;

  private static final int LAYOUT_ACTIVITYNOTICE = 33;

  private static final int LAYOUT_ACTIVITYPOLICYLOG = 34;

  private static final int LAYOUT_ACTIVITYPURCHASE = 35;

  private static final int LAYOUT_ACTIVITYQNADETAIL = 36;

  private static final int LAYOUT_ACTIVITYREJECTSERVICE = 37;

  private static final int LAYOUT_ACTIVITYREPORTBLOCKMOBILE = 38;

  private static final int LAYOUT_ACTIVITYREPORTBLOCKPC = 39;

  private static final int LAYOUT_ACTIVITYREPORTTIMEPC = 40;

  private static final int LAYOUT_ACTIVITYREPORTUSEMOBILE = 41;

  private static final int LAYOUT_ACTIVITYREPORTUSEPC = 42;

  private static final int LAYOUT_ACTIVITYSCREENCAPTURE = 43;

  private static final int LAYOUT_ACTIVITYSCREENCAPTUREMOBILE = 44;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 45;

  private static final int LAYOUT_ACTIVITYSELECT = 46;

  private static final int LAYOUT_ACTIVITYSETTINGS = 47;

  private static final int LAYOUT_ACTIVITYSIGNUP = 48;

  private static final int LAYOUT_ACTIVITYSUPPORT = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so activity_support_category is handled by
   * internalGetViewDataBinding0. Inserting a constant earlier shifts this layout and every later
   * one across helper boundaries.
   */
  private static final int LAYOUT_ACTIVITYSUPPORTCATEGORY = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1 routes activity_terms to
   * internalGetViewDataBinding1, although it is still an activity layout. The blocks follow the
   * numbering, not the layout prefix.
   */
  private static final int LAYOUT_ACTIVITYTERMS = 51;

  private static final int LAYOUT_ACTIVITYWEBVIEWCOUPON = 52;

  private static final int LAYOUT_ACTIVITYWEBVIEWVOUCHER = 53;

  private static final int LAYOUT_ACTIVITYWHITELISTAPPMOBILE = 54;

  /**
   * Item layouts continue the same sequence; numbers are not restarted per prefix, so
   * item_dashboard_top5 gets 55 and lands in helper 1.
   */
  private static final int LAYOUT_ITEMDASHBOARDTOP5 = 55;

  private static final int LAYOUT_ITEMFAVORITE = 56;

  private static final int LAYOUT_ITEMGEOFENCECATEGORY = 57;

  private static final int LAYOUT_ITEMGEOFENCELIST = 58;

  private static final int LAYOUT_ITEMGEOFENCELOG = 59;

  private static final int LAYOUT_ITEMINQUIRYHISTORY = 60;

  private static final int LAYOUT_ITEMLISTAPP = 61;

  private static final int LAYOUT_ITEMLISTAPPSELECT = 62;

  private static final int LAYOUT_ITEMLISTPROGRAM = 63;

  private static final int LAYOUT_ITEMLISTPROGRAMSELECT = 64;

  private static final int LAYOUT_ITEMLISTSITE = 65;

  private static final int LAYOUT_ITEMLIVESCREENSETTINGS = 66;

  private static final int LAYOUT_ITEMLOCATIONHISTORY = 67;

  private static final int LAYOUT_ITEMLOCATIONHISTORYNOW = 68;

  private static final int LAYOUT_ITEMLOCATIONSCHEDULE = 69;

  private static final int LAYOUT_ITEMLOCATIONSTATISTICSHOUR = 70;

  private static final int LAYOUT_ITEMLOCATIONSTATISTICSHOURKOR = 71;

  private static final int LAYOUT_ITEMMANAGECHILD = 72;

  private static final int LAYOUT_ITEMNEWSFEED = 73;

  private static final int LAYOUT_ITEMNEWSFEEDLOCATION = 74;

  private static final int LAYOUT_ITEMNEWSFEEDPROGRESS = 75;

  private static final int LAYOUT_ITEMNUMBERPICKER = 76;

  private static final int LAYOUT_ITEMPOLICYLOG = 77;

  private static final int LAYOUT_ITEMPOLICYLOGPROGRESS = 78;

  private static final int LAYOUT_ITEMPRODUCTMOBILE = 79;

  private static final int LAYOUT_ITEMPRODUCTPC = 80;

  private static final int LAYOUT_ITEMPRODUCTPURCHASE = 81;

  private static final int LAYOUT_ITEMPURCHASE = 82;

  private static final int LAYOUT_ITEMPURCHASESELECTED = 83;

  private static final int LAYOUT_ITEMQNA = 84;

  private static final int LAYOUT_ITEMQNACARD = 85;

  private static final int LAYOUT_ITEMREJECTSURVEY = 86;

  /**
   * Numbering follows layout file names, so item_report_block_detail (87) comes before
   * item_report_block_detail_app (88), even though the import list sorts their binding classes the
   * other way round.
   */
  private static final int LAYOUT_ITEMREPORTBLOCKDETAIL = 87;

  private static final int LAYOUT_ITEMREPORTBLOCKDETAILAPP = 88;

  private static final int LAYOUT_ITEMREPORTBLOCKMOBILEAPP = 89;

  private static final int LAYOUT_ITEMREPORTBLOCKMOBILEIAP = 90;

  private static final int LAYOUT_ITEMREPORTBLOCKMOBILEKEYWORD = 91;

  private static final int LAYOUT_ITEMREPORTBLOCKMOBILESITE = 92;

  private static final int LAYOUT_ITEMREPORTBLOCKMOBILEVIDEO = 93;

  private static final int LAYOUT_ITEMREPORTBLOCKPCKEYWORD = 94;

  private static final int LAYOUT_ITEMREPORTBLOCKPCPROGRAM = 95;

  private static final int LAYOUT_ITEMREPORTBLOCKPCSITE = 96;

  private static final int LAYOUT_ITEMREPORTBLOCKPCUCC = 97;

  private static final int LAYOUT_ITEMREPORTBLOCKPCVIDEO = 98;

  private static final int LAYOUT_ITEMREPORTDETAILHEADER = 99;

  /**
   * Last number for helper 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMREPORTLIVESCREEN = 100;

  /**
   * First number for helper 2: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMREPORTTIMEPC = 101;

  private static final int LAYOUT_ITEMREPORTUSEDETAILAPP = 102;

  private static final int LAYOUT_ITEMREPORTUSEDETAILKEYWORD = 103;

  private static final int LAYOUT_ITEMREPORTUSEDETAILPROGRAM = 104;

  private static final int LAYOUT_ITEMREPORTUSEDETAILSITE = 105;

  private static final int LAYOUT_ITEMREPORTUSEDETAILUCC = 106;

  private static final int LAYOUT_ITEMREPORTUSEDETAILVIDEO = 107;

  private static final int LAYOUT_ITEMREPORTUSEMOBILEAPP = 108;

  private static final int LAYOUT_ITEMREPORTUSEMOBILEDAILY = 109;

  private static final int LAYOUT_ITEMREPORTUSEMOBILEKEYWORD = 110;

  private static final int LAYOUT_ITEMREPORTUSEMOBILESITE = 111;

  private static final int LAYOUT_ITEMREPORTUSEMOBILEVIDEO = 112;

  private static final int LAYOUT_ITEMREPORTUSEPCKEYWORD = 113;

  private static final int LAYOUT_ITEMREPORTUSEPCPROGRAM = 114;

  private static final int LAYOUT_ITEMREPORTUSEPCSITE = 115;

  private static final int LAYOUT_ITEMREPORTUSEPCUCC = 116;

  private static final int LAYOUT_ITEMREPORTUSEPCVIDEO = 117;

  private static final int LAYOUT_ITEMSCHEDULEGRAPH = 118;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 119;

  private static final int LAYOUT_ITEMSKUCONFIRMPRODUCT = 120;

  private static final int LAYOUT_ITEMTEST = 121;

  private static final int LAYOUT_ITEMTIMESCHEDULE = 122;

  private static final int LAYOUT_ITEMYEAR = 123;

  /**
   * The layout_ prefix starts at 124, in the middle of helper 2's range of 101 to 150.
   */
  private static final int LAYOUT_LAYOUTDIALOGPUSH = 124;

  private static final int LAYOUT_LAYOUTDIALOGPUSHLINK = 125;

  private static final int LAYOUT_LAYOUTEDITSITE = 126;

  private static final int LAYOUT_LAYOUTEDITTIMETABLE = 127;

  private static final int LAYOUT_LAYOUTFINDID = 128;

  private static final int LAYOUT_LAYOUTFINDPASSWORD = 129;

  private static final int LAYOUT_LAYOUTGEOFENCELOG = 130;

  private static final int LAYOUT_LAYOUTGEOFENCELOGDETAIL = 131;

  private static final int LAYOUT_LAYOUTGEOFENCESHOWALL = 132;

  private static final int LAYOUT_LAYOUTGUIDE = 133;

  private static final int LAYOUT_LAYOUTGUIDEMOBILEMAIN = 134;

  private static final int LAYOUT_LAYOUTGUIDEPCMAIN = 135;

  private static final int LAYOUT_LAYOUTGUIDEPRODUCTSELECT = 136;

  private static final int LAYOUT_LAYOUTLIVESCREENDETAIL = 137;

  private static final int LAYOUT_LAYOUTLIVESCREENDETAILITEM = 138;

  private static final int LAYOUT_LAYOUTLIVESCREENSETTINGS = 139;

  private static final int LAYOUT_LAYOUTLIVESCREENVIEWER = 140;

  private static final int LAYOUT_LAYOUTLOADING = 141;

  private static final int LAYOUT_LAYOUTLOCATIONMOBILEALARM = 142;

  private static final int LAYOUT_LAYOUTLOCATIONMOBILEHISTORY = 143;

  private static final int LAYOUT_LAYOUTLOCATIONMOBILEHISTORYKOR = 144;

  private static final int LAYOUT_LAYOUTLOCATIONMOBILENOW = 145;

  private static final int LAYOUT_LAYOUTLOCATIONMOBILESTATISTICS = 146;

  private static final int LAYOUT_LAYOUTLOCATIONMOBILESTATISTICSKOR = 147;

  private static final int LAYOUT_LAYOUTMANAGECHILDMODIFY = 148;

  private static final int LAYOUT_LAYOUTMANAGECHILDSENDLINK = 149;

  /**
   * Last number for helper 2: (150 - 1) / 50 = 2. The layout_manage_computer_time_* family is
   * split here, with settings in helper 2 and table, temp and total in helper 3.
   */
  private static final int LAYOUT_LAYOUTMANAGECOMPUTERTIMESETTINGS = 150;

  /**
   * First number for helper 3: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTMANAGECOMPUTERTIMETABLE = 151;

  private static final int LAYOUT_LAYOUTMANAGECOMPUTERTIMETEMP = 152;

  private static final int LAYOUT_LAYOUTMANAGECOMPUTERTIMETOTAL = 153;

  private static final int LAYOUT_LAYOUTMANAGEGEOFENCEEDIT = 154;

  private static final int LAYOUT_LAYOUTMANAGEGEOFENCELIST = 155;

  private static final int LAYOUT_LAYOUTMANAGEGEOFENCELOCATIONSETTINGS = 156;

  private static final int LAYOUT_LAYOUTMANAGEINTERNETTIMETABLE = 157;

  private static final int LAYOUT_LAYOUTMANAGEINTERNETTIMETEMP = 158;

  private static final int LAYOUT_LAYOUTMANAGEINTERNETTIMETOTAL = 159;

  private static final int LAYOUT_LAYOUTMANAGEMOBILEARGAME = 160;

  private static final int LAYOUT_LAYOUTMANAGEMOBILEBLOCKAPP = 161;

  private static final int LAYOUT_LAYOUTMANAGEMOBILEBLOCKSETTINGS = 162;

  private static final int LAYOUT_LAYOUTMANAGEMOBILEBLOCKSITE = 163;

  private static final int LAYOUT_LAYOUTMANAGEMOBILEBLOCKVIDEO = 164;

  private static final int LAYOUT_LAYOUTMANAGEMOBILEKEYWORDBLOCKSETTINGS = 165;

  private static final int LAYOUT_LAYOUTMANAGEMOBILEPURCHASE = 166;

  private static final int LAYOUT_LAYOUTMANAGEMOBILETIMETABLE = 167;

  private static final int LAYOUT_LAYOUTMANAGEMOBILETIMETEMP = 168;

  private static final int LAYOUT_LAYOUTMANAGEMOBILETIMETOTAL = 169;

  private static final int LAYOUT_LAYOUTMANAGEMOBILEWALKING = 170;

  private static final int LAYOUT_LAYOUTMANAGEPCBLOCKKEYWORD = 171;

  private static final int LAYOUT_LAYOUTMANAGEPCBLOCKPROGRAM = 172;

  private static final int LAYOUT_LAYOUTMANAGEPCBLOCKSETTINGS = 173;

  private static final int LAYOUT_LAYOUTMANAGEPCBLOCKSITE = 174;

  private static final int LAYOUT_LAYOUTMANAGEPCBLOCKVIDEO = 175;

  private static final int LAYOUT_LAYOUTMANAGEPCMODE = 176;

  private static final int LAYOUT_LAYOUTMANAGEPCPASSWORDINIT = 177;

  private static final int LAYOUT_LAYOUTMOBILELOCATIONSCHEDULE = 178;

  private static final int LAYOUT_LAYOUTPASSWORDSETDIALOG = 179;

  private static final int LAYOUT_LAYOUTREPORTBLOCKMOBILEAPP = 180;

  private static final int LAYOUT_LAYOUTREPORTBLOCKMOBILEIAP = 181;

  private static final int LAYOUT_LAYOUTREPORTBLOCKMOBILEKEYWORD = 182;

  private static final int LAYOUT_LAYOUTREPORTBLOCKMOBILESITE = 183;

  private static final int LAYOUT_LAYOUTREPORTBLOCKMOBILEVIDEO = 184;

  private static final int LAYOUT_LAYOUTREPORTBLOCKPCKEYWORD = 185;

  private static final int LAYOUT_LAYOUTREPORTBLOCKPCPROGRAM = 186;

  private static final int LAYOUT_LAYOUTREPORTBLOCKPCSITE = 187;

  private static final int LAYOUT_LAYOUTREPORTBLOCKPCUCC = 188;

  private static final int LAYOUT_LAYOUTREPORTBLOCKPCVIDEO = 189;

  private static final int LAYOUT_LAYOUTREPORTDETAIL = 190;

  private static final int LAYOUT_LAYOUTREPORTTIMEPCCOMPUTER = 191;

  private static final int LAYOUT_LAYOUTREPORTTIMEPCINTERNET = 192;

  private static final int LAYOUT_LAYOUTREPORTUSEMOBILEAPP = 193;

  private static final int LAYOUT_LAYOUTREPORTUSEMOBILEDAILY = 194;

  private static final int LAYOUT_LAYOUTREPORTUSEMOBILEKEYWORD = 195;

  private static final int LAYOUT_LAYOUTREPORTUSEMOBILESITE = 196;

  private static final int LAYOUT_LAYOUTREPORTUSEMOBILEVIDEO = 197;

  private static final int LAYOUT_LAYOUTREPORTUSEPCKEYWORD = 198;

  private static final int LAYOUT_LAYOUTREPORTUSEPCPROGRAM = 199;

  /**
   * Last number for helper 3: (200 - 1) / 50 = 3. The layout_report_use_pc_* family is split here,
   * with site in helper 3 and ucc and video in helper 4.
   */
  private static final int LAYOUT_LAYOUTREPORTUSEPCSITE = 200;

  /**
   * First number for helper 4, which covers 201 to 217, so 17 layouts. Numbers up to 250 would
   * still route to index 4. Number 251 or above gives index 5, which has no case in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTREPORTUSEPCUCC = 201;

  private static final int LAYOUT_LAYOUTREPORTUSEPCVIDEO = 202;

  private static final int LAYOUT_LAYOUTSCHEDULEGRAPH = 203;

  private static final int LAYOUT_LAYOUTSCREENCAPTUREDETAIL = 204;

  private static final int LAYOUT_LAYOUTSEARCHADDRESS = 205;

  private static final int LAYOUT_LAYOUTSELECTAPP = 206;

  private static final int LAYOUT_LAYOUTSELECTPROGRAM = 207;

  private static final int LAYOUT_LAYOUTSIDEMENUMOBILE = 208;

  private static final int LAYOUT_LAYOUTSIDEMENUPC = 209;

  private static final int LAYOUT_LAYOUTSKUCONFIRM = 210;

  private static final int LAYOUT_LAYOUTSKURECEIPT = 211;

  private static final int LAYOUT_LAYOUTSKUSELECT = 212;

  private static final int LAYOUT_LAYOUTTAB = 213;

  private static final int LAYOUT_LAYOUTTABFINDACCOUNT = 214;

  private static final int LAYOUT_LAYOUTTOPAPP5 = 215;

  /**
   * sidemenu_ sorts after layout_, so these two layouts take the final numbers. They are separate
   * layouts from layout_sidemenu_mobile and layout_sidemenu_pc (208 and 209).
   */
  private static final int LAYOUT_SIDEMENUMOBILE = 216;

  /**
   * Highest local number. It equals the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and the
   * number of tag entries in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SIDEMENUPC = 217;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_* number as the value. The capacity of
   * 217 matches the number of puts below, so filling it needs no growth. A resource id that was
   * never put reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

  static {
    // Each put pairs a resource id with its own local constant, and that constant's case must sit
    // in the helper chosen by (local - 1) / 50. Worked example: R.layout.activity_daily_report → 1
    // → (1 - 1) / 50 = 0 → internalGetViewDataBinding0 → case LAYOUT_ACTIVITYDAILYREPORT. If a
    // pairing is crossed, the receiving case compares against another layout's tag and throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_daily_report, LAYOUT_ACTIVITYDAILYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_findaccount, LAYOUT_ACTIVITYFINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_geofence_category, LAYOUT_ACTIVITYGEOFENCECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_geofence_log_detail, LAYOUT_ACTIVITYGEOFENCELOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_geofence_show_all, LAYOUT_ACTIVITYGEOFENCESHOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_inquiry, LAYOUT_ACTIVITYINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_inquiry_detail, LAYOUT_ACTIVITYINQUIRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_inquiry_history, LAYOUT_ACTIVITYINQUIRYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_livescreen, LAYOUT_ACTIVITYLIVESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_livescreen_mobile, LAYOUT_ACTIVITYLIVESCREENMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_livescreen_viewer, LAYOUT_ACTIVITYLIVESCREENVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_location_mobile, LAYOUT_ACTIVITYLOCATIONMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_location_response, LAYOUT_ACTIVITYLOCATIONRESPONSE);
    // The _kor layout is a separate resource with its own local number (17), distinct from
    // activity_location_response (16). Each reaches only its own case and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_location_response_kor, LAYOUT_ACTIVITYLOCATIONRESPONSEKOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_main_mobile, LAYOUT_ACTIVITYMAINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_main_pc, LAYOUT_ACTIVITYMAINPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_child, LAYOUT_ACTIVITYMANAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_computer_time, LAYOUT_ACTIVITYMANAGECOMPUTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_geofence, LAYOUT_ACTIVITYMANAGEGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_geofence_edit, LAYOUT_ACTIVITYMANAGEGEOFENCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_geofence_location_settings, LAYOUT_ACTIVITYMANAGEGEOFENCELOCATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_internet_time, LAYOUT_ACTIVITYMANAGEINTERNETTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_mobile_block, LAYOUT_ACTIVITYMANAGEMOBILEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_mobile_time, LAYOUT_ACTIVITYMANAGEMOBILETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_manage_pc_block, LAYOUT_ACTIVITYMANAGEPCBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_newsfeed, LAYOUT_ACTIVITYNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_newsfeed_send, LAYOUT_ACTIVITYNEWSFEEDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_policy_log, LAYOUT_ACTIVITYPOLICYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_qna_detail, LAYOUT_ACTIVITYQNADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_reject_service, LAYOUT_ACTIVITYREJECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_report_block_mobile, LAYOUT_ACTIVITYREPORTBLOCKMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_report_block_pc, LAYOUT_ACTIVITYREPORTBLOCKPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_report_time_pc, LAYOUT_ACTIVITYREPORTTIMEPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_report_use_mobile, LAYOUT_ACTIVITYREPORTUSEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_report_use_pc, LAYOUT_ACTIVITYREPORTUSEPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_screencapture, LAYOUT_ACTIVITYSCREENCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_screencapture_mobile, LAYOUT_ACTIVITYSCREENCAPTUREMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_select, LAYOUT_ACTIVITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    // Last entry routed to helper 0 (local 50).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_support_category, LAYOUT_ACTIVITYSUPPORTCATEGORY);
    // First entry routed to helper 1 (local 51).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_webview_coupon, LAYOUT_ACTIVITYWEBVIEWCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_webview_voucher, LAYOUT_ACTIVITYWEBVIEWVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.activity_whitelist_app_mobile, LAYOUT_ACTIVITYWHITELISTAPPMOBILE);
    // First item layout entry: local 55 → (55 - 1) / 50 = 1 → internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_dashboard_top5, LAYOUT_ITEMDASHBOARDTOP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_geofence_category, LAYOUT_ITEMGEOFENCECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_geofence_list, LAYOUT_ITEMGEOFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_geofence_log, LAYOUT_ITEMGEOFENCELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_inquiry_history, LAYOUT_ITEMINQUIRYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_list_app, LAYOUT_ITEMLISTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_list_app_select, LAYOUT_ITEMLISTAPPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_list_program, LAYOUT_ITEMLISTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_list_program_select, LAYOUT_ITEMLISTPROGRAMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_list_site, LAYOUT_ITEMLISTSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_livescreen_settings, LAYOUT_ITEMLIVESCREENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_location_history, LAYOUT_ITEMLOCATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_location_history_now, LAYOUT_ITEMLOCATIONHISTORYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_location_schedule, LAYOUT_ITEMLOCATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_location_statistics_hour, LAYOUT_ITEMLOCATIONSTATISTICSHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_location_statistics_hour_kor, LAYOUT_ITEMLOCATIONSTATISTICSHOURKOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_manage_child, LAYOUT_ITEMMANAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_newsfeed, LAYOUT_ITEMNEWSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_newsfeed_location, LAYOUT_ITEMNEWSFEEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_newsfeed_progress, LAYOUT_ITEMNEWSFEEDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_number_picker, LAYOUT_ITEMNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_policy_log, LAYOUT_ITEMPOLICYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_policy_log_progress, LAYOUT_ITEMPOLICYLOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_product_mobile, LAYOUT_ITEMPRODUCTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_product_pc, LAYOUT_ITEMPRODUCTPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_product_purchase, LAYOUT_ITEMPRODUCTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_purchase_selected, LAYOUT_ITEMPURCHASESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_qna, LAYOUT_ITEMQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_qna_card, LAYOUT_ITEMQNACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_reject_survey, LAYOUT_ITEMREJECTSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_detail, LAYOUT_ITEMREPORTBLOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_detail_app, LAYOUT_ITEMREPORTBLOCKDETAILAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_app, LAYOUT_ITEMREPORTBLOCKMOBILEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_iap, LAYOUT_ITEMREPORTBLOCKMOBILEIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_keyword, LAYOUT_ITEMREPORTBLOCKMOBILEKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_site, LAYOUT_ITEMREPORTBLOCKMOBILESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_video, LAYOUT_ITEMREPORTBLOCKMOBILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_keyword, LAYOUT_ITEMREPORTBLOCKPCKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_program, LAYOUT_ITEMREPORTBLOCKPCPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_site, LAYOUT_ITEMREPORTBLOCKPCSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_ucc, LAYOUT_ITEMREPORTBLOCKPCUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_video, LAYOUT_ITEMREPORTBLOCKPCVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_detail_header, LAYOUT_ITEMREPORTDETAILHEADER);
    // Last entry routed to helper 1 (local 100).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_livescreen, LAYOUT_ITEMREPORTLIVESCREEN);
    // First entry routed to helper 2: local 101 → 100 / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_time_pc, LAYOUT_ITEMREPORTTIMEPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_app, LAYOUT_ITEMREPORTUSEDETAILAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_keyword, LAYOUT_ITEMREPORTUSEDETAILKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_program, LAYOUT_ITEMREPORTUSEDETAILPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_site, LAYOUT_ITEMREPORTUSEDETAILSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_ucc, LAYOUT_ITEMREPORTUSEDETAILUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_video, LAYOUT_ITEMREPORTUSEDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_app, LAYOUT_ITEMREPORTUSEMOBILEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_daily, LAYOUT_ITEMREPORTUSEMOBILEDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_keyword, LAYOUT_ITEMREPORTUSEMOBILEKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_site, LAYOUT_ITEMREPORTUSEMOBILESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_video, LAYOUT_ITEMREPORTUSEMOBILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_keyword, LAYOUT_ITEMREPORTUSEPCKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_program, LAYOUT_ITEMREPORTUSEPCPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_site, LAYOUT_ITEMREPORTUSEPCSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_ucc, LAYOUT_ITEMREPORTUSEPCUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_video, LAYOUT_ITEMREPORTUSEPCVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_schedule_graph, LAYOUT_ITEMSCHEDULEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_sku_confirm_product, LAYOUT_ITEMSKUCONFIRMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_time_schedule, LAYOUT_ITEMTIMESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.item_year, LAYOUT_ITEMYEAR);
    // First layout_ entry: local 124 → 123 / 50 = 2, so still helper 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_dialog_push, LAYOUT_LAYOUTDIALOGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_dialog_push_link, LAYOUT_LAYOUTDIALOGPUSHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_edit_site, LAYOUT_LAYOUTEDITSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_edit_time_table, LAYOUT_LAYOUTEDITTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_findid, LAYOUT_LAYOUTFINDID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_findpassword, LAYOUT_LAYOUTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_geofence_log, LAYOUT_LAYOUTGEOFENCELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_geofence_log_detail, LAYOUT_LAYOUTGEOFENCELOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_geofence_show_all, LAYOUT_LAYOUTGEOFENCESHOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_guide, LAYOUT_LAYOUTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_guide_mobile_main, LAYOUT_LAYOUTGUIDEMOBILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_guide_pc_main, LAYOUT_LAYOUTGUIDEPCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_guide_product_select, LAYOUT_LAYOUTGUIDEPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_livescreen_detail, LAYOUT_LAYOUTLIVESCREENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_livescreen_detail_item, LAYOUT_LAYOUTLIVESCREENDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_livescreen_settings, LAYOUT_LAYOUTLIVESCREENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_livescreen_viewer, LAYOUT_LAYOUTLIVESCREENVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_alarm, LAYOUT_LAYOUTLOCATIONMOBILEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_history, LAYOUT_LAYOUTLOCATIONMOBILEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_history_kor, LAYOUT_LAYOUTLOCATIONMOBILEHISTORYKOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_now, LAYOUT_LAYOUTLOCATIONMOBILENOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_statistics, LAYOUT_LAYOUTLOCATIONMOBILESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_statistics_kor, LAYOUT_LAYOUTLOCATIONMOBILESTATISTICSKOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_child_modify, LAYOUT_LAYOUTMANAGECHILDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_child_send_link, LAYOUT_LAYOUTMANAGECHILDSENDLINK);
    // Last entry routed to helper 2 (local 150).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_settings, LAYOUT_LAYOUTMANAGECOMPUTERTIMESETTINGS);
    // First entry routed to helper 3: local 151 → 150 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_table, LAYOUT_LAYOUTMANAGECOMPUTERTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_temp, LAYOUT_LAYOUTMANAGECOMPUTERTIMETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_total, LAYOUT_LAYOUTMANAGECOMPUTERTIMETOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_geofence_edit, LAYOUT_LAYOUTMANAGEGEOFENCEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_geofence_list, LAYOUT_LAYOUTMANAGEGEOFENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_geofence_location_settings, LAYOUT_LAYOUTMANAGEGEOFENCELOCATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_internet_time_table, LAYOUT_LAYOUTMANAGEINTERNETTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_internet_time_temp, LAYOUT_LAYOUTMANAGEINTERNETTIMETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_internet_time_total, LAYOUT_LAYOUTMANAGEINTERNETTIMETOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_argame, LAYOUT_LAYOUTMANAGEMOBILEARGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_block_app, LAYOUT_LAYOUTMANAGEMOBILEBLOCKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_block_settings, LAYOUT_LAYOUTMANAGEMOBILEBLOCKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_block_site, LAYOUT_LAYOUTMANAGEMOBILEBLOCKSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_block_video, LAYOUT_LAYOUTMANAGEMOBILEBLOCKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_keyword_block_settings, LAYOUT_LAYOUTMANAGEMOBILEKEYWORDBLOCKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_purchase, LAYOUT_LAYOUTMANAGEMOBILEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_time_table, LAYOUT_LAYOUTMANAGEMOBILETIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_time_temp, LAYOUT_LAYOUTMANAGEMOBILETIMETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_time_total, LAYOUT_LAYOUTMANAGEMOBILETIMETOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_walking, LAYOUT_LAYOUTMANAGEMOBILEWALKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_keyword, LAYOUT_LAYOUTMANAGEPCBLOCKKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_program, LAYOUT_LAYOUTMANAGEPCBLOCKPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_settings, LAYOUT_LAYOUTMANAGEPCBLOCKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_site, LAYOUT_LAYOUTMANAGEPCBLOCKSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_video, LAYOUT_LAYOUTMANAGEPCBLOCKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_mode, LAYOUT_LAYOUTMANAGEPCMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_password_init, LAYOUT_LAYOUTMANAGEPCPASSWORDINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_mobile_location_schedule, LAYOUT_LAYOUTMOBILELOCATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_password_set_dialog, LAYOUT_LAYOUTPASSWORDSETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_app, LAYOUT_LAYOUTREPORTBLOCKMOBILEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_iap, LAYOUT_LAYOUTREPORTBLOCKMOBILEIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_keyword, LAYOUT_LAYOUTREPORTBLOCKMOBILEKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_site, LAYOUT_LAYOUTREPORTBLOCKMOBILESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_video, LAYOUT_LAYOUTREPORTBLOCKMOBILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_keyword, LAYOUT_LAYOUTREPORTBLOCKPCKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_program, LAYOUT_LAYOUTREPORTBLOCKPCPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_site, LAYOUT_LAYOUTREPORTBLOCKPCSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_ucc, LAYOUT_LAYOUTREPORTBLOCKPCUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_video, LAYOUT_LAYOUTREPORTBLOCKPCVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_detail, LAYOUT_LAYOUTREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_time_pc_computer, LAYOUT_LAYOUTREPORTTIMEPCCOMPUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_time_pc_internet, LAYOUT_LAYOUTREPORTTIMEPCINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_app, LAYOUT_LAYOUTREPORTUSEMOBILEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_daily, LAYOUT_LAYOUTREPORTUSEMOBILEDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_keyword, LAYOUT_LAYOUTREPORTUSEMOBILEKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_site, LAYOUT_LAYOUTREPORTUSEMOBILESITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_video, LAYOUT_LAYOUTREPORTUSEMOBILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_keyword, LAYOUT_LAYOUTREPORTUSEPCKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_program, LAYOUT_LAYOUTREPORTUSEPCPROGRAM);
    // Last entry routed to helper 3 (local 200).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_site, LAYOUT_LAYOUTREPORTUSEPCSITE);
    // First entry routed to helper 4: local 201 → 200 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_ucc, LAYOUT_LAYOUTREPORTUSEPCUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_video, LAYOUT_LAYOUTREPORTUSEPCVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_schedule_graph, LAYOUT_LAYOUTSCHEDULEGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_screencapture_detail, LAYOUT_LAYOUTSCREENCAPTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_search_address, LAYOUT_LAYOUTSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_select_app, LAYOUT_LAYOUTSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_select_program, LAYOUT_LAYOUTSELECTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_sidemenu_mobile, LAYOUT_LAYOUTSIDEMENUMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_sidemenu_pc, LAYOUT_LAYOUTSIDEMENUPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_sku_confirm, LAYOUT_LAYOUTSKUCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_sku_receipt, LAYOUT_LAYOUTSKURECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_sku_select, LAYOUT_LAYOUTSKUSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_tab, LAYOUT_LAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_tab_findaccount, LAYOUT_LAYOUTTABFINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.layout_topapp5, LAYOUT_LAYOUTTOPAPP5);
    // The sidemenu_ entries map to 216 and 217, the last two numbers handled by helper 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.sidemenu_mobile, LAYOUT_SIDEMENUMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenrarex.xkeeperMobile.R.layout.sidemenu_pc, LAYOUT_SIDEMENUPC);
  }

  /**
   * Returns a new binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the view of a known layout has no
   * tag or carries a tag other than the expected one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id never put above. Layouts without an entry
    // therefore skip the whole block and reach the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid because the local numbering starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, so every case in that helper compares
      // against this same object.
      final Object tag = view.getTag();
      // A missing tag is a hard error only for layouts this mapper knows. It is thrown as a plain
      // RuntimeException before any helper runs. An unknown layout whose view has no tag still
      // returns null without throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one helper method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values of the integer division: local 1 → 0 / 50 = 0; local 50 → 49 / 50 = 0; local
      // 51 → 50 / 50 = 1; local 127 → 126 / 50 = 2; local 217 → 216 / 50 = 4. Subtracting one
      // first makes each group hold exactly 50 numbers, ending on a multiple of 50.
      switch(methodIndex) {
        // Index 0 holds local numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 holds local numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 holds local numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 holds local numbers 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Index 4 holds local numbers 201 to 217 and would also take any number up to 250.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts absent from the lookup and for any index without a case, such as 5 for a
    // local number of 251 or more. In both cases the caller gets null, not an exception.
    return null;
  }

  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels here must be exactly the constants whose (local - 1) / 50 is 0. A case
    // placed in the wrong helper is unreachable from getDataBinder.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYDAILYREPORT: {
        // The literal is the receiver of equals, so a tag that is not a String simply fails the
        // comparison and leads to the throw below instead of causing a cast error. Only the exact
        // "_0" form is accepted; a tag from any other layout, or with another suffix, does not
        // match.
        if ("layout/activity_daily_report_0".equals(tag)) {
          // Each match constructs a fresh binding around the given view and passes the caller's
          // component through unchanged.
          return new ActivityDailyReportBindingImpl(component, view);
        }
        // String concatenation puts the received tag into the message through its toString(), so
        // the log shows the value that was actually found on the view.
        throw new IllegalArgumentException("The tag for activity_daily_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDACCOUNT: {
        if ("layout/activity_findaccount_0".equals(tag)) {
          return new ActivityFindaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_findaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEOFENCECATEGORY: {
        if ("layout/activity_geofence_category_0".equals(tag)) {
          return new ActivityGeofenceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geofence_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEOFENCELOGDETAIL: {
        if ("layout/activity_geofence_log_detail_0".equals(tag)) {
          return new ActivityGeofenceLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geofence_log_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEOFENCESHOWALL: {
        if ("layout/activity_geofence_show_all_0".equals(tag)) {
          return new ActivityGeofenceShowAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geofence_show_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINQUIRY: {
        if ("layout/activity_inquiry_0".equals(tag)) {
          return new ActivityInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINQUIRYDETAIL: {
        if ("layout/activity_inquiry_detail_0".equals(tag)) {
          return new ActivityInquiryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINQUIRYHISTORY: {
        if ("layout/activity_inquiry_history_0".equals(tag)) {
          return new ActivityInquiryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inquiry_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESCREEN: {
        if ("layout/activity_livescreen_0".equals(tag)) {
          return new ActivityLivescreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livescreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESCREENMOBILE: {
        if ("layout/activity_livescreen_mobile_0".equals(tag)) {
          return new ActivityLivescreenMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livescreen_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVESCREENVIEWER: {
        if ("layout/activity_livescreen_viewer_0".equals(tag)) {
          return new ActivityLivescreenViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livescreen_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONMOBILE: {
        if ("layout/activity_location_mobile_0".equals(tag)) {
          return new ActivityLocationMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONRESPONSE: {
        if ("layout/activity_location_response_0".equals(tag)) {
          return new ActivityLocationResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_response is invalid. Received: " + tag);
      }
      // Accepts only the _kor tag. A view inflated from activity_location_response reaching this
      // case would throw, because the two layouts share neither tag nor binding class.
      case  LAYOUT_ACTIVITYLOCATIONRESPONSEKOR: {
        if ("layout/activity_location_response_kor_0".equals(tag)) {
          return new ActivityLocationResponseKorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_response_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINMOBILE: {
        if ("layout/activity_main_mobile_0".equals(tag)) {
          return new ActivityMainMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPC: {
        if ("layout/activity_main_pc_0".equals(tag)) {
          return new ActivityMainPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGECHILD: {
        if ("layout/activity_manage_child_0".equals(tag)) {
          return new ActivityManageChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGECOMPUTERTIME: {
        if ("layout/activity_manage_computer_time_0".equals(tag)) {
          return new ActivityManageComputerTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_computer_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEGEOFENCE: {
        if ("layout/activity_manage_geofence_0".equals(tag)) {
          return new ActivityManageGeofenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_geofence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEGEOFENCEEDIT: {
        if ("layout/activity_manage_geofence_edit_0".equals(tag)) {
          return new ActivityManageGeofenceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_geofence_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEGEOFENCELOCATIONSETTINGS: {
        if ("layout/activity_manage_geofence_location_settings_0".equals(tag)) {
          return new ActivityManageGeofenceLocationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_geofence_location_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEINTERNETTIME: {
        if ("layout/activity_manage_internet_time_0".equals(tag)) {
          return new ActivityManageInternetTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_internet_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEMOBILEBLOCK: {
        if ("layout/activity_manage_mobile_block_0".equals(tag)) {
          return new ActivityManageMobileBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_mobile_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEMOBILETIME: {
        if ("layout/activity_manage_mobile_time_0".equals(tag)) {
          return new ActivityManageMobileTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_mobile_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEPCBLOCK: {
        if ("layout/activity_manage_pc_block_0".equals(tag)) {
          return new ActivityManagePcBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_pc_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFEED: {
        if ("layout/activity_newsfeed_0".equals(tag)) {
          return new ActivityNewsfeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsfeed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSFEEDSEND: {
        if ("layout/activity_newsfeed_send_0".equals(tag)) {
          return new ActivityNewsfeedSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newsfeed_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYLOG: {
        if ("layout/activity_policy_log_0".equals(tag)) {
          return new ActivityPolicyLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASE: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQNADETAIL: {
        if ("layout/activity_qna_detail_0".equals(tag)) {
          return new ActivityQnaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qna_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREJECTSERVICE: {
        if ("layout/activity_reject_service_0".equals(tag)) {
          return new ActivityRejectServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reject_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTBLOCKMOBILE: {
        if ("layout/activity_report_block_mobile_0".equals(tag)) {
          return new ActivityReportBlockMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_block_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTBLOCKPC: {
        if ("layout/activity_report_block_pc_0".equals(tag)) {
          return new ActivityReportBlockPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_block_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTTIMEPC: {
        if ("layout/activity_report_time_pc_0".equals(tag)) {
          return new ActivityReportTimePcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_time_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTUSEMOBILE: {
        if ("layout/activity_report_use_mobile_0".equals(tag)) {
          return new ActivityReportUseMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_use_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTUSEPC: {
        if ("layout/activity_report_use_pc_0".equals(tag)) {
          return new ActivityReportUsePcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_use_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENCAPTURE: {
        if ("layout/activity_screencapture_0".equals(tag)) {
          return new ActivityScreencaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screencapture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENCAPTUREMOBILE: {
        if ("layout/activity_screencapture_mobile_0".equals(tag)) {
          return new ActivityScreencaptureMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screencapture_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHADDRESS: {
        if ("layout/activity_search_address_0".equals(tag)) {
          return new ActivitySearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECT: {
        if ("layout/activity_select_0".equals(tag)) {
          return new ActivitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORTCATEGORY: {
        if ("layout/activity_support_category_0".equals(tag)) {
          return new ActivitySupportCategoryBindingImpl(component, view);
        }
        // Last case of helper 0 (local 50). The next layout in sequence, activity_terms, is
        // handled in internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for activity_support_category is invalid. Received: " + tag);
      }
    }
    // Returned when the number is not between 1 and 50, which getDataBinder itself never passes
    // here.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100. The range covers the last four activity layouts
   * and the first 46 item layouts, since the split follows the numbering rather than the prefixes.
   * The per-case pattern of tag check, construct or throw is the same as in
   * internalGetViewDataBinding0.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of helper 1, local 51: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWCOUPON: {
        if ("layout/activity_webview_coupon_0".equals(tag)) {
          return new ActivityWebviewCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWVOUCHER: {
        if ("layout/activity_webview_voucher_0".equals(tag)) {
          return new ActivityWebviewVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHITELISTAPPMOBILE: {
        if ("layout/activity_whitelist_app_mobile_0".equals(tag)) {
          return new ActivityWhitelistAppMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whitelist_app_mobile is invalid. Received: " + tag);
      }
      // First item layout case, local 55.
      case  LAYOUT_ITEMDASHBOARDTOP5: {
        if ("layout/item_dashboard_top5_0".equals(tag)) {
          return new ItemDashboardTop5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_top5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITE: {
        if ("layout/item_favorite_0".equals(tag)) {
          return new ItemFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOFENCECATEGORY: {
        if ("layout/item_geofence_category_0".equals(tag)) {
          return new ItemGeofenceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geofence_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOFENCELIST: {
        if ("layout/item_geofence_list_0".equals(tag)) {
          return new ItemGeofenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geofence_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGEOFENCELOG: {
        if ("layout/item_geofence_log_0".equals(tag)) {
          return new ItemGeofenceLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geofence_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINQUIRYHISTORY: {
        if ("layout/item_inquiry_history_0".equals(tag)) {
          return new ItemInquiryHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inquiry_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTAPP: {
        if ("layout/item_list_app_0".equals(tag)) {
          return new ItemListAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTAPPSELECT: {
        if ("layout/item_list_app_select_0".equals(tag)) {
          return new ItemListAppSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_app_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROGRAM: {
        if ("layout/item_list_program_0".equals(tag)) {
          return new ItemListProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPROGRAMSELECT: {
        if ("layout/item_list_program_select_0".equals(tag)) {
          return new ItemListProgramSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_program_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSITE: {
        if ("layout/item_list_site_0".equals(tag)) {
          return new ItemListSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESCREENSETTINGS: {
        if ("layout/item_livescreen_settings_0".equals(tag)) {
          return new ItemLivescreenSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livescreen_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONHISTORY: {
        if ("layout/item_location_history_0".equals(tag)) {
          return new ItemLocationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONHISTORYNOW: {
        if ("layout/item_location_history_now_0".equals(tag)) {
          return new ItemLocationHistoryNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_history_now is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONSCHEDULE: {
        if ("layout/item_location_schedule_0".equals(tag)) {
          return new ItemLocationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONSTATISTICSHOUR: {
        if ("layout/item_location_statistics_hour_0".equals(tag)) {
          return new ItemLocationStatisticsHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_statistics_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONSTATISTICSHOURKOR: {
        if ("layout/item_location_statistics_hour_kor_0".equals(tag)) {
          return new ItemLocationStatisticsHourKorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_statistics_hour_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGECHILD: {
        if ("layout/item_manage_child_0".equals(tag)) {
          return new ItemManageChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSFEED: {
        if ("layout/item_newsfeed_0".equals(tag)) {
          return new ItemNewsfeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newsfeed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSFEEDLOCATION: {
        if ("layout/item_newsfeed_location_0".equals(tag)) {
          return new ItemNewsfeedLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newsfeed_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSFEEDPROGRESS: {
        if ("layout/item_newsfeed_progress_0".equals(tag)) {
          return new ItemNewsfeedProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_newsfeed_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUMBERPICKER: {
        if ("layout/item_number_picker_0".equals(tag)) {
          return new ItemNumberPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_number_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYLOG: {
        if ("layout/item_policy_log_0".equals(tag)) {
          return new ItemPolicyLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYLOGPROGRESS: {
        if ("layout/item_policy_log_progress_0".equals(tag)) {
          return new ItemPolicyLogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_log_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTMOBILE: {
        if ("layout/item_product_mobile_0".equals(tag)) {
          return new ItemProductMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTPC: {
        if ("layout/item_product_pc_0".equals(tag)) {
          return new ItemProductPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTPURCHASE: {
        if ("layout/item_product_purchase_0".equals(tag)) {
          return new ItemProductPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASE: {
        if ("layout/item_purchase_0".equals(tag)) {
          return new ItemPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASESELECTED: {
        if ("layout/item_purchase_selected_0".equals(tag)) {
          return new ItemPurchaseSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQNA: {
        if ("layout/item_qna_0".equals(tag)) {
          return new ItemQnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qna is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQNACARD: {
        if ("layout/item_qna_card_0".equals(tag)) {
          return new ItemQnaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qna_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREJECTSURVEY: {
        if ("layout/item_reject_survey_0".equals(tag)) {
          return new ItemRejectSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reject_survey is invalid. Received: " + tag);
      }
      // Local 87. item_report_block_detail and item_report_block_detail_app (the next case) are
      // separate layouts, each accepting only its own tag.
      case  LAYOUT_ITEMREPORTBLOCKDETAIL: {
        if ("layout/item_report_block_detail_0".equals(tag)) {
          return new ItemReportBlockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKDETAILAPP: {
        if ("layout/item_report_block_detail_app_0".equals(tag)) {
          return new ItemReportBlockDetailAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_detail_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKMOBILEAPP: {
        if ("layout/item_report_block_mobile_app_0".equals(tag)) {
          return new ItemReportBlockMobileAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_mobile_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKMOBILEIAP: {
        if ("layout/item_report_block_mobile_iap_0".equals(tag)) {
          return new ItemReportBlockMobileIapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_mobile_iap is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKMOBILEKEYWORD: {
        if ("layout/item_report_block_mobile_keyword_0".equals(tag)) {
          return new ItemReportBlockMobileKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_mobile_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKMOBILESITE: {
        if ("layout/item_report_block_mobile_site_0".equals(tag)) {
          return new ItemReportBlockMobileSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_mobile_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKMOBILEVIDEO: {
        if ("layout/item_report_block_mobile_video_0".equals(tag)) {
          return new ItemReportBlockMobileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_mobile_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKPCKEYWORD: {
        if ("layout/item_report_block_pc_keyword_0".equals(tag)) {
          return new ItemReportBlockPcKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_pc_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKPCPROGRAM: {
        if ("layout/item_report_block_pc_program_0".equals(tag)) {
          return new ItemReportBlockPcProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_pc_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKPCSITE: {
        if ("layout/item_report_block_pc_site_0".equals(tag)) {
          return new ItemReportBlockPcSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_pc_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKPCUCC: {
        if ("layout/item_report_block_pc_ucc_0".equals(tag)) {
          return new ItemReportBlockPcUccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_pc_ucc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBLOCKPCVIDEO: {
        if ("layout/item_report_block_pc_video_0".equals(tag)) {
          return new ItemReportBlockPcVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_block_pc_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTDETAILHEADER: {
        if ("layout/item_report_detail_header_0".equals(tag)) {
          return new ItemReportDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTLIVESCREEN: {
        if ("layout/item_report_livescreen_0".equals(tag)) {
          return new ItemReportLivescreenBindingImpl(component, view);
        }
        // Last case of helper 1 (local 100). item_report_time_pc, numbered 101, is in the next
        // helper.
        throw new IllegalArgumentException("The tag for item_report_livescreen is invalid. Received: " + tag);
      }
    }
    // Returned for any number outside 51 to 100.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 150, from the rest of the item layouts through the
   * first layout_ layouts, using the same tag check, construct or throw pattern.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of helper 2, local 101: 100 / 50 = 2.
      case  LAYOUT_ITEMREPORTTIMEPC: {
        if ("layout/item_report_time_pc_0".equals(tag)) {
          return new ItemReportTimePcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_time_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEDETAILAPP: {
        if ("layout/item_report_use_detail_app_0".equals(tag)) {
          return new ItemReportUseDetailAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_detail_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEDETAILKEYWORD: {
        if ("layout/item_report_use_detail_keyword_0".equals(tag)) {
          return new ItemReportUseDetailKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_detail_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEDETAILPROGRAM: {
        if ("layout/item_report_use_detail_program_0".equals(tag)) {
          return new ItemReportUseDetailProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_detail_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEDETAILSITE: {
        if ("layout/item_report_use_detail_site_0".equals(tag)) {
          return new ItemReportUseDetailSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_detail_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEDETAILUCC: {
        if ("layout/item_report_use_detail_ucc_0".equals(tag)) {
          return new ItemReportUseDetailUccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_detail_ucc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEDETAILVIDEO: {
        if ("layout/item_report_use_detail_video_0".equals(tag)) {
          return new ItemReportUseDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_detail_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEMOBILEAPP: {
        if ("layout/item_report_use_mobile_app_0".equals(tag)) {
          return new ItemReportUseMobileAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_mobile_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEMOBILEDAILY: {
        if ("layout/item_report_use_mobile_daily_0".equals(tag)) {
          return new ItemReportUseMobileDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_mobile_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEMOBILEKEYWORD: {
        if ("layout/item_report_use_mobile_keyword_0".equals(tag)) {
          return new ItemReportUseMobileKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_mobile_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEMOBILESITE: {
        if ("layout/item_report_use_mobile_site_0".equals(tag)) {
          return new ItemReportUseMobileSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_mobile_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEMOBILEVIDEO: {
        if ("layout/item_report_use_mobile_video_0".equals(tag)) {
          return new ItemReportUseMobileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_mobile_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEPCKEYWORD: {
        if ("layout/item_report_use_pc_keyword_0".equals(tag)) {
          return new ItemReportUsePcKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_pc_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEPCPROGRAM: {
        if ("layout/item_report_use_pc_program_0".equals(tag)) {
          return new ItemReportUsePcProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_pc_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEPCSITE: {
        if ("layout/item_report_use_pc_site_0".equals(tag)) {
          return new ItemReportUsePcSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_pc_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEPCUCC: {
        if ("layout/item_report_use_pc_ucc_0".equals(tag)) {
          return new ItemReportUsePcUccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_pc_ucc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTUSEPCVIDEO: {
        if ("layout/item_report_use_pc_video_0".equals(tag)) {
          return new ItemReportUsePcVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_use_pc_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULEGRAPH: {
        if ("layout/item_schedule_graph_0".equals(tag)) {
          return new ItemScheduleGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHADDRESS: {
        if ("layout/item_search_address_0".equals(tag)) {
          return new ItemSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSKUCONFIRMPRODUCT: {
        if ("layout/item_sku_confirm_product_0".equals(tag)) {
          return new ItemSkuConfirmProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku_confirm_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMESCHEDULE: {
        if ("layout/item_time_schedule_0".equals(tag)) {
          return new ItemTimeScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYEAR: {
        if ("layout/item_year_0".equals(tag)) {
          return new ItemYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_year is invalid. Received: " + tag);
      }
      // First layout_ case (local 124), still inside helper 2's range.
      case  LAYOUT_LAYOUTDIALOGPUSH: {
        if ("layout/layout_dialog_push_0".equals(tag)) {
          return new LayoutDialogPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_push is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGPUSHLINK: {
        if ("layout/layout_dialog_push_link_0".equals(tag)) {
          return new LayoutDialogPushLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_push_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITSITE: {
        if ("layout/layout_edit_site_0".equals(tag)) {
          return new LayoutEditSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_site is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITTIMETABLE: {
        if ("layout/layout_edit_time_table_0".equals(tag)) {
          return new LayoutEditTimeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFINDID: {
        if ("layout/layout_findid_0".equals(tag)) {
          return new LayoutFindidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_findid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFINDPASSWORD: {
        if ("layout/layout_findpassword_0".equals(tag)) {
          return new LayoutFindpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_findpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGEOFENCELOG: {
        if ("layout/layout_geofence_log_0".equals(tag)) {
          return new LayoutGeofenceLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_geofence_log is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGEOFENCELOGDETAIL: {
        if ("layout/layout_geofence_log_detail_0".equals(tag)) {
          return new LayoutGeofenceLogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_geofence_log_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGEOFENCESHOWALL: {
        if ("layout/layout_geofence_show_all_0".equals(tag)) {
          return new LayoutGeofenceShowAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_geofence_show_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDE: {
        if ("layout/layout_guide_0".equals(tag)) {
          return new LayoutGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEMOBILEMAIN: {
        if ("layout/layout_guide_mobile_main_0".equals(tag)) {
          return new LayoutGuideMobileMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_mobile_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEPCMAIN: {
        if ("layout/layout_guide_pc_main_0".equals(tag)) {
          return new LayoutGuidePcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_pc_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUIDEPRODUCTSELECT: {
        if ("layout/layout_guide_product_select_0".equals(tag)) {
          return new LayoutGuideProductSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_product_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESCREENDETAIL: {
        if ("layout/layout_livescreen_detail_0".equals(tag)) {
          return new LayoutLivescreenDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_livescreen_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESCREENDETAILITEM: {
        if ("layout/layout_livescreen_detail_item_0".equals(tag)) {
          return new LayoutLivescreenDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_livescreen_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESCREENSETTINGS: {
        if ("layout/layout_livescreen_settings_0".equals(tag)) {
          return new LayoutLivescreenSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_livescreen_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESCREENVIEWER: {
        if ("layout/layout_livescreen_viewer_0".equals(tag)) {
          return new LayoutLivescreenViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_livescreen_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADING: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONMOBILEALARM: {
        if ("layout/layout_location_mobile_alarm_0".equals(tag)) {
          return new LayoutLocationMobileAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_mobile_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONMOBILEHISTORY: {
        if ("layout/layout_location_mobile_history_0".equals(tag)) {
          return new LayoutLocationMobileHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_mobile_history is invalid. Received: " + tag);
      }
      // The _kor history layout (local 144) has its own tag and binding class, separate from
      // layout_location_mobile_history (143).
      case  LAYOUT_LAYOUTLOCATIONMOBILEHISTORYKOR: {
        if ("layout/layout_location_mobile_history_kor_0".equals(tag)) {
          return new LayoutLocationMobileHistoryKorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_mobile_history_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONMOBILENOW: {
        if ("layout/layout_location_mobile_now_0".equals(tag)) {
          return new LayoutLocationMobileNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_mobile_now is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONMOBILESTATISTICS: {
        if ("layout/layout_location_mobile_statistics_0".equals(tag)) {
          return new LayoutLocationMobileStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_mobile_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONMOBILESTATISTICSKOR: {
        if ("layout/layout_location_mobile_statistics_kor_0".equals(tag)) {
          return new LayoutLocationMobileStatisticsKorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_mobile_statistics_kor is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGECHILDMODIFY: {
        if ("layout/layout_manage_child_modify_0".equals(tag)) {
          return new LayoutManageChildModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_child_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGECHILDSENDLINK: {
        if ("layout/layout_manage_child_send_link_0".equals(tag)) {
          return new LayoutManageChildSendLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_child_send_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGECOMPUTERTIMESETTINGS: {
        if ("layout/layout_manage_computer_time_settings_0".equals(tag)) {
          return new LayoutManageComputerTimeSettingsBindingImpl(component, view);
        }
        // Last case of helper 2 (local 150). The other layout_manage_computer_time_* layouts start
        // helper 3.
        throw new IllegalArgumentException("The tag for layout_manage_computer_time_settings is invalid. Received: " + tag);
      }
    }
    // Returned for any number outside 101 to 150.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 200 with the same per-case tag check.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of helper 3, local 151: 150 / 50 = 3.
      case  LAYOUT_LAYOUTMANAGECOMPUTERTIMETABLE: {
        if ("layout/layout_manage_computer_time_table_0".equals(tag)) {
          return new LayoutManageComputerTimeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_computer_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGECOMPUTERTIMETEMP: {
        if ("layout/layout_manage_computer_time_temp_0".equals(tag)) {
          return new LayoutManageComputerTimeTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_computer_time_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGECOMPUTERTIMETOTAL: {
        if ("layout/layout_manage_computer_time_total_0".equals(tag)) {
          return new LayoutManageComputerTimeTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_computer_time_total is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEGEOFENCEEDIT: {
        if ("layout/layout_manage_geofence_edit_0".equals(tag)) {
          return new LayoutManageGeofenceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_geofence_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEGEOFENCELIST: {
        if ("layout/layout_manage_geofence_list_0".equals(tag)) {
          return new LayoutManageGeofenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_geofence_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEGEOFENCELOCATIONSETTINGS: {
        if ("layout/layout_manage_geofence_location_settings_0".equals(tag)) {
          return new LayoutManageGeofenceLocationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_geofence_location_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEINTERNETTIMETABLE: {
        if ("layout/layout_manage_internet_time_table_0".equals(tag)) {
          return new LayoutManageInternetTimeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_internet_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEINTERNETTIMETEMP: {
        if ("layout/layout_manage_internet_time_temp_0".equals(tag)) {
          return new LayoutManageInternetTimeTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_internet_time_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEINTERNETTIMETOTAL: {
        if ("layout/layout_manage_internet_time_total_0".equals(tag)) {
          return new LayoutManageInternetTimeTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_internet_time_total is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILEARGAME: {
        if ("layout/layout_manage_mobile_argame_0".equals(tag)) {
          return new LayoutManageMobileArgameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_argame is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILEBLOCKAPP: {
        if ("layout/layout_manage_mobile_block_app_0".equals(tag)) {
          return new LayoutManageMobileBlockAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_block_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILEBLOCKSETTINGS: {
        if ("layout/layout_manage_mobile_block_settings_0".equals(tag)) {
          return new LayoutManageMobileBlockSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_block_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILEBLOCKSITE: {
        if ("layout/layout_manage_mobile_block_site_0".equals(tag)) {
          return new LayoutManageMobileBlockSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_block_site is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILEBLOCKVIDEO: {
        if ("layout/layout_manage_mobile_block_video_0".equals(tag)) {
          return new LayoutManageMobileBlockVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_block_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILEKEYWORDBLOCKSETTINGS: {
        if ("layout/layout_manage_mobile_keyword_block_settings_0".equals(tag)) {
          return new LayoutManageMobileKeywordBlockSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_keyword_block_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILEPURCHASE: {
        if ("layout/layout_manage_mobile_purchase_0".equals(tag)) {
          return new LayoutManageMobilePurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILETIMETABLE: {
        if ("layout/layout_manage_mobile_time_table_0".equals(tag)) {
          return new LayoutManageMobileTimeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILETIMETEMP: {
        if ("layout/layout_manage_mobile_time_temp_0".equals(tag)) {
          return new LayoutManageMobileTimeTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_time_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILETIMETOTAL: {
        if ("layout/layout_manage_mobile_time_total_0".equals(tag)) {
          return new LayoutManageMobileTimeTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_time_total is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEMOBILEWALKING: {
        if ("layout/layout_manage_mobile_walking_0".equals(tag)) {
          return new LayoutManageMobileWalkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_mobile_walking is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEPCBLOCKKEYWORD: {
        if ("layout/layout_manage_pc_block_keyword_0".equals(tag)) {
          return new LayoutManagePcBlockKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_pc_block_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEPCBLOCKPROGRAM: {
        if ("layout/layout_manage_pc_block_program_0".equals(tag)) {
          return new LayoutManagePcBlockProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_pc_block_program is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEPCBLOCKSETTINGS: {
        if ("layout/layout_manage_pc_block_settings_0".equals(tag)) {
          return new LayoutManagePcBlockSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_pc_block_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEPCBLOCKSITE: {
        if ("layout/layout_manage_pc_block_site_0".equals(tag)) {
          return new LayoutManagePcBlockSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_pc_block_site is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEPCBLOCKVIDEO: {
        if ("layout/layout_manage_pc_block_video_0".equals(tag)) {
          return new LayoutManagePcBlockVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_pc_block_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEPCMODE: {
        if ("layout/layout_manage_pc_mode_0".equals(tag)) {
          return new LayoutManagePcModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_pc_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMANAGEPCPASSWORDINIT: {
        if ("layout/layout_manage_pc_password_init_0".equals(tag)) {
          return new LayoutManagePcPasswordInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_manage_pc_password_init is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOBILELOCATIONSCHEDULE: {
        if ("layout/layout_mobile_location_schedule_0".equals(tag)) {
          return new LayoutMobileLocationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_location_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSWORDSETDIALOG: {
        if ("layout/layout_password_set_dialog_0".equals(tag)) {
          return new LayoutPasswordSetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_set_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKMOBILEAPP: {
        if ("layout/layout_report_block_mobile_app_0".equals(tag)) {
          return new LayoutReportBlockMobileAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_mobile_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKMOBILEIAP: {
        if ("layout/layout_report_block_mobile_iap_0".equals(tag)) {
          return new LayoutReportBlockMobileIapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_mobile_iap is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKMOBILEKEYWORD: {
        if ("layout/layout_report_block_mobile_keyword_0".equals(tag)) {
          return new LayoutReportBlockMobileKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_mobile_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKMOBILESITE: {
        if ("layout/layout_report_block_mobile_site_0".equals(tag)) {
          return new LayoutReportBlockMobileSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_mobile_site is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKMOBILEVIDEO: {
        if ("layout/layout_report_block_mobile_video_0".equals(tag)) {
          return new LayoutReportBlockMobileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_mobile_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKPCKEYWORD: {
        if ("layout/layout_report_block_pc_keyword_0".equals(tag)) {
          return new LayoutReportBlockPcKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_pc_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKPCPROGRAM: {
        if ("layout/layout_report_block_pc_program_0".equals(tag)) {
          return new LayoutReportBlockPcProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_pc_program is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKPCSITE: {
        if ("layout/layout_report_block_pc_site_0".equals(tag)) {
          return new LayoutReportBlockPcSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_pc_site is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKPCUCC: {
        if ("layout/layout_report_block_pc_ucc_0".equals(tag)) {
          return new LayoutReportBlockPcUccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_pc_ucc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTBLOCKPCVIDEO: {
        if ("layout/layout_report_block_pc_video_0".equals(tag)) {
          return new LayoutReportBlockPcVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_block_pc_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTDETAIL: {
        if ("layout/layout_report_detail_0".equals(tag)) {
          return new LayoutReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTTIMEPCCOMPUTER: {
        if ("layout/layout_report_time_pc_computer_0".equals(tag)) {
          return new LayoutReportTimePcComputerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_time_pc_computer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTTIMEPCINTERNET: {
        if ("layout/layout_report_time_pc_internet_0".equals(tag)) {
          return new LayoutReportTimePcInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_time_pc_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEMOBILEAPP: {
        if ("layout/layout_report_use_mobile_app_0".equals(tag)) {
          return new LayoutReportUseMobileAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_mobile_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEMOBILEDAILY: {
        if ("layout/layout_report_use_mobile_daily_0".equals(tag)) {
          return new LayoutReportUseMobileDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_mobile_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEMOBILEKEYWORD: {
        if ("layout/layout_report_use_mobile_keyword_0".equals(tag)) {
          return new LayoutReportUseMobileKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_mobile_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEMOBILESITE: {
        if ("layout/layout_report_use_mobile_site_0".equals(tag)) {
          return new LayoutReportUseMobileSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_mobile_site is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEMOBILEVIDEO: {
        if ("layout/layout_report_use_mobile_video_0".equals(tag)) {
          return new LayoutReportUseMobileVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_mobile_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEPCKEYWORD: {
        if ("layout/layout_report_use_pc_keyword_0".equals(tag)) {
          return new LayoutReportUsePcKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_pc_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEPCPROGRAM: {
        if ("layout/layout_report_use_pc_program_0".equals(tag)) {
          return new LayoutReportUsePcProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_pc_program is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEPCSITE: {
        if ("layout/layout_report_use_pc_site_0".equals(tag)) {
          return new LayoutReportUsePcSiteBindingImpl(component, view);
        }
        // Last case of helper 3 (local 200). The remaining layout_report_use_pc_* layouts, ucc and
        // video, are in helper 4.
        throw new IllegalArgumentException("The tag for layout_report_use_pc_site is invalid. Received: " + tag);
      }
    }
    // Returned for any number outside 151 to 200.
    return null;
  }

  /**
   * Builds bindings for local numbers 201 to 217, which is 17 cases. This is the last helper;
   * getDataBinder has no case for an index above 4.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of helper 4, local 201: 200 / 50 = 4.
      case  LAYOUT_LAYOUTREPORTUSEPCUCC: {
        if ("layout/layout_report_use_pc_ucc_0".equals(tag)) {
          return new LayoutReportUsePcUccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_pc_ucc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPORTUSEPCVIDEO: {
        if ("layout/layout_report_use_pc_video_0".equals(tag)) {
          return new LayoutReportUsePcVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_use_pc_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEGRAPH: {
        if ("layout/layout_schedule_graph_0".equals(tag)) {
          return new LayoutScheduleGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCREENCAPTUREDETAIL: {
        if ("layout/layout_screencapture_detail_0".equals(tag)) {
          return new LayoutScreencaptureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_screencapture_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHADDRESS: {
        if ("layout/layout_search_address_0".equals(tag)) {
          return new LayoutSearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTAPP: {
        if ("layout/layout_select_app_0".equals(tag)) {
          return new LayoutSelectAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_app is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTPROGRAM: {
        if ("layout/layout_select_program_0".equals(tag)) {
          return new LayoutSelectProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_program is invalid. Received: " + tag);
      }
      // layout_sidemenu_mobile (208) and sidemenu_mobile (216, below) are distinct layouts with
      // distinct tags and binding classes. Each case accepts only its own tag.
      case  LAYOUT_LAYOUTSIDEMENUMOBILE: {
        if ("layout/layout_sidemenu_mobile_0".equals(tag)) {
          return new LayoutSidemenuMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sidemenu_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIDEMENUPC: {
        if ("layout/layout_sidemenu_pc_0".equals(tag)) {
          return new LayoutSidemenuPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sidemenu_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKUCONFIRM: {
        if ("layout/layout_sku_confirm_0".equals(tag)) {
          return new LayoutSkuConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sku_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKURECEIPT: {
        if ("layout/layout_sku_receipt_0".equals(tag)) {
          return new LayoutSkuReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sku_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKUSELECT: {
        if ("layout/layout_sku_select_0".equals(tag)) {
          return new LayoutSkuSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sku_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAB: {
        if ("layout/layout_tab_0".equals(tag)) {
          return new LayoutTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABFINDACCOUNT: {
        if ("layout/layout_tab_findaccount_0".equals(tag)) {
          return new LayoutTabFindaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_findaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPAPP5: {
        if ("layout/layout_topapp5_0".equals(tag)) {
          return new LayoutTopapp5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topapp5 is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENUMOBILE: {
        if ("layout/sidemenu_mobile_0".equals(tag)) {
          return new SidemenuMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sidemenu_mobile is invalid. Received: " + tag);
      }
      // Highest local number, 217: 216 / 50 = 4.
      case  LAYOUT_SIDEMENUPC: {
        if ("layout/sidemenu_pc_0".equals(tag)) {
          return new SidemenuPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sidemenu_pc is invalid. Received: " + tag);
      }
    }
    // Returned for any number outside 201 to 217.
    return null;
  }

  /**
   * Overload for an array of root views. It checks the input and, for a known layout, requires a
   * tag on the first view. It returns null on every path that does not throw, since no layout here
   * has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that neither returned early nor threw.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into its R.layout resource id, or 0
   * when the tag is null or unknown. That 0 is the same "absent" value INTERNAL_LAYOUT_ID_LOOKUP
   * produces.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps InnerLayoutIdLookup uninitialised until a real tag is
    // looked up.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and runs its 217
    // puts; later calls only do the map lookup. Example: "layout/item_year_0" →
    // R.layout.item_year, while "layout/item_year_1" is absent → null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException; absent tags yield 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name using InnerBrLookup. Only 0 and 1 are known
   * here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key never put, so for example 2 returns null, which is
    // passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper from the data binding library, named by its fully
    // qualified class because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the array is built when convertBrIdToString first touches it (Java runs a
   * nested class's static initializer on its first use) rather than when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      // Id 1 maps to "settingViewModel", the only other variable name in this table.
      sKeys.put(1, "settingViewModel");
    }
  }

  /**
   * Holder for the tag → resource id map, built the first time getLayoutId reads it. The keys are
   * the same strings the helper cases compare against, and the values are the resource ids
   * INTERNAL_LAYOUT_ID_LOOKUP is keyed by. A tag can therefore be followed back to its local
   * number and helper.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 217 in all, matching the highest LAYOUT_* number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(217);

    static {
      // Round trip: "layout/activity_daily_report_0" → R.layout.activity_daily_report → local 1 →
      // helper 0 → case LAYOUT_ACTIVITYDAILYREPORT, whose expected tag is this same key. Every key
      // here must equal, character for character, the literal in its case, or getLayoutId and the
      // tag check disagree.
      sKeys.put("layout/activity_daily_report_0", com.zenrarex.xkeeperMobile.R.layout.activity_daily_report);
      sKeys.put("layout/activity_favorite_0", com.zenrarex.xkeeperMobile.R.layout.activity_favorite);
      sKeys.put("layout/activity_findaccount_0", com.zenrarex.xkeeperMobile.R.layout.activity_findaccount);
      sKeys.put("layout/activity_geofence_category_0", com.zenrarex.xkeeperMobile.R.layout.activity_geofence_category);
      sKeys.put("layout/activity_geofence_log_detail_0", com.zenrarex.xkeeperMobile.R.layout.activity_geofence_log_detail);
      sKeys.put("layout/activity_geofence_show_all_0", com.zenrarex.xkeeperMobile.R.layout.activity_geofence_show_all);
      sKeys.put("layout/activity_guide_0", com.zenrarex.xkeeperMobile.R.layout.activity_guide);
      sKeys.put("layout/activity_help_0", com.zenrarex.xkeeperMobile.R.layout.activity_help);
      sKeys.put("layout/activity_inquiry_0", com.zenrarex.xkeeperMobile.R.layout.activity_inquiry);
      sKeys.put("layout/activity_inquiry_detail_0", com.zenrarex.xkeeperMobile.R.layout.activity_inquiry_detail);
      sKeys.put("layout/activity_inquiry_history_0", com.zenrarex.xkeeperMobile.R.layout.activity_inquiry_history);
      sKeys.put("layout/activity_livescreen_0", com.zenrarex.xkeeperMobile.R.layout.activity_livescreen);
      sKeys.put("layout/activity_livescreen_mobile_0", com.zenrarex.xkeeperMobile.R.layout.activity_livescreen_mobile);
      sKeys.put("layout/activity_livescreen_viewer_0", com.zenrarex.xkeeperMobile.R.layout.activity_livescreen_viewer);
      sKeys.put("layout/activity_location_mobile_0", com.zenrarex.xkeeperMobile.R.layout.activity_location_mobile);
      sKeys.put("layout/activity_location_response_0", com.zenrarex.xkeeperMobile.R.layout.activity_location_response);
      sKeys.put("layout/activity_location_response_kor_0", com.zenrarex.xkeeperMobile.R.layout.activity_location_response_kor);
      sKeys.put("layout/activity_login_0", com.zenrarex.xkeeperMobile.R.layout.activity_login);
      sKeys.put("layout/activity_main_mobile_0", com.zenrarex.xkeeperMobile.R.layout.activity_main_mobile);
      sKeys.put("layout/activity_main_pc_0", com.zenrarex.xkeeperMobile.R.layout.activity_main_pc);
      sKeys.put("layout/activity_manage_child_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_child);
      sKeys.put("layout/activity_manage_computer_time_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_computer_time);
      sKeys.put("layout/activity_manage_geofence_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_geofence);
      sKeys.put("layout/activity_manage_geofence_edit_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_geofence_edit);
      sKeys.put("layout/activity_manage_geofence_location_settings_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_geofence_location_settings);
      sKeys.put("layout/activity_manage_internet_time_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_internet_time);
      sKeys.put("layout/activity_manage_mobile_block_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_mobile_block);
      sKeys.put("layout/activity_manage_mobile_time_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_mobile_time);
      sKeys.put("layout/activity_manage_pc_block_0", com.zenrarex.xkeeperMobile.R.layout.activity_manage_pc_block);
      sKeys.put("layout/activity_my_info_0", com.zenrarex.xkeeperMobile.R.layout.activity_my_info);
      sKeys.put("layout/activity_newsfeed_0", com.zenrarex.xkeeperMobile.R.layout.activity_newsfeed);
      sKeys.put("layout/activity_newsfeed_send_0", com.zenrarex.xkeeperMobile.R.layout.activity_newsfeed_send);
      sKeys.put("layout/activity_notice_0", com.zenrarex.xkeeperMobile.R.layout.activity_notice);
      sKeys.put("layout/activity_policy_log_0", com.zenrarex.xkeeperMobile.R.layout.activity_policy_log);
      sKeys.put("layout/activity_purchase_0", com.zenrarex.xkeeperMobile.R.layout.activity_purchase);
      sKeys.put("layout/activity_qna_detail_0", com.zenrarex.xkeeperMobile.R.layout.activity_qna_detail);
      sKeys.put("layout/activity_reject_service_0", com.zenrarex.xkeeperMobile.R.layout.activity_reject_service);
      sKeys.put("layout/activity_report_block_mobile_0", com.zenrarex.xkeeperMobile.R.layout.activity_report_block_mobile);
      sKeys.put("layout/activity_report_block_pc_0", com.zenrarex.xkeeperMobile.R.layout.activity_report_block_pc);
      sKeys.put("layout/activity_report_time_pc_0", com.zenrarex.xkeeperMobile.R.layout.activity_report_time_pc);
      sKeys.put("layout/activity_report_use_mobile_0", com.zenrarex.xkeeperMobile.R.layout.activity_report_use_mobile);
      sKeys.put("layout/activity_report_use_pc_0", com.zenrarex.xkeeperMobile.R.layout.activity_report_use_pc);
      sKeys.put("layout/activity_screencapture_0", com.zenrarex.xkeeperMobile.R.layout.activity_screencapture);
      sKeys.put("layout/activity_screencapture_mobile_0", com.zenrarex.xkeeperMobile.R.layout.activity_screencapture_mobile);
      sKeys.put("layout/activity_search_address_0", com.zenrarex.xkeeperMobile.R.layout.activity_search_address);
      sKeys.put("layout/activity_select_0", com.zenrarex.xkeeperMobile.R.layout.activity_select);
      sKeys.put("layout/activity_settings_0", com.zenrarex.xkeeperMobile.R.layout.activity_settings);
      sKeys.put("layout/activity_signup_0", com.zenrarex.xkeeperMobile.R.layout.activity_signup);
      sKeys.put("layout/activity_support_0", com.zenrarex.xkeeperMobile.R.layout.activity_support);
      // Last tag whose layout falls in helper 0 (local 50).
      sKeys.put("layout/activity_support_category_0", com.zenrarex.xkeeperMobile.R.layout.activity_support_category);
      // First tag whose layout falls in helper 1 (local 51).
      sKeys.put("layout/activity_terms_0", com.zenrarex.xkeeperMobile.R.layout.activity_terms);
      sKeys.put("layout/activity_webview_coupon_0", com.zenrarex.xkeeperMobile.R.layout.activity_webview_coupon);
      sKeys.put("layout/activity_webview_voucher_0", com.zenrarex.xkeeperMobile.R.layout.activity_webview_voucher);
      sKeys.put("layout/activity_whitelist_app_mobile_0", com.zenrarex.xkeeperMobile.R.layout.activity_whitelist_app_mobile);
      // First item tag; its layout is local 55.
      sKeys.put("layout/item_dashboard_top5_0", com.zenrarex.xkeeperMobile.R.layout.item_dashboard_top5);
      sKeys.put("layout/item_favorite_0", com.zenrarex.xkeeperMobile.R.layout.item_favorite);
      sKeys.put("layout/item_geofence_category_0", com.zenrarex.xkeeperMobile.R.layout.item_geofence_category);
      sKeys.put("layout/item_geofence_list_0", com.zenrarex.xkeeperMobile.R.layout.item_geofence_list);
      sKeys.put("layout/item_geofence_log_0", com.zenrarex.xkeeperMobile.R.layout.item_geofence_log);
      sKeys.put("layout/item_inquiry_history_0", com.zenrarex.xkeeperMobile.R.layout.item_inquiry_history);
      sKeys.put("layout/item_list_app_0", com.zenrarex.xkeeperMobile.R.layout.item_list_app);
      sKeys.put("layout/item_list_app_select_0", com.zenrarex.xkeeperMobile.R.layout.item_list_app_select);
      sKeys.put("layout/item_list_program_0", com.zenrarex.xkeeperMobile.R.layout.item_list_program);
      sKeys.put("layout/item_list_program_select_0", com.zenrarex.xkeeperMobile.R.layout.item_list_program_select);
      sKeys.put("layout/item_list_site_0", com.zenrarex.xkeeperMobile.R.layout.item_list_site);
      sKeys.put("layout/item_livescreen_settings_0", com.zenrarex.xkeeperMobile.R.layout.item_livescreen_settings);
      sKeys.put("layout/item_location_history_0", com.zenrarex.xkeeperMobile.R.layout.item_location_history);
      sKeys.put("layout/item_location_history_now_0", com.zenrarex.xkeeperMobile.R.layout.item_location_history_now);
      sKeys.put("layout/item_location_schedule_0", com.zenrarex.xkeeperMobile.R.layout.item_location_schedule);
      sKeys.put("layout/item_location_statistics_hour_0", com.zenrarex.xkeeperMobile.R.layout.item_location_statistics_hour);
      sKeys.put("layout/item_location_statistics_hour_kor_0", com.zenrarex.xkeeperMobile.R.layout.item_location_statistics_hour_kor);
      sKeys.put("layout/item_manage_child_0", com.zenrarex.xkeeperMobile.R.layout.item_manage_child);
      sKeys.put("layout/item_newsfeed_0", com.zenrarex.xkeeperMobile.R.layout.item_newsfeed);
      sKeys.put("layout/item_newsfeed_location_0", com.zenrarex.xkeeperMobile.R.layout.item_newsfeed_location);
      sKeys.put("layout/item_newsfeed_progress_0", com.zenrarex.xkeeperMobile.R.layout.item_newsfeed_progress);
      sKeys.put("layout/item_number_picker_0", com.zenrarex.xkeeperMobile.R.layout.item_number_picker);
      sKeys.put("layout/item_policy_log_0", com.zenrarex.xkeeperMobile.R.layout.item_policy_log);
      sKeys.put("layout/item_policy_log_progress_0", com.zenrarex.xkeeperMobile.R.layout.item_policy_log_progress);
      sKeys.put("layout/item_product_mobile_0", com.zenrarex.xkeeperMobile.R.layout.item_product_mobile);
      sKeys.put("layout/item_product_pc_0", com.zenrarex.xkeeperMobile.R.layout.item_product_pc);
      sKeys.put("layout/item_product_purchase_0", com.zenrarex.xkeeperMobile.R.layout.item_product_purchase);
      sKeys.put("layout/item_purchase_0", com.zenrarex.xkeeperMobile.R.layout.item_purchase);
      sKeys.put("layout/item_purchase_selected_0", com.zenrarex.xkeeperMobile.R.layout.item_purchase_selected);
      sKeys.put("layout/item_qna_0", com.zenrarex.xkeeperMobile.R.layout.item_qna);
      sKeys.put("layout/item_qna_card_0", com.zenrarex.xkeeperMobile.R.layout.item_qna_card);
      sKeys.put("layout/item_reject_survey_0", com.zenrarex.xkeeperMobile.R.layout.item_reject_survey);
      sKeys.put("layout/item_report_block_detail_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_detail);
      sKeys.put("layout/item_report_block_detail_app_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_detail_app);
      sKeys.put("layout/item_report_block_mobile_app_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_app);
      sKeys.put("layout/item_report_block_mobile_iap_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_iap);
      sKeys.put("layout/item_report_block_mobile_keyword_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_keyword);
      sKeys.put("layout/item_report_block_mobile_site_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_site);
      sKeys.put("layout/item_report_block_mobile_video_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_mobile_video);
      sKeys.put("layout/item_report_block_pc_keyword_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_keyword);
      sKeys.put("layout/item_report_block_pc_program_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_program);
      sKeys.put("layout/item_report_block_pc_site_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_site);
      sKeys.put("layout/item_report_block_pc_ucc_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_ucc);
      sKeys.put("layout/item_report_block_pc_video_0", com.zenrarex.xkeeperMobile.R.layout.item_report_block_pc_video);
      sKeys.put("layout/item_report_detail_header_0", com.zenrarex.xkeeperMobile.R.layout.item_report_detail_header);
      // Last tag whose layout falls in helper 1 (local 100).
      sKeys.put("layout/item_report_livescreen_0", com.zenrarex.xkeeperMobile.R.layout.item_report_livescreen);
      // First tag whose layout falls in helper 2 (local 101).
      sKeys.put("layout/item_report_time_pc_0", com.zenrarex.xkeeperMobile.R.layout.item_report_time_pc);
      sKeys.put("layout/item_report_use_detail_app_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_app);
      sKeys.put("layout/item_report_use_detail_keyword_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_keyword);
      sKeys.put("layout/item_report_use_detail_program_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_program);
      sKeys.put("layout/item_report_use_detail_site_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_site);
      sKeys.put("layout/item_report_use_detail_ucc_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_ucc);
      sKeys.put("layout/item_report_use_detail_video_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_detail_video);
      sKeys.put("layout/item_report_use_mobile_app_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_app);
      sKeys.put("layout/item_report_use_mobile_daily_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_daily);
      sKeys.put("layout/item_report_use_mobile_keyword_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_keyword);
      sKeys.put("layout/item_report_use_mobile_site_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_site);
      sKeys.put("layout/item_report_use_mobile_video_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_mobile_video);
      sKeys.put("layout/item_report_use_pc_keyword_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_keyword);
      sKeys.put("layout/item_report_use_pc_program_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_program);
      sKeys.put("layout/item_report_use_pc_site_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_site);
      sKeys.put("layout/item_report_use_pc_ucc_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_ucc);
      sKeys.put("layout/item_report_use_pc_video_0", com.zenrarex.xkeeperMobile.R.layout.item_report_use_pc_video);
      sKeys.put("layout/item_schedule_graph_0", com.zenrarex.xkeeperMobile.R.layout.item_schedule_graph);
      sKeys.put("layout/item_search_address_0", com.zenrarex.xkeeperMobile.R.layout.item_search_address);
      sKeys.put("layout/item_sku_confirm_product_0", com.zenrarex.xkeeperMobile.R.layout.item_sku_confirm_product);
      sKeys.put("layout/item_test_0", com.zenrarex.xkeeperMobile.R.layout.item_test);
      sKeys.put("layout/item_time_schedule_0", com.zenrarex.xkeeperMobile.R.layout.item_time_schedule);
      sKeys.put("layout/item_year_0", com.zenrarex.xkeeperMobile.R.layout.item_year);
      // First layout_ tag; its layout is local 124.
      sKeys.put("layout/layout_dialog_push_0", com.zenrarex.xkeeperMobile.R.layout.layout_dialog_push);
      sKeys.put("layout/layout_dialog_push_link_0", com.zenrarex.xkeeperMobile.R.layout.layout_dialog_push_link);
      sKeys.put("layout/layout_edit_site_0", com.zenrarex.xkeeperMobile.R.layout.layout_edit_site);
      sKeys.put("layout/layout_edit_time_table_0", com.zenrarex.xkeeperMobile.R.layout.layout_edit_time_table);
      sKeys.put("layout/layout_findid_0", com.zenrarex.xkeeperMobile.R.layout.layout_findid);
      sKeys.put("layout/layout_findpassword_0", com.zenrarex.xkeeperMobile.R.layout.layout_findpassword);
      sKeys.put("layout/layout_geofence_log_0", com.zenrarex.xkeeperMobile.R.layout.layout_geofence_log);
      sKeys.put("layout/layout_geofence_log_detail_0", com.zenrarex.xkeeperMobile.R.layout.layout_geofence_log_detail);
      sKeys.put("layout/layout_geofence_show_all_0", com.zenrarex.xkeeperMobile.R.layout.layout_geofence_show_all);
      sKeys.put("layout/layout_guide_0", com.zenrarex.xkeeperMobile.R.layout.layout_guide);
      sKeys.put("layout/layout_guide_mobile_main_0", com.zenrarex.xkeeperMobile.R.layout.layout_guide_mobile_main);
      sKeys.put("layout/layout_guide_pc_main_0", com.zenrarex.xkeeperMobile.R.layout.layout_guide_pc_main);
      sKeys.put("layout/layout_guide_product_select_0", com.zenrarex.xkeeperMobile.R.layout.layout_guide_product_select);
      sKeys.put("layout/layout_livescreen_detail_0", com.zenrarex.xkeeperMobile.R.layout.layout_livescreen_detail);
      sKeys.put("layout/layout_livescreen_detail_item_0", com.zenrarex.xkeeperMobile.R.layout.layout_livescreen_detail_item);
      sKeys.put("layout/layout_livescreen_settings_0", com.zenrarex.xkeeperMobile.R.layout.layout_livescreen_settings);
      sKeys.put("layout/layout_livescreen_viewer_0", com.zenrarex.xkeeperMobile.R.layout.layout_livescreen_viewer);
      sKeys.put("layout/layout_loading_0", com.zenrarex.xkeeperMobile.R.layout.layout_loading);
      sKeys.put("layout/layout_location_mobile_alarm_0", com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_alarm);
      sKeys.put("layout/layout_location_mobile_history_0", com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_history);
      sKeys.put("layout/layout_location_mobile_history_kor_0", com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_history_kor);
      sKeys.put("layout/layout_location_mobile_now_0", com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_now);
      sKeys.put("layout/layout_location_mobile_statistics_0", com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_statistics);
      sKeys.put("layout/layout_location_mobile_statistics_kor_0", com.zenrarex.xkeeperMobile.R.layout.layout_location_mobile_statistics_kor);
      sKeys.put("layout/layout_manage_child_modify_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_child_modify);
      sKeys.put("layout/layout_manage_child_send_link_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_child_send_link);
      // Last tag whose layout falls in helper 2 (local 150).
      sKeys.put("layout/layout_manage_computer_time_settings_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_settings);
      // First tag whose layout falls in helper 3 (local 151).
      sKeys.put("layout/layout_manage_computer_time_table_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_table);
      sKeys.put("layout/layout_manage_computer_time_temp_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_temp);
      sKeys.put("layout/layout_manage_computer_time_total_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_computer_time_total);
      sKeys.put("layout/layout_manage_geofence_edit_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_geofence_edit);
      sKeys.put("layout/layout_manage_geofence_list_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_geofence_list);
      sKeys.put("layout/layout_manage_geofence_location_settings_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_geofence_location_settings);
      sKeys.put("layout/layout_manage_internet_time_table_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_internet_time_table);
      sKeys.put("layout/layout_manage_internet_time_temp_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_internet_time_temp);
      sKeys.put("layout/layout_manage_internet_time_total_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_internet_time_total);
      sKeys.put("layout/layout_manage_mobile_argame_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_argame);
      sKeys.put("layout/layout_manage_mobile_block_app_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_block_app);
      sKeys.put("layout/layout_manage_mobile_block_settings_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_block_settings);
      sKeys.put("layout/layout_manage_mobile_block_site_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_block_site);
      sKeys.put("layout/layout_manage_mobile_block_video_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_block_video);
      sKeys.put("layout/layout_manage_mobile_keyword_block_settings_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_keyword_block_settings);
      sKeys.put("layout/layout_manage_mobile_purchase_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_purchase);
      sKeys.put("layout/layout_manage_mobile_time_table_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_time_table);
      sKeys.put("layout/layout_manage_mobile_time_temp_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_time_temp);
      sKeys.put("layout/layout_manage_mobile_time_total_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_time_total);
      sKeys.put("layout/layout_manage_mobile_walking_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_mobile_walking);
      sKeys.put("layout/layout_manage_pc_block_keyword_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_keyword);
      sKeys.put("layout/layout_manage_pc_block_program_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_program);
      sKeys.put("layout/layout_manage_pc_block_settings_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_settings);
      sKeys.put("layout/layout_manage_pc_block_site_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_site);
      sKeys.put("layout/layout_manage_pc_block_video_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_block_video);
      sKeys.put("layout/layout_manage_pc_mode_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_mode);
      sKeys.put("layout/layout_manage_pc_password_init_0", com.zenrarex.xkeeperMobile.R.layout.layout_manage_pc_password_init);
      sKeys.put("layout/layout_mobile_location_schedule_0", com.zenrarex.xkeeperMobile.R.layout.layout_mobile_location_schedule);
      sKeys.put("layout/layout_password_set_dialog_0", com.zenrarex.xkeeperMobile.R.layout.layout_password_set_dialog);
      sKeys.put("layout/layout_report_block_mobile_app_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_app);
      sKeys.put("layout/layout_report_block_mobile_iap_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_iap);
      sKeys.put("layout/layout_report_block_mobile_keyword_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_keyword);
      sKeys.put("layout/layout_report_block_mobile_site_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_site);
      sKeys.put("layout/layout_report_block_mobile_video_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_mobile_video);
      sKeys.put("layout/layout_report_block_pc_keyword_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_keyword);
      sKeys.put("layout/layout_report_block_pc_program_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_program);
      sKeys.put("layout/layout_report_block_pc_site_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_site);
      sKeys.put("layout/layout_report_block_pc_ucc_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_ucc);
      sKeys.put("layout/layout_report_block_pc_video_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_block_pc_video);
      sKeys.put("layout/layout_report_detail_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_detail);
      sKeys.put("layout/layout_report_time_pc_computer_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_time_pc_computer);
      sKeys.put("layout/layout_report_time_pc_internet_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_time_pc_internet);
      sKeys.put("layout/layout_report_use_mobile_app_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_app);
      sKeys.put("layout/layout_report_use_mobile_daily_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_daily);
      sKeys.put("layout/layout_report_use_mobile_keyword_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_keyword);
      sKeys.put("layout/layout_report_use_mobile_site_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_site);
      sKeys.put("layout/layout_report_use_mobile_video_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_mobile_video);
      sKeys.put("layout/layout_report_use_pc_keyword_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_keyword);
      sKeys.put("layout/layout_report_use_pc_program_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_program);
      // Last tag whose layout falls in helper 3 (local 200).
      sKeys.put("layout/layout_report_use_pc_site_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_site);
      // First tag whose layout falls in helper 4 (local 201).
      sKeys.put("layout/layout_report_use_pc_ucc_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_ucc);
      sKeys.put("layout/layout_report_use_pc_video_0", com.zenrarex.xkeeperMobile.R.layout.layout_report_use_pc_video);
      sKeys.put("layout/layout_schedule_graph_0", com.zenrarex.xkeeperMobile.R.layout.layout_schedule_graph);
      sKeys.put("layout/layout_screencapture_detail_0", com.zenrarex.xkeeperMobile.R.layout.layout_screencapture_detail);
      sKeys.put("layout/layout_search_address_0", com.zenrarex.xkeeperMobile.R.layout.layout_search_address);
      sKeys.put("layout/layout_select_app_0", com.zenrarex.xkeeperMobile.R.layout.layout_select_app);
      sKeys.put("layout/layout_select_program_0", com.zenrarex.xkeeperMobile.R.layout.layout_select_program);
      // Key for layout_sidemenu_mobile. It differs from "layout/sidemenu_mobile_0" further down,
      // and the two map to different resource ids.
      sKeys.put("layout/layout_sidemenu_mobile_0", com.zenrarex.xkeeperMobile.R.layout.layout_sidemenu_mobile);
      sKeys.put("layout/layout_sidemenu_pc_0", com.zenrarex.xkeeperMobile.R.layout.layout_sidemenu_pc);
      sKeys.put("layout/layout_sku_confirm_0", com.zenrarex.xkeeperMobile.R.layout.layout_sku_confirm);
      sKeys.put("layout/layout_sku_receipt_0", com.zenrarex.xkeeperMobile.R.layout.layout_sku_receipt);
      sKeys.put("layout/layout_sku_select_0", com.zenrarex.xkeeperMobile.R.layout.layout_sku_select);
      sKeys.put("layout/layout_tab_0", com.zenrarex.xkeeperMobile.R.layout.layout_tab);
      sKeys.put("layout/layout_tab_findaccount_0", com.zenrarex.xkeeperMobile.R.layout.layout_tab_findaccount);
      sKeys.put("layout/layout_topapp5_0", com.zenrarex.xkeeperMobile.R.layout.layout_topapp5);
      // The sidemenu_ tags map to the layouts numbered 216 and 217.
      sKeys.put("layout/sidemenu_mobile_0", com.zenrarex.xkeeperMobile.R.layout.sidemenu_mobile);
      // Last of the 217 entries; it pairs with the final case of internalGetViewDataBinding4.
      sKeys.put("layout/sidemenu_pc_0", com.zenrarex.xkeeperMobile.R.layout.sidemenu_pc);
    }
  }
}
