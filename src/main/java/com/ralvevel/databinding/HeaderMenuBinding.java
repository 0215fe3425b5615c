/*
 * Exposes fourteen typed view references from the header_menu layout: five ImageViews, six
 * LinearLayouts and three AutofitTextViews. It also provides static factories for obtaining the
 * binding. The inflate overloads let DataBindingUtil build a fresh tree from header_menu. The bind
 * overloads reuse a tree that is already inflated. Every overload casts the returned binding to
 * this type, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * HeaderMenuBindingImpl fills the fields by passing the views it found into the protected
 * constructor.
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

public abstract class HeaderMenuBinding extends ViewDataBinding {
    /**
     * All view fields are final and set only in the constructor; the annotations declare each one
     * non-null.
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
    /**
     * The two badge containers, layAutoBadge and layBadgeNotif, sit beside txtBadge and
     * txtBadgeNotify in the subclass's id table, which fills them from neighbouring slots.
     */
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
    @NonNull
    public final AutofitTextView txtBadge;
    @NonNull
    public final AutofitTextView txtBadgeNotify;
    @NonNull
    public final AutofitTextView txtTitle;

    /**
     * The fourteen view parameters are listed alphabetically by field name, and the subclass
     * passes its slots in that same order; swapping two arguments of the same type would compile
     * but bind the wrong views. _localFieldCount sizes ViewDataBinding's observed-field tracking,
     * and the subclass passes 0.
     */
    protected HeaderMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    public static HeaderMenuBinding bind(@NonNull View view) {
        // Falls back to the default component from DataBindingUtil, which can be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderMenuBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Finds the binding for a view inflated from header_menu and casts it; a view from another
        // layout does not fit this cast.
        return (HeaderMenuBinding)bind(bindingComponent, view, R.layout.header_menu);
    }
    @Nullable
    public static HeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller receives a detached root view
        // and must add it somewhere.
        return (HeaderMenuBinding)DataBindingUtil.inflate(inflater, R.layout.header_menu, null, false, bindingComponent);
    }
    @NonNull
    public static HeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is non-null, the tree becomes a child of root;
        // otherwise root only supplies layout params.
        return (HeaderMenuBinding)DataBindingUtil.inflate(inflater, R.layout.header_menu, root, attachToRoot, bindingComponent);
    }
}
