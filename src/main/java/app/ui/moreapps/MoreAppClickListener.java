/*
 * Binds one more-apps row to its entry. Here entry.url holds the app's store id, which
 * MoreAppActivity reads from the "id" field, not a web link. The adapter's activity is the context
 * used to start the store.
 */
package app.ui.moreapps;

import android.view.View;

import app.data.LinkEntry;
import tube.video.download.to.you.MainActivity;

/**
 * Opens the store page of the app in the row: the store app first, the web page when no store app answers.
 */
public final class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppsAdapter adapter;
    public final LinkEntry entry;

    public MoreAppClickListener(MoreAppsAdapter adapter, LinkEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.openStore(adapter.activity, entry.url);
    }
}
