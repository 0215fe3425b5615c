/*
 * Provides the concrete binding for custom_alert_choose_time_dialog. It locates five id-bearing
 * views plus the root RelativeLayout and passes them to the abstract parent. mapBindings runs once
 * in the public constructor, and the private constructor then casts slots, clears the root tag,
 * registers on the root and marks the binding dirty. A lone dirty flag, accessed under the
 * object's lock, is its only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings resets it.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvevel.R;

public class CustomAlertChooseTimeDialogBindingImpl extends CustomAlertChooseTimeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because mapBindings has no included layouts to process.
        sIncludes = null;
        // Gives the five id-bearing views slots 1 through 5. Slot 0 stays for the unlisted root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTimeTitle, 1);
        sViewsWithIds.put(R.id.View, 2);
        sViewsWithIds.put(R.id.RecyclerViewChooseTime, 3);
        sViewsWithIds.put(R.id.txtNoRecord, 4);
        sViewsWithIds.put(R.id.imgCloseChoose, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CustomAlertChooseTimeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomAlertChooseTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot from the map above; for example, RecyclerViewChooseTime is slot
        // 3.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Slot 0 holds the root, typed as the RelativeLayout it is cast to here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's layout tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can retrieve it from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as its last construction step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it replaces the all-ones initial value.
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

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read-and-clear under the lock keeps a concurrent invalidateAll from being lost:
            // it is either absorbed now or left for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
