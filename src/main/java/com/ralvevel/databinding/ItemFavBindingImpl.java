/*
 * Concrete binding for item_fav that finds the layout's views once and hands them to
 * ItemFavBinding. A static id-to-slot table tells mapBindings where to store each view in an
 * array, and the constructor casts each slot to its field. The layout has no variables or observed
 * fields, so the only state is a dirty flag that invalidateAll() sets, hasPendingBindings() reads
 * and executeBindings() clears, each under a lock on this object. The constructor must finish
 * mapping the views before it calls invalidateAll(), because that call schedules a rebind.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public class ItemFavBindingImpl extends ItemFavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the ids use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Main, 1);
        sViewsWithIds.put(R.id.layTestimonial, 2);
        sViewsWithIds.put(R.id.txtDate, 3);
        sViewsWithIds.put(R.id.txtMonth, 4);
        sViewsWithIds.put(R.id.imgDelete, 5);
        sViewsWithIds.put(R.id.layContent, 6);
        sViewsWithIds.put(R.id.txtName, 7);
        sViewsWithIds.put(R.id.txtReview, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The 9 is the array size: slot 0 for the root and one slot for each of the eight ids
     * registered above.
     */
    public ItemFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // collects the layout's views into an array indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: imgDelete sits in
        // slot 5 but is passed second, and layTestimonial in slot 2 is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the layout's root LinearLayout, which is the same view as root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the root view, and it runs before setRootTag so that it cannot
        // erase anything that call stores.
        this.mboundView0.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings() is true until the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, since it has no variables; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // schedules a rebind
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit makes the result true, including the all-ones value the field starts
            // with.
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
        // Reading and zeroing under one lock means a concurrent invalidateAll() lands either
        // before the swap and is cleared, or after it and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
