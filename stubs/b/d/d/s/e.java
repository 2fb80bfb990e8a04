// Stands in for Firebase Remote Config's fetch continuation (b.d.d.s.e): the fetch is done.
package b.d.d.s;

public class e implements b.d.b.c.i.f<Void, Void> {
    public static final e a = new e();

    @Override
    public b.d.b.c.i.g<Void> a(Void result) {
        return b.d.b.c.c.j_2.K(null);
    }
}
