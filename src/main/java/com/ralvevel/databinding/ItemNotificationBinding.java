/*
 * Keeps final references to the two TextViews of a notification row, assigned once in the
 * constructor.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for item_notification: one notification: its message and date.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtMessage;

    /**
     * Receives txtDate before txtMessage; a subclass must cast its slots in that order, and
     * _localFieldCount goes to the superclass as is.
     */
    protected ItemNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtDate
        , TextView txtMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtMessage = txtMessage;
    }
}
