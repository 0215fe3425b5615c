/*
 * Holds the account screen's header binding and its four text views as public final fields, which
 * a subclass fills once through the constructor. The header is registered as contained so that its
 * binding runs as part of this one.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for frag_myaccount: the included header and the customer's name, mobile number, email
 * and reward points.
 */
public abstract class FragMyaccountBinding extends ViewDataBinding {
    @NonNull
    public final HeaderHomeBinding header;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPhone;
    @NonNull
    public final TextView txtRewardPoints;

    /**
     * The text views arrive in alphabetical order rather than layout order, so a subclass must
     * pass each slot under the right name.
     */
    protected FragMyaccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HeaderHomeBinding header
        , TextView txtEmail
        , TextView txtName
        , TextView txtPhone
        , TextView txtRewardPoints
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        setContainedBinding(this.header);
        this.txtEmail = txtEmail;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
        this.txtRewardPoints = txtRewardPoints;
    }
}
