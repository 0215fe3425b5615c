/*
 * Exposes the eight views of the item_fav layout as final fields: one AppCompatImageView, three
 * LinearLayouts and four TextViews. The static bind overloads wrap a view that has already been
 * inflated, and the inflate overloads inflate the layout and then bind it. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one, so the
 * explicit-component forms do all the work. The result is cast to ItemFavBinding, which holds only
 * when the library returns the concrete subclass it builds for item_fav.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

/**
 * A subclass finds the views in the inflated layout and hands them to the protected constructor;
 * callers only read the fields.
 */
public abstract class ItemFavBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout Main;
    @NonNull
    public final AppCompatImageView imgDelete;
    @NonNull
    public final LinearLayout layContent;
    @NonNull
    public final LinearLayout layTestimonial;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtMonth;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtReview;

    /**
     * Views arrive in the same order as the field declarations; a subclass that mixes up two
     * arguments of the same type compiles, but wires the wrong view.
     */
    protected ItemFavBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout Main
        , AppCompatImageView imgDelete
        , LinearLayout layContent
        , LinearLayout layTestimonial
        , TextView txtDate
        , TextView txtMonth
        , TextView txtName
        , TextView txtReview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Main = Main;
        this.imgDelete = imgDelete;
        this.layContent = layContent;
        this.layTestimonial = layTestimonial;
        this.txtDate = txtDate;
        this.txtMonth = txtMonth;
        this.txtName = txtName;
        this.txtReview = txtReview;
    }

    @NonNull
    public static ItemFavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from item_fav, because the lookup uses that
        // layout id.
        return (ItemFavBinding)bind(component, view, R.layout.item_fav);
    }

    @Nullable
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the root comes back detached and without parent layout params,
        // ready to be added by the caller.
        return (ItemFavBinding)DataBindingUtil.inflate(inflater, R.layout.item_fav, null, false, component);
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // A non-null root provides layout params, and with attachToRoot true the inflated view is
        // also added to root.
        return (ItemFavBinding)DataBindingUtil.inflate(inflater, R.layout.item_fav, root, attachToRoot, component);
    }

}
