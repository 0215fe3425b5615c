/*
 * Builds the menu-details binding from an inflated view tree and keeps it in step with the
 * included header. The public constructor has mapBindings walk the root and fill a 21-slot array
 * using the static include and id tables, and the private one casts each slot into the parent's
 * fields. The layout binds no values of its own, so the dirty-flag cycle only forwards to the
 * header: invalidateAll marks everything dirty and asks for a rebind, onFieldChange marks the
 * header dirty, and executeBindings clears the flags and runs the header's bindings. mDirtyFlags
 * is only read or written under the instance lock.
 */
package com.ralvevel.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvevel.BR;
import com.ralvevel.R;

public class FragMenudetailsBindingImpl extends FragMenudetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the header_home include in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"header_home"},
            new int[] {1},
            new int[] {R.layout.header_home});
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.btnAddToCart lands in slot 20, which the private constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNoRecord, 2);
        sViewsWithIds.put(R.id.layMain, 3);
        sViewsWithIds.put(R.id.layMenu, 4);
        sViewsWithIds.put(R.id.imgMenu, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.txtMenuName, 7);
        sViewsWithIds.put(R.id.txtMenuDtl, 8);
        sViewsWithIds.put(R.id.layStatus, 9);
        sViewsWithIds.put(R.id.imgLike, 10);
        sViewsWithIds.put(R.id.imgDislike, 11);
        sViewsWithIds.put(R.id.listPriceList, 12);
        sViewsWithIds.put(R.id.listOptionList, 13);
        sViewsWithIds.put(R.id.txtOrderingMessage, 14);
        sViewsWithIds.put(R.id.imgMinus, 15);
        sViewsWithIds.put(R.id.edtQuantity, 16);
        sViewsWithIds.put(R.id.imgPlus, 17);
        sViewsWithIds.put(R.id.layAddtoOrder, 18);
        sViewsWithIds.put(R.id.txtTotalPrice, 19);
        sViewsWithIds.put(R.id.btnAddToCart, 20);
    }

    public FragMenudetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must match the IncludedLayouts size: slot 0 is the root, slot 1 the header, and slots
        // 2 to 20 the 19 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragMenudetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the header as local field 0. Casts follow the parent's parameter
        // order, not slot order: the root LinearLayout in slot 0 becomes layMenuDtl.
        super(bindingComponent, root, 1
            , (Button) bindings[20]
            , (EditText) bindings[16]
            , (HeaderHomeBinding) bindings[1]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[12]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root view so it can be looked up from there.
        this.layMenuDtl.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; it runs the header's bindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the all bit 0x2, dropping any single header bit, and invalidates
     * the header too, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * True while any dirty bit is set here; otherwise the answer comes from the header, so a
     * pending header change alone still counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    /**
     * No variable is stored: whatever id and value are passed, nothing changes and true is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Hands the same owner to the header so both observe lifecycle-aware data under one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the base class to schedule a rebind, and false ignores the change.
     * Example: a header change with fieldId BR._all takes mDirtyFlags from 0 to 0x1; any other
     * fieldId leaves it at 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; only an all-fields change dirties this binding.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the header runs, so a change that arrives during the header's pass
     * sets a fresh bit instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
    }
    // dirty flags: 0x1L header, 0x2L all
    private long mDirtyFlags = -1L;
}
