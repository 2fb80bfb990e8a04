/*
 * Stateless comparator that sorts File objects by lastModified in descending order, newest first.
 */
package app.listeners;

import java.io.File;
import java.util.Comparator;


public final class GalleryFileComparator implements Comparator {
    public static final GalleryFileComparator INSTANCE = new GalleryFileComparator();

    public GalleryFileComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        File file = (File) first;
        File file2 = (File) second;
        // Swapping the operands gives the descending order: a first file at 100 and a second at
        // 300 compare as 300 against 100, giving 1, so the older first file moves after the newer
        // one.
        long lastModified = file2.lastModified();
        long lastModified2 = file.lastModified();
        return lastModified < lastModified2 ? -1 : lastModified == lastModified2 ? 0 : 1;
    }
}
