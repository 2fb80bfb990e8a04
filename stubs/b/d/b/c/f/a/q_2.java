// Stand-in for the Google Mobile Ads SDK: a feature flag with its default value (a); no server sets flags.
package b.d.b.c.f.a;

public class q_2<T> {
    public final T a;

    public q_2(T value) {
        a = value;
    }
}
