/*
 * Shared stateless comparator that sorts b.a.a.c items in ascending order of the long each returns
 * from z().
 */
package app.listeners;

import java.util.Comparator;


public final class ByTimeComparator implements Comparator {
    public static final ByTimeComparator INSTANCE = new ByTimeComparator();

    public ByTimeComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        long created = ((b.a.a.c) first).z();
        long created2 = ((b.a.a.c) second).z();
        // Explicit comparisons avoid the overflow a long subtraction could hit, and equal values
        // return 0.
        return created < created2 ? -1 : created == created2 ? 0 : 1;
    }
}
