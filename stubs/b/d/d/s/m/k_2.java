// Stands in for Firebase Remote Config's ConfigFetchHandler (b.d.d.s.m.k_2).
package b.d.d.s.m;

import java.util.concurrent.Executor;

public class k_2 {
    public static final long i = 43200L;
    public final m g;
    public final e e;
    public final Executor c;

    public k_2(m metadata, e fetchedConfigs, Executor executor) {
        this.g = metadata;
        this.e = fetchedConfigs;
        this.c = executor;
    }
}
