/*
 * Wraps an inflated header_location_screen tree whose root is a RelativeLayout. A single
 * mapBindings walk in the constructor fills an eight-slot array: the root goes in slot 0 and seven
 * id-tagged views go in slots 1 to 7, and the superclass keeps those views as typed fields. With
 * no variables or observed fields, invalidateAll, requestRebind and executeBindings only set and
 * clear one dirty bit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvevel.R;
import com.ralvevel.autofittexthelper.AutofitTextView;

public class HeaderLocationScreenBindingImpl extends HeaderLocationScreenBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This is the id-to-slot table read by mapBindings. For example, R.id.txtPageCount goes to
     * slot 3 and later becomes the plain TextView argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtPageCount, 3);
        sViewsWithIds.put(R.id.layBadge, 4);
        sViewsWithIds.put(R.id.imgCart, 5);
        sViewsWithIds.put(R.id.layAutoBadge, 6);
        sViewsWithIds.put(R.id.txtBadge, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public HeaderLocationScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 is the root slot plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderLocationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: imgBack comes from
        // slot 1 and imgCart from slot 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (AutofitTextView) bindings[7]
            , (TextView) bindings[3]
            , (AutofitTextView) bindings[2]
            );
        // Slot 0 is the root, so this cast requires the layout root to be a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on that view finds it.
        setRootTag(root);
        // Replaces the initial all-ones flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings sets the flag to zero; before that, any value counts,
            // including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist in this layout: the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    /**
     * executeBindings runs the data binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock shared with invalidateAll, so no invalidate is lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
