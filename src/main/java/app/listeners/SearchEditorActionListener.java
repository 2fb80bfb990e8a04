/*
 * Hides the soft keyboard when the editor reports the Done action and returns true to mark the
 * action handled. Any other action returns false, leaving it to the default handling.
 */
package app.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import tube.video.download.to.you.DownloadActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final DownloadActivity activity;

    public SearchEditorActionListener(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        DownloadActivity downloadActivity = this.activity;
        // Only IME_ACTION_DONE is handled here; every other action id is left to the framework.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        ((InputMethodManager) downloadActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(downloadActivity.urlInput.getWindowToken(), 0);
        return true;
    }
}
