// Stands in for Firebase Remote Config's ConfigMetadataClient (b.d.d.s.m.m).
package b.d.d.s.m;

import android.content.SharedPreferences;

public class m {
    public final SharedPreferences a;

    public m(SharedPreferences preferences) {
        this.a = preferences;
    }
}
