package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class FormBinding {
    public final RelativeLayout root;
    public final Button submitButton;
    public final Button cancelButton;
    public final EditText emailField;
    public final EditText passwordField;
    public final View divider;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView hintText;

    public FormBinding(RelativeLayout root, Button submitButton,
                        Button cancelButton, EditText emailField,
                        EditText passwordField, RelativeLayout fieldsLayout,
                        View divider, TextView titleText,
                        TextView messageText, TextView hintText) {
        this.root = root;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
    }
}
