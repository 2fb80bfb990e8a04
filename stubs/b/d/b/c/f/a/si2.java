// Stand-in for the Google Mobile Ads SDK: the SDK's shared objects (b_4 the client factory, f the flag reader).
package b.d.b.c.f.a;

public class si2 {
    public static final si2 j = new si2();
    public final ei2 b_4 = new ei2();
    public final d0 f = new d0();
}
