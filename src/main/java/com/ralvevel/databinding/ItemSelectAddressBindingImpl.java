/*
 * Concrete binding for item_select_address. mapBindings walks the root and fills six slots: slot 0
 * is the root LinearLayout, and slots 1 to 5 come from sViewsWithIds. The private constructor
 * casts those slots into the base-class fields, tags the root and marks itself dirty. Nothing is
 * bound from data, so a rebind only clears mDirtyFlags, and the variable and change hooks ignore
 * their input.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.R;

public class ItemSelectAddressBindingImpl extends ItemSelectAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 5. Slot 0 is the root, which has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 1);
        sViewsWithIds.put(R.id.layImgTick, 2);
        sViewsWithIds.put(R.id.imgTick, 3);
        sViewsWithIds.put(R.id.txtAddress, 4);
        sViewsWithIds.put(R.id.txtDesc, 5);
    }

    /**
     * All bits set at first means hasPendingBindings is true right from creation.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: slot 1 is the delete image, slot 3 the tick image, slot 2 the tick layout, slot 0
        // the root click layout, slot 4 the address text and slot 5 the description text.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        // The root doubles as layItemAddressClick. Its layout tag is cleared before setRootTag
        // stores this binding on it.
        this.layItemAddressClick.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and asks for a rebind, which will reset them to 0.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        // Any id returns true, and the value is not kept, since there are no variable fields.
        return true;
    }
}
