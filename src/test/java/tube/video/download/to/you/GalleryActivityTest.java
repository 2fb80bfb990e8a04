/*
 * Checks the gallery and share screens on three real files with chosen timestamps. A fresh storage
 * directory is filled with two videos and one decodable JPEG, the gallery is opened through
 * MainActivity's menu, and the tests check order, selection, deletion and the intents passed on.
 * ShareActivity is then driven with the intent the gallery produced, so the folder listing, index
 * stepping and FileProvider URI are tested together.
 */
package tube.video.download.to.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.BannerAdManager;
import app.config.PurchaseManager;
import app.listeners.GalleryFileComparator;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    Application app;
    File dir, a, b, c;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        PurchaseManager.instance = null;
        // Storage permissions are granted up front so the gallery can list the directory when it
        // starts.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        dir = MainActivity.getStorageDir(app);
        // Removes leftovers so the directory holds exactly the three files created below.
        for (File f : GalleryActivity.listFiles(dir, GalleryFileComparator.INSTANCE)) f.delete();
        a = make("a.mp4", 1000);
        b = make("b.jpg", 3000);
        // b gets real JPEG bytes so the image loader can decode it in the share test; the empty
        // .mp4 files only need a name.
        try (FileOutputStream out = new FileOutputStream(b)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Writing the JPEG updated b's modification time, so it is reset to 3000. The order is
        // then b (3000), c (2000), a (1000).
        b.setLastModified(3000);
        c = make("c.mp4", 2000);
    }

    /**
     * Creates an empty file and sets its modification time, which is the only ordering key the
     * tests rely on.
     */
    File make(String name, long time) throws Exception {
        File f = new File(dir, name);
        f.createNewFile();
        f.setLastModified(time);
        return f;
    }

    // Opened from the main menu as a user does
    GalleryActivity openGallery() {
        // The gallery is reached by clicking the menu entry, so the intent under test is the one
        // the app itself builds.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_collage).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return gallery;
    }

    @Test
    public void galleryListsNewestFirstShowsBannerAndTapOpensShare() {
        GalleryActivity gallery = openGallery();
        GridView grid = gallery.binding.grid;
        assertEquals(3, grid.getAdapter().getCount());
        // The newest file comes first, so the timestamps 3000, 2000 and 1000 give b, c and a.
        assertEquals(b.getAbsolutePath(), gallery.files.get(0).path);
        assertEquals(c.getAbsolutePath(), gallery.files.get(1).path);
        assertEquals(a.getAbsolutePath(), gallery.files.get(2).path);
        // The shared banner ad view is placed as the first child of the gallery frame.
        assertEquals(BannerAdManager.getInstance().adView, gallery.binding.frame.getChildAt(0));

        // A tap outside selection mode opens ShareActivity with the absolute path of position 1,
        // which is c.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(c.getAbsolutePath(), share.getStringExtra("filePath"));
    }

    @Test
    public void longPressSelectsThenDeleteOrCancelEndsSelection() {
        GalleryActivity gallery = openGallery();
        GridView grid = gallery.binding.grid;
        // A long press on position 0 (b) starts selection mode. The following tap on position 2
        // (a) adds a to the selection instead of opening it.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.ll_selection).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tv_selection).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.ll_actions).getVisibility());
        // The looper is idled so the grid rebinds its rows and the checkboxes appear.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.cb_selected).getVisibility());

        // Delete removes only the selected files, b and a, keeps c, drops both from the list and
        // ends selection mode.
        gallery.findViewById(R.id.btn_delete).performClick();
        assertFalse(b.exists());
        assertFalse(a.exists());
        assertTrue(c.exists());
        assertEquals(1, gallery.files.size());
        assertFalse(gallery.selectionMode);
        assertEquals(View.GONE, gallery.findViewById(R.id.ll_actions).getVisibility());

        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        // Cancel ends selection without touching files and clears the selected flag.
        gallery.findViewById(R.id.btn_cancel).performClick();
        assertTrue(c.exists());
        assertFalse(gallery.files.get(0).selected);
        assertEquals(View.GONE, gallery.findViewById(R.id.ll_selection).getVisibility());
    }

    @Test
    public void shareShowsStepsThroughFolderAndSends() throws Exception {
        GalleryActivity gallery = openGallery();
        // Position 1 is c, a video, so ShareActivity opens with the player showing.
        gallery.binding.grid.performItemClick(null, 1, 1);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
        assertEquals(c.getAbsolutePath(), share.binding.playerView.getVideoPath());
        assertEquals(View.VISIBLE, share.binding.playerView.getVisibility());

        // Stepping back to index 0 reaches b. Because b is an image, the thumbnail is shown and
        // the player is hidden.
        share.binding.previousButton.performClick();
        assertEquals(View.VISIBLE, share.binding.thumbnail.getVisibility());
        assertEquals(View.GONE, share.binding.playerView.getVisibility());
        // The image loads asynchronously, so the test waits up to 100 rounds of 20 ms for the
        // drawable to appear.
        for (int i = 0; i < 100 && share.binding.thumbnail.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(share.binding.thumbnail.getDrawable() != null);
        // At index 0 the previous guard ignores the press, so b stays current.
        share.binding.previousButton.performClick();
        assertEquals(b, share.file);
        // From index 0, two presses reach c and then a. The third press is ignored at the last
        // index, leaving a on the player.
        share.binding.nextButton.performClick();
        share.binding.nextButton.performClick();
        share.binding.nextButton.performClick();
        assertEquals(a.getAbsolutePath(), share.binding.playerView.getVideoPath());

        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The URI falls under the "cache" path because, with external storage unmounted, the
        // storage directory is the cache directory (see HelpersTest).
        assertEquals("content://tube.video.download.to.you.fileprovider/cache/" + a.getName(), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
