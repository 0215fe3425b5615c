/*
 * Declares the public view fields of the favourites screen binding and the static factories that
 * create it. The fields are filled once by a subclass constructor and are final afterwards. bind
 * wraps an already inflated view, while inflate first builds the view from the frag_favourites
 * layout; each shorter overload fills in the library's default component.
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
import android.widget.TextView;

public abstract class FragFavouritesBinding extends ViewDataBinding {
    @NonNull
    public final HeaderHomeBinding headerId;
    @NonNull
    public final RecyclerView listFavourite;
    @NonNull
    public final TextView txtNoRecord;
    /**
     * Keeps the root and the field count in the base class, then stores each view. The header is
     * also registered as a contained binding, so its rebind requests go through this binding.
     */
    protected FragFavouritesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HeaderHomeBinding headerId
        , RecyclerView listFavourite
        , TextView txtNoRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerId = headerId;
        // Must follow the assignment, since it registers the stored header field.
        setContainedBinding(this.headerId);
        this.listFavourite = listFavourite;
        this.txtNoRecord = txtNoRecord;
    }
    //bind methods
    @NonNull
    public static FragFavouritesBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which may be null when none is set.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragFavouritesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id lets the library choose the binding class for view; the cast assumes view
        // was inflated from frag_favourites.
        return (FragFavouritesBinding)bind(bindingComponent, view, com.ralvevel.R.layout.frag_favourites);
    }
    //inflate methods
    @Nullable
    public static FragFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree whose root layout params
        // are not resolved against any parent.
        return DataBindingUtil.<FragFavouritesBinding>inflate(inflater, com.ralvevel.R.layout.frag_favourites, null, false, bindingComponent);
    }
    @NonNull
    public static FragFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The caller's parent supplies layout params, and attachToRoot decides whether the view is
        // added to it.
        return DataBindingUtil.<FragFavouritesBinding>inflate(inflater, com.ralvevel.R.layout.frag_favourites, root, attachToRoot, bindingComponent);
    }
}
