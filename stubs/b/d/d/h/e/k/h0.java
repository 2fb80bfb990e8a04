// Stands in for Firebase Crashlytics' CrashlyticsCore (b.d.d.h.e.k.h0).
package b.d.d.h.e.k;

public class h0 {
    public final n0 c;

    public h0(n0 dataCollection) {
        this.c = dataCollection;
    }
}
