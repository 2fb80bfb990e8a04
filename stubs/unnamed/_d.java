// Stands in for the Fetch library's internal result holder behind Fetch.remove.
package unnamed;

import b.a.b.m_2;

public final class _d {
    public final m_2 val$d;
    public final m_2 val$e;

    public _d(m_2 val$d, m_2 val$e) {
        this.val$d = val$d;
        this.val$e = val$e;
    }
}
