/*
 * Gives typed access to the views of the alert_select_address layout: two buttons, two image
 * views, a RecyclerView, two linear layouts and two text views. Callers obtain an instance by
 * inflating the layout with one of the inflate overloads, or by binding a view already inflated
 * from it. Every overload ends in DataBindingUtil or ViewDataBinding.bind, which returns a
 * subclass that passes the found views to the protected constructor. Overloads lacking a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(), and the shortest inflate form
 * adds a null parent and false, so the result is unattached.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class AlertSelectAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddAddress;

    @NonNull
    public final Button btnConfirmAddress;

    @NonNull
    public final ImageView imgEditAddress;

    @NonNull
    public final ImageView imgExit;

    @NonNull
    public final RecyclerView listAddress;

    @NonNull
    public final LinearLayout layLoginNew;

    @NonNull
    public final LinearLayout mainLay;

    @NonNull
    public final TextView txtNoRecord;

    @NonNull
    public final TextView txtWhereDelivery;

    /**
     * The parameter order is not the field order: layLoginNew comes before listAddress here.
     * Subclasses must therefore pass views in this signature's order, or a LinearLayout and a
     * RecyclerView would land in the wrong fields.
     */
    protected AlertSelectAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        Button btnAddAddress,
                                        Button btnConfirmAddress,
                                        ImageView imgEditAddress,
                                        ImageView imgExit,
                                        LinearLayout layLoginNew,
                                        RecyclerView listAddress,
                                        LinearLayout mainLay,
                                        TextView txtNoRecord,
                                        TextView txtWhereDelivery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.btnConfirmAddress = btnConfirmAddress;
        this.imgEditAddress = imgEditAddress;
        this.imgExit = imgExit;
        this.layLoginNew = layLoginNew;
        this.listAddress = listAddress;
        this.mainLay = mainLay;
        this.txtNoRecord = txtNoRecord;
        this.txtWhereDelivery = txtWhereDelivery;
    }

    @NonNull
    public static AlertSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates alert_select_address and creates the binding. When attachToRoot
        // is false, root only provides layout parameters and the new view stays parentless.
        return DataBindingUtil.<AlertSelectAddressBinding>inflate(inflater, com.ralvevel.R.layout.alert_select_address, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static AlertSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which fills in a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Leaves the inflated tree detached. The caller is responsible for adding the root to a
        // parent.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static AlertSelectAddressBinding bind(@NonNull View view) {
        // Adds the default component so the call matches the two-argument bind below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertSelectAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result, which is correct only when the view was inflated from
        // alert_select_address, the layout id passed with it.
        return (AlertSelectAddressBinding) bind(bindingComponent, view, R.layout.alert_select_address);
    }
}
