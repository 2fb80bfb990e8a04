/*
 * Forwards results held for a b.a.a.a.g owner, with kind picking the branch. Kind 0 rebuilds a
 * list of pairs and gives it to d if d is set. Kind 1 passes a b.a.a.e value to e without a null
 * check. Any other kind throws a NullPointerException.
 */
package unnamed;

import b.a.b.m_2;

import java.util.ArrayList;
import java.util.List;

public final class MappedResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object mappedResults;

    public MappedResultRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.mappedResults = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            m_2 callback = ((b.a.a.a.g) this.owner).d;
            if (callback != null) {
                Iterable results = (List) this.mappedResults;
                // For a list, collectionSizeOrDefault returns its size. Three pairs give an
                // ArrayList of capacity 3, each entry holding j() of the first value beside the
                // unchanged second value.
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
                // converts the first element of each pair before handing the list on
                for (kotlin.Pair pair : (Iterable<kotlin.Pair>) results) {
                    list.add(new kotlin.Pair(((b.a.a.c) pair.getFirst()).j(), pair.getSecond()));
                }
                callback.a(list);
                return;
            }
            return;
        }
        if (i != 1) {
            throw null;
        }
        ((b.a.a.a.g) this.owner).e.a((b.a.a.e) this.mappedResults);
    }
}
