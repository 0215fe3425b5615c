/*
 * Gives typed access to the views of the custom_alert_choose_time_dialog layout: a RecyclerView, a
 * plain View, an image view and two text views. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which attaches to a view already inflated from it. Each path
 * ends in DataBindingUtil or ViewDataBinding.bind, and the returned subclass fills the final
 * fields through the protected constructor. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), and the single-argument inflate also fixes a null parent
 * and false.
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

public abstract class CustomAlertChooseTimeDialogBinding extends ViewDataBinding {
    /**
     * Holds the list view whose id, RecyclerViewChooseTime, begins with a capital letter, so the
     * field does too.
     */
    @NonNull
    public final RecyclerView RecyclerViewChooseTime;

    /**
     * Typed as the base View class and named after its id, View. Inside the constructor, the
     * parameter of the same name shadows only as a variable, not as a type.
     */
    @NonNull
    public final View View;

    @NonNull
    public final ImageView imgCloseChoose;

    @NonNull
    public final TextView txtNoRecord;

    @NonNull
    public final TextView txtTimeTitle;

    /**
     * Each view arrives already located by a subclass. _localFieldCount is forwarded so the base
     * class knows how many observable fields to track.
     */
    protected CustomAlertChooseTimeDialogBinding(DataBindingComponent _bindingComponent, View _root,
                                                 int _localFieldCount, RecyclerView RecyclerViewChooseTime, View View,
                                                 ImageView imgCloseChoose, TextView txtNoRecord, TextView txtTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RecyclerViewChooseTime = RecyclerViewChooseTime;
        this.View = View;
        this.imgCloseChoose = imgCloseChoose;
        this.txtNoRecord = txtNoRecord;
        this.txtTimeTitle = txtTimeTitle;
    }

    @NonNull
    public static CustomAlertChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomAlertChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and builds the binding. With attachToRoot false, root
        // contributes only layout parameters.
        return DataBindingUtil.<CustomAlertChooseTimeDialogBinding>inflate(inflater, com.ralvevel.R.layout.custom_alert_choose_time_dialog, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static CustomAlertChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which supplies a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomAlertChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent bindingComponent) {
        // Returns an unattached tree that the caller must place.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static CustomAlertChooseTimeDialogBinding bind(@NonNull View view) {
        // Fills in the default component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomAlertChooseTimeDialogBinding bind(@NonNull View view,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from custom_alert_choose_time_dialog, the
        // layout id passed along.
        return (CustomAlertChooseTimeDialogBinding) bind(bindingComponent, view, R.layout.custom_alert_choose_time_dialog);
    }
}
