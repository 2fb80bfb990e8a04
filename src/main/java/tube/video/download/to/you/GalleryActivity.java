package tube.video.download.to.you;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import app.data.FileItem;
import app.ui.binding.GridScreenBinding;

// SKELETON: written in full by the gallery's work
public class GalleryActivity extends Activity {
    public static int REQUEST_CODE = 0;
    public ArrayList<FileItem> files = new ArrayList<>();
    public GalleryAdapter adapter;
    public int selectedPosition;
    public boolean selectionMode;
    public GridScreenBinding binding;

    public abstract static class GalleryAdapter extends BaseAdapter {
        public boolean selectionMode;
    }
}
