package com.zenrarex.xk.rest;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * A failed server call. It is an IOException because the interceptor throws it inside OkHttp's
 * chain. The message is the server's error body: its "message" member when the body is a JSON
 * object holding one, else the body itself; an empty body gives ApiInstance.errServerResponse.
 * Written in Java so that callers may read both errorMessage and getErrorMessage().
 */
public class ApiException extends IOException {
    private final int code;

    public ApiException(int code, String message) {
        super(errorMessageOf(message));
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }

    static String errorMessageOf(String body) {
        if (body == null || body.isEmpty()) {
            return ApiInstance.INSTANCE.getErrServerResponse();
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject() && element.getAsJsonObject().has("message")) {
                return element.getAsJsonObject().get("message").getAsString();
            }
        } catch (Exception e) {
        }
        return body;
    }

    /** HTTP 402: the licence has expired. */
    public static class LicenseExpiredException extends ApiException {
        public LicenseExpiredException(int code, String message) {
            super(code, message);
        }
    }

    /** HTTP 412: the access token has expired and could not be renewed. */
    public static class TokenExpiredException extends ApiException {
        public TokenExpiredException(int code, String message) {
            super(code, message);
        }
    }

    /** The server's host could not be resolved. */
    public static class UnknownHostException extends ApiException {
        public UnknownHostException(int code, String message) {
            super(code, message);
        }
    }
}
