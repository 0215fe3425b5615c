/*
 * Keeps final public references to the prompt text and the No and Yes buttons, which a subclass
 * passes in once. Nothing here handles clicks or sets text, so callers wire those up on the
 * fields.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding for alert_associate_menu: the question about the associate item and its two answers.
 */
public abstract class AlertAssociateMenuBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;
    @NonNull
    public final Button btnYes;
    @NonNull
    public final TextView txtPopupText;

    protected AlertAssociateMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnNo
        , Button btnYes
        , TextView txtPopupText
        ) {
        // Hands the local field count straight to the base binding; the subclass shown here gives
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.txtPopupText = txtPopupText;
    }
}
