/*
 * Holds final references to the row layout and its name TextView, passed in once by the subclass
 * constructor and fixed for the binding's life.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for item_location_selection: one branch in the branch list: the row and the branch name.
 */
public abstract class ItemLocationSelectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layLocation;
    @NonNull
    public final TextView txtLocationName;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, so no observable
     * field is tracked.
     */
    protected ItemLocationSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layLocation
        , TextView txtLocationName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layLocation = layLocation;
        this.txtLocationName = txtLocationName;
    }
}
