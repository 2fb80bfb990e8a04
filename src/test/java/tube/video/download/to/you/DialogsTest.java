/*
 * Drives the app's dialogs under Robolectric: feedback validation and sending, the path from a
 * failed link to feedback, the three ways a rating dialog ends and what each stores, and the two
 * buttons of MainActivity's warning. Each test builds a plain activity to host the dialogs, then
 * reads toasts, preferences and started intents to check the outcome.
 */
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
import app.listeners.CancelDialogListener;
import org.robolectric.android.controller.ActivityController;
import app.ui.dialog.FeedbackDialog;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.RatingDialog;
import app.ui.dialog.RatingDialogShower;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    static final String LONG = "a description long enough";
    Activity activity;

    @Before
    public void setUp() {
        // Clears the shared singleton so purchase state from an earlier test cannot change dialog
        // behaviour here.
        PurchaseManager.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * This is the preferences file named after the package, opened in mode 0, which is separate
     * from the default preferences that hold rating_pref. The dialogs write "disable" and "k_c_em"
     * here.
     */
    SharedPreferences own() {
        return activity.getSharedPreferences(activity.getPackageName(), 0);
    }

    /**
     * Fills both fields and presses send, then idles the main looper so posted work and toasts
     * run. It returns the latest toast, so each call reports exactly one outcome.
     */
    String send(FeedbackDialog dialog, String email, String description) {
        ((EditText) dialog.findViewById(R.id.et_email)).setText(email);
        ((EditText) dialog.findViewById(R.id.et_description)).setText(description);
        dialog.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void feedback() {
        FeedbackDialog dialog = new FeedbackDialog(activity, "http://localhost/page");
        dialog.show();
        // The checks run in a fixed order. Empty fields are rejected first, then a bad email
        // ("me@" fails even with a long text), then length: "too short" has 9 characters and is
        // rejected, while LONG has 25 and passes.
        assertEquals("Feedback description and email cannot be empty!", send(dialog, "", ""));
        assertEquals("This email address is not valid!", send(dialog, "me@", LONG));
        assertEquals("The description is too short!", send(dialog, "me@example.com", "too short"));
        // Each rejected send leaves the dialog open so the user can correct the input.
        assertTrue(dialog.isShowing());
        // FeedbackSender runs inline; its post fails in its own catch (hidden header names)
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The thanks toast and dismissal still happen although the post fails, so this test needs
        // no server.
        assertEquals("Thanks for your feedback!", send(dialog, "me@example.com", LONG));
        assertFalse(dialog.isShowing());
        // After a successful send, subscribed reads "0" and the email is kept in the package-named
        // preferences.
        assertEquals("0", dialog.subscribed);
        assertEquals("me@example.com", own().getString("k_c_em", null));

        // A link that can't be downloaded offers feedback through CancelDialogListener
        ActivityController<DownloadActivity> download = Robolectric.buildActivity(DownloadActivity.class).setup();
        // The URL has to be set before the listener runs, because it becomes the feedback dialog's
        // category, as checked below.
        download.get().url = "http://localhost/page";
        MessageDialog message = new MessageDialog(download.get());
        message.show();
        // The message dialog is dismissed and a FeedbackDialog is opened in its place.
        new CancelDialogListener(download.get()).onButtonClick(message, -1, null);
        assertFalse(message.isShowing());
        dialog = (FeedbackDialog) ShadowDialog.getLatestDialog();
        assertEquals("http://localhost/page", dialog.category);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Tears down the second activity so its lifecycle does not outlive the test.
        download.destroy();
    }

    /**
     * Runs the shower synchronously and checks the dialog is up, so each caller starts from a
     * visible rating dialog.
     */
    RatingDialog rate() {
        RatingDialog rating = new RatingDialog(activity);
        new RatingDialogShower(rating).run();
        assertTrue(rating.dialog.isShowing());
        return rating;
    }

    @Test
    public void rating() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        RatingDialog rating = rate();
        // OK closes the dialog without setting "disable", and rating_pref in the default
        // preferences becomes 0.
        rating.dialog.findViewById(R.id.tvOK).performClick();
        assertFalse(rating.dialog.isShowing() || own().getBoolean("disable", false));
        assertEquals(0, prefs.getInt("rating_pref", -1));
        rating = rate();
        // The don't-show button sets "disable" and stores rating_pref as 1.
        rating.dialog.findViewById(R.id.tvDontShow).performClick();
        assertFalse(rating.dialog.isShowing());
        assertTrue(own().getBoolean("disable", false));
        assertEquals(1, prefs.getInt("rating_pref", -1));
        // Clearing "disable" here means the final assertion can only pass because of the five-star
        // rating, not because of the previous click.
        own().edit().clear().commit();
        rating = rate();
        ((RatingBar) rating.dialog.findViewById(R.id.ratingBar)).setRating(5);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(rating.dialog.isShowing());
        assertTrue(own().getBoolean("disable", false));
    }

    @Test
    public void messageDialog() {
        // tried behind the package-name check that finishes MainActivity
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).resetIsFinishing();
        // The negative button goes first and starts nothing, so next is null. The positive button
        // then opens the store page for this package.
        for (boolean positive : new boolean[]{false, true}) {
            main.showWarningDialog("T", "M");
            MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
            (positive ? dialog.okButton : dialog.cancelButton).performClick();
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(positive ? "market://details?id=" + main.getPackageName() : null, next == null ? null : next.getDataString());
        }
    }
}
