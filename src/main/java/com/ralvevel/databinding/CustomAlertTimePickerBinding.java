/*
 * Gives typed access to the views of the custom_alert_time_picker layout: a RecyclerView, a plain
 * View, an image view and two text views. Callers either inflate the layout through an inflate
 * overload or bind to a view already inflated from it. Every route ends in DataBindingUtil or
 * ViewDataBinding.bind, whose returned subclass fills these fields through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevel.R;

public abstract class CustomAlertTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView RecyclerViewTime;

    /**
     * A plain View field named after its id, View, matching the type name.
     */
    @NonNull
    public final View View;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView txtNoRecord;

    @NonNull
    public final TextView txtTimeTitle;

    /**
     * Views are supplied already found by a subclass, in this parameter order. _localFieldCount is
     * passed straight to the base class.
     */
    protected CustomAlertTimePickerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView RecyclerViewTime,
                                           View View,
                                           ImageView imgClose,
                                           TextView txtNoRecord,
                                           TextView txtTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RecyclerViewTime = RecyclerViewTime;
        this.View = View;
        this.imgClose = imgClose;
        this.txtNoRecord = txtNoRecord;
        this.txtTimeTitle = txtTimeTitle;
    }

    @NonNull
    public static CustomAlertTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomAlertTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates custom_alert_time_picker and builds the binding. With
        // attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.<CustomAlertTimePickerBinding>inflate(inflater, com.ralvevel.R.layout.custom_alert_time_picker, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static CustomAlertTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the two-argument form, which adds a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomAlertTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached view tree that the caller must attach.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static CustomAlertTimePickerBinding bind(@NonNull View view) {
        // Supplies the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomAlertTimePickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Correct only for a view inflated from custom_alert_time_picker, since the cast assumes
        // that layout.
        return (CustomAlertTimePickerBinding) bind(bindingComponent, view, R.layout.custom_alert_time_picker);
    }
}
