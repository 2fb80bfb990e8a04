/*
 * Groups the views of a form with description and email inputs, their labels, a title, a divider,
 * and cancel and send buttons. All fields are final and are set once by the constructor. The
 * contentLayout argument is accepted but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FormBinding {
    public final RelativeLayout root;
    public final Button cancelButton;
    public final Button sendButton;
    public final EditText descriptionField;
    public final EditText emailField;
    public final View divider;
    public final TextView descriptionLabel;
    public final TextView emailLabel;
    public final TextView titleText;

    /**
     * Arguments are matched by position only, so swapping two arguments of the same type, such as
     * the two EditTexts or the two Buttons, still compiles but wires the wrong views.
     */
    public FormBinding(RelativeLayout root, Button cancelButton,
                        Button sendButton, EditText descriptionField,
                        EditText emailField, RelativeLayout contentLayout,
                        View divider, TextView descriptionLabel,
                        TextView emailLabel, TextView titleText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.descriptionField = descriptionField;
        this.emailField = emailField;
        this.divider = divider;
        this.descriptionLabel = descriptionLabel;
        this.emailLabel = emailLabel;
        this.titleText = titleText;
    }
}
