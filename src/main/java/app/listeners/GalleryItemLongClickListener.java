/*
 * A long press switches the gallery into selection mode. It shows the header, title and footer,
 * copies the mode flag into the adapter, flips the pressed file's selected flag and redraws. Later
 * long presses are consumed without any effect.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import tube.video.download.to.you.GalleryActivity;

public final class GalleryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final GalleryActivity activity;

    public GalleryItemLongClickListener(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long j) {
        GalleryActivity galleryActivity = this.activity;
        if (!galleryActivity.selectionMode) {
            galleryActivity.selectionMode = true;
            galleryActivity.binding.header.setVisibility(View.VISIBLE);
            galleryActivity.binding.title.setVisibility(View.VISIBLE);
            // The adapter keeps its own selectionMode field, which is set here from the activity's
            // value so both agree.
            galleryActivity.adapter.selectionMode = galleryActivity.selectionMode;
            galleryActivity.files.get(i).selected = !galleryActivity.files.get(i).selected;
            galleryActivity.adapter.notifyDataSetInvalidated();
            galleryActivity.binding.footer.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long press, so no ordinary item click is delivered after it.
        return true;
    }
}
