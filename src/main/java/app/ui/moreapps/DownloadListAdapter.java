/*
 * Shows each download known to Fetch as one row, in the order the rows were added.
 * DownloadActivity appends rows from onAdded and redraws on every Fetch callback. The buttons only
 * ask activity.fetch to pause, resume or remove; the row changes when Fetch reports back. Each row
 * view is built once per download id and kept in cache, so the cache and items must be cleared
 * together, as onRemoved does.
 */
package app.ui.moreapps;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.tonyodev.fetch2.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.ui.binding.ProgressItemBinding;
import tube.video.download.to.you.DownloadActivity;
import tube.video.download.to.you.R;

/**
 * The downloads of Fetch, one row each: title, progress, size, state, pause/resume and remove
 */
public class DownloadListAdapter extends BaseAdapter {
    public final DownloadActivity activity;
    /**
     * Not sorted: a row's position is the order in which add was called.
     */
    public ArrayList<b.a.a.c> items = new ArrayList<>();
    /**
     * Row bindings keyed by download id. getView uses these instead of the ListView's convertView,
     * so each download keeps its own view for as long as its entry stays here.
     */
    public HashMap<Integer, ProgressItemBinding> cache = new HashMap<>();

    public DownloadListAdapter(DownloadActivity activity) {
        this.activity = activity;
    }

    /**
     * Appends at the end and redraws the whole list.
     */
    public void add(b.a.a.c download, String tag) {
        items.add(download);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the download ids, the same keys the cache uses.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final b.a.a.c download = items.get(position);
        // A cached row is reused even when the list offers a different convertView; every field
        // below is still rebound because the status, progress or size may have changed since the
        // last draw.
        ProgressItemBinding binding = cache.get(download.getId());
        if (binding == null) {
            View v = LayoutInflater.from(activity).inflate(R.layout.item_download, parent, false);
            binding = new ProgressItemBinding((RelativeLayout) v, v.findViewById(R.id.btn_action), v.findViewById(R.id.btn_close),
                    v.findViewById(R.id.tv_title), v.findViewById(R.id.iv_icon), v.findViewById(R.id.pb_progress),
                    v.findViewById(R.id.tv_subtitle), v.findViewById(R.id.tv_time), v.findViewById(R.id.tv_size), v.findViewById(R.id.tv_status));
            cache.put(download.getId(), binding);
        }
        // PAUSED and FAILED both count as stopped, so a failed download shows RESUME and the
        // button calls resume. Every other status shows PAUSE.
        final boolean stopped = download.getStatus() == Status.PAUSED || download.getStatus() == Status.FAILED;
        binding.titleText.setText(new File(download.getFile()).getName());
        binding.subtitleText.setText(download.getUrl());
        binding.timeText.setText(DateFormat.format("dd/MM HH:mm", download.z()));
        // A negative progress value is clamped so it shows as an empty bar.
        binding.progressBar.setProgress(Math.max(0, download.getProgress()));
        // Reads as downloaded over total, for example "1.2 MB / 5.0 MB". When the total is 0 or
        // less, only the downloaded part is shown.
        binding.sizeText.setText(Formatter.formatShortFileSize(activity, download.getDownloaded())
                + (download.getTotal() > 0 ? " / " + Formatter.formatShortFileSize(activity, download.getTotal()) : ""));
        binding.statusText.setText(download.getStatus().name());
        // INVISIBLE rather than GONE keeps the button's space, so a completed row keeps the same
        // layout as the others.
        binding.actionButton.setVisibility(download.getStatus() == Status.COMPLETED ? View.INVISIBLE : View.VISIBLE);
        binding.actionButton.setText(stopped ? "RESUME" : "PAUSE");
        // The listeners are set again on every bind so they capture the current download and
        // stopped value, not those of an earlier draw.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stopped) {
                    activity.fetch.resume(download.getId());
                } else {
                    activity.fetch.pause(download.getId());
                }
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row stays until Fetch calls DownloadActivity.onRemoved, which drops it from
                // items and cache.
                activity.fetch.remove(download.getId());
            }
        });
        return binding.root;
    }
}
