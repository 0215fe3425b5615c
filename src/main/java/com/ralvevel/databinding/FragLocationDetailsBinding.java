/*
 * Holds final public references to the fragment's views and to the binding of the included header,
 * all assigned once by a subclass through the protected constructor. The header is the one member
 * that is itself a binding, and the constructor links it to this binding as soon as it is stored.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for frag_location_details: the included header, the branch card, the map container and
 * the list of route steps.
 */
public abstract class FragLocationDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStep;
    @NonNull
    public final LinearLayout cardviewLocationDetails;
    @NonNull
    public final HeaderHomeBinding header;
    /**
     * Holds a plain LinearLayout; nothing is placed into it here, so whatever it contains is added
     * by the caller.
     */
    @NonNull
    public final LinearLayout linWebView;
    @NonNull
    public final RecyclerView listSteps;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtLocationName;

    protected FragLocationDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnStep
        , LinearLayout cardviewLocationDetails
        , HeaderHomeBinding header
        , LinearLayout linWebView
        , RecyclerView listSteps
        , TextView txtAddress
        , TextView txtLocationName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStep = btnStep;
        this.cardviewLocationDetails = cardviewLocationDetails;
        this.header = header;
        // Registers this binding as the header's container, so rebind requests from the header go
        // through this binding. The call needs header to be assigned on the line before.
        setContainedBinding(this.header);
        this.linWebView = linWebView;
        this.listSteps = listSteps;
        this.txtAddress = txtAddress;
        this.txtLocationName = txtLocationName;
    }
}
