/*
 * For kind 0, passes a list to the val$d callback of a _d owner when it is set. For kind 1, passes
 * a b.a.a.e value to val$e without a null check.
 */
package unnamed;

import b.a.b.m_2;

import java.util.List;

public final class OuterListRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object results;

    public OuterListRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.results = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            m_2 callback = ((_d) this.owner).val$d;
            if (callback != null) {
                callback.a((List) this.results);
                return;
            }
            return;
        }
        if (i != 1) {
            // Any other kind throws a NullPointerException.
            throw null;
        }
        ((_d) this.owner).val$e.a((b.a.a.e) this.results);
    }
}
