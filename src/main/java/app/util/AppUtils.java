/*
 * Static helpers shared across the app. They cover URL extension parsing, MD5 hex hashing used for
 * request tokens, play and purchase counters kept in the package-named SharedPreferences, centered
 * toasts, clipboard reading, remote file sizes via HEAD requests, and text cleanup.
 * extractJsonPart trims trailing text after a leading JSON value, and toAsciiSafe makes strings
 * usable as HTTP header values. getRemoteFileSize performs blocking network I/O on the caller's
 * thread.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import b.d.d.q.h;

import java.io.IOException;

import me.drakeet.support.toast.ToastCompat;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Request;

import tube.video.download.to.you.DownloadApplication;
import tube.video.download.to.you.MainActivity;

public class AppUtils {
    public static final DecimalFormat PRICE_FORMAT = new DecimalFormat("0.00");

    static {
        new DecimalFormat("#.##");
        new MemoryCache();
    }

    public static String getFileExtension(String url) {
        if (url == null)
            return "";
        String ext = "";
        try {
            if (url.contains("?")) {
                // The query is removed first, so a dot inside a parameter cannot be taken for the
                // extension.
                url = url.substring(0, url.indexOf("?"));
            }

            if (url.lastIndexOf(".") > 0 && url.lastIndexOf(".") == url.length() - 4) {
                ext = url.substring(url.lastIndexOf(".") + 1);
            }

            ext = ext.toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ext;
    }

    /**
     * Builds a daily token from the device ID, the package name and a second value, joined by a
     * separator, plus today's UTC date as ddMMyy. The result is MD5 hex.
     */
    public static String buildTokenHash(String packageName, String deviceId) {
        String separator = h.R("");
        SimpleDateFormat format = new SimpleDateFormat("ddMMyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date());
        return md5(deviceId + separator + packageName + separator + h.R("") + separator + date);
    }

    /**
     * Returns the "n_p" preference. Until it is first written, the value read for "p_init" is the
     * default.
     */
    public static long getPlayCount(Context context) {
        long firstPlayCount = b.d.d.s.g.a().b("p_init");
        long savedPlayCount = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getLong("n_p", firstPlayCount);
        return savedPlayCount;
    }

    public static long incrementPlayCount(Context context, int increment) {
        long firstPlayCount = b.d.d.s.g.a().b("p_init");
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The first increment starts from that same default, so with a default of 5,
        // incrementPlayCount(ctx, 1) stores and returns 6.
        long savedPlayCount = sharedPreferences.getLong("n_p", firstPlayCount) + increment;
        editor.putLong("n_p", savedPlayCount);
        editor.apply();

        return savedPlayCount;
    }

    /**
     * Stores the value under "number_iap" and returns it unchanged, so callers can use the call
     * inline.
     */
    public static int setIapCount(Context context, int value) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("number_iap", value);
        editor.apply();

        return value;
    }

    /**
     * Returns 32 lowercase hex characters, or null only if MD5 is unavailable. The bytes come from
     * the platform default charset.
     */
    public static String md5(final String s) {

        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();

            for (byte aMessageDigest : messageDigest) {
                // OR-ing 0x100 forces three hex digits so the substring keeps two. Byte -1 gives
                // "1ff", which becomes "ff", and byte 5 gives "105", which becomes "05".
                String h = Integer.toHexString(aMessageDigest & 0xFF | 0x100);
                h = h.substring(1, 3);
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    public static void showToast(Context context, String message) {
        // A null context is ignored silently instead of throwing.
        if (context == null) return;

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // On API 25 the toast is wrapped by the compat toast library
            ToastCompat compatToast = ToastCompat.makeText(context, message, Toast.LENGTH_SHORT);

            compatToast.setGravity(Gravity.CENTER, 0, 0);
            compatToast.show();
        } else {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);

            toast.show();
        }
    }

    public static String getEuropeUrl() {
        // Both region URLs are decrypted with a key that MainActivity builds from its five parts;
        // only the encrypted host differs.
        String crypto = MainActivity.getCrypto(MainActivity.getPart0(), MainActivity.getPart1(), MainActivity.getPart2(), MainActivity.getPart3(), MainActivity.getPart4());
        return MainActivity.decrypt(MainActivity.getHostEU(), crypto);
    }

    public static String getVietnamUrl() {
        String crypto = MainActivity.getCrypto(MainActivity.getPart0(), MainActivity.getPart1(), MainActivity.getPart2(), MainActivity.getPart3(), MainActivity.getPart4());
        return MainActivity.decrypt(MainActivity.getHostVN(), crypto);
    }

    /**
     * Get the content length of a remote file with a HEAD request
     *
     * @return the content length, or 0 if it can't be read
     */
    public static long getRemoteFileSize(String url) {

        OkHttpClient httpClient = DownloadApplication.httpClient;

        // Unparseable URLs return 0 before any request is sent.
        if (HttpUrl.parse(url) == null) return 0;

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.method("HEAD", null);

        Response response = null;
        try {
            response = httpClient.newCall(requestBuilder.build()).execute();

            // Returns 0 when the response has no body or no Content-Length header.
            long contentLength = response.body() != null ? Long.parseLong(response.header("Content-Length", "0")) : 0;

            response.close();

            return contentLength;

        } catch (IOException e) {
            if (response != null) {
                response.close();
            }
        }

        return 0;
    }

    public static String getClipboardText(Context context) {
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = myClipboard.getPrimaryClip();

        if (myClip != null) {
            // Only the first clip item is read. Null is returned when there is no clip or that
            // item has no text.
            ClipData.Item item = myClip.getItemAt(0);
            if (item != null && item.getText() != null) {

                return item.getText().toString();
            }
        }

        return null;
    }

    /**
     * The first character picks the bracket pair. Quoted text is skipped and the method returns
     * the prefix where the depth first goes back to zero, so "{\"a\":{}}tail" gives "{\"a\":{}}".
     * Input that does not start with a bracket returns "".
     */
    public static String extractJsonPart(String raw) {
        int startBracket = 0;
        int endBracket = 0;

        if (raw.charAt(0) == '[') {
            startBracket = '[';
            endBracket = ']';
        } else if (raw.charAt(0) == '{') {
            startBracket = '{';
            endBracket = '}';
        } else {
            startBracket = 'a';
            endBracket = 'a';
        }

        if (startBracket != 'a') {

            boolean inStrings = false;

            int bracketCount = 0;

            for (int i = 0; i < raw.length(); i++) {

                if (raw.charAt(i) == '"' && raw.charAt(i - 1) != '\\') {
                    inStrings = !inStrings;
                } else if (!inStrings) {

                    if (raw.charAt(i) == startBracket) {
                        bracketCount++;
                    } else if (raw.charAt(i) == endBracket) {
                        bracketCount--;
                    }

                    if (bracketCount == 0) {
                        return raw.substring(0, i + 1);
                    }

                }
            }
        }
        return "";
    }
    /**
     * Replace every character outside printable ASCII with '?'
     */
    public static String toAsciiSafe(String s) {
        int n = s.length();
        // Fast path: the input is returned unchanged when every code point is in 32..126.
        // Otherwise the printable prefix is copied and the rest is rewritten.
        for (int i = 0; i < n; ) {
            int cp = s.codePointAt(i);
            if (cp < 32 || cp >= 127) {
                okio.Buffer sb = new okio.Buffer();
                sb.writeUtf8(s, 0, i);
                for (; i < n; i += Character.charCount(cp)) {
                    cp = s.codePointAt(i);
                    sb.writeUtf8CodePoint((cp < 32 || cp >= 127) ? '?' : cp);
                }
                return sb.readUtf8();
            }
            i += Character.charCount(cp);
        }
        return s;
    }
}
