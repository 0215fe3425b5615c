/*
 * Concrete binding for item_rewardpoints. mapBindings fills four slots: slot 0 is the root
 * LinearLayout, held privately in mboundView0 because the base class has no field for it, and
 * slots 1 to 3 hold the title, description and button. After the casts the constructor tags the
 * root and marks itself dirty. No expressions or variables are bound, so executeBindings only
 * resets the flag.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.R;

public class ItemRewardpointsBindingImpl extends ItemRewardpointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are assigned in this order. Slot 0 is left for the root, which needs no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtRewardTitle, 1);
        sViewsWithIds.put(R.id.txtRewardDescription, 2);
        sViewsWithIds.put(R.id.btnAddToOrder, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Initially all bits are set, so the binding reports pending work before invalidateAll narrows
     * the flags to 1.
     */
    private long mDirtyFlags = -1L;
    public ItemRewardpointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRewardpointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is button, description, title, which reads slots 3, 2 and 1 in turn.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared from the root here so that setRootTag can put this binding in
        // its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction until the first executeBindings, because invalidateAll leaves the
     * flags at 1.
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
        // No variable fields exist, so every id is accepted with true and the value is discarded.
        return true;
    }
}
