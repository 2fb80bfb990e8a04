/*
 * Robolectric tests of MoreAppActivity's list: open() builds a resumed activity, drains the main
 * looper and hands back its RecyclerView, so each check runs on a freshly built activity and sees
 * the more_apps value in place at that moment.
 */
package tube.video.download.to.you;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
    RecyclerView open() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        // Runs the tasks posted during setup, so the rows are bound and laid out before the
        // children are counted.
        ShadowLooper.idleMainLooper();
        return activity.binding.recyclerView;
    }

    @Test
    public void rowsFromConfigAndTapOpensStore() {
        RecyclerView list = open();
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Sample Weather", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Weather for your town", ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
        // Robolectric records the started intent instead of launching a store, so its data string
        // can be read back.
        row.performClick();
        assertEquals("market://details?id=com.example.weather",
                shadowOf((MoreAppActivity) list.getContext()).getNextStartedActivity().getDataString());
    }

    @Test
    public void brokenListShowsEmptyScreen() throws Exception {
        // A JSON array cut off after its first object; like the empty value below, it must leave
        // the adapter with zero items rather than fail.
        b.d.d.s.g.a().f.a.a.put("more_apps", "[{\"name\":\"Half\"},");
        assertEquals(0, open().getAdapter().getItemCount());
        b.d.d.s.g.a().f.a.a.put("more_apps", "");
        assertEquals(0, open().getAdapter().getItemCount());
    }
}
