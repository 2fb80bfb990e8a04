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

import j.g.b.j_2;
import j.g.b.k_2;
import j.g.b.l_2;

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
        if (TextUtils.isEmpty(content)) {
            return;
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        l_2 builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelID = "ID";
            String channelName = "Name";

            NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

            builder = new l_2(context, channel.getId());
        } else {
            builder = new l_2(context, null);
        }

        Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/notification");

        if (!TextUtils.isEmpty(imgURL)) {
            Bitmap bitmap = null;

            if (imgURL != null && imgURL.length() > 4 && Patterns.WEB_URL.matcher(imgURL).matches()) {

                try {
                    URL url = new URL(imgURL);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (bitmap != null) {

                    j_2 style = new j_2();

                    style.b = l_2.b(title);
                    style.c = l_2.b(Html.fromHtml(content).toString());
                    style.d = true;
                    style.e = bitmap;

                    builder.r.icon = R.mipmap.ic_launcher;

                    builder.r.tickerText = l_2.b(title);
                    builder.r.when = 0;

                    builder.c(true);

                    builder.e(title);
                    builder.f_3 = pendingIntent;
                    builder.g(soundUri);
                    builder.h(style);

                    builder.r.icon = R.drawable.ic_notify;
                    builder.n = context.getResources().getColor(R.color.mainColorTransparent80);
                    builder.f(bitmap);
                    builder.d(content);

                    Notification n = builder.a();
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(101, n);

                } else {
                    showSimpleNotification(builder, R.mipmap.ic_launcher, title, content, pendingIntent, soundUri);
                }
            }
        } else {
            showSimpleNotification(builder, R.mipmap.ic_launcher, title, content, pendingIntent, soundUri);
        }
    }

    public final void showSimpleNotification(l_2 builder, int icon, String title, String content, PendingIntent pendingIntent, Uri soundUri) {
        ArrayList<CharSequence> lines = new ArrayList<>();
        lines.add(l_2.b(content));

        builder.r.icon = icon;

        builder.r.tickerText = l_2.b(title);
        builder.r.when = 0;

        builder.c(true);

        builder.e(title);
        builder.f_3 = pendingIntent;
        builder.g(soundUri);
        k_2 style = new k_2();
        style.b(content);
        builder.h(style);

        builder.r.icon = R.drawable.ic_notify;
        builder.n = context.getResources().getColor(R.color.mainColorTransparent80);
        builder.f(BitmapFactory.decodeResource(context.getResources(), icon));

        builder.d(content);


        Notification n = builder.a();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(100, n);

    }
}
