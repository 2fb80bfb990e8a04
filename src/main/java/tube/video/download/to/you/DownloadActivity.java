/*
 * Takes a link, checks it, and downloads the chosen file into the storage folder with Fetch. It
 * also lists downloads in progress and the files already saved. The check button runs CheckTask,
 * which tests the link off the main thread. The result then leads to the failure dialog, to an
 * interstitial step, or straight to showResult. Picking a row calls download, which for
 * non-premium users spends one from the play count or offers a reward ad. Fetch callbacks redraw
 * the list; a finished download also reloads the file grid and may schedule the rating dialog.
 * Premium users, read once from PurchaseManager, skip all billing and ad setup.
 */
package tube.video.download.to.you;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.FetchListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoader;
import app.config.PurchaseManager;
import app.config.SupportedFormats;
import app.data.ExtractResult;
import app.data.FileItem;
import app.data.LinkEntry;
import app.listeners.CancelDialogListener;
import app.listeners.DialogCloseListener;
import app.listeners.DismissClickListener;
import app.listeners.DownloadActivityHelper;
import app.listeners.DownloadItemClickListener;
import app.listeners.DownloadItemLongClickListener;
import app.listeners.DownloadListCallback;
import app.listeners.DownloadPurchaseListener;
import app.listeners.ErrorCallback;
import app.listeners.FileDateComparator;
import app.listeners.IgnoreResultCallback;
import app.listeners.InterstitialAdListener;
import app.listeners.SearchEditorActionListener;
import app.listeners.ShowAdClickListener;
import app.ui.dialog.DelayedFragmentShower;
import app.ui.dialog.DialogDismisser;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.ProgressDialogFragment;
import app.ui.dialog.RatingDialog;
import app.ui.dialog.RatingDialogShower;
import app.ui.moreapps.DownloadListAdapter;
import app.util.AppUtils;
import app.video.download.base.core.billing.PurchaseListener;
import billing.flow.BillingManager;

public class DownloadActivity extends AppCompatActivity implements View.OnClickListener, FetchListener, PurchaseListener {
    /**
     * The last trimmed text submitted with the check button, and an empty string before that.
     */
    public String url = "";
    public EditText urlInput;
    public TextView markView;
    public View rewardButton;
    public View proButton;
    public BillingManager billing;
    public RewardedAd rewardedAd;
    public DownloadListAdapter listAdapter;
    public ArrayList<FileItem> downloadedFiles = new ArrayList<>();
    public BaseAdapter gridAdapter;
    public boolean selectionMode;
    public Fetch fetch;
    /**
     * Read once in onCreate and not changed while this activity lives.
     */
    public boolean premium;
    /**
     * Created while the activity is constructed on the main thread, so the runnables posted to it
     * touch views on that thread.
     */
    public Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        urlInput = findViewById(R.id.et_url);
        markView = findViewById(R.id.tv_mark);
        rewardButton = findViewById(R.id.btn_reward);
        proButton = findViewById(R.id.btn_pro);
        findViewById(R.id.btn_paste).setOnClickListener(this);
        findViewById(R.id.btn_check).setOnClickListener(this);
        rewardButton.setOnClickListener(this);
        urlInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        // A link passed in through the "copytext" extra only fills the input; nothing is checked
        // until the user taps check.
        String copyText = getIntent().getStringExtra("copytext");
        if (copyText != null) {
            urlInput.setText(copyText);
        }

        // The list adapter must exist before Fetch gets this activity as its listener below, since
        // every callback writes to listAdapter.
        listAdapter = new DownloadListAdapter(this);
        ((ListView) findViewById(R.id.lv_downloads)).setAdapter(listAdapter);
        // Shows each saved file's name, with a tinted background when it is selected. A recycled
        // view is reused as the TextView it was created as.
        gridAdapter = new BaseAdapter() {
            public int getCount() { return downloadedFiles.size(); }
            public Object getItem(int i) { return downloadedFiles.get(i); }
            public long getItemId(int i) { return i; }
            public View getView(int i, View view, ViewGroup parent) {
                TextView text = view != null ? (TextView) view : new TextView(DownloadActivity.this);
                text.setText(new File(downloadedFiles.get(i).path).getName());
                text.setBackgroundColor(downloadedFiles.get(i).selected ? getResources().getColor(R.color.mainColorTransparent80) : Color.TRANSPARENT);
                return text;
            }
        };
        GridView grid = findViewById(R.id.gv_files);
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new DownloadItemClickListener(this));
        grid.setOnItemLongClickListener(new DownloadItemLongClickListener(this));
        // Runs after gridAdapter is set, because loadFiles calls notifyDataSetChanged on it.
        loadFiles();

        // Fetch is built to use the application's shared HTTP client as its downloader.
        fetch = Fetch.Impl.getInstance(new FetchConfiguration.Builder(getApplicationContext()).setHttpDownloader(DownloadApplication.httpClient).build());
        fetch.addListener(this);
        // Downloads that already exist are requested here. The answer comes back through
        // DownloadListCallback, while onAdded covers new ones.
        fetch.getDownloads(new DownloadListCallback(this));

        rewardButton.setVisibility(View.INVISIBLE);
        // Premium returns early, so billing and rewardedAd stay null; onDestroy checks billing for
        // that reason.
        premium = PurchaseManager.getInstance(this).activated;
        if (premium) {
            markView.setVisibility(View.GONE);
            proButton.setVisibility(View.GONE);
            return;
        }
        billing = new BillingManager(this, this);
        billing.querySkuDetailsAsync("inapp", Collections.singletonList("active_full_features"), new DownloadPurchaseListener(this));
        // The interstitial loader is static and created only when no earlier screen has made one,
        // so it outlives this activity.
        if (InterstitialLoader.instance == null) {
            InterstitialLoader.instance = new InterstitialLoader();
            InterstitialLoader.instance.load(getApplicationContext());
        }
        rewardedAd = new RewardedAd(this, "ca-app-pub-0000000000000000~0000000000");
        rewardedAd.loadAd(new b.d.b.c.a.e.a().a(), new RewardedAdLoadCallback() {});
        // AdHolder gives the ad listener a way back to this activity.
        InterstitialAdManager.getInstance().listener = new InterstitialAdListener(new AdHolder());
        InterstitialAdManager.getInstance().load(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Without this, Fetch could still deliver callbacks to this activity after it is
        // destroyed.
        fetch.removeListener(this);
        // billing is null for premium users because onCreate returned before creating it.
        if (billing != null) {
            billing.endConnection();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_paste) {
            urlInput.setText(AppUtils.getClipboardText(this));
        } else if (id == R.id.btn_reward) {
            offerReward();
        } else if (id == R.id.btn_check) {
            // Stored in the field before the task starts; an empty input stops here with a toast.
            url = urlInput.getText().toString().trim();
            if (url.isEmpty()) {
                AppUtils.showToast(this, "Please enter a link");
                return;
            }
            // Runs on the thread pool rather than the default serial executor, so a check does not
            // wait behind other tasks; each tap starts a new task.
            new CheckTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
        }
    }

    public void updateCount() {
        // Shows the count that download spends and tests.
        markView.setText(String.valueOf(AppUtils.getPlayCount(this)));
    }

    public void loadFiles() {
        downloadedFiles.clear();
        // Only plain files of the storage folder, ordered by FileDateComparator. A missing folder
        // gives an empty grid.
        for (File file : GalleryActivity.listFiles(MainActivity.getStorageDir(this), FileDateComparator.INSTANCE)) {
            downloadedFiles.add(new FileItem(file.getAbsolutePath()));
        }
        gridAdapter.notifyDataSetChanged();
    }

    public void showResult(Activity activity, ExtractResult result) {
        // Each row reads as title, format and size, for example "clip.mp4 (mp4, 5.0 MB)".
        String[] names = new String[result.links.size()];
        for (int i = 0; i < names.length; i++) {
            LinkEntry link = result.links.get(i);
            names[i] = link.title + " (" + link.format + ", " + link.size + ")";
        }
        // which indexes names and result.links in the same order, so the tapped row downloads its
        // own link.
        new AlertDialog.Builder(activity).setTitle(result.title).setItems(names, (dialog, which) -> download(result.links.get(which))).show();
    }

    public void download(LinkEntry link) {
        // With a play count of 1, the count drops to 0 and the download is queued. On the next try
        // the count of 0 leads to the reward offer and nothing is queued.
        if (!premium) {
            if (AppUtils.getPlayCount(this) <= 0) {
                offerReward();
                return;
            }
            // The count is spent before enqueue, whatever Fetch answers afterward.
            AppUtils.incrementPlayCount(this, -1);
            updateCount();
        }
        // The file is named after the link title inside the storage folder, so the title must be a
        // usable file name.
        String path = new File(MainActivity.getStorageDir(this), link.title).getAbsolutePath();
        fetch.enqueue(new b.a.a.r_2(link.url, path), IgnoreResultCallback.INSTANCE, new ErrorCallback(this));
    }

    public void offerReward() {
        // Reached both from the reward button and when the play count runs out.
        new AlertDialog.Builder(this).setMessage("No free downloads left. Watch an ad to get one more?")
                .setPositiveButton("WATCH", new ShowAdClickListener(this))
                .setNegativeButton("NO", DismissClickListener.INSTANCE).show();
    }

    public void showFailure() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.titleView.setText("Sorry");
        dialog.messageView.setText("This link can't be downloaded.");
        dialog.cancelButton.setText("FEEDBACK");
        // The dialog's own buttons are wired as its negative and positive buttons, each with the
        // dialog itself as click listener. FEEDBACK goes to CancelDialogListener and CLOSE goes to
        // DialogCloseListener.
        dialog.negativeButton = dialog.cancelButton;
        dialog.negativeListener = new CancelDialogListener(this);
        dialog.negativeButton.setOnClickListener(dialog);
        dialog.okButton.setText("CLOSE");
        dialog.positiveButton = dialog.okButton;
        dialog.positiveListener = DialogCloseListener.INSTANCE;
        dialog.positiveButton.setOnClickListener(dialog);
        dialog.show();
    }

    public class CheckTask extends AsyncTask<String, Void, ExtractResult> {
        public ProgressDialogFragment dialog = new ProgressDialogFragment();

        @Override
        protected void onPreExecute() {
            Bundle args = new Bundle();
            args.putString("status", "Checking link...");
            dialog.setArguments(args);
            // The deadline is 60 000 ms, one minute after the check starts.
            dialog.startTime = System.currentTimeMillis();
            dialog.deadline = dialog.startTime + 60000;
            // Showing the dialog is posted 300 ms later rather than done here.
            handler.postDelayed(new DelayedFragmentShower(dialog, getSupportFragmentManager(), "progress"), 300);
        }

        @Override
        protected ExtractResult doInBackground(String... urls) {
            // Only the URL's extension decides. A link ending in ".mp4" passes when "mp4" is in
            // videoExtensions, and any other link returns null, which leads to the failure dialog.
            String ext = AppUtils.getFileExtension(urls[0]);
            if (!SupportedFormats.videoExtensions.contains(ext)) {
                return null;
            }
            ExtractResult result = new ExtractResult();
            LinkEntry link = new LinkEntry();
            // The last path segment serves as both the dialog title and the file name, so
            // ".../v/clip.mp4" becomes "clip.mp4".
            link.title = result.title = Uri.parse(urls[0]).getLastPathSegment();
            link.url = urls[0];
            link.format = ext;
            // The remote size lookup runs here, off the main thread.
            link.size = Formatter.formatShortFileSize(DownloadActivity.this, AppUtils.getRemoteFileSize(urls[0]));
            result.links.add(link);
            return result;
        }

        @Override
        protected void onPostExecute(ExtractResult result) {
            // A deadline of 0 marks the check as over. The dismiss is posted only if the dialog
            // was shown, since the delayed show may not have run yet.
            dialog.deadline = 0;
            if (dialog.shown) {
                handler.post(new DialogDismisser(dialog));
            }
            InterstitialLoader loader = InterstitialLoader.instance;
            if (result == null) {
                showFailure();
            } else if (!premium && loader != null && loader.interstitial != null && loader.interstitial.a()) {
                loader.callback = new DownloadActivityHelper(DownloadActivity.this, DownloadActivity.this, result);
                loader.interstitial.g();
            } else {
                showResult(DownloadActivity.this, result);
            }
        }
    }

    @Override
    public void onAdded(b.a.a.c download) {
        // Fetch's new downloads are appended as rows.
        listAdapter.add(download, "");
    }

    @Override
    public void onProgress(b.a.a.c download) {
        // Redraws the whole list; rows come from the adapter's cache, so no views are rebuilt.
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompleted(b.a.a.c download) {
        listAdapter.notifyDataSetChanged();
        // A finished file now exists on disk, so the grid is read again.
        loadFiles();
        // The rating dialog is scheduled 1 s later unless RatingChangeListener has already set
        // "disable".
        if (!getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("disable", false)) {
            handler.postDelayed(new RatingDialogShower(new RatingDialog(this)), 1000);
        }
    }

    @Override
    public void onError(b.a.a.c download) {
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPaused(b.a.a.c download) {
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResumed(b.a.a.c download) {
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoved(b.a.a.c download) {
        // Dropped from both items and cache, so no stale row view remains for that download id.
        listAdapter.items.remove(download);
        listAdapter.cache.remove(download.getId());
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    /**
     * Premium state here comes only from PurchaseManager in onCreate, so these billing callbacks
     * take no action.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
    }

    public class AdHolder {
        public DownloadActivity activity = DownloadActivity.this;
    }
}
