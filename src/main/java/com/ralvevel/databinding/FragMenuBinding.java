/*
 * Holds the header's binding, the menu list and the no-record text as final fields, set once by a
 * subclass through the protected constructor.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for frag_menu: the included header, the menu list and the text shown when there is no
 * record.
 */
public abstract class FragMenuBinding extends ViewDataBinding {
    @NonNull
    public final HeaderHomeBinding header;
    @NonNull
    public final RecyclerView listMenu;
    @NonNull
    public final TextView txtNoRecord;

    protected FragMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HeaderHomeBinding header
        , RecyclerView listMenu
        , TextView txtNoRecord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Makes this binding the header's container, so rebinds the header asks for are routed
        // here.
        setContainedBinding(this.header);
        this.listMenu = listMenu;
        this.txtNoRecord = txtNoRecord;
    }
}
