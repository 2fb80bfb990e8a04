// Stands in for Firebase Remote Config's ConfigCacheClient (b.d.d.s.m.e): holds one config container.
package b.d.d.s.m;

public class e {
    public f a;

    public synchronized b.d.b.c.i.g<f> b() {
        return b.d.b.c.c.j_2.K(this.a);
    }

    /**
     * Memory only; the real cache also writes a file.
     */
    public synchronized b.d.b.c.i.g<f> c(f container) {
        this.a = container;
        return b.d.b.c.c.j_2.K(container);
    }
}
