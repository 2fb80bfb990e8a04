/*
 * Posts a notification that opens a given Intent. When a reachable web image URL is given, it
 * downloads the image and posts a big-picture notification with ID 101. In every other case,
 * including a failed download, showSimpleNotification posts a big-text notification with ID 100.
 * Both kinds can be shown together, and a newer one of the same kind replaces the older. The image
 * is fetched with blocking HttpURLConnection I/O, so showNotification must run off the Android
 * main thread when an image URL is passed.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import tube.video.download.to.you.R;

public class NotificationHelper {
    public NotificationHelper(Context context) {
        this.context = context;
    }

    public Context context;

    public void showNotification(String title, String content, Intent intent, String imgURL) {
        // An empty or null content posts nothing, even when a title is given.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 and FLAG_CANCEL_CURRENT replace any earlier pending intent from this
        // helper. FLAG_IMMUTABLE keeps the intent from being changed by whoever receives it.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelID = "ID";
            String channelName = "Name";

            NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel that already exists with the same ID leaves it in place, so
            // repeated calls are harmless.
            notificationManager.createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(context, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(context, null);
        }

        // Points to the "notification" raw resource of this package. On API 26 and later the
        // channel's own sound setting governs instead.
        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/notification");

        if (!TextUtils.isEmpty(imgURL)) {
            Bitmap bitmap = null;

            // The URL must be longer than 4 characters and match Patterns.WEB_URL; otherwise the
            // text notification is used.
            if (imgURL != null && imgURL.length() > 4 && Patterns.WEB_URL.matcher(imgURL).matches()) {

                try {
                    URL url = new URL(imgURL);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    connection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {

                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();

                    style.setBigContentTitle(title);
                    // Html.fromHtml strips markup for the summary, while setContentText below gets
                    // the raw content.
                    style.setSummaryText(Html.fromHtml(content).toString());
                    style.bigPicture(bitmap);

                    builder.setSmallIcon(R.mipmap.ic_launcher);

                    builder.setTicker(title);
                    builder.setWhen(0);

                    builder.setAutoCancel(true);

                    builder.setContentTitle(title);
                    builder.setContentIntent(pendingIntent);
                    builder.setSound(soundUri);
                    builder.setStyle(style);

                    // This later call replaces the launcher icon set above as the small icon.
                    builder.setSmallIcon(R.drawable.ic_notify);
                    builder.setColor(context.getResources().getColor(R.color.mainColorTransparent80));
                    builder.setLargeIcon(bitmap);
                    builder.setContentText(content);

                    Notification n = builder.build();
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(101, n);

                } else {
                    // A failed download or an undecodable image leaves the bitmap null, so the
                    // text notification is posted instead.
                    showSimpleNotification(builder, R.mipmap.ic_launcher, title, content, pendingIntent, soundUri);
                }
            } else {
                showSimpleNotification(builder, R.mipmap.ic_launcher, title, content, pendingIntent, soundUri);
            }
        } else {
            showSimpleNotification(builder, R.mipmap.ic_launcher, title, content, pendingIntent, soundUri);
        }
    }

    /**
     * The later setSmallIcon call replaces the passed icon, so that icon shows only as the large
     * icon decoded from resources. The lines list holds the content but is not passed to the
     * builder.
     */
    public final void showSimpleNotification(NotificationCompat.Builder builder, int icon, String title, String content, PendingIntent pendingIntent, Uri soundUri) {
        ArrayList<CharSequence> lines = new ArrayList<>();
        lines.add(content);

        builder.setSmallIcon(icon);

        builder.setTicker(title);
        builder.setWhen(0);

        builder.setAutoCancel(true);

        builder.setContentTitle(title);
        builder.setContentIntent(pendingIntent);
        builder.setSound(soundUri);
        // BigTextStyle lets long content expand instead of being cut to one line.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(content);
        builder.setStyle(style);

        builder.setSmallIcon(R.drawable.ic_notify);
        builder.setColor(context.getResources().getColor(R.color.mainColorTransparent80));
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));

        builder.setContentText(content);


        Notification n = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(100, n);

    }
}
