// Stand-in for the Google Mobile Ads SDK: the mediation adapter creator (no adapters here).
package b.d.b.c.f.a;

public class gb {
}
