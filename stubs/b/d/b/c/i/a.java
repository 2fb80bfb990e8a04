// Stands in for Play services Tasks' Continuation (b.d.b.c.i.a).
package b.d.b.c.i;

public interface a<T, R> {
    R a(g<T> task) throws Exception;
}
