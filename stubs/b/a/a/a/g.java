// Stands in for the Fetch library's internal result holder behind Fetch.enqueue(List<Request>, ...).
package b.a.a.a;

import b.a.b.m_2;

public final class g {
    public final m_2 d;
    public final m_2 e;

    public g(m_2 d, m_2 e) {
        this.d = d;
        this.e = e;
    }
}
