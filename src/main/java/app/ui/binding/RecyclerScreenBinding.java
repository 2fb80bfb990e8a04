/*
 * Holds a screen's root and RecyclerView; the background ImageView passed to the constructor is
 * not kept.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public RecyclerScreenBinding(RelativeLayout root, ImageView background,
                                  RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
