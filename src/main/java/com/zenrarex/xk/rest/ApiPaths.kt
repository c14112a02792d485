package com.zenrarex.xk.rest

/**
 * The one table of REST paths. ApiRequest's annotations take their paths from here, and the local
 * stand-in server routes on the same constants. Paths are absolute ("/v4/…"), so they go to the
 * root of the host, as the web pages do (host + "/v4/…"). U = user scope, M = a child's phone,
 * C = a child's PC; {userId} is ApiRequestAdapter.getUserId(), {targetId} is Product.id.
 *
 * Query keys shared by several calls: start/end ("yyyy-MM-dd'T'HH:mm:ssZ"), timezone (zone id),
 * with[] ("modules"), devices[] ("computer"/"internet"), page.
 */
object ApiPaths {
    // region account
    const val AUTH_LOGIN = "/v4/auth/login"
    const val AUTH_REFRESH = "/v4/auth/refresh"
    const val AUTH_LOGOUT = "/v4/auth/logout"
    const val PROFILE = "/v4/profile"
    const val PROFILE_PASSWORD = "/v4/profile/password"
    const val ACCOUNT_FIND_ID = "/v4/accounts/find-id"
    const val ACCOUNT_RESET_PASSWORD = "/v4/accounts/reset-password"
    const val USERS = "/v4/users"
    const val TIMEZONES = "/v4/timezones"
    const val SUPPORT_INQUIRIES = "/v4/support/inquiries"
    const val SUPPORT_FAQS = "/v4/support/faqs"
    const val SURVEY = "/v4/surveys/{surveyId}"
    const val SURVEY_RESPONSES = "$SURVEY/responses"
    // endregion

    // region user
    const val USER = "/v4/users/{userId}"
    const val PRODUCTS = "$USER/products"
    const val PURCHASES = "$USER/purchases"
    const val NEWSFEEDS = "$USER/newsfeeds"
    // endregion

    // region mobile
    const val MOBILE = "$USER/mobile/{targetId}"
    const val MOBILE_PROFILE = "$MOBILE/profile"
    const val MOBILE_APPS = "$MOBILE/apps"
    const val MOBILE_LOCATION_REQUEST = "$MOBILE/location/request"
    const val MOBILE_LOCATIONS = "$MOBILE/locations"
    const val MOBILE_LOCATION_SCHEDULES = "$MOBILE/location-schedules"
    const val MOBILE_LOCATION_SCHEDULE = "$MOBILE_LOCATION_SCHEDULES/{scheduleId}"
    const val MOBILE_GEOFENCES = "$MOBILE/geofences"
    const val MOBILE_GEOFENCE = "$MOBILE_GEOFENCES/{geofenceId}"
    const val MOBILE_GEOFENCE_LOGS = "$MOBILE/geofence-logs"
    const val MOBILE_BLOCK_REPORTS = "$MOBILE/block-reports"
    const val MOBILE_BLOCK_REPORTS_APP = "$MOBILE_BLOCK_REPORTS/app"
    const val MOBILE_BLOCK_REPORTS_IAP = "$MOBILE_BLOCK_REPORTS/iap"
    const val MOBILE_BLOCK_REPORTS_SITE = "$MOBILE_BLOCK_REPORTS/site"
    const val MOBILE_BLOCK_REPORTS_VIDEO = "$MOBILE_BLOCK_REPORTS/video"
    const val MOBILE_BLOCK_REPORTS_SEARCH_KEYWORD = "$MOBILE_BLOCK_REPORTS/search_keyword"
    const val MOBILE_MONITOR_REPORTS = "$MOBILE/monitor-reports"
    const val MOBILE_MONITOR_REPORTS_APP = "$MOBILE_MONITOR_REPORTS/app"
    const val MOBILE_MONITOR_REPORTS_SITE = "$MOBILE_MONITOR_REPORTS/site"
    const val MOBILE_MONITOR_REPORTS_VIDEO = "$MOBILE_MONITOR_REPORTS/video"
    const val MOBILE_MONITOR_REPORTS_SEARCH_KEYWORD = "$MOBILE_MONITOR_REPORTS/search_keyword"
    const val MOBILE_AUDITS = "$MOBILE/audits"
    const val MOBILE_TIME_REPORTS = "$MOBILE/time-reports"
    const val MOBILE_PERMITS_APP = "$MOBILE/permits/app"
    const val MOBILE_PERMITS_TIME = "$MOBILE/permits/time"
    const val MOBILE_BLOCK_SETTINGS = "$MOBILE/block-settings"
    const val MOBILE_USER_SITES = "$MOBILE/user-sites"
    const val MOBILE_USER_SITE = "$MOBILE_USER_SITES/{siteId}"
    const val MOBILE_MODULES = "$MOBILE/modules"
    const val MOBILE_TIME_SETTINGS = "$MOBILE/time-settings"
    const val MOBILE_TIME_SCHEDULES = "$MOBILE/time-schedules"
    const val MOBILE_TIME_SCHEDULE = "$MOBILE_TIME_SCHEDULES/{scheduleId}"
    const val MOBILE_TIME_TEMPORARY = "$MOBILE/time-temporary"
    const val MOBILE_SNAPSHOTS = "$MOBILE/snapshots"
    const val MOBILE_SNAPSHOT_CURRENT = "$MOBILE_SNAPSHOTS/current"
    const val MOBILE_SNAPSHOT_SETTINGS = "$MOBILE/snapshot-settings"
    // endregion

    // region pc
    const val PC = "$USER/pc/{targetId}"
    const val PC_PROFILE = "$PC/profile"
    const val PC_COMMANDS = "$PC/commands"
    const val PC_BLOCK_REPORTS = "$PC/block-reports"
    const val PC_BLOCK_REPORTS_PROGRAM = "$PC_BLOCK_REPORTS/program"
    const val PC_BLOCK_REPORTS_SEARCH_KEYWORD = "$PC_BLOCK_REPORTS/search_keyword"
    const val PC_BLOCK_REPORTS_SITE = "$PC_BLOCK_REPORTS/site"
    const val PC_BLOCK_REPORTS_STREAM = "$PC_BLOCK_REPORTS/stream"
    const val PC_BLOCK_REPORTS_VIDEO = "$PC_BLOCK_REPORTS/video"
    const val PC_MONITOR_REPORTS = "$PC/monitor-reports"
    const val PC_MONITOR_REPORTS_PROGRAM = "$PC_MONITOR_REPORTS/program"
    const val PC_MONITOR_REPORTS_SEARCH_KEYWORD = "$PC_MONITOR_REPORTS/search_keyword"
    const val PC_MONITOR_REPORTS_SITE = "$PC_MONITOR_REPORTS/site"
    const val PC_MONITOR_REPORTS_STREAM = "$PC_MONITOR_REPORTS/stream"
    const val PC_MONITOR_REPORTS_VIDEO = "$PC_MONITOR_REPORTS/video"
    const val PC_TIME_REPORTS = "$PC/time-reports"
    const val PC_TIME_REPORTS_COMPUTER = "$PC_TIME_REPORTS/computer"
    const val PC_TIME_REPORTS_INTERNET = "$PC_TIME_REPORTS/internet"
    const val PC_AUDITS = "$PC/audits"
    const val PC_SCREENSHOTS = "$PC/screenshots"
    const val PC_SCREENSHOT = "$PC/screenshot"
    const val PC_SCREENSHOT_SETTINGS = "$PC/screenshot-settings"
    const val PC_BLOCK_SETTINGS = "$PC/block-settings"
    const val PC_USER_SITES = "$PC/user-sites"
    const val PC_USER_SITE = "$PC_USER_SITES/{siteId}"
    const val PC_MODULES = "$PC/modules"
    const val PC_PROGRAMS = "$PC/programs"
    const val PC_PROGRAM = "$PC_PROGRAMS/{programId}"
    const val PC_TIME_SETTINGS = "$PC/time-settings"
    const val PC_TIME_SCHEDULES = "$PC/time-schedules"
    const val PC_TIME_SCHEDULE = "$PC_TIME_SCHEDULES/{scheduleId}"
    const val PC_PERMITS_TIME = "$PC/permits/time"
    const val PC_TIME_TEMPORARY = "$PC/time-temporary"
    const val PC_INTERNET_TIME_TEMPORARY = "$PC/internet-time-temporary"
    // endregion
}
