/*
 * Declares the location screen binding: the included location header binding, a no-record text and
 * a view pager. Static bind and inflate factories tie it to the frag_location layout. The header
 * is registered as a contained binding, so its rebinds run through this one. bind wraps an
 * existing view and inflate creates it; the shorter overloads use the library's default component.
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

public abstract class FragLocationBinding extends ViewDataBinding {
    @NonNull
    public final HeaderLocationScreenBinding header;
    @NonNull
    public final TextView txtNoRecord;
    @NonNull
    public final ViewPager viewpagerLocation;
    /**
     * Stores the views in parameter order, so the subclass must pass the header, then the text,
     * then the pager.
     */
    protected FragLocationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , HeaderLocationScreenBinding header
        , TextView txtNoRecord
        , ViewPager viewpagerLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Registers the header after it is assigned, so the stored field is the one linked.
        setContainedBinding(this.header);
        this.txtNoRecord = txtNoRecord;
        this.viewpagerLocation = viewpagerLocation;
    }
    //bind methods
    @NonNull
    public static FragLocationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view comes from frag_location.
        return (FragLocationBinding)bind(bindingComponent, view, com.ralvevel.R.layout.frag_location);
    }
    //inflate methods
    @Nullable
    public static FragLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned root itself.
        return DataBindingUtil.<FragLocationBinding>inflate(inflater, com.ralvevel.R.layout.frag_location, null, false, bindingComponent);
    }
    @NonNull
    public static FragLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the tree is added to
        // it.
        return DataBindingUtil.<FragLocationBinding>inflate(inflater, com.ralvevel.R.layout.frag_location, root, attachToRoot, bindingComponent);
    }
}
