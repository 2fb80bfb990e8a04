/*
 * Holds a list item's root, thumbnail, name and description views in final fields set once by the
 * constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemBinding {
    public final RelativeLayout root;
    public final ImageView thumbnail;
    public final TextView descriptionText;
    public final TextView nameText;

    public ItemBinding(RelativeLayout root, ImageView thumbnail,
                        TextView descriptionText, TextView nameText) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
    }
}
