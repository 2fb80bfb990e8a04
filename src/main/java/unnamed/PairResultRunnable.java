/*
 * Splits a kotlin Pair held in results between two optional callbacks of a d$c owner. Kind 0 sends
 * the pair's second value to val$b, and kind 1 sends its first value to val$c. Each call is
 * skipped when its callback is null, and any other kind throws a NullPointerException.
 */
package unnamed;

import b.a.a.a.d$c;
import b.a.b.m_2;

public final class PairResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object results;

    public PairResultRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.results = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            m_2 callback = ((d$c) this.owner).val$b;
            if (callback != null) {
                callback.a(((kotlin.Pair) this.results).getSecond());
                return;
            }
            return;
        }
        if (i != 1) {
            throw null;
        }
        m_2 callback2 = ((d$c) this.owner).val$c;
        if (callback2 != null) {
            callback2.a(((kotlin.Pair) this.results).getFirst());
        }
    }
}
