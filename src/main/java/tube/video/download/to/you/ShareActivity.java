/*
 * Displays one file from a folder full screen and lets the user step through the folder or send
 * the file to another app. onCreate lists the folder in gallery order and finds the opened file,
 * show switches between the image view and the video player, and onClick moves an index through
 * the list. The list, the index and the current file are shared state that onCreate sets before
 * any click can be handled.
 */
package tube.video.download.to.you;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import java.io.File;
import java.util.ArrayList;

import app.config.SupportedFormats;
import app.listeners.GalleryFileComparator;
import app.ui.binding.PlayerViewBinding;
import app.util.AppUtils;

/**
 * Shows a picture or plays a video (extra filePath), steps through its folder and shares the file.
 */
public class ShareActivity extends Activity implements View.OnClickListener {
    public PlayerViewBinding binding;
    /**
     * Sibling files of the opened one. position indexes into this list and file is the one on
     * screen; show and onClick keep the two in step.
     */
    public ArrayList<File> files;
    public int position;
    public File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and the binding's root is then set as the content
        // view.
        View view = getLayoutInflater().inflate(R.layout.activity_share, null, false);
        this.binding = new PlayerViewBinding((RelativeLayout) view, (ImageButton) view.findViewById(R.id.btn_previous),
                (ImageButton) view.findViewById(R.id.btn_next), (ImageView) view.findViewById(R.id.imgv_thumbnail),
                null, null, (SimpleExoPlayerView) view.findViewById(R.id.player_view));
        setContentView(this.binding.root);
        this.binding.previousButton.setOnClickListener(this);
        this.binding.nextButton.setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        File file = new File(getIntent().getStringExtra("filePath"));
        // The folder's files in the gallery's order
        this.files = GalleryActivity.listFiles(file.getParentFile(), GalleryFileComparator.INSTANCE);
        // If the opened file is not in the list, this is -1. Previous then does nothing, and next
        // shows index 0.
        this.position = this.files.indexOf(file);
        show(file);
    }

    public void show(File file) {
        this.file = file;
        // The suffix alone decides the view. Anything not listed as an image, including an empty
        // suffix, goes to the player.
        if (SupportedFormats.imageExtensions.contains(AppUtils.getFileExtension(file.getName()))) {
            this.binding.playerView.setVisibility(View.GONE);
            this.binding.thumbnail.setVisibility(View.VISIBLE);
            Glide.with(this).load(file).into(this.binding.thumbnail);
        } else {
            this.binding.thumbnail.setVisibility(View.GONE);
            this.binding.playerView.setVisibility(View.VISIBLE);
            this.binding.playerView.setVideoPath(file.getAbsolutePath());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // These bounds checks keep position within 0..size-1, so presses at either end are ignored
        // and the same file stays shown.
        if (id == R.id.btn_previous && this.position > 0) {
            show(this.files.get(--this.position));
        } else if (id == R.id.btn_next && this.position < this.files.size() - 1) {
            show(this.files.get(++this.position));
        } else if (id == R.id.btn_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The MIME type follows whichever view the last show call made visible.
            intent.setType(this.binding.playerView.getVisibility() == View.VISIBLE ? "video/*" : "image/*");
            // FileProvider builds a content URI under the package name plus ".fileprovider", which
            // must match a provider declared with that authority. The receiving app reads the file
            // through this URI, and the flag added below grants it that read.
            intent.putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", this.file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share"));
        }
    }
}
