package app.listeners;

import java.io.File;
import java.util.Comparator;

import tube.video.download.to.you.DownloadActivity;

public final class FileDateComparator implements Comparator {
    public static final FileDateComparator INSTANCE = new FileDateComparator();

    public FileDateComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        int i = DownloadActivity.REQUEST_ID;
        long lastModified = file2.lastModified();
        long lastModified2 = file.lastModified();
        return lastModified < lastModified2 ? -1 : lastModified == lastModified2 ? 0 : 1;
    }
}
