package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemBinding {
    public final RelativeLayout root;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemBinding(RelativeLayout root, ImageView thumbnail,
                        TextView titleText, TextView subtitleText) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
