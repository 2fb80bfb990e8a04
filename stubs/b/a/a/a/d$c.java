// Stands in for the Fetch library's internal result holder behind Fetch.enqueue(Request, ...).
package b.a.a.a;

import b.a.b.m_2;

public final class d$c {
    public final m_2 val$b;
    public final m_2 val$c;

    public d$c(m_2 val$b, m_2 val$c) {
        this.val$b = val$b;
        this.val$c = val$c;
    }
}
