/*
 * Declares the gallery screen binding with three public views: a no-record text, a page counter
 * and a view pager. It also provides the static bind and inflate factories that select the
 * frag_gallery layout. No header field is exposed here; only the views passed to the constructor
 * are reachable through this type.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The fields are final and set only in the constructor; subclasses supply them from the mapped
 * view array.
 */
public abstract class FragGalleryBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtNoRecord;
    @NonNull
    public final TextView txtPageCount;
    @NonNull
    public final ViewPager viewpagerGallery;
    /**
     * Takes the views in the order txtNoRecord, txtPageCount, viewpagerGallery, and a subclass
     * must pass them in this order.
     */
    protected FragGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView txtNoRecord
        , TextView txtPageCount
        , ViewPager viewpagerGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtNoRecord = txtNoRecord;
        this.txtPageCount = txtPageCount;
        this.viewpagerGallery = viewpagerGallery;
    }
    //bind methods
    @NonNull
    public static FragGalleryBinding bind(@NonNull View view) {
        // Delegates with the default component, which can be null if none was set.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the binding the library creates for view and frag_gallery is a
        // FragGalleryBinding.
        return (FragGalleryBinding)bind(bindingComponent, view, com.ralvevel.R.layout.frag_gallery);
    }
    //inflate methods
    @Nullable
    public static FragGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root itself.
        return DataBindingUtil.<FragGalleryBinding>inflate(inflater, com.ralvevel.R.layout.frag_gallery, null, false, bindingComponent);
    }
    @NonNull
    public static FragGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return DataBindingUtil.<FragGalleryBinding>inflate(inflater, com.ralvevel.R.layout.frag_gallery, root, attachToRoot, bindingComponent);
    }
}
