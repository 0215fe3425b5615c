/*
 * Exposes the message view and the OK button as final fields, which a subclass assigns once after
 * finding the views.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding for alert_dialog: the message of a one-button alert and its OK button.
 */
public abstract class AlertDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView txtForgotPass;

    protected AlertDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnOk
        , TextView txtForgotPass
        ) {
        // The base binding receives the local field count as given; the subclass shown here gives
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.txtForgotPass = txtForgotPass;
    }
}
