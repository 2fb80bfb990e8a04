// Stands in for Firebase Remote Config's activate continuation (b.d.d.s.c): nothing was fetched, nothing to activate.
package b.d.d.s;

public class c implements b.d.b.c.i.f<Void, Boolean> {
    public final g a;

    public c(g remoteConfig) {
        this.a = remoteConfig;
    }

    @Override
    public b.d.b.c.i.g<Boolean> a(Void result) {
        return b.d.b.c.c.j_2.K(Boolean.FALSE);
    }
}
