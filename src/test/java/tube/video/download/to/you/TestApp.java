/*
 * Writes ANDROID_ID into secure settings and sets the http.agent property before super.onCreate(),
 * so DownloadApplication's startup already sees both.
 */
package tube.video.download.to.you;

import android.provider.Settings;

/**
 * Plays the device's part before the app starts: a device gives ANDROID_ID and http.agent.
 */
public class TestApp extends DownloadApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Pixel Build/AP3A)");
        super.onCreate();
    }
}
