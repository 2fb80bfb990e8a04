/*
 * Fills the more-apps list from a JSON array string. Each object becomes a LinkEntry with a name,
 * a description, an icon and its store id in url. The entries then go to MoreAppsAdapter in a
 * RecyclerView.
 */
package tube.video.download.to.you;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.LinkEntry;
import app.ui.binding.RecyclerScreenBinding;
import app.ui.moreapps.MoreAppsAdapter;
import tube.video.download.to.you.Util.WrapContentLinearLayoutManager;

public class MoreAppActivity extends Activity {
    public RecyclerScreenBinding binding;
    public ArrayList<LinkEntry> apps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_more_app, null, false);
        this.binding = new RecyclerScreenBinding((RelativeLayout) view, (ImageView) view.findViewById(R.id.imgv_background),
                (RecyclerView) view.findViewById(R.id.rv_more_app));
        this.setContentView(this.binding.root);
        // The list comes from the remote config: name, description, icon and the store id of each app
        try {
            JSONArray array = new JSONArray(b.d.d.s.g.a().c("more_apps"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                LinkEntry entry = new LinkEntry();
                // getString throws when "name" or "id" is missing, while optString gives an empty
                // string for a missing description or icon.
                entry.name = item.getString("name");
                entry.description = item.optString("description");
                entry.icon = item.optString("icon");
                entry.url = item.getString("id");
                this.apps.add(entry);
            }
        } catch (JSONException e) {
            // Any parse error clears the whole list. If the third object lacks "id", the two
            // entries read before it are dropped too, and the screen shows an empty list.
            this.apps.clear();
        }
        this.binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter gets the same list object this activity filled.
        this.binding.recyclerView.setAdapter(new MoreAppsAdapter(this, this.apps));
    }
}
