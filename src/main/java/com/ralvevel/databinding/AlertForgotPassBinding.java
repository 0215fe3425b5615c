/*
 * Gives typed access to the views of the alert_forgot_pass layout: three buttons, an edit text, a
 * linear layout and two text views. Callers either inflate the layout through one of the inflate
 * overloads or attach to an already inflated view with bind. Every overload ends in
 * DataBindingUtil or ViewDataBinding.bind, which builds a concrete subclass that fills the final
 * view fields through the protected constructor. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), and the shortest inflate form adds a null parent and
 * false.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class AlertForgotPassBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnResend;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText edtMobileNo;

    @NonNull
    public final LinearLayout layMobile;

    @NonNull
    public final TextView txtCode;

    @NonNull
    public final TextView txtForgotPass;

    /**
     * Subclasses pass each view they have already found in the layout. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected AlertForgotPassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     Button btnCancel,
                                     Button btnResend,
                                     Button btnSubmit,
                                     EditText edtMobileNo,
                                     LinearLayout layMobile,
                                     TextView txtCode,
                                     TextView txtForgotPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnResend = btnResend;
        this.btnSubmit = btnSubmit;
        this.edtMobileNo = edtMobileNo;
        this.layMobile = layMobile;
        this.txtCode = txtCode;
        this.txtForgotPass = txtForgotPass;
    }

    @NonNull
    public static AlertForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, so this form behaves exactly like the four-argument overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All inflation and the creation of the binding happen inside DataBindingUtil. With
        // attachToRoot false, the LayoutInflater uses root only for layout parameters and leaves
        // the new view without a parent.
        return DataBindingUtil.<AlertForgotPassBinding>inflate(inflater, com.ralvevel.R.layout.alert_forgot_pass, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static AlertForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertForgotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated tree is returned detached and the caller
        // must add it to a parent or dialog itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static AlertForgotPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertForgotPassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from alert_forgot_pass, the layout id
        // passed alongside it.
        return (AlertForgotPassBinding) bind(bindingComponent, view, R.layout.alert_forgot_pass);
    }
}
