/*
 * Concrete binding for item_restaurants. mapBindings walks the root and fills five slots: slot 0
 * is the root layout, and slots 1 to 4 come from the ids in sViewsWithIds. Those slots are cast
 * into the base-class fields. The class has no bound expressions or variables, so a rebind only
 * clears mDirtyFlags.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.R;

public class ItemRestaurantsBindingImpl extends ItemRestaurantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id a slot from 1 to 4. Slot 0 is reserved for the root view, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtRestName, 1);
        sViewsWithIds.put(R.id.txtRestMiles, 2);
        sViewsWithIds.put(R.id.layoffer, 3);
        sViewsWithIds.put(R.id.txtOfferCount, 4);
    }

    /**
     * All bits are set at first, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public ItemRestaurantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRestaurantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the casts: slot 3 is the offer layout, slot 4 the AutofitTextView, slot 2 the
        // miles text and slot 1 the name text, matching sViewsWithIds.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[3]
            , (com.ralvevel.autofittexthelper.AutofitTextView) bindings[4], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]);
        // Removes the layout tag from the root before setRootTag stores this binding on it.
        this.layRestaurant.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all a rebind does.
            mDirtyFlags = 0L;
        }
    }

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
        // There are no variables to store, so any id is answered with true and the value is
        // ignored.
        return true;
    }
}
