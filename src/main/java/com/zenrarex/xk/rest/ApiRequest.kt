package com.zenrarex.xk.rest

import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xk.rest.param.TimeReport
import com.zenrarex.xk.rest.response.AuditsReportResponse
import com.zenrarex.xk.rest.response.FAQResponse
import com.zenrarex.xk.rest.response.FindIdResponse
import com.zenrarex.xk.rest.response.GeofenceListResponse
import com.zenrarex.xk.rest.response.GeofenceLogResponse
import com.zenrarex.xk.rest.response.InquiryResponse
import com.zenrarex.xk.rest.response.LocationScheduleListResponse
import com.zenrarex.xk.rest.response.LoginResponse
import com.zenrarex.xk.rest.response.MobileAppListResponse
import com.zenrarex.xk.rest.response.MobileBlockReportResponse
import com.zenrarex.xk.rest.response.MobileBlockSettingsResponse
import com.zenrarex.xk.rest.response.MobileLocationReportResponse
import com.zenrarex.xk.rest.response.MobileProductModuleResponse
import com.zenrarex.xk.rest.response.MobileSnapshotReportsResponse
import com.zenrarex.xk.rest.response.MobileSnapshotSettingsResponse
import com.zenrarex.xk.rest.response.MobileTimeSettingsResponse
import com.zenrarex.xk.rest.response.MonitorReportResponse
import com.zenrarex.xk.rest.response.NewsfeedResponse
import com.zenrarex.xk.rest.response.PCBlockReportResponse
import com.zenrarex.xk.rest.response.PCBlockSettingsResponse
import com.zenrarex.xk.rest.response.PCProductResponse
import com.zenrarex.xk.rest.response.PCProgramListResponse
import com.zenrarex.xk.rest.response.PCScreenshotResponse
import com.zenrarex.xk.rest.response.PCScreenshotSettingsResponse
import com.zenrarex.xk.rest.response.PCTimeSettingsResponse
import com.zenrarex.xk.rest.response.ProductsResponse
import com.zenrarex.xk.rest.response.ProfileResponse
import com.zenrarex.xk.rest.response.PurchaseResponse
import com.zenrarex.xk.rest.response.ResetPasswordResponse
import com.zenrarex.xk.rest.response.SurveyResponse
import com.zenrarex.xk.rest.response.TimeScheduleIdResponse
import com.zenrarex.xk.rest.response.TimeScheduleListResponse
import com.zenrarex.xk.rest.response.TimeZoneResponse
import com.zenrarex.xk.rest.response.UserSiteListResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The server's REST calls, as ApiInstance makes them. Paths come from ApiPaths. Plain names give
 * a Call; fetch… / …Async / purchase are suspend calls that give the Response.
 */
interface ApiRequest {
    // region account
    @POST(ApiPaths.AUTH_LOGIN)
    fun login(@Body body: RequestBody): Call<LoginResponse>

    @POST(ApiPaths.AUTH_REFRESH)
    fun refreshToken(): Call<LoginResponse>

    @POST(ApiPaths.AUTH_LOGOUT)
    fun logout(): Call<ResponseBody>

    @GET(ApiPaths.PROFILE)
    fun profile(): Call<ProfileResponse>

    @GET(ApiPaths.PROFILE)
    suspend fun fetchProfile(): Response<ProfileResponse>

    @PUT(ApiPaths.PROFILE_PASSWORD)
    fun profile(@Body body: RequestBody): Call<ResponseBody>

    @PUT(ApiPaths.PROFILE)
    suspend fun fetchProfile(@Body body: RequestBody): Response<ResponseBody>

    @GET(ApiPaths.ACCOUNT_FIND_ID)
    fun findId(@Query("name") name: String?, @Query("email") email: String?, @Query("birthday") birthday: String?): Call<FindIdResponse>

    @POST(ApiPaths.ACCOUNT_RESET_PASSWORD)
    fun resetPassword(@Body body: RequestBody): Call<ResetPasswordResponse>

    @POST(ApiPaths.USERS)
    suspend fun fetchRegister(@Body body: RequestBody): Response<ResponseBody>

    @DELETE(ApiPaths.USER)
    suspend fun fetchRejectService(@Path("userId") userId: Int): Response<ResponseBody>

    @GET(ApiPaths.TIMEZONES)
    fun timezone(): Call<TimeZoneResponse>

    @GET(ApiPaths.PRODUCTS)
    suspend fun fetchProducts(@Path("userId") userId: Int, @Query("with[]") with: List<String>): Response<ProductsResponse>

    @GET(ApiPaths.PRODUCTS)
    suspend fun fetchProducts(@Path("userId") userId: Int): Response<ProductsResponse>

    @POST(ApiPaths.PURCHASES)
    suspend fun purchase(@Path("userId") userId: Int, @Body body: RequestBody): Response<PurchaseResponse>

    @GET(ApiPaths.NEWSFEEDS)
    suspend fun fetchNewsfeed(@Path("userId") userId: Int, @Query("start") start: String, @Query("end") end: String): Response<NewsfeedResponse>

    @POST(ApiPaths.NEWSFEEDS)
    fun newsfeed(@Path("userId") userId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.SUPPORT_INQUIRIES)
    fun support(): Call<InquiryResponse>

    @POST(ApiPaths.SUPPORT_INQUIRIES)
    fun support(@Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.SUPPORT_FAQS)
    fun faq(@Query("category") category: String?, @Query("page") page: Int?, @Query("per_page") perPage: Int): Call<FAQResponse>

    @GET(ApiPaths.SURVEY)
    suspend fun fetchSurveys(@Path("surveyId") surveyId: Int): Response<SurveyResponse>

    @POST(ApiPaths.SURVEY_RESPONSES)
    suspend fun fetchSurveyResponse(@Path("surveyId") surveyId: Int, @Body body: RequestBody): Response<ResponseBody>
    // endregion

    // region mobile
    @PUT(ApiPaths.MOBILE_PROFILE)
    fun mobileProfile(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE)
    fun deleteMobileProfile(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<ResponseBody>

    @GET(ApiPaths.MOBILE_APPS)
    fun mobileAppList(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("action") action: String?): Call<MobileAppListResponse>

    @PUT(ApiPaths.MOBILE_APPS)
    fun modifyMobileAppList(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @POST(ApiPaths.MOBILE_LOCATION_REQUEST)
    fun mobileLocationRequestImmediate(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<ResponseBody>

    @POST(ApiPaths.MOBILE_LOCATION_REQUEST)
    suspend fun fetchMobileLocationRequestImmediate(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<ResponseBody>

    @POST(ApiPaths.MOBILE_LOCATION_REQUEST)
    fun mobileLocationRequest(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.MOBILE_LOCATIONS)
    fun mobileLocationReports(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MobileLocationReportResponse>

    @POST(ApiPaths.MOBILE_LOCATION_SCHEDULES)
    fun mobileLocationSchedule(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.MOBILE_LOCATION_SCHEDULES)
    fun mobileLocationScheduleList(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("page") page: Int): Call<LocationScheduleListResponse>

    @GET(ApiPaths.MOBILE_LOCATION_SCHEDULES)
    suspend fun fetchMobileLocationScheduleList(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("page") page: Int): Response<LocationScheduleListResponse>

    @PUT(ApiPaths.MOBILE_LOCATION_SCHEDULE)
    fun mobileLocationSchedule(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("scheduleId") scheduleId: Int, @Body body: RequestBody): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_LOCATION_SCHEDULE)
    fun deleteMobileLocationSchedule(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("scheduleId") scheduleId: Int): Call<ResponseBody>

    @POST(ApiPaths.MOBILE_GEOFENCES)
    suspend fun fetchGeofence(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Response<ResponseBody>

    @GET(ApiPaths.MOBILE_GEOFENCES)
    suspend fun fetchGeofenceList(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("page") page: Int): Response<GeofenceListResponse>

    @PUT(ApiPaths.MOBILE_GEOFENCE)
    suspend fun fetchUpdateGeofence(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("geofenceId") geofenceId: Long, @Body body: RequestBody): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_GEOFENCE)
    suspend fun fetchDeleteGeofence(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("geofenceId") geofenceId: Long): Response<ResponseBody>

    @GET(ApiPaths.MOBILE_GEOFENCE_LOGS)
    suspend fun fetchMobileLogGeofence(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<GeofenceLogResponse>

    @GET(ApiPaths.MOBILE_BLOCK_REPORTS)
    fun mobileBlockReports(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MobileBlockReportResponse>

    @GET(ApiPaths.MOBILE_BLOCK_REPORTS)
    suspend fun fetchMobileBlockReports(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<MobileBlockReportResponse>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_APP)
    fun deleteMobileBlockApp(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_IAP)
    fun deleteMobileBlockInApp(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_SITE)
    fun deleteMobileBlockSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_VIDEO)
    fun deleteMobileBlockVideo(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_SEARCH_KEYWORD)
    fun deleteMobileBlockSearchKeyword(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_APP)
    suspend fun fetchDeleteMobileBlockApp(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_IAP)
    suspend fun fetchDeleteMobileBlockInApp(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_SITE)
    suspend fun fetchDeleteMobileBlockSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_VIDEO)
    suspend fun fetchDeleteMobileBlockVideo(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_SEARCH_KEYWORD)
    suspend fun fetchDeleteMobileBlockSearchKeyword(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_BLOCK_REPORTS_SEARCH_KEYWORD)
    suspend fun fetchDeleteMobileBlockLogKeyword(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @GET(ApiPaths.MOBILE_MONITOR_REPORTS_APP)
    suspend fun fetchMobileAppMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<MonitorReport.App>

    @GET(ApiPaths.MOBILE_MONITOR_REPORTS_SITE)
    fun mobileSiteMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MonitorReportResponse<MonitorReport.Site.GroupItem>>

    @GET(ApiPaths.MOBILE_MONITOR_REPORTS_VIDEO)
    fun mobileVideoMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MonitorReportResponse<MonitorReport.Video.GroupItem>>

    @GET(ApiPaths.MOBILE_MONITOR_REPORTS_SEARCH_KEYWORD)
    suspend fun fetchMobileSearchKeywordMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<MonitorReportResponse<MonitorReport.Keyword.GroupItem>>

    @DELETE(ApiPaths.MOBILE_MONITOR_REPORTS_APP)
    fun deleteMobileLogApp(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_MONITOR_REPORTS_SITE)
    fun deleteMobileLogSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_MONITOR_REPORTS_VIDEO)
    fun deleteMobileLogVideo(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.MOBILE_MONITOR_REPORTS_APP)
    suspend fun fetchDeleteMobileLogApp(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_MONITOR_REPORTS_SITE)
    suspend fun fetchDeleteMobileLogSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_MONITOR_REPORTS_VIDEO)
    suspend fun fetchDeleteMobileLogVideo(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_MONITOR_REPORTS_SEARCH_KEYWORD)
    suspend fun fetchDeleteMobileLogKeyword(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @GET(ApiPaths.MOBILE_AUDITS)
    suspend fun fetchMobileAuditsReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<AuditsReportResponse>

    @GET(ApiPaths.MOBILE_TIME_REPORTS)
    fun mobileTimeReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String, @Query("timezone") timezone: String?): Call<TimeReport.Mobile>

    @GET(ApiPaths.MOBILE_TIME_REPORTS)
    suspend fun fetchMobileTimeReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String, @Query("timezone") timezone: String): Response<TimeReport.Mobile>

    @POST(ApiPaths.MOBILE_PERMITS_APP)
    fun mobilePermitAppResponse(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @POST(ApiPaths.MOBILE_PERMITS_TIME)
    fun mobilePermitTimeResponse(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.MOBILE_BLOCK_SETTINGS)
    fun mobileBlockSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<MobileBlockSettingsResponse>

    @GET(ApiPaths.MOBILE_BLOCK_SETTINGS)
    suspend fun fetchMobileBlockSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<MobileBlockSettingsResponse>

    @PUT(ApiPaths.MOBILE_BLOCK_SETTINGS)
    fun mobileBlockSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @PUT(ApiPaths.MOBILE_BLOCK_SETTINGS)
    suspend fun fetchMobileBlockSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Response<ResponseBody>

    @POST(ApiPaths.MOBILE_USER_SITES)
    fun mobileBlockSettingsUserSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.MOBILE_USER_SITES)
    fun mobileBlockSettingsUserSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("status") status: String): Call<UserSiteListResponse>

    @DELETE(ApiPaths.MOBILE_USER_SITE)
    fun deleteMobileBlockSettingsUserSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("siteId") siteId: Int): Call<ResponseBody>

    @GET(ApiPaths.MOBILE_MODULES)
    suspend fun fetchMobileModules(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<MobileProductModuleResponse>

    @PUT(ApiPaths.MOBILE_MODULES)
    fun mobileModules(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.MOBILE_TIME_SETTINGS)
    fun mobileTimeSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<MobileTimeSettingsResponse>

    @GET(ApiPaths.MOBILE_TIME_SETTINGS)
    suspend fun fetchMobileTimeSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<MobileTimeSettingsResponse>

    @PUT(ApiPaths.MOBILE_TIME_SETTINGS)
    fun mobileTimeSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @POST(ApiPaths.MOBILE_TIME_SCHEDULES)
    suspend fun mobileTimeScheduleSettingsAsync(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Response<TimeScheduleIdResponse>

    @GET(ApiPaths.MOBILE_TIME_SCHEDULES)
    suspend fun mobileTimeScheduleSettingsAsync(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<TimeScheduleListResponse>

    @GET(ApiPaths.MOBILE_TIME_SCHEDULES)
    suspend fun fetchMobileTimeScheduleSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<TimeScheduleListResponse>

    @PUT(ApiPaths.MOBILE_TIME_SCHEDULE)
    suspend fun mobileTimeScheduleSettingsAsync(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("scheduleId") scheduleId: Int, @Body body: RequestBody): Response<ResponseBody>

    @DELETE(ApiPaths.MOBILE_TIME_SCHEDULE)
    suspend fun deleteMobileTimeScheduleSettingsAsync(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("scheduleId") scheduleId: Int): Response<ResponseBody>

    @POST(ApiPaths.MOBILE_TIME_TEMPORARY)
    fun mobileTimeTemporary(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.MOBILE_SNAPSHOTS)
    suspend fun fetchMobileSnapshots(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<MobileSnapshotReportsResponse>

    @DELETE(ApiPaths.MOBILE_SNAPSHOTS)
    suspend fun fetchMobileSnapshotDelete(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<ResponseBody>

    @POST(ApiPaths.MOBILE_SNAPSHOT_CURRENT)
    suspend fun fetchMobileSnapshotCurrent(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("value") value: String?): Response<ResponseBody>

    @POST(ApiPaths.MOBILE_SNAPSHOT_CURRENT)
    suspend fun fetchMobileSnapshotCurrent(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<ResponseBody>

    @GET(ApiPaths.MOBILE_SNAPSHOT_SETTINGS)
    suspend fun fetchMobileSnapshotSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<MobileSnapshotSettingsResponse>

    @PUT(ApiPaths.MOBILE_SNAPSHOT_SETTINGS)
    suspend fun fetchMobileSnapshotSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Response<ResponseBody>
    // endregion

    // region pc
    @GET(ApiPaths.PC)
    fun pcProduct(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("with[]") with: List<String>): Call<PCProductResponse>

    @GET(ApiPaths.PC)
    fun pcProduct(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<PCProductResponse>

    @GET(ApiPaths.PC)
    suspend fun fetchPCProduct(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("with[]") with: List<String>): Response<PCProductResponse>

    @GET(ApiPaths.PC)
    suspend fun fetchPCProduct(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<PCProductResponse>

    @PUT(ApiPaths.PC_PROFILE)
    fun pcProfile(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @DELETE(ApiPaths.PC)
    fun deletePCProfile(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<ResponseBody>

    @POST(ApiPaths.PC_COMMANDS)
    fun pcCommand(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.PC_BLOCK_REPORTS)
    fun pcBlockReports(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<PCBlockReportResponse>

    @GET(ApiPaths.PC_BLOCK_REPORTS)
    suspend fun fetchPCBlockReports(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<PCBlockReportResponse>

    @DELETE(ApiPaths.PC_BLOCK_REPORTS_PROGRAM)
    fun deletePCBlockProgram(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_BLOCK_REPORTS_SEARCH_KEYWORD)
    fun deletePCBlockKeyword(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_BLOCK_REPORTS_SITE)
    fun deletePCBlockSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_BLOCK_REPORTS_STREAM)
    fun deletePCBlockUCC(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_BLOCK_REPORTS_VIDEO)
    fun deletePCBlockVideo(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @GET(ApiPaths.PC_MONITOR_REPORTS_PROGRAM)
    fun pcProgramMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MonitorReportResponse<MonitorReport.Program.GroupItem>>

    @GET(ApiPaths.PC_MONITOR_REPORTS_SEARCH_KEYWORD)
    fun pcKeywordMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MonitorReportResponse<MonitorReport.Keyword.GroupItem>>

    @GET(ApiPaths.PC_MONITOR_REPORTS_SITE)
    fun pcSiteMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MonitorReportResponse<MonitorReport.Site.GroupItem>>

    @GET(ApiPaths.PC_MONITOR_REPORTS_STREAM)
    fun pcUCCMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MonitorReportResponse<MonitorReport.UCC.GroupItem>>

    @GET(ApiPaths.PC_MONITOR_REPORTS_VIDEO)
    fun pcVideoMonitorReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<MonitorReportResponse<MonitorReport.Video.GroupItem>>

    @DELETE(ApiPaths.PC_MONITOR_REPORTS_PROGRAM)
    fun deletePCLogProgram(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_MONITOR_REPORTS_SEARCH_KEYWORD)
    fun deletePCLogKeyword(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_MONITOR_REPORTS_SITE)
    fun deletePCLogSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_MONITOR_REPORTS_STREAM)
    fun deletePCLogUCC(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_MONITOR_REPORTS_VIDEO)
    fun deletePCLogVideo(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @GET(ApiPaths.PC_TIME_REPORTS)
    fun pcTimeReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("devices[]") devices: List<String>, @Query("start") start: String, @Query("end") end: String, @Query("timezone") timezone: String): Call<TimeReport.PC>

    @GET(ApiPaths.PC_TIME_REPORTS)
    suspend fun fetchPCTimeReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("devices[]") devices: List<String>, @Query("start") start: String, @Query("end") end: String, @Query("timezone") timezone: String): Response<TimeReport.PC>

    @DELETE(ApiPaths.PC_TIME_REPORTS_COMPUTER)
    fun deletePCLogComputer(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @DELETE(ApiPaths.PC_TIME_REPORTS_INTERNET)
    fun deletePCLogInternet(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @GET(ApiPaths.PC_AUDITS)
    suspend fun fetchPCAuditsReport(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Response<AuditsReportResponse>

    @GET(ApiPaths.PC_SCREENSHOTS)
    fun pcScreenshotList(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<PCScreenshotResponse>

    @DELETE(ApiPaths.PC_SCREENSHOTS)
    fun deletePCScreenshotList(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("start") start: String, @Query("end") end: String): Call<ResponseBody>

    @GET(ApiPaths.PC_SCREENSHOT)
    fun pcScreenshot(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("format") format: String): Call<ResponseBody>

    @POST(ApiPaths.PC_SCREENSHOT)
    fun pcScreenshotRequest(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<ResponseBody>

    @GET(ApiPaths.PC_SCREENSHOT_SETTINGS)
    fun pcScreenshotSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<PCScreenshotSettingsResponse>

    @PUT(ApiPaths.PC_SCREENSHOT_SETTINGS)
    fun pcScreenshotSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.PC_BLOCK_SETTINGS)
    fun pcBlockSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<PCBlockSettingsResponse>

    @PUT(ApiPaths.PC_BLOCK_SETTINGS)
    fun pcBlockSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @POST(ApiPaths.PC_USER_SITES)
    fun pcBlockSettingsUserSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.PC_USER_SITES)
    fun pcBlockSettingsUserSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("status") status: String): Call<UserSiteListResponse>

    @DELETE(ApiPaths.PC_USER_SITE)
    fun deletePCBlockSettingsUserSite(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("siteId") siteId: Int): Call<ResponseBody>

    @PUT(ApiPaths.PC_MODULES)
    fun pcModules(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.PC_PROGRAMS)
    fun pcProgramList(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<PCProgramListResponse>

    @PUT(ApiPaths.PC_PROGRAM)
    fun modifyPCProgramList(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("programId") programId: Int, @Body body: RequestBody): Call<ResponseBody>

    @GET(ApiPaths.PC_TIME_SETTINGS)
    fun pcTimeSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Call<PCTimeSettingsResponse>

    @GET(ApiPaths.PC_TIME_SETTINGS)
    suspend fun fetchPCTimeSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int): Response<PCTimeSettingsResponse>

    @PUT(ApiPaths.PC_TIME_SETTINGS)
    fun pcTimeSettings(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @POST(ApiPaths.PC_TIME_SCHEDULES)
    suspend fun pcTimeScheduleSettingsAsync(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Response<TimeScheduleIdResponse>

    @GET(ApiPaths.PC_TIME_SCHEDULES)
    suspend fun pcTimeScheduleSettingsAsync(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Query("device") device: String): Response<TimeScheduleListResponse>

    @PUT(ApiPaths.PC_TIME_SCHEDULE)
    suspend fun pcTimeScheduleSettingsAsync(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("scheduleId") scheduleId: Int, @Body body: RequestBody): Response<ResponseBody>

    @DELETE(ApiPaths.PC_TIME_SCHEDULE)
    suspend fun deletePCTimeScheduleSettingsAsync(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Path("scheduleId") scheduleId: Int): Response<ResponseBody>

    @POST(ApiPaths.PC_PERMITS_TIME)
    fun pcPermitTimeResponse(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @POST(ApiPaths.PC_TIME_TEMPORARY)
    fun pcTimeTemporary(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>

    @POST(ApiPaths.PC_INTERNET_TIME_TEMPORARY)
    fun pcInternetTimeTemporary(@Path("userId") userId: Int, @Path("targetId") targetId: Int, @Body body: RequestBody): Call<ResponseBody>
    // endregion
}
