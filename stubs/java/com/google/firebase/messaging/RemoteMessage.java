// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push as the app reads it (sender, data
// entries, optional notification part). Tests build one with the public constructors.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String clickAction;
        private final Uri imageUrl;

        public Notification(String title, String body, String clickAction, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.clickAction = clickAction;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getClickAction() {
            return clickAction;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
