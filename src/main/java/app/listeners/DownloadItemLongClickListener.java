/*
 * A long press turns on selection mode in the download grid and flips the pressed item's selected
 * flag. While selection mode is already on, long presses change nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import tube.video.download.to.you.DownloadActivity;

public final class DownloadItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final DownloadActivity activity;

    public DownloadItemLongClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        DownloadActivity downloadActivity = this.activity;
        if (!downloadActivity.selectionMode) {
            downloadActivity.selectionMode = true;
            downloadActivity.downloadedFiles.get(i).selected = !downloadActivity.downloadedFiles.get(i).selected;
            downloadActivity.gridAdapter.notifyDataSetInvalidated();
        }
        // Returning true consumes the long press in every case, so no ordinary item click follows
        // it.
        return true;
    }
}
