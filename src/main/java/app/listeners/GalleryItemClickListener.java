/*
 * Handles taps in the gallery. It records the tapped position on the activity. In selection mode
 * it flips that file's selected flag and redraws the grid; otherwise it opens ShareActivity for
 * the file's path.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import tube.video.download.to.you.GalleryActivity;
import tube.video.download.to.you.ShareActivity;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final GalleryActivity activity;

    public GalleryItemClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        GalleryActivity galleryActivity = this.activity;
        // The position is stored before the branch, so selectedPosition holds the last tap in both
        // modes, and the lines below read it back instead of using i.
        galleryActivity.selectedPosition = i;
        if (galleryActivity.selectionMode) {
            galleryActivity.files.get(i).selected = !galleryActivity.files.get(galleryActivity.selectedPosition).selected;
            galleryActivity.adapter.notifyDataSetInvalidated();
            return;
        }
        Intent intent = new Intent(galleryActivity, ShareActivity.class);
        intent.putExtra("filePath", galleryActivity.files.get(galleryActivity.selectedPosition).path);
        // Along with the file path, the string "1" is passed as parent_activity.
        intent.putExtra("parent_activity", "1");
        galleryActivity.startActivity(intent);
    }
}
