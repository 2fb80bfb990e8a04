// Stand-in for the Google Mobile Ads SDK: OnInitializationCompleteListener.
package b.d.b.c.a.x;

public interface c {
    void a(b_2 status);
}
