// Stands in for Play services Tasks' TaskCompletionSource (b.d.b.c.i.h).
package b.d.b.c.i;

public class h<T> {
    public final g<T> a = new g<>();

    public void b(T result) {
        this.a.set(result, null);
    }

    public void setException(Exception e) {
        this.a.set(null, e);
    }
}
