/*
 * Concrete binding for item_restaurant_offer. mapBindings fills a three-slot array from the root
 * view, and the private constructor casts the slots into the base-class fields, tags the root and
 * marks itself dirty. The class binds no expressions or variables, so executeBindings only clears
 * the dirty flag, and the change and variable hooks do nothing with their input.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.R;

public class ItemRestaurantOfferBindingImpl extends ItemRestaurantOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtRestOffername, 1);
        sViewsWithIds.put(R.id.txtRestOfferDesc, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll resets
     * it to 1.
     */
    private long mDirtyFlags = -1L;
    public ItemRestaurantOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRestaurantOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order. The description view is slot 2 and the name view is
        // slot 1, as sViewsWithIds assigns.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        // Clears the layout's own tag on the root so that setRootTag can attach this binding to it
        // instead.
        this.layMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Trace: after construction the flags are 1, so this returns true; after executeBindings they
     * are 0, so it returns false.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist here, so the value is dropped and true is returned for every
        // id.
        return true;
    }
}
