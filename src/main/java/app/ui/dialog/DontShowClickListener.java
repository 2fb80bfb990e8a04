/*
 * Click handler for the rating dialog's do-not-show choice: it sets disable to true in the
 * preferences file named after the package, sets rating_pref to 1 in the default preferences, then
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

public final class DontShowClickListener implements View.OnClickListener {

    public final RatingDialog ratingDialog;

    public DontShowClickListener(RatingDialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog ratingDialog = this.ratingDialog;
        SharedPreferences.Editor edit = ratingDialog.context.getSharedPreferences(ratingDialog.context.getPackageName(), Context.MODE_PRIVATE).edit();
        edit.putBoolean("disable", true);
        edit.apply();
        // This is a second, different preferences file; LaterClickListener writes 0 to the same
        // rating_pref key here.
        SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit();
        edit2.putInt("rating_pref", 1);
        edit2.apply();
        ratingDialog.dismiss();
    }
}
