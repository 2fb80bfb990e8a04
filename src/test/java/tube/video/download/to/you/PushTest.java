/*
 * Drives MyFirebaseMessagingService directly through onMessageReceived and onNewToken. Results are
 * read from Robolectric's notification manager shadow, the started-activity record, shared
 * preferences and toasts. message() turns alternating keys and values into a RemoteMessage, and
 * template() names the style of a posted notification. The tests rely on id 100 for the text style
 * and id 101 for the picture style. The cases cover notification messages in the foreground and
 * background, and data messages whose body is empty, whose image is not a link, or whose image
 * download works or fails. They also cover token storage and local broadcasts reaching
 * MainActivity.
 */
package tube.video.download.to.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import tube.video.download.to.you.service.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    Application app;
    MyFirebaseMessagingService service;
    ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = shadowOf((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE));
    }

    /**
     * Pairs are read two at a time, so message("title", "T") gives a bundle {title=T}; an odd
     * count throws ArrayIndexOutOfBoundsException.
     */
    static RemoteMessage message(String... kv) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < kv.length; i += 2) bundle.putString(kv[i], kv[i + 1]);
        // Keys starting with gcm.notification. make RemoteMessage carry a notification payload;
        // other keys are data only.
        return new RemoteMessage(bundle);
    }

    String template(int id) {
        // EXTRA_TEMPLATE holds the style's class name; getNotification gives null for an id that
        // was not posted, which makes this throw.
        return notifications.getNotification(id).extras.getString(Notification.EXTRA_TEMPLATE);
    }

    @Test
    public void foregroundNotificationOpensMainActivity() throws Exception {
        service.onMessageReceived(message("gcm.notification.title", "Hi", "gcm.notification.body", "Body", "page", "p1", "msid", "m1"));
        assertEquals(1, notifications.size());
        assertEquals("android.app.Notification$BigTextStyle", template(100));
        // Sending the content intent starts MainActivity, which Robolectric records on the
        // application shadow, with page and msid copied as extras.
        notifications.getNotification(100).contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p1", opened.getStringExtra("page"));
        assertEquals("m1", opened.getStringExtra("msid"));
    }

    @Test
    public void backgroundNotificationPostsNothing() {
        String pkg = app.getPackageName();
        RunningAppProcessInfo info = new RunningAppProcessInfo(pkg, 1, new String[]{pkg});
        // A cached importance marks the only listed process as not in the foreground.
        info.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(app.ACTIVITY_SERVICE)).setProcesses(java.util.Arrays.asList(info));
        service.onMessageReceived(message("gcm.notification.body", "Body"));
        assertEquals(0, notifications.size());
    }

    @Test
    public void dataMessages() throws Exception {
        // An empty body is enough for no notification to be posted.
        service.onMessageReceived(message("title", "T", "body", ""));
        assertEquals(0, notifications.size());
        // An image value that is not a link falls back to the text style under id 100.
        service.onMessageReceived(message("title", "T", "body", "B", "image", "no link"));
        assertEquals("android.app.Notification$BigTextStyle", template(100));
        ((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE)).cancelAll();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        try (MockWebServer server = new MockWebServer()) {
            // Queued responses are served in order. The first message downloads the PNG and posts
            // id 101 in picture style. The second gets 404 and falls back to id 100 in text style,
            // which the cancelAll above shows came from this failed download.
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            server.enqueue(new MockResponse().setResponseCode(404));
            String url = "http://127.0.0.1:" + server.getPort() + "/p.png";
            service.onMessageReceived(message("title", "T", "body", "B", "image", url));
            assertEquals("android.app.Notification$BigPictureStyle", template(101));
            service.onMessageReceived(message("title", "T", "body", "B", "image", url));
            assertEquals("android.app.Notification$BigTextStyle", template(100));
        }
    }

    @Test
    public void newTokenIsStored() {
        // its post's url is a hidden string (""): OkHttp rejects it; registrationComplete is not sent
        assertThrows(IllegalArgumentException.class, () -> service.onNewToken("token1"));
        // The token is already saved under regId in tg_firebase although onNewToken threw, so
        // saving comes before the post.
        assertEquals("token1", app.getSharedPreferences("tg_firebase", 0).getString("regId", null));
    }

    @Test
    public void broadcastsReachMainActivity() {
        Robolectric.buildActivity(MainActivity.class).setup();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        broadcasts.sendBroadcast(new Intent("registrationComplete"));
        broadcasts.sendBroadcast(new Intent("pushNotification").putExtra("message", "Hello"));
        // LocalBroadcastManager delivers on the main looper, so the receivers that MainActivity
        // registered during setup only run here.
        ShadowLooper.idleMainLooper();
        assertTrue(FirebaseMessaging.getInstance(b.d.d.c.b()).c.topics.contains("global"));
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }
}
