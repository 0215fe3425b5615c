/*
 * Provides fourteen typed view references from the header_navigation layout, with the same set of
 * fields as the other full headers: images, badge containers and auto-fitting texts. Static
 * factories create the binding. inflate asks DataBindingUtil to build a new tree from
 * header_navigation, while bind wraps an existing tree, and both cast the result to this type.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * HeaderNavigationBindingImpl locates the views and passes them to the protected constructor,
 * after which the fields never change.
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

import com.ralvevel.R;
import com.ralvevel.autofittexthelper.AutofitTextView;

public abstract class HeaderNavigationBinding extends ViewDataBinding {
    /**
     * Each view field is final, assigned once in the constructor, and annotated as non-null.
     */
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCart;
    @NonNull
    public final ImageView imgEditFav;
    @NonNull
    public final ImageView imgNotify;
    @NonNull
    public final ImageView imgRestLogo;
    @NonNull
    public final LinearLayout layAutoBadge;
    @NonNull
    public final LinearLayout layBack;
    @NonNull
    public final LinearLayout layBadge;
    @NonNull
    public final LinearLayout layBadgeNotif;
    @NonNull
    public final LinearLayout layEdit;
    @NonNull
    public final LinearLayout layNotify;
    /**
     * txtBadge is the text inside the layAutoBadge container, and txtBadgeNotify is the text
     * inside layBadgeNotif; the subclass's id table places each one right after its container.
     */
    @NonNull
    public final AutofitTextView txtBadge;
    @NonNull
    public final AutofitTextView txtBadgeNotify;
    @NonNull
    public final AutofitTextView txtTitle;

    /**
     * The view parameters follow alphabetical field order; the subclass relies on that order when
     * it passes its slots, so reordering parameters of the same type would silently bind the wrong
     * views. _localFieldCount sets how many observable fields ViewDataBinding tracks, and the
     * subclass uses 0.
     */
    protected HeaderNavigationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, ImageView imgCart, ImageView imgEditFav, ImageView imgNotify
        , ImageView imgRestLogo, LinearLayout layAutoBadge, LinearLayout layBack, LinearLayout layBadge
        , LinearLayout layBadgeNotif, LinearLayout layEdit, LinearLayout layNotify, AutofitTextView txtBadge
        , AutofitTextView txtBadgeNotify, AutofitTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgCart = imgCart;
        this.imgEditFav = imgEditFav;
        this.imgNotify = imgNotify;
        this.imgRestLogo = imgRestLogo;
        this.layAutoBadge = layAutoBadge;
        this.layBack = layBack;
        this.layBadge = layBadge;
        this.layBadgeNotif = layBadgeNotif;
        this.layEdit = layEdit;
        this.layNotify = layNotify;
        this.txtBadge = txtBadge;
        this.txtBadgeNotify = txtBadgeNotify;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public static HeaderNavigationBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with DataBindingUtil's default component, which may
        // be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderNavigationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from header_navigation; the cast expects a binding of this
        // type for that layout.
        return (HeaderNavigationBinding)bind(bindingComponent, view, R.layout.header_navigation);
    }
    @Nullable
    public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the root is neither attached nor sized against a
        // parent's layout params.
        return (HeaderNavigationBinding)DataBindingUtil.inflate(inflater, R.layout.header_navigation, null, false, bindingComponent);
    }
    @NonNull
    public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated tree is added as a child of
        // root; with false, root only helps build layout params.
        return (HeaderNavigationBinding)DataBindingUtil.inflate(inflater, R.layout.header_navigation, root, attachToRoot, bindingComponent);
    }
}
