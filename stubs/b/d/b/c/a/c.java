// Stand-in for the Google Mobile Ads SDK: AdListener (F loaded, n closed, u failed).
package b.d.b.c.a;

public abstract class c {
    public void F() {
    }

    public void n() {
    }

    public void u(m_2 error) {
    }
}
