/*
 * Click handler for the rating dialog's later choice: it dismisses the dialog and sets rating_pref
 * to 0 in the default preferences, the key DontShowClickListener sets to 1.
 */
package app.ui.dialog;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

public final class LaterClickListener implements View.OnClickListener {

    public final RatingDialog ratingDialog;

    public LaterClickListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        this.ratingDialog.dismiss();
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit();
        edit.putInt("rating_pref", 0);
        edit.apply();
    }
}
