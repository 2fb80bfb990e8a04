package app.listeners;

import java.io.File;
import java.util.Comparator;

import tube.video.download.to.you.GalleryActivity;

public final class GalleryFileComparator implements Comparator {
    public static final GalleryFileComparator INSTANCE = new GalleryFileComparator();

    public GalleryFileComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        int i = GalleryActivity.REQUEST_CODE;
        long lastModified = file2.lastModified();
        long lastModified2 = file.lastModified();
        return lastModified < lastModified2 ? -1 : lastModified == lastModified2 ? 0 : 1;
    }
}
