// Stands in for Play services Tasks' SuccessContinuation (b.d.b.c.i.f).
package b.d.b.c.i;

public interface f<T, R> {
    g<R> a(T result) throws Exception;
}
