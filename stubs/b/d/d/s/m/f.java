// Stands in for Firebase Remote Config's ConfigContainer (b.d.d.s.m.f) and its Builder (f.b_2).
package b.d.d.s.m;

import org.json.JSONException;
import org.json.JSONObject;

public class f {
    public final JSONObject a;

    public f(JSONObject configs) {
        this.a = configs;
    }

    public static b_2 b() {
        return new b_2();
    }

    public static class b_2 {
        public JSONObject a = new JSONObject();

        public f a() throws JSONException {
            return new f(new JSONObject(this.a.toString()));
        }
    }
}
