// Stands in for Firebase FirebaseRemoteConfigSettings (b.d.d.s.h) and its Builder (h.b_2).
package b.d.d.s;

public class h {
    public final long a;

    public h(b_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class b_2 {
        public long a;
    }
}
