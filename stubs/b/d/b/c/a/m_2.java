// Stand-in for the Google Mobile Ads SDK: LoadAdError (a = the error code); the blank ad never fails.
package b.d.b.c.a;

public class m_2 {
    public int a;
}
