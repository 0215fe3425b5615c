/*
 * Concrete binding for item_favourites that looks up its six views once and passes them to the
 * parent constructor. A static table maps each view id to an array slot that mapBindings fills,
 * and the constructor casts those slots into the parent's fields. With no variables or observed
 * fields, the only mutable state is a dirty flag, guarded by this object's lock: invalidateAll()
 * sets it, hasPendingBindings() tests it and executeBindings() resets it. The views are mapped
 * before invalidateAll() runs, since that call requests a rebind.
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
import android.widget.TextView;

import com.ralvevel.R;

public class ItemFavouritesBindingImpl extends ItemFavouritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 6 because slot 0 is used for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.laySideAnimation, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.layLeftAnimation, 3);
        sViewsWithIds.put(R.id.imgFavourites, 4);
        sViewsWithIds.put(R.id.txtFavMenuName, 5);
        sViewsWithIds.put(R.id.txtQty, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 7 slots means the root in slot 0 plus the six ids registered above.
     */
    public ItemFavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: imgClose (slot 2) comes first, and
        // laySideAnimation (slot 1) comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout, that is, the same view as root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This runs before setRootTag, so clearing the root's plain tag cannot remove what
        // setRootTag stores.
        this.mboundView0.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings() stays true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there is nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, so the all-ones starting value also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The swap happens under the lock, so an invalidateAll() that races with it is either
        // cleared by this run or left pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
