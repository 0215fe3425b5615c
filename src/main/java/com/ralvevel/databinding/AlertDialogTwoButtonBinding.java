/*
 * Gives callers final references to the message view and the No and Yes buttons, assigned once by
 * a subclass. Listeners and text are left for the caller to set on these fields.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding for alert_dialog_two_button: the message of a two-button alert and its No and Yes
 * buttons.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final TextView txtForgotPass;

    protected AlertDialogTwoButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnNo
        , Button btnYes
        , TextView txtForgotPass
        ) {
        // The local field count is forwarded untouched; the subclass shown here passes 0, so no
        // field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.txtForgotPass = txtForgotPass;
    }
}
