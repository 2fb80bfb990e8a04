/*
 * Handles a rating given in the rating dialog. Any rating, high or low, ends the rating prompt for
 * good and closes the dialog; a high one opens the store first.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import tube.video.download.to.you.MainActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RatingDialog ratingDialog;

    public RatingChangeListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Context context = ratingDialog.context;
        // The threshold includes 4, so 4.0 or 4.5 opens the store, while 3.5 only records the
        // flags and closes the dialog.
        if (rating >= 4) {
            // A high rating goes on to the store page to rate the app
            MainActivity.openStore(context, context.getPackageName());
        }
        // DownloadActivity.onCompleted reads this "disable" flag from the package-named
        // preferences; once it is true, finished downloads stop scheduling the rating dialog.
        SharedPreferences.Editor edit = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        edit.putBoolean("disable", true);
        edit.apply();
        // rating_pref goes to the default preferences, a different file from the one holding
        // "disable".
        SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit2.putInt("rating_pref", 1);
        edit2.apply();
        ratingDialog.dismiss();
    }
}
