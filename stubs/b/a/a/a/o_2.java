// Stands in for the Fetch library's internal result holder behind Fetch.resume.
package b.a.a.a;

import b.a.b.m_2;

public final class o_2 {
    public final m_2 e;
    public final m_2 f_3;

    public o_2(m_2 e, m_2 f_3) {
        this.e = e;
        this.f_3 = f_3;
    }
}
