/*
 * Exercises DownloadActivity end to end against a local MockWebServer: link checking with its
 * progress and result dialogs, downloads that spend a stored free-download count, ads that add to
 * that count, and downloads that fail. Real threads do the network work, so the tests alternate
 * real sleeps with advancing the main looper until the expected UI appears. The tearDown removes
 * every queued download so files and records from one test do not reach the next.
 */
package tube.video.download.to.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoader;
import app.config.PurchaseManager;
import app.ui.dialog.FeedbackDialog;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.ProgressDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    Application app;
    MockWebServer server = new MockWebServer();
    ActivityController<DownloadActivity> controller;
    DownloadActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // All three singletons are reset so ad and purchase state is rebuilt for each test.
        PurchaseManager.instance = null;
        InterstitialAdManager.instance = null;
        InterstitialLoader.instance = null;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path under /missing answers 404, which is what the failed-download test
                // relies on.
                if (request.getPath().startsWith("/missing")) return new MockResponse().setResponseCode(404);
                // HEAD requests get a 2048 Content-Length but only after a one-second delay. That
                // keeps the check running long enough for the progress dialog to be seen after 300
                // ms.
                if (request.getMethod().equals("HEAD")) return new MockResponse().setHeader("Content-Length", 2048).setHeadersDelay(1, TimeUnit.SECONDS);
                // Other requests receive 2048 zero bytes, the size the download test expects on
                // disk.
                return new MockResponse().setBody(new Buffer().write(new byte[2048]));
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Each listed download is removed from the fetch queue by its id, and the looper is then
        // idled so the removal is applied before the activity is destroyed.
        for (b.a.a.c download : activity.listAdapter.items) activity.fetch.remove(download.getId());
        ShadowLooper.idleMainLooper();
        controller.pause().stop().destroy();
        server.shutdown();
    }

    void open(String link, long count) {
        // The free-download count is stored under "n_p" before launch because the activity reads
        // it during setup. The link arrives as the "copytext" extra.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putLong("n_p", count).commit();
        controller = Robolectric.buildActivity(DownloadActivity.class, new Intent(app, DownloadActivity.class).putExtra("copytext", link)).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 200 times. Each round sleeps 20 ms of real time so background threads can
     * progress, then advances the looper 20 ms so their posted results are delivered. The final
     * assertion fails the test if the condition never became true.
     */
    void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    AlertDialog waitForResult() throws InterruptedException {
        // The result is the AlertDialog that has a list. The ad-offer AlertDialog has no list
        // view, so it does not satisfy this wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    AlertDialog checkAndWaitForResult() throws InterruptedException {
        activity.findViewById(R.id.btn_check).performClick();
        return waitForResult();
    }

    @Test
    public void checkShowsProgressThenResultOrFailure() throws Exception {
        // An empty link is rejected with a toast before any request is made.
        open("", 3);
        activity.findViewById(R.id.btn_check).performClick();
        assertEquals("Please enter a link", ShadowToast.getTextOfLatestToast());

        activity.urlInput.setText(server.url("/media/clip.mp4").toString());
        activity.findViewById(R.id.btn_check).performClick();
        // 300 ms is shorter than the HEAD delay, so the check is still running and its progress
        // fragment is showing.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ProgressDialogFragment progress = (ProgressDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("progress");
        assertTrue(progress.getDialog().isShowing());
        assertEquals("Checking link...", progress.statusView.getText().toString());
        AlertDialog result = waitForResult();
        ShadowLooper.idleMainLooper();
        // Once the result arrives, the progress fragment has been removed by tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("progress"));
        // A list row begins with the file name and then its suffix in parentheses; the rest of the
        // row is not checked.
        assertTrue(result.getListView().getAdapter().getItem(0).toString().startsWith("clip.mp4 (mp4, "));

        // This link has no file suffix, and checking it ends in the failure dialog rather than a
        // format list.
        activity.urlInput.setText(server.url("/watch?v=1").toString());
        activity.findViewById(R.id.btn_check).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog);
        MessageDialog failure = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("This link can't be downloaded.", failure.messageView.getText().toString());
        // Cancelling the failure dialog turns into a feedback dialog whose category is the failed
        // link.
        failure.cancelButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        assertEquals(server.url("/watch?v=1").toString(), ((FeedbackDialog) ShadowDialog.getLatestDialog()).category);
        assertFalse(failure.isShowing());
    }

    @Test
    public void downloadUsesCountAndListsFile() throws Exception {
        open(server.url("/media/clip.mp4").toString(), 1);
        assertEquals("1", activity.markView.getText().toString());
        AlertDialog result = checkAndWaitForResult();
        result.getListView().performItemClick(null, 0, 0);
        // The count is spent as soon as an entry is picked (1 becomes 0), before the download
        // finishes.
        assertEquals("0", activity.markView.getText().toString());
        // The file is saved in the storage directory under the last path segment of the URL.
        File file = new File(MainActivity.getStorageDir(activity), "clip.mp4");
        waitFor(() -> activity.downloadedFiles.size() == 1);
        assertEquals(file.getAbsolutePath(), activity.downloadedFiles.get(0).path);
        assertEquals(2048, file.length());
        // getView binds the row, filling the cache that is keyed by download id and read on the
        // next line.
        View row = activity.listAdapter.getView(0, null, null);
        assertEquals("COMPLETED", activity.listAdapter.cache.get(activity.listAdapter.items.get(0).getId()).statusText.getText().toString());
        // Advancing one second brings up the rating dialog after the finished download.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar) != null);
        // The row's close button deletes the file from disk as well as removing the list entry.
        row.findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(file.exists());
        assertEquals(0, activity.listAdapter.getCount());

        // With the count now 0, picking an entry asks the user to watch an ad instead of starting
        // a download, so the list stays empty.
        checkAndWaitForResult().getListView().performItemClick(null, 0, 0);
        assertEquals("No free downloads left. Watch an ad to get one more?", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, activity.listAdapter.getCount());
    }

    @Test
    public void watchingAnAdGivesOneMoreDownload() {
        open("", 0);
        // The reward button is shown when no free downloads are left.
        assertEquals(View.VISIBLE, activity.rewardButton.getVisibility());
        activity.rewardButton.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the offer closes the dialog and leaves the count at 0.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertEquals("0", activity.markView.getText().toString());
        for (int i = 1; i <= 2; i++) { // the rewarded ad first, then the interstitial
            activity.rewardButton.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Each accepted offer adds exactly one download, so the count goes 0, then 1, then 2.
            assertEquals(String.valueOf(i), activity.markView.getText().toString());
            assertEquals("Congratulations! You have more 1 downloads", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void failedDownloadsReportTheirError() throws Exception {
        // Activating the purchase lets a download start with a count of 0, where the previous test
        // got the ad offer instead.
        PurchaseManager.getInstance(app).activated = true;
        open(server.url("/missing/clip.mp4").toString(), 0);
        AlertDialog result = checkAndWaitForResult();
        result.getListView().performItemClick(null, 0, 0);
        // The 404 from /missing drives the queued item to FAILED status.
        waitFor(() -> activity.listAdapter.getCount() == 1 && activity.listAdapter.items.get(0).getStatus() == com.tonyodev.fetch2.Status.FAILED);
        activity.listAdapter.getView(0, null, null);
        assertEquals("FAILED", activity.listAdapter.cache.get(activity.listAdapter.items.get(0).getId()).statusText.getText().toString());
        // Picking the same entry again after it failed ends in the error toast.
        result.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("Error. Error due to incorrect file name format or out of space!", ShadowToast.getTextOfLatestToast());
    }
}
