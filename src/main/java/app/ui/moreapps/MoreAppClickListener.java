package app.ui.moreapps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.data.LinkEntry;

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
        try {
            adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + entry.url)));
        } catch (ActivityNotFoundException e) {
            adapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + entry.url)));
        }
    }
}
