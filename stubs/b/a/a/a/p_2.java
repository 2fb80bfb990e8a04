// Stands in for the Fetch library's internal result holder behind Fetch.pause.
package b.a.a.a;

import b.a.b.m_2;

public final class p_2 {
    public final m_2 d;
    public final m_2 e;

    public p_2(m_2 d, m_2 e) {
        this.d = d;
        this.e = e;
    }
}
