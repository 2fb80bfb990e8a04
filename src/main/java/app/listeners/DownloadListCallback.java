/*
 * Receives a list of b.a.a.c items and clears both the items and the cache of the activity's list
 * adapter. It refills the adapter with the items sorted by ByTimeComparator and then refreshes the
 * activity's count.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.moreapps.DownloadListAdapter;
import tube.video.download.to.you.DownloadActivity;

public final class DownloadListCallback implements b.a.b.m_2 {
    public final DownloadActivity activity;

    public DownloadListCallback(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void a(Object obj) {
        DownloadActivity downloadActivity = this.activity;
        List list = (List) obj;
        // Sorting a copy leaves the incoming list in its original order.
        ArrayList<b.a.a.c> arrayList = new ArrayList<>(list);
        DownloadListAdapter downloadListAdapter = downloadActivity.listAdapter;
        downloadListAdapter.items.clear();
        downloadListAdapter.cache.clear();
        Collections.sort(arrayList, ByTimeComparator.INSTANCE);
        for (b.a.a.c download : arrayList) {
            // Each item is added with an empty string as its second argument.
            downloadActivity.listAdapter.add(download, "");
        }
        downloadActivity.updateCount();
    }
}
