/*
 * Wraps an inflated header_navigation tree whose root is a RelativeLayout. Its constructor fills a
 * fifteen-slot array in one mapBindings walk, with the root at slot 0 and fourteen id-tagged views
 * at slots 1 to 14. It casts each view and passes them to the superclass in that class's parameter
 * order. With no variables or observed fields, invalidateAll marks one dirty bit, requestRebind
 * schedules executeBindings, and executeBindings clears the bit without changing any view.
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

import com.ralvevel.R;
import com.ralvevel.autofittexthelper.AutofitTextView;

public class HeaderNavigationBindingImpl extends HeaderNavigationBinding {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id to its array slot; the numbering starts at 1 because mapBindings places the
     * root at 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.layBack maps to slot 1, which becomes the layBack LinearLayout
        // argument.
        sViewsWithIds.put(R.id.layBack, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.imgRestLogo, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.layEdit, 5);
        sViewsWithIds.put(R.id.imgEditFav, 6);
        sViewsWithIds.put(R.id.layNotify, 7);
        sViewsWithIds.put(R.id.imgNotify, 8);
        sViewsWithIds.put(R.id.layBadgeNotif, 9);
        sViewsWithIds.put(R.id.txtBadgeNotify, 10);
        sViewsWithIds.put(R.id.layBadge, 11);
        sViewsWithIds.put(R.id.imgCart, 12);
        sViewsWithIds.put(R.id.layAutoBadge, 13);
        sViewsWithIds.put(R.id.txtBadge, 14);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public HeaderNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 is one root slot plus fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers: imgEditFav comes from
        // slot 6 and imgNotify from slot 8. A mismatched view type fails its cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (AutofitTextView) bindings[14]
            , (AutofitTextView) bindings[10]
            , (AutofitTextView) bindings[4]
            );
        // Unlike HeaderMenuBindingImpl, the root cast here is RelativeLayout, so the
        // header_navigation root must be one.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups through bind find this instance.
        setRootTag(root);
        // Overwrites the all-ones starting flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and only executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind from here.
        return false;
    }

    /**
     * executeBindings runs the data binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flag under the lock shared with invalidateAll means an
            // invalidate arriving during the pass sets the bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
