/*
 * Holds the address-line, city and post-code text fields as final public references. A subclass
 * sets them once through the protected constructor, passing in views it has already located.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

/**
 * Binding for alert_add_address: the address fields that are checked before an address is added.
 */
public abstract class AlertAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtAddressOne;
    @NonNull
    public final EditText edtCity;
    @NonNull
    public final EditText edtPostCode;

    protected AlertAddAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText edtAddressOne
        , EditText edtCity
        , EditText edtPostCode
        ) {
        // The local field count goes to the base binding unchanged; the subclass shown here passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAddressOne = edtAddressOne;
        this.edtCity = edtCity;
        this.edtPostCode = edtPostCode;
    }
}
