/*
 * Holds a player item's root, previous and next buttons, thumbnail and SimpleExoPlayerView in
 * final fields. The two inner layouts passed to the constructor are not kept.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public final class PlayerViewBinding {
    public final RelativeLayout root;
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final ImageView thumbnail;
    public final SimpleExoPlayerView playerView;

    /**
     * controlsLayout and overlayLayout sit between thumbnail and playerView in the argument list,
     * so playerView must always be the seventh argument.
     */
    public PlayerViewBinding(RelativeLayout root, ImageButton previousButton,
                              ImageButton nextButton, ImageView thumbnail,
                              RelativeLayout controlsLayout, RelativeLayout overlayLayout,
                              SimpleExoPlayerView playerView) {
        this.root = root;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.thumbnail = thumbnail;
        this.playerView = playerView;
    }
}
