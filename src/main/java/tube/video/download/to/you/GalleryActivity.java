/*
 * Shows the storage folder as a grid of thumbnails. Selection state lives in two flags, the
 * activity's and the adapter's copy. The delete and cancel buttons both leave selection mode, hide
 * the selection bars and reload from disk, so the grid always matches the folder afterward. A
 * shared banner view, if one exists, is moved into this screen's ad frame.
 */
package tube.video.download.to.you;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.ads.BannerAdManager;
import app.data.FileItem;
import app.listeners.GalleryFileComparator;
import app.listeners.GalleryItemClickListener;
import app.listeners.GalleryItemLongClickListener;
import app.ui.binding.GridScreenBinding;

/**
 * The storage folder's files, newest first. A long press starts selection; the action buttons act on
 * the selected files.
 */
public class GalleryActivity extends Activity implements View.OnClickListener {
    /**
     * Rebuilt from disk by loadFiles; selection flags are lost on each reload.
     */
    public ArrayList<FileItem> files = new ArrayList<>();
    public GalleryAdapter adapter;
    public int selectedPosition;
    /**
     * Kept in step with adapter.selectionMode; onClick clears both together.
     */
    public boolean selectionMode;
    public GridScreenBinding binding;

    /**
     * The plain files of a folder in the order of the comparator. ShareActivity steps through the gallery's list.
     */
    public static ArrayList<File> listFiles(File dir, Comparator order) {
        ArrayList<File> list = new ArrayList<>();
        // A missing folder, or a path that is not a folder, yields null and so an empty list.
        File[] all = dir.listFiles();
        if (all != null) {
            // Sorting happens before filtering, so folders take part in the sort but are then left
            // out.
            Arrays.sort(all, order);
            for (File file : all) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_gallery, null, false);
        // The binding's header, title and footer are the selection bar, its header text and the action buttons
        this.binding = new GridScreenBinding((RelativeLayout) view, (FrameLayout) view.findViewById(R.id.fl_ads),
                (GridView) view.findViewById(R.id.gv_files), null, null, null,
                (LinearLayout) view.findViewById(R.id.ll_selection), (LinearLayout) view.findViewById(R.id.ll_actions),
                null, null, null, null, null, null, (TextView) view.findViewById(R.id.tv_selection), null, null);
        setContentView(this.binding.root);
        this.adapter = new GalleryAdapter();
        // The adapter must be set before loadFiles, which notifies it.
        this.binding.grid.setAdapter(this.adapter);
        this.binding.grid.setOnItemClickListener(new GalleryItemClickListener(this));
        this.binding.grid.setOnItemLongClickListener(new GalleryItemLongClickListener(this));
        findViewById(R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        loadFiles();

        View adView = BannerAdManager.getInstance().adView;
        if (adView != null) {
            // The banner is shared: take it from the screen that showed it last
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // The banner goes into the fl_ads frame.
            this.binding.frame.addView(adView);
        }
    }

    /**
     * Each call builds new FileItems, so every file comes back unselected.
     */
    public void loadFiles() {
        this.files.clear();
        for (File file : listFiles(MainActivity.getStorageDir(this), GalleryFileComparator.INSTANCE)) {
            this.files.add(new FileItem(file.getAbsolutePath()));
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only checked items are deleted. Any other button that reaches here, the cancel button,
        // just leaves selection mode.
        if (view.getId() == R.id.btn_delete) {
            for (FileItem item : this.files) {
                if (item.selected) {
                    new File(item.path).delete();
                }
            }
        }
        this.selectionMode = false;
        this.adapter.selectionMode = false;
        this.binding.header.setVisibility(View.GONE);
        this.binding.title.setVisibility(View.GONE);
        this.binding.footer.setVisibility(View.GONE);
        // The reload drops deleted files from the grid and clears the checks.
        loadFiles();
    }

    public class GalleryAdapter extends BaseAdapter {
        /**
         * getView reads this copy to show or hide the checkboxes.
         */
        public boolean selectionMode;

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public Object getItem(int position) {
            return files.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift after a reload or a delete.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_gallery, parent, false);
            }
            FileItem item = files.get(position);
            // Glide loads the thumbnail into the recycled ImageView and replaces any request still
            // pending for that view.
            Glide.with(GalleryActivity.this).load(new File(item.path)).into((ImageView) convertView.findViewById(R.id.imgv_thumb));
            CheckBox check = convertView.findViewById(R.id.cb_selected);
            // The checkbox appears only in selection mode and mirrors item.selected.
            check.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
            check.setChecked(item.selected);
            return convertView;
        }
    }
}
