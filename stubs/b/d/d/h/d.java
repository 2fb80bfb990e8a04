// Stands in for Firebase FirebaseCrashlytics (b.d.d.h.d): records nothing.
package b.d.d.h;

public class d {
    public final b.d.d.h.e.k.h0 a;

    public d(b.d.d.h.e.k.h0 core) {
        this.a = core;
    }
}
