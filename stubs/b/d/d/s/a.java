// Stands in for Firebase Remote Config's setDefaultsAsync continuation (b.d.d.s.a): defaults stored, done.
package b.d.d.s;

public class a implements b.d.b.c.i.f<b.d.d.s.m.f, Void> {
    public static final a a = new a();

    @Override
    public b.d.b.c.i.g<Void> a(b.d.d.s.m.f container) {
        return b.d.b.c.c.j_2.K(null);
    }
}
