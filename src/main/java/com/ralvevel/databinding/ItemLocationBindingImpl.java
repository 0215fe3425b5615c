/*
 * Implements ItemLocationBinding. mapBindings gathers nine views found by id, plus the root, into
 * a ten-slot array. The private constructor casts each slot into the superclass fields, keeps the
 * root LinearLayout privately, tags the root with this binding and marks everything dirty. The
 * dirty flag is the only state; with no variables or observed fields, executeBindings merely
 * clears it.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public class ItemLocationBindingImpl extends ItemLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 9 and slot 0 is the root, so the count 10 passed to
        // mapBindings must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtLocationName, 1);
        sViewsWithIds.put(R.id.txtAddress, 2);
        sViewsWithIds.put(R.id.txtMobileNo, 3);
        sViewsWithIds.put(R.id.txtEmailId, 4);
        sViewsWithIds.put(R.id.layTime, 5);
        sViewsWithIds.put(R.id.txtLocationTime, 6);
        sViewsWithIds.put(R.id.btnCurrentLocation, 7);
        sViewsWithIds.put(R.id.btnGetDirection, 8);
        sViewsWithIds.put(R.id.btnGoHomeScreen, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7
        // (btnCurrentLocation) goes first and slot 1 (txtLocationName) goes seventh. Renumbering a
        // slot means moving its cast too; otherwise a field points at the wrong view or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    private long mDirtyFlags = -1L;
}
