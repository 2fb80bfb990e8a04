// Stand-in for the Google Mobile Ads SDK: ObjectWrapper (a = the wrapped object).
package b.d.b.c.d;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
