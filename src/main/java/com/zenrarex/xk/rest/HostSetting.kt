package com.zenrarex.xk.rest

/**
 * One setting for every host the code names (the REST API, Kakao, Google Maps, the web pages).
 * The system property xk.server (e.g. "http://127.0.0.1:8080") points all of them at one server
 * that serves every path; without it each named host is used as written.
 */
object HostSetting {
    fun host(named: String): String = System.getProperty("xk.server") ?: named
}
