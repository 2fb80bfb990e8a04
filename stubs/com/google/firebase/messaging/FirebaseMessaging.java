// Stands in for Firebase Messaging's FirebaseMessaging: no push server; it keeps the topics subscribed to.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final b.d.d.c a;
    public final TopicsSubscriber c = new TopicsSubscriber();

    public FirebaseMessaging(b.d.d.c app) {
        this.a = app;
    }

    public static synchronized FirebaseMessaging getInstance(b.d.d.c app) {
        if (instance == null || instance.a != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static class TopicsSubscriber {
        public final Set<String> topics = Collections.synchronizedSet(new HashSet<String>());

        public b.d.b.c.i.g<Void> o(b.d.d.q.j_2 operation) {
            // Stores any topic unchecked; Firebase validates names and contacts the server.
            this.topics.add(operation.a);
            return b.d.b.c.c.j_2.K(null);
        }
    }
}
