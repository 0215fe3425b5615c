/*
 * Wraps an inflated header view tree whose root is a LinearLayout. The constructor walks the tree
 * once with mapBindings, which fills a fifteen-slot array: the root goes in slot 0 and fourteen
 * id-tagged views go in slots 1 to 14. The superclass stores those views as typed references, and
 * the root is tagged with this binding. There are no variables or observed fields, so the
 * dirty-flag cycle only clears state: invalidateAll sets a bit, requestRebind schedules
 * executeBindings, and executeBindings resets the bit to zero without touching any view.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvevel.R;
import com.ralvevel.autofittexthelper.AutofitTextView;

public class HeaderHomeBindingImpl extends HeaderHomeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings fills for it; slot 0 is kept for the root, so the
     * entries run from 1 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view carrying R.id.layBack lands in bindings[1], which is later cast to
        // LinearLayout.
        sViewsWithIds.put(R.id.layBack, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.layNotify, 3);
        sViewsWithIds.put(R.id.imgNotify, 4);
        sViewsWithIds.put(R.id.layBadgeNotif, 5);
        sViewsWithIds.put(R.id.txtBadgeNotify, 6);
        sViewsWithIds.put(R.id.imgRestLogo, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.layEdit, 9);
        sViewsWithIds.put(R.id.imgEditFav, 10);
        sViewsWithIds.put(R.id.layBadge, 11);
        sViewsWithIds.put(R.id.imgCart, 12);
        sViewsWithIds.put(R.id.layAutoBadge, 13);
        sViewsWithIds.put(R.id.txtBadge, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 is the root slot plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view argument is cast from the slot its id was given above; for example,
        // bindings[2] holds the imgBack view. A view of another type with that id would throw
        // ClassCastException here. The 0 declares that no fields are observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (AutofitTextView) bindings[14]
            , (AutofitTextView) bindings[6]
            , (AutofitTextView) bindings[8]
            );
        // Slot 0 always holds the root view, so the cast fails unless the layout's root is a
        // LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with 1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting all-ones value, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    /**
     * executeBindings runs the data binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the same lock that invalidateAll uses, so an invalidate that
        // races with this either lands before the read or sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
