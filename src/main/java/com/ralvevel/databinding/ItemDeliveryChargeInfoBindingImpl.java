package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public class ItemDeliveryChargeInfoBindingImpl extends ItemDeliveryChargeInfoBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 holds the root LinearLayout, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMiles, 1);
        sViewsWithIds.put(R.id.txtMinOrder, 2);
        sViewsWithIds.put(R.id.txtCharges, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The array size of 4 counts the three views with ids plus the root. Adding an id to the map
     * means raising this count.
     */
    public ItemDeliveryChargeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryChargeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: txtCharges comes
        // from slot 3, txtMiles from 1 and txtMinOrder from 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Leaves hasPendingBindings() true until executeBindings() clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() use when they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id reports success and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    // field change callback; the layout has no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executes pending bindings; the layout binds no expressions
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock. An invalidateAll() that runs
            // afterwards sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
