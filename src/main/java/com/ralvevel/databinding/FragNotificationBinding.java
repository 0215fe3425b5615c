/*
 * Holds the notification screen's header binding, its list and the no-record text as public final
 * fields set once by a subclass constructor. The header is registered as contained so its bindings
 * run along with this binding.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for frag_notification: the included header, the notification list and the text shown
 * when there is no record.
 */
public abstract class FragNotificationBinding extends ViewDataBinding {
    @NonNull
    public final HeaderHomeBinding header;
    @NonNull
    public final RecyclerView recyclerNotification;
    @NonNull
    public final TextView txtNoRecord;

    /**
     * Views arrive already cast, in this order; the count is handed straight to the base class.
     */
    protected FragNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HeaderHomeBinding header
        , RecyclerView recyclerNotification
        , TextView txtNoRecord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.recyclerNotification = recyclerNotification;
        this.txtNoRecord = txtNoRecord;
    }
}
