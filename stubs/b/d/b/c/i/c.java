// Stands in for Play services Tasks' OnCompleteListener (b.d.b.c.i.c).
package b.d.b.c.i;

public interface c<T> {
    void a(g<T> task);
}
