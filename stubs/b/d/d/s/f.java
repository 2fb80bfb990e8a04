// Stands in for Firebase Remote Config's setConfigSettings call (b.d.d.s.f): stores the minimum fetch interval.
package b.d.d.s;

import java.util.concurrent.Callable;

public class f implements Callable<Void> {
    public final g a;
    public final h b;

    public f(g remoteConfig, h settings) {
        this.a = remoteConfig;
        this.b = settings;
    }

    @Override
    public Void call() {
        // Stores no fetch timeout, unlike the real call.
        this.a.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", this.b.a).commit();
        return null;
    }
}
