package tube.video.download.to.you;

import android.app.Activity;

// SKELETON: written in full by the more apps screen's work
public class MoreAppActivity extends Activity {
}
