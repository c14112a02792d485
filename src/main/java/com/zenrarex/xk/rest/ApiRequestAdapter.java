package com.zenrarex.xk.rest;

import android.content.Context;

import okhttp3.Interceptor;

/**
 * What ApiInstance reads at each request: the host, the interceptor, the user id that goes into
 * user-scoped paths, and the access token and user agent that ApiInterceptor sends. The app
 * subclasses it to name its host and interceptor and to store a changed token.
 */
public abstract class ApiRequestAdapter {
    private final Context context;
    private volatile int userId = -1;
    private volatile String accessToken;
    private volatile String userAgent;

    public ApiRequestAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract String getHost();

    public abstract Interceptor getInterceptor();

    /**
     * Called with each token the server hands out (login, refresh).
     */
    public void onChangedToken(String token) {
        setAccessToken(token);
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
