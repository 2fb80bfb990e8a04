/*
 * Handles incoming push messages and token refreshes for the app. A message with a notification
 * payload is shown through NotificationHelper only when a foreground process lists this package. A
 * data-only message goes to showDataNotification regardless of foreground state. Both paths build
 * an Intent for MainActivity with the optional message, page and msid extras, and pass an optional
 * image to the helper. On a new token, the token is saved under regId in the tg_firebase
 * preferences, posted as JSON with the device id and package name, and announced through a local
 * registrationComplete broadcast.
 */
package tube.video.download.to.you.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import b.d.d.q.h;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.NotificationHelper;
import app.util.AppUtils;

import tube.video.download.to.you.DownloadApplication;
import tube.video.download.to.you.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * A new helper is created for each notification shown, so this holds only the most recent one.
     */
    public NotificationHelper notifier;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            Map<String, String> data = remoteMessage.getData();
            Context context = getApplicationContext();
            // The app counts as foreground when any running process with IMPORTANCE_FOREGROUND
            // lists this package name; otherwise isBackground stays true.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            boolean isBackground = true;
            for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isBackground = false;
                        }
                    }
                }
            }
            // notification messages are only shown here while the app is in the foreground
            if (isBackground) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // Starts empty, so a message without data, or with no image key (get returns null),
            // takes the no-image branch below; TextUtils.isEmpty treats null and empty alike.
            String image = "";
            if (!TextUtils.isEmpty(body)) {
                intent.putExtra("message", body);
            }
            if (data.size() > 0) {
                image = data.get("image");
                String mmPage = data.get("page");
                if (!TextUtils.isEmpty(mmPage))
                    intent.putExtra("page", mmPage);
                String mStoryIdD = data.get("msid");
                if (!TextUtils.isEmpty(mStoryIdD))
                    intent.putExtra("msid", mStoryIdD);
            }
            if (TextUtils.isEmpty(image)) {
                notifier = new NotificationHelper(getApplicationContext());
                // Both branches set SINGLE_TOP with CLEAR_TASK and differ only in passing null or
                // the image string.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notifier.showNotification(title, body, intent, null);
            } else {
                notifier = new NotificationHelper(getApplicationContext());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notifier.showNotification(title, body, intent, image);
            }
        } else if (remoteMessage.getData().size() > 0) {
            try {
                showDataNotification(remoteMessage.getData());
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Runs when a new registration token is issued. The token is stored locally first, so it is
     * kept even if the network call below fails.
     */
    @Override
    public void onNewToken(String s) {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("tg_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("regId", s);
        editor.apply();

        // Body fields are the device id, AOS and AActive fixed at 1, the token as NotificationID,
        // the package name and language EN. A JSONException leaves the object partly filled, and
        // it is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceID", DownloadApplication.deviceId);
            jsonObject.put("AOS", "1");
            jsonObject.put("AActive","1");
            jsonObject.put("NotificationID", s);
            jsonObject.put("PackageID", getApplication().getPackageName());
            jsonObject.put("language","EN");


        } catch (JSONException e) {
            // ignored
        }
        try {
            RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            Request request = new Request.Builder()
                    .addHeader("Content-Type", "application/json")
                    .header("User-Agent", AppUtils.toAsciiSafe(System.getProperty("http.agent")))
                    .url(h.R(""))
                    .method("POST", body1)
                    .build();
            // execute() is synchronous and blocks the calling thread until the server answers or
            // an IOException is thrown, which is swallowed below.
            Response response = DownloadApplication.httpClient.newCall(request).execute();
            String strResponse = response.body().string();
            try {
                if (strResponse != null) {
                    JSONObject resultObject = new JSONObject(strResponse);
                    if (resultObject.has("success")) {
                        String.valueOf(resultObject.get("success"));
                    }
                }
            } catch (JSONException e) {
            }
        } catch (IOException e) {
        }
        // Sent whether or not the POST succeeded, so listeners receive only the token, not the
        // server's result.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", s);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(registrationComplete);
    }

    /**
     * Builds a notification from the data map alone. The title, body, image, page and msid keys
     * are read directly, a missing key yields null, and null or empty values are left out of the
     * intent extras.
     */
    public final void showDataNotification(Map<String, String>body) {
        try {
            String mmTitle = body.get("title");
            String mmMsg = body.get("body");
            String mmImage = body.get("image");
            String mmPage = body.get("page");
            String mStoryId = body.get("msid");
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            if (!TextUtils.isEmpty(mmMsg))
                intent.putExtra("message", mmMsg);
            if (!TextUtils.isEmpty(mmPage))
                intent.putExtra("page", mmPage);
            if (!TextUtils.isEmpty(mStoryId))
                intent.putExtra("msid", mStoryId);
            // An absent or empty image passes null as the image argument rather than the string
            // itself.
            if (TextUtils.isEmpty(mmImage)) {
                notifier = new NotificationHelper(getApplicationContext());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notifier.showNotification(mmTitle, mmMsg, intent, null);
            } else {
                notifier = new NotificationHelper(getApplicationContext());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                notifier.showNotification(mmTitle, mmMsg, intent, mmImage);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

}
