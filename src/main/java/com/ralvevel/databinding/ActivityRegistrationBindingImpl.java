/*
 * Concrete registration binding that finds every view of activity_registration in one pass and
 * tracks whether a rebind is pending. The static tables give each view a slot index: there are 16
 * slots, with slot 0 the root and slot 1 the included header_home. mapBindings fills an array by
 * these indexes, and the private constructor casts each slot to the field the parent expects.
 * Pending work is kept in mDirtyFlags under the instance lock: invalidateAll sets it, a header
 * change sets bit 0, and executeBindings clears it before binding the header. hasPendingBindings
 * and setLifecycleOwner also forward to the header.
 */
package com.ralvevel.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count and must equal the count passed to mapBindings; it has to
        // grow if a view is added to the table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Inside slot 0, the root, the include tagged header_home goes to slot 1 and is inflated
        // from the header_home layout.
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {com.ralvevel.R.layout.header_home});
        // Maps each view id to a slot from 2 to 15; the private constructor reads the same
        // indexes, so a change here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvevel.R.id.txtName, 2);
        sViewsWithIds.put(com.ralvevel.R.id.edtName, 3);
        sViewsWithIds.put(com.ralvevel.R.id.txtMobileNo, 4);
        sViewsWithIds.put(com.ralvevel.R.id.txtIsdCode, 5);
        sViewsWithIds.put(com.ralvevel.R.id.edtMobileNo, 6);
        sViewsWithIds.put(com.ralvevel.R.id.txtEmail, 7);
        sViewsWithIds.put(com.ralvevel.R.id.edtEmail, 8);
        sViewsWithIds.put(com.ralvevel.R.id.txtPassword, 9);
        sViewsWithIds.put(com.ralvevel.R.id.edtPassword, 10);
        sViewsWithIds.put(com.ralvevel.R.id.imgEye, 11);
        sViewsWithIds.put(com.ralvevel.R.id.layCheckBox, 12);
        sViewsWithIds.put(com.ralvevel.R.id.imgSelect, 13);
        sViewsWithIds.put(com.ralvevel.R.id.txtTermsCondition, 14);
        sViewsWithIds.put(com.ralvevel.R.id.btnRegister, 15);
    }

    public ActivityRegistrationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root LinearLayout, handed up as mainLay, and bindings[1] holds the
     * header's binding object rather than a view.
     */
    private ActivityRegistrationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because header is observed as local field 0, the id that onFieldChange()
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the layout tag that mapBindings read from the root, then setRootTag records this
        // binding on root.
        this.mainLay.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings reports true until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full rebind; plain assignment rather than OR drops any
                // pending header bit 0.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the header's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, so object is cast to that type.
                return onChangeHeader((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvevel.databinding.HeaderHomeBinding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a general change of the header; the method sets bit 0 and returns
            // true, which asks for a rebind, while other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a change that arrives during the bind
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binds the included header in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
