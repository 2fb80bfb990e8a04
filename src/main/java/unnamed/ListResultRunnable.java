/*
 * Delivers a result to one of two fields of a j_2 owner, with kind picking the branch: 0 passes
 * the list to e when e is set, and 1 passes a b.a.a.e value to f_3 without a null check.
 */
package unnamed;

import b.a.a.a.j_2;
import b.a.b.m_2;

import java.util.List;

public final class ListResultRunnable implements Runnable {
    public final int kind;
    /**
     * Owner and result are typed Object and cast only in run, so a mismatched argument fails with
     * ClassCastException when the runnable executes.
     */
    public final Object owner;
    public final Object listResults;

    public ListResultRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.listResults = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            m_2 callback = ((j_2) this.owner).e;
            if (callback != null) {
                callback.a((List) this.listResults);
                return;
            }
            return;
        }
        if (i != 1) {
            // Any other kind throws a NullPointerException.
            throw null;
        }
        ((j_2) this.owner).f_3.a((b.a.a.e) this.listResults);
    }
}
