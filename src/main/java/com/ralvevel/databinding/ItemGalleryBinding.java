/*
 * Wraps the item_gallery layout, whose one exposed view is the ImageView imGallery. The bind
 * overloads attach to a view that has already been inflated, and the inflate overloads inflate
 * item_gallery first. Each overload without a component supplies DataBindingUtil's default
 * component and delegates, and every result is cast to ItemGalleryBinding.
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

import com.ralvevel.R;

public abstract class ItemGalleryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imGallery;

    /**
     * Takes the one ImageView from a subclass and forwards the field count to ViewDataBinding.
     */
    protected ItemGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imGallery = imGallery;
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Valid only for views inflated from item_gallery; the cast depends on that layout id.
        return (ItemGalleryBinding)bind(component, view, R.layout.item_gallery);
    }

    @Nullable
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root is detached and has no layout params from a
        // parent.
        return (ItemGalleryBinding)DataBindingUtil.inflate(inflater, R.layout.item_gallery, null, false, component);
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // root supplies layout params when it is non-null, and attachToRoot true adds the view to
        // root as well.
        return (ItemGalleryBinding)DataBindingUtil.inflate(inflater, R.layout.item_gallery, root, attachToRoot, component);
    }

}
