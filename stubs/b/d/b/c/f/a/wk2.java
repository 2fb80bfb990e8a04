// Stand-in for the Google Mobile Ads SDK: the data of an AdRequest (nothing set here).
package b.d.b.c.f.a;

public class wk2 {
}
