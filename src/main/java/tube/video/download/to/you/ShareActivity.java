package tube.video.download.to.you;

import android.app.Activity;

// SKELETON: written in full by the file screen's work
public class ShareActivity extends Activity {
}
