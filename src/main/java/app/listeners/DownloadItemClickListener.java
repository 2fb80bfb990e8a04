/*
 * Handles taps on the download grid. In selection mode a tap flips that item's selected flag and
 * redraws the grid. Otherwise it opens ShareActivity for the tapped file's path.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tube.video.download.to.you.DownloadActivity;
import tube.video.download.to.you.ShareActivity;

public final class DownloadItemClickListener implements AdapterView.OnItemClickListener {
    public final DownloadActivity activity;

    public DownloadItemClickListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DownloadActivity downloadActivity = this.activity;
        if (downloadActivity.selectionMode) {
            // Flipping the flag means a second tap on the same item deselects it. Position i
            // indexes downloadedFiles directly, so that list must stay in the adapter's order.
            downloadActivity.downloadedFiles.get(i).selected = !downloadActivity.downloadedFiles.get(i).selected;
            downloadActivity.gridAdapter.notifyDataSetInvalidated();
            return;
        }
        Intent intent = new Intent(view.getContext(), ShareActivity.class);
        intent.putExtra("filePath", downloadActivity.downloadedFiles.get(i).path);
        // Along with the file path, the string "1" is passed as parent_activity.
        intent.putExtra("parent_activity", "1");
        downloadActivity.startActivity(intent);
    }
}
