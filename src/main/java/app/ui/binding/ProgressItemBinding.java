/*
 * Holds every view of a progress row in final fields set once: root, action and close buttons,
 * icon, progress bar and five text views.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProgressItemBinding {
    public final RelativeLayout root;
    public final Button actionButton;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView sizeText;
    public final TextView statusText;

    /**
     * Unlike most bindings here, all ten arguments are stored. The five TextViews are split by
     * other types, with titleText before the icon and progress bar and the other four after them,
     * so their positions must match exactly.
     */
    public ProgressItemBinding(RelativeLayout root, Button actionButton,
                                ImageButton closeButton, TextView titleText,
                                ImageView iconView, ProgressBar progressBar,
                                TextView subtitleText, TextView timeText,
                                TextView sizeText, TextView statusText) {
        this.root = root;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.sizeText = sizeText;
        this.statusText = statusText;
    }
}
