// Stands in for Firebase FirebaseApp (b.d.d.c): the default app of the running application.
package b.d.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class c {
    public static c j;
    public final Context a_4;
    public final ComponentRuntime d_4 = new ComponentRuntime();

    public c(Context context) {
        this.a_4 = context;
        this.d_4.a.put(b.d.d.h.d.class, new b.d.d.h.d(new b.d.d.h.e.k.h0(new b.d.d.h.e.k.n0(this))));
    }

    // The application is the one the host is running (the real library is started from a manifest provider).
    public static synchronized c b() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
        // A new app is built whenever the current application differs; the real library keeps one
        // default app per process.
        if (j == null || j.a_4 != app) {
            j = new c(app);
        }
        return j;
    }

    // checkNotDeleted: this app is never deleted.
    public void a() {
    }

    public static final class ComponentRuntime {
        public final Map<Class<?>, Object> a = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(this.a.get(type));
        }
    }
}
