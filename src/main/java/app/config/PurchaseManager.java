/*
 * Checks which in-app purchases are valid and keeps the app's activation flag and related values
 * in the package-named SharedPreferences. getValidProductIds is the central path: it either
 * returns the comma-separated product IDs cached under "l_i_p", or it posts the purchases as JSON
 * to a remote endpoint, keeps the IDs the reply marks valid, caches them, and logs an analytics
 * event for any purchases that failed. saveTimestamp writes the same last-check time that method
 * reads, so it controls when the next online check happens. getInstance lazily creates one shared
 * instance whose activated field mirrors the "KEY_ACTIVATED" preference, and setActivated updates
 * both.
 */
package app.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import b.d.d.q.h;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.Call;
import okhttp3.Request;

import app.util.AppUtils;

import tube.video.download.to.you.DownloadApplication;

public class PurchaseManager {

    public static String developerName = "Sampledev";

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    public static PurchaseManager instance;
    /**
     * In-memory copy of the "KEY_ACTIVATED" preference; it is read once at construction and
     * changed only through setActivated.
     */
    public boolean activated = false;
    @SuppressLint("DefaultLocale")
    public PurchaseManager(Context context) {
        // Only the first Context passed to getInstance reaches this constructor, so the flag is
        // loaded from that Context's package-named preferences.
        this.activated = context
                .getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("KEY_ACTIVATED", false);

    }

    /**
     * The request runs synchronously through execute(), so callers must stay off the Android main
     * thread when an online check is due. The method returns an empty list when the request fails,
     * the reply is not valid JSON, or "Success" is not true.
     */
    public static List<String> getValidProductIds(Context context, Purchase[] purchaseList) {

        JSONArray jsonArray = new JSONArray();

        List<String> validProductIDs = new ArrayList<>();

        long currentTimestamp = (long) System.currentTimeMillis();

        // Time of the last online check; 0 when none was ever saved, which always makes the online
        // branch run.
        long savedTimestamp = context
                .getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getLong("", 0);

        String latestValidIDs = context
                .getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString("l_i_p", "");

        // The window is 3 * 60 * 60 * 1000 = 10,800,000 ms, or three hours. The cache is used only
        // when both conditions hold, so an empty cache forces an online check on every call.
        if ((currentTimestamp - savedTimestamp < 3 * 60 * 60 * 1000) && (!latestValidIDs.equals(""))) {
            // if not time to check Purchase online, return latest valid Purchase IDs instead

            if (!latestValidIDs.equals("")) {
                // "a,b" becomes ["a", "b"]; trim applies only to the whole string, so spaces
                // around inner commas are kept.
                String[] latest = latestValidIDs.trim().split(",");
                if (latest.length > 0) {
                    validProductIDs.addAll(Arrays.asList(latest));
                }
            }

        } else {
            SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // Saved before the request is sent, so the three-hour window starts even if the
            // request then fails; it has an effect only while "l_i_p" holds IDs.
            editor.putLong("", currentTimestamp);
            editor.apply();

            StringBuilder builder = new StringBuilder();

            for (Purchase purchase : purchaseList) {
                try {

                    JSONObject jsonObject = new JSONObject();

                    // optString yields "" for a missing packageName or productId, so each purchase
                    // still adds one entry to the array.
                    JSONObject info = purchase.c;

                    jsonObject.put("pName",info.optString("packageName"));
                    jsonObject.put("pID",info.optString("productId"));
                    jsonObject.put("pToken",purchase.a());

                    jsonArray.put(jsonObject);

                } catch (JSONException e) {
                }
            }

            String strJSON = h.R("");
            String jsonURL = strJSON;

            String strData = jsonArray.toString();
            RequestBody data;

            data = RequestBody.create(MediaType.parse(h.R("")), strData);

            Request.Builder requestBuilder = new Request.Builder();

            String userAgent = System.getProperty("http.agent");
            userAgent = AppUtils.toAsciiSafe(userAgent);
            requestBuilder.header(h.R(""), userAgent);

            requestBuilder.addHeader(h.R(""), h.R(""));
            requestBuilder.addHeader(h.R(""), context.getPackageName());

            // The hash takes the package name, a second value and today's UTC date as ddMMyyyy, so
            // the header value changes at each UTC midnight.
            String token = AppUtils.md5(context.getPackageName() + "$$" + h.R("") + "$$" + new SimpleDateFormat("ddMMyyyy") {{
                setTimeZone(TimeZone.getTimeZone("UTC"));
            }}.format(new Date()));
            requestBuilder.addHeader(h.R(""), token);

            requestBuilder.url(jsonURL);
            requestBuilder.method("POST", data);

            Request request = requestBuilder.build();
            String finalResponse = "";

            try {
                // Any network or body error is caught here and leaves the reply empty.
                finalResponse = DownloadApplication.httpClient.newCall(request).execute().body().string();
            } catch (Exception e) {
                finalResponse = "";
            }

            if (finalResponse != null) {
                try {
                    // An empty reply makes this constructor throw JSONException, which is caught
                    // below, so the list stays empty.
                    JSONObject response = new JSONObject(finalResponse);
                    // String.valueOf makes a JSON boolean true and the string "true" both pass.
                    if (response.has("Success") && String.valueOf(response.get("Success")).equals("true")) {

                        if (response.has("PList")) {
                            JSONArray responsePList = response.getJSONArray("PList");

                            int jSize = responsePList.length();

                            for (int ik = 0; ik < jSize; ik++) {
                                JSONObject plistJSObj = responsePList.getJSONObject(ik);

                                if (plistJSObj.has("pID") && plistJSObj.has("valid")) {

                                    String validPID = String.valueOf(plistJSObj.get("pID"));
                                    boolean validState = String.valueOf(plistJSObj.get("valid")).equals("true");

                                    if (validState) {
                                        validProductIDs.add(validPID);
                                        // Each valid ID is added after a leading comma, so IDs a
                                        // and b build ",a,b".
                                        builder.append(",").append(validPID);
                                    }
                                }
                            }

                            // "l_i_p" is written only when at least one ID is valid. Otherwise the
                            // earlier cached list is kept.
                            if (builder.length() > 0) {
                                // Dropping the first character turns ",a,b" into "a,b", the form
                                // the cache branch splits.
                                String validIDs = builder.substring(1);

                                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                                SharedPreferences.Editor edi = sharedPreferences.edit();
                                edi.putString("l_i_p", validIDs);
                                edi.apply();

                            }

                            // With 3 purchases and 1 valid ID, the event reports Not_Valid = 2.
                            if(purchaseList.length > validProductIDs.size()) {
                                Bundle bundlef = new Bundle();
                                bundlef.putInt("Not_Valid",purchaseList.length - validProductIDs.size());
                                FirebaseAnalytics.getInstance(context).logEvent("IAP_Not_Valid",bundlef);
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return validProductIDs;
    }

    /**
     * Not synchronized, so simultaneous first calls from two threads could each build an instance.
     */
    public static PurchaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new PurchaseManager(context);
        }
        return instance;
    }

    /**
     * Stores the given string under "k_skp_json" in the package-named preferences, replacing any
     * earlier value.
     */
    public static void saveSkipJson(Context context, String s_json) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("k_skp_json", s_json);
        editor.apply();
    }

    /**
     * Sets the last-check time that getValidProductIds compares against. Passing 0 makes the gap
     * exceed three hours, so the next call checks online.
     */
    public static void saveTimestamp(long timestamp, Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("", timestamp);
        editor.apply();
    }

    /**
     * Updates the in-memory flag and persists it under "KEY_ACTIVATED", the key the constructor
     * reads.
     */
    public void setActivated(Activity activity, boolean activated) {
        this.activated = activated;

        // Set activation status to SharedPreferences
        SharedPreferences mSharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean("KEY_ACTIVATED", activated);
        editor.apply();
        editor.commit();

    }
}
