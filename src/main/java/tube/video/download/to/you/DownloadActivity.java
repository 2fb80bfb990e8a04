package tube.video.download.to.you;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;

import app.data.ExtractResult;
import app.data.FileItem;
import app.ui.moreapps.DownloadListAdapter;
import billing.flow.BillingManager;

// SKELETON: written in full by the download screen's work
public class DownloadActivity extends AppCompatActivity {
    public static int REQUEST_ID = 0;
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
    public boolean pendingCheck;

    public void updateCount() {
    }

    public void showResult(Activity activity, ExtractResult result) {
    }

    public class AdHolder {
        public DownloadActivity activity = DownloadActivity.this;
    }
}
