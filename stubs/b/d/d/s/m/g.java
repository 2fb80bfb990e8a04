// Stands in for Firebase Remote Config's fetch step (b.d.d.s.m.g): there is no server, so it fetches nothing.
package b.d.d.s.m;

public class g implements b.d.b.c.i.a<f, b.d.b.c.i.g<Void>> {
    public g(k_2 fetchHandler, long minimumFetchInterval) {
    }

    @Override
    public b.d.b.c.i.g<Void> a(b.d.b.c.i.g<f> cached) {
        return b.d.b.c.c.j_2.K(null);
    }
}
