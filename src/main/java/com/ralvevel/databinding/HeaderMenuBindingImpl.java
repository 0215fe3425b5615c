/*
 * Wraps an inflated header_menu tree whose root is a LinearLayout. One mapBindings walk in the
 * constructor fills a fifteen-slot array: slot 0 holds the root and slots 1 to 14 hold the
 * fourteen id-tagged views. Those views are cast and passed to the superclass constructor in its
 * parameter order. Because the layout has no variables or observed fields, the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one bit.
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

import com.ralvevel.R;
import com.ralvevel.autofittexthelper.AutofitTextView;

public class HeaderMenuBindingImpl extends HeaderMenuBinding {

    /**
     * Null, meaning no included layouts have to be bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array; slot 0 is not listed because it always
     * holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layBack, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        // For example, the view with R.id.imgRestLogo goes to slot 3 and becomes the fifth
        // ImageView argument, which is imgRestLogo in the superclass.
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
    private final LinearLayout mboundView0;

    public HeaderMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 15 covers the root at slot 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's alphabetical parameter order: imgBack from slot 2,
        // imgCart from slot 12, and so on. A view whose type does not match its cast throws
        // ClassCastException.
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
        // The cast requires the header_menu root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that bind(view) on the same view returns it.
        setRootTag(root);
        // Called last, after the field initializer's all-ones value is in place, to reset the flag
        // to 1 and schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit used, since no variables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored; the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever requests a rebind.
        return false;
    }

    /**
     * executeBindings runs the data binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and reset atomically with respect to invalidateAll; the copy is
            // not read afterward because no views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
