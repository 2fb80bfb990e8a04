/*
 * A vertical, non-reversed layout manager for RecyclerView that lays out children as usual but
 * swallows any IndexOutOfBoundsException raised during a layout pass.
 */
package tube.video.download.to.you.Util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is thrown, that layout pass is abandoned instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // ignored
        }
    }
}
