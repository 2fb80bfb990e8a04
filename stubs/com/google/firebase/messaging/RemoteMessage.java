// Stands in for Firebase Messaging's RemoteMessage: a message bundle's notification part and data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Notification keeps only a title and a body, while the real one also carries icon, sound, tag,
 * click action and more.
 */
public class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : this.bundle.keySet()) {
            Object value = this.bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.startsWith("from") && !key.startsWith("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        String title = get("title");
        String body = get("body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    private String get(String name) {
        String value = this.bundle.getString("gcm.notification." + name);
        return value != null ? value : this.bundle.getString("gcm.n." + name);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return this.title;
        }

        public String getBody() {
            return this.body;
        }
    }
}
