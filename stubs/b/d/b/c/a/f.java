// Stand-in for the Google Mobile Ads SDK: AdSize (width, height); d marks an adaptive size.
package b.d.b.c.a;

public class f {
    public static final f g = new f(-1, -2), o = new f(0, 0), m = new f(320, 50);
    public final int a, b;
    public boolean d;

    public f(int width, int height) {
        a = width;
        b = height;
    }
}
