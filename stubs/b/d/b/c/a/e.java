// Stand-in for the Google Mobile Ads SDK: AdRequest and its Builder (a = build).
package b.d.b.c.a;

import b.d.b.c.f.a.wk2;

public class e {
    public final wk2 a = new wk2();

    public static class a {
        public e a() {
            return new e();
        }
    }
}
