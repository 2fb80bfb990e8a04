package app.listeners;

import java.util.Comparator;

import tube.video.download.to.you.DownloadActivity;

public final class ByTimeComparator implements Comparator {
    public static final ByTimeComparator INSTANCE = new ByTimeComparator();

    public ByTimeComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        b.a.a.c first = (b.a.a.c) obj;
        b.a.a.c second = (b.a.a.c) obj2;
        int i = DownloadActivity.REQUEST_ID;
        long z = first.z();
        long z2 = second.z();
        return z < z2 ? -1 : z == z2 ? 0 : 1;
    }
}
