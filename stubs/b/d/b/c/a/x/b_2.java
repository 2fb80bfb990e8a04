// Stand-in for the Google Mobile Ads SDK: InitializationStatus (no adapters here).
package b.d.b.c.a.x;

public interface b_2 {
}
