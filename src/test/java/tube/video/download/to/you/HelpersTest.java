/*
 * Unit-checks the static helpers that the screens rely on: suffix extraction, hashing, text
 * cleanup and JSON cutting, clipboard and play-count storage, remote size lookup, DES decryption,
 * choice of storage directory and cached product ids. Each test calls the helper directly under
 * Robolectric, with a MockWebServer or a shadowed environment where needed.
 */
package tube.video.download.to.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import app.config.PurchaseManager;
import app.config.SupportedFormats;
import app.data.DownloadTask;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fileExtensionTakesThreeLetterSuffixBeforeQuery() {
        // The suffix is the three letters after the last dot before the query, lowercased. Longer
        // suffixes such as webm give "", and so does null.
        assertEquals("mp4", AppUtils.getFileExtension("http://host/a/Clip.MP4?x=1.jpeg"));
        assertEquals("", AppUtils.getFileExtension("http://host/a/clip.webm"));
        assertEquals("", AppUtils.getFileExtension(null));
        assertTrue(SupportedFormats.videoExtensions.contains(AppUtils.getFileExtension("http://h/p.jpg")));
    }

    @Test
    public void hashesAndText() {
        // This is the standard MD5 test vector for "abc", as lowercase hex; any hash built here is
        // 32 characters long.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AppUtils.md5("abc"));
        assertEquals(32, AppUtils.buildTokenHash("a", "b").length());
        // Each non-ASCII character becomes '?', and ASCII text passes through unchanged.
        assertEquals("caf? ?", AppUtils.toAsciiSafe("caf\u00e9 \u4e2d"));
        assertEquals("plain", AppUtils.toAsciiSafe("plain"));
        // Cuts the first balanced object or array and drops whatever follows. A brace inside a
        // string does not close the object, and input with no JSON gives "".
        assertEquals("{\"a\":\"}\"}", AppUtils.extractJsonPart("{\"a\":\"}\"}tail"));
        assertEquals("[1,[2]]", AppUtils.extractJsonPart("[1,[2]];"));
        assertEquals("", AppUtils.extractJsonPart("nojson"));
        assertEquals("[1]", AppUtils.extractJsonPart("[1]"));
        assertEquals("tag", new DownloadTask("t", "u", "tag", 0).tag);
    }

    @Test
    public void clipboardAndPlayCount() {
        // With nothing on the clipboard the helper returns null rather than an empty string.
        assertNull(AppUtils.getClipboardText(app));
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("l", "http://x/y.mp4"));
        assertEquals("http://x/y.mp4", AppUtils.getClipboardText(app));
        long first = AppUtils.getPlayCount(app);
        assertEquals(b.d.d.s.g.a().b("p_init"), first);
        // Adding -1 returns the new count, and the next read shows that it was stored.
        assertEquals(first - 1, AppUtils.incrementPlayCount(app, -1));
        assertEquals(first - 1, AppUtils.getPlayCount(app));
    }

    @Test
    public void remoteFileSizeFromHeadRequest() throws Exception {
        MockWebServer server = new MockWebServer();
        // The size comes from the Content-Length of a HEAD response.
        server.enqueue(new MockResponse().setHeader("Content-Length", "1234"));
        server.start();
        assertEquals(1234, AppUtils.getRemoteFileSize(server.url("/v.mp4").toString()));
        assertEquals("HEAD", server.takeRequest().getMethod());
        server.shutdown();
        // Once the server is shut down, and for a malformed URL, the result is 0 rather than an
        // exception.
        assertEquals(0, AppUtils.getRemoteFileSize(server.url("/v.mp4").toString()));
        assertEquals(0, AppUtils.getRemoteFileSize("not a url"));
    }

    @Test
    public void decryptReadsDesOrGivesInputBack() throws Exception {
        String key = "12345678key";
        Cipher cipher = Cipher.getInstance("DES");
        // DESKeySpec uses the first 8 bytes of the key. The Base64 flag 0 is the default encoding.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes("UTF-8"))));
        String data = Base64.encodeToString(cipher.doFinal("secret".getBytes("UTF-8")), 0);
        assertEquals("secret", MainActivity.decrypt(data, key));
        // A 5-byte key is too short for DES, so decrypt returns its input unchanged instead of
        // throwing.
        assertEquals(data, MainActivity.decrypt(data, "short"));
        assertEquals("", AppUtils.getEuropeUrl());
    }

    @Test
    public void storageDirFollowsMountState() {
        // By default the shadowed external storage is not mounted, so the cache directory is used.
        assertEquals(app.getCacheDir(), MainActivity.getStorageDir(app));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = MainActivity.getStorageDir(app);
        // When storage is mounted, the directory is named VideoDownloader and is created if it
        // does not exist.
        assertEquals("VideoDownloader", dir.getName());
        assertTrue(dir.isDirectory());
    }

    @Test
    public void validProductIdsComeFromRecentCheck() {
        // A current timestamp and a comma-separated list under "l_i_p" are stored together.
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putLong("", System.currentTimeMillis()).putString("l_i_p", "active_full_features,other").commit();
        // With no purchases passed in, the ids come from the stored list split on commas, in
        // order.
        List<String> ids = PurchaseManager.getValidProductIds(app, new com.android.billingclient.api.Purchase[0]);
        assertEquals(Arrays.asList("active_full_features", "other"), ids);
    }
}
