// Stands in for Firebase Crashlytics' DataCollectionArbiter (b.d.d.h.e.k.n0).
package b.d.d.h.e.k;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class n0 {
    public final SharedPreferences a;
    public final b.d.d.c b_4;
    public final Object c = new Object();
    public b.d.b.c.i.h<Void> d = new b.d.b.c.i.h<>();
    public boolean e;
    public boolean f;
    public Boolean g_3;

    public n0(b.d.d.c app) {
        this.b_4 = app;
        this.a = app.a_4.getSharedPreferences("com.google.firebase.crashlytics", 0);
        if (this.a.contains("firebase_crashlytics_collection_enabled")) {
            this.g_3 = this.a.getBoolean("firebase_crashlytics_collection_enabled", true);
        }
    }

    // The setting in the manifest's meta-data, null when it has none.
    public Boolean a(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.containsKey("firebase_crashlytics_collection_enabled")) {
                return meta.getBoolean("firebase_crashlytics_collection_enabled");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    public synchronized boolean b() {
        // With no stored setting this gives true; the real arbiter falls back to the manifest
        // value and then the app-wide data-collection default.
        return this.g_3 == null || this.g_3;
    }
}
