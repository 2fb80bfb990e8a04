// Stands in for Firebase FirebaseRemoteConfig (b.d.d.s.g): no server, it serves the defaults the app sets.
package b.d.d.s;

import android.content.Context;

import java.util.concurrent.Executor;

public class g {
    public static g j;
    public final Context a;
    /**
     * Runs each task on the calling thread; the real Remote Config runs them on a background
     * executor.
     */
    public final Executor c_3 = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final b.d.d.s.m.e f = new b.d.d.s.m.e();
    public final b.d.d.s.m.k_2 g;

    public g(Context context) {
        this.a = context;
        this.g = new b.d.d.s.m.k_2(new b.d.d.s.m.m(context.getSharedPreferences("frc_metadata", 0)), new b.d.d.s.m.e(), this.c_3);
    }

    public static synchronized g a() {
        Context app = b.d.d.c.b().a_4;
        if (j == null || j.a != app) {
            j = new g(app);
        }
        return j;
    }

    public long b(String key) {
        try {
            return Long.parseLong(c(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String c(String key) {
        b.d.d.s.m.f defaults = this.f.a;
        return defaults == null ? "" : defaults.a.optString(key, "");
    }
}
