/*
 * Exposes typed references to seven views of the header_location_screen layout, along with static
 * factories that produce them. The inflate overloads hand the layout to DataBindingUtil to build a
 * new view tree. The bind overloads attach to a tree that has already been inflated. Both cast the
 * resulting binding to this type, and any overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent(). HeaderLocationScreenBindingImpl supplies the actual views
 * through the protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;
import com.ralvevel.autofittexthelper.AutofitTextView;

public abstract class HeaderLocationScreenBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never reassigned; the annotations
     * declare each one non-null.
     */
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCart;
    @NonNull
    public final LinearLayout layAutoBadge;
    @NonNull
    public final LinearLayout layBadge;
    @NonNull
    public final AutofitTextView txtBadge;
    /**
     * Unlike the other text fields, this one is a plain TextView; the subclass casts its view to
     * that type.
     */
    @NonNull
    public final TextView txtPageCount;
    @NonNull
    public final AutofitTextView txtTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
     * subclass passes 0.
     */
    protected HeaderLocationScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, ImageView imgCart, LinearLayout layAutoBadge, LinearLayout layBadge
        , AutofitTextView txtBadge, TextView txtPageCount, AutofitTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgCart = imgCart;
        this.layAutoBadge = layAutoBadge;
        this.layBadge = layBadge;
        this.txtBadge = txtBadge;
        this.txtPageCount = txtPageCount;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static HeaderLocationScreenBinding bind(@NonNull View view) {
        // Uses the default component currently set on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderLocationScreenBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from header_location_screen; the cast
        // assumes the view came from that layout.
        return (HeaderLocationScreenBinding)bind(bindingComponent, view, R.layout.header_location_screen);
    }
    @Nullable
    public static HeaderLocationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent, and the caller must add the view to a parent itself.
        return (HeaderLocationScreenBinding)DataBindingUtil.inflate(inflater, R.layout.header_location_screen, null, false, bindingComponent);
    }
    @NonNull
    public static HeaderLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the new tree is added to root; otherwise
        // root, if given, only supplies layout params.
        return (HeaderLocationScreenBinding)DataBindingUtil.inflate(inflater, R.layout.header_location_screen, root, attachToRoot, bindingComponent);
    }
}
