/*
 * Delivers a result to one of two fields of a p_2 owner, with kind picking the branch: 0 passes
 * the list to d when d is set, and 1 passes a b.a.a.e value to e without a null check.
 */
package unnamed;

import b.a.a.a.p_2;
import b.a.b.m_2;

import java.util.List;

public final class TaskResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object taskResults;

    public TaskResultRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.taskResults = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            m_2 callback = ((p_2) this.owner).d;
            if (callback != null) {
                callback.a((List) this.taskResults);
                return;
            }
            return;
        }
        if (i != 1) {
            // Any other kind throws a NullPointerException.
            throw null;
        }
        ((p_2) this.owner).e.a((b.a.a.e) this.taskResults);
    }
}
