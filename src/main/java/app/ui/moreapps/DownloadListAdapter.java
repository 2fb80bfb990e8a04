package app.ui.moreapps;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binding.ProgressItemBinding;

// SKELETON: written in full by the download screen's work
public abstract class DownloadListAdapter extends BaseAdapter {
    public ArrayList<b.a.a.c> items = new ArrayList<>();
    public HashMap<Integer, ProgressItemBinding> cache = new HashMap<>();

    public void add(b.a.a.c download, String tag) {
        items.add(download);
    }
}
