/*
 * Exposes the category layout's views as public final fields: an included header binding, the
 * listCategory RecyclerView and the txtNoRecord TextView. Subclasses supply those views through
 * the protected constructor. Every static inflate and bind overload ends in DataBindingUtil with
 * the frag_category layout, and uses the default component when none is given.
 */
package com.ralvevel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragCategoryBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.ralvevel.databinding.HeaderHomeBinding header;
    @NonNull
    public final android.support.v7.widget.RecyclerView listCategory;
    @NonNull
    public final android.widget.TextView txtNoRecord;

    protected FragCategoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.ralvevel.databinding.HeaderHomeBinding Header, android.support.v7.widget.RecyclerView listCategory, android.widget.TextView txtNoRecord
        ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass chooses
        // its value.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = Header;
        // Registers this binding as the header's container; header is assigned first so the call
        // gets the stored reference.
        setContainedBinding(this.header);
        this.listCategory = listCategory;
        this.txtNoRecord = txtNoRecord;
    }

    @NonNull
    public static com.ralvevel.databinding.FragCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralvevel.databinding.FragCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root, if non-null, only
        // supplies layout params.
        return android.databinding.DataBindingUtil.<FragCategoryBinding>inflate(inflater, com.ralvevel.R.layout.frag_category, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static com.ralvevel.databinding.FragCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralvevel.databinding.FragCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the inflated view stays detached.
        return android.databinding.DataBindingUtil.<FragCategoryBinding>inflate(inflater, com.ralvevel.R.layout.frag_category, null, false, bindingComponent);
    }
    @NonNull
    public static com.ralvevel.databinding.FragCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralvevel.databinding.FragCategoryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result of the base bind is cast to this type, so view must have been inflated from
        // frag_category.
        return (FragCategoryBinding)bind(bindingComponent, view, com.ralvevel.R.layout.frag_category);
    }
}
