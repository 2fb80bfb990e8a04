/*
 * Holds direct references to a dialog layout's views; the constructor takes eleven views but keeps
 * only the root, the button and the frame.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DialogBinding {
    public final RelativeLayout root;
    public final Button button;
    public final FrameLayout frame;

    /**
     * The icon, right panel and six text views are accepted but not stored, so no caller can reach
     * them through this object.
     */
    public DialogBinding(RelativeLayout root, Button button,
                          ImageView icon, FrameLayout frame,
                          RelativeLayout panelRight, TextView extraText1,
                          TextView extraText2, TextView extraText3,
                          TextView extraText4, TextView extraText5,
                          TextView extraText6) {
        this.root = root;
        this.button = button;
        this.frame = frame;
    }
}
