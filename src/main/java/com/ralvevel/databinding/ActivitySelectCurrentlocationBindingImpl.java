/*
 * Concrete binding for the select-current-location layout that resolves its views in one pass and
 * keeps only a dirty flag, since it observes nothing and has no includes. mapBindings fills 12
 * slots. Slot 0 holds the RelativeLayout root, kept privately in mboundView0, and slots 1 to 11
 * hold the eleven id-mapped views, which the private constructor casts into the parent's fields.
 * invalidateAll sets the single flag and requests a rebind, and executeBindings clears that flag
 * under the instance lock.
 */
package com.ralvevel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySelectCurrentlocationBindingImpl extends ActivitySelectCurrentlocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // The ids fill slots 1 to 11; together with root slot 0 that gives the 12 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvevel.R.id.imgRestLogo, 1);
        sViewsWithIds.put(com.ralvevel.R.id.txtSelectLocation, 2);
        sViewsWithIds.put(com.ralvevel.R.id.layCurrentloc, 3);
        sViewsWithIds.put(com.ralvevel.R.id.txtCurrentlocation, 4);
        sViewsWithIds.put(com.ralvevel.R.id.nextImgArrow, 5);
        sViewsWithIds.put(com.ralvevel.R.id.laySelectRest, 6);
        sViewsWithIds.put(com.ralvevel.R.id.txtSelectRest, 7);
        sViewsWithIds.put(com.ralvevel.R.id.nextImgArrow1, 8);
        sViewsWithIds.put(com.ralvevel.R.id.layLoginSkip, 9);
        sViewsWithIds.put(com.ralvevel.R.id.btnLogin, 10);
        sViewsWithIds.put(com.ralvevel.R.id.btnSkip, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectCurrentlocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 12-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCurrentlocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, since nothing is observed and onFieldChange() has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ralvevel.customshadow.ShadowLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The root is cast to RelativeLayout, so the cast fails if the layout's root becomes
        // another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag used during the lookup, then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so this flag alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change callback returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; there are no bound expressions, so the bind does nothing
        // further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
