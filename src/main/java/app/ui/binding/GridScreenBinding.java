/*
 * Holds final references to a screen's grid, frame, icon, header, footer, content area and three
 * text views. The constructor takes seventeen views and keeps ten of them.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class GridScreenBinding {
    public final RelativeLayout root;
    public final FrameLayout frame;
    public final GridView grid;
    public final ImageView icon;
    public final LinearLayout header;
    public final LinearLayout footer;
    public final RelativeLayout content;
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;

    /**
     * extraImage1, extraImage2, the four extraLayout arguments and extraText1 are not stored.
     * Because icon sits between the two extra images and content follows four unused layouts,
     * callers must keep the exact parameter order.
     */
    public GridScreenBinding(RelativeLayout root, FrameLayout frame,
                              GridView grid, ImageView extraImage1,
                              ImageView icon, ImageView extraImage2, LinearLayout header,
                              LinearLayout footer, RelativeLayout extraLayout1,
                              RelativeLayout extraLayout2, RelativeLayout extraLayout3,
                              RelativeLayout extraLayout4, RelativeLayout content,
                              TextView extraText1, TextView title,
                              TextView subtitle, TextView caption) {
        this.root = root;
        this.frame = frame;
        this.grid = grid;
        this.icon = icon;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
