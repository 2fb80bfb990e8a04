package tube.video.download.to.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.config.PurchaseManager;
import app.ui.dialog.FeedbackDialog;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.RatingDialog;
import app.ui.dialog.RatingDialogShower;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    Activity activity;

    @Before
    public void setUp() {
        PurchaseManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    String send(FeedbackDialog dialog, String email, String description) {
        ((EditText) dialog.findViewById(R.id.et_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.et_description)).setText(description);
        dialog.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void feedbackChecksInputSendsAndCancels() {
        FeedbackDialog dialog = new FeedbackDialog(activity, "http://localhost/page");
        dialog.show();
        assertEquals("Feedback description and email cannot be empty!", send(dialog, "", ""));
        assertEquals("This email address is not valid!", send(dialog, "me@", "a description long enough"));
        assertEquals("The description is too short!", send(dialog, "me@example.com", "too short"));
        assertTrue(dialog.isShowing());
        // FeedbackSender runs at once; its post fails inside its own catch (header names are hidden strings)
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        assertEquals("Thanks for your feedback!", send(dialog, "me@example.com", "a description long enough"));
        assertFalse(dialog.isShowing());
        assertEquals("0", dialog.subscribed);
        assertEquals("me@example.com", activity.getSharedPreferences(activity.getPackageName(), 0).getString("k_c_em", null));

        FeedbackDialog other = new FeedbackDialog(activity, "c");
        other.show();
        other.findViewById(R.id.btn_cancel).performClick();
        assertFalse(other.isShowing());
    }

    @Test
    public void highRatingOpensStoreAndTurnsPromptOff() {
        RatingDialog rating = new RatingDialog(activity);
        new RatingDialogShower(rating).run();
        assertTrue(rating.dialog.isShowing());
        ((RatingBar) rating.dialog.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("disable", false));
        assertFalse(rating.dialog.isShowing());
    }

    @Test
    public void ratingLaterAndDontShowAgain() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        RatingDialog rating = new RatingDialog(activity);
        rating.dialog.show();
        rating.dialog.findViewById(R.id.tvOK).performClick();
        assertFalse(rating.dialog.isShowing());
        assertEquals(0, prefs.getInt("rating_pref", -1));
        assertFalse(activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("disable", false));

        rating = new RatingDialog(activity);
        rating.dialog.show();
        rating.dialog.findViewById(R.id.tvDontShow).performClick();
        assertFalse(rating.dialog.isShowing());
        assertEquals(1, prefs.getInt("rating_pref", -1));
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), 0).getBoolean("disable", false));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void messageDialogButtons() {
        // MainActivity.showWarningDialog (tried behind the package-name check that finishes the activity)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).resetIsFinishing();
        for (boolean positive : new boolean[]{false, true}) {
            main.showWarningDialog("T", "M");
            MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
            (positive ? dialog.okButton : dialog.cancelButton).performClick();
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(positive ? "market://details?id=" + main.getPackageName() : null, next == null ? null : next.getDataString());
        }
        assertFalse(main.isFinishing());
    }
}
