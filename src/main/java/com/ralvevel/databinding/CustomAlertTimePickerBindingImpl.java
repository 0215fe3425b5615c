/*
 * Provides the concrete binding for custom_alert_time_picker. It collects five id-bearing views
 * and the root RelativeLayout, then passes the five to the abstract parent. The public constructor
 * runs mapBindings once. The private constructor casts the slots, clears the root tag, registers
 * the binding on the root and marks it dirty. The dirty flag, guarded by the object's lock, is the
 * only state: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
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

public class CustomAlertTimePickerBindingImpl extends CustomAlertTimePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the five id-bearing views in slots 1 through 5, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTimeTitle, 1);
        sViewsWithIds.put(R.id.View, 2);
        sViewsWithIds.put(R.id.RecyclerViewTime, 3);
        sViewsWithIds.put(R.id.txtNoRecord, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public CustomAlertTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 6 slots: root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomAlertTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read slots in the parent constructor's order; for example, imgClose comes from
        // slot 5.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The root occupies slot 0 and is held as a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later lookup by the library.
        setRootTag(root);
        // Ends construction dirty, with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1 over any earlier value, including the all-ones start.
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
        // Returns false in every case because no fields are observed.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the variableId, without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing in the same locked block as the read keeps an invalidateAll from another
            // thread from being dropped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
