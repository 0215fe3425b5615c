/*
 * Builds the login binding: mapBindings walks the inflated activity_login tree into a 15-slot
 * array. Slot 0 is the root LinearLayout, slot 1 is the header_home include, and slots 2 to 14
 * come from sViewsWithIds; the constructor casts each slot into the superclass. No variables are
 * bound, so the only state is mDirtyFlags, guarded by synchronized(this). invalidateAll and
 * onChangeHeader set it, hasPendingBindings reads it along with the header's own pending state,
 * and executeBindings clears it and then rebinds the nested header. The lifecycle owner is
 * forwarded to the header as well.
 */
package com.ralvevel.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 must equal the slot count given to mapBindings() in the constructor and cover every
        // index the casts below read.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root, slot 0, holds one include tagged header_home. It is placed in slot 1 and
        // inflated from R.layout.header_home.
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {R.layout.header_home});
        // Each id maps to the array slot that the constructor reads. For example, R.id.btnLogin
        // maps to 9, so bindings[9] is cast to Button and becomes btnLogin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layLoginNew, 2);
        sViewsWithIds.put(R.id.txtMobileNo, 3);
        sViewsWithIds.put(R.id.txtCode, 4);
        sViewsWithIds.put(R.id.edtMobileNo, 5);
        sViewsWithIds.put(R.id.txtPassword, 6);
        sViewsWithIds.put(R.id.edtPassword, 7);
        sViewsWithIds.put(R.id.imgEye, 8);
        sViewsWithIds.put(R.id.btnLogin, 9);
        sViewsWithIds.put(R.id.txtForgotPassword, 10);
        sViewsWithIds.put(R.id.txtNotMember, 11);
        sViewsWithIds.put(R.id.btnRegister, 12);
        sViewsWithIds.put(R.id.btnFacebookLogin, 13);
        sViewsWithIds.put(R.id.btnGoogleLogin, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports true until executeBindings() first clears it.
     * Bit 0x1 marks a header change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 15-element array before this binding is constructed, so the
        // private constructor can cast its slots in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header, which is watched as local field 0 in onFieldChange(int,
        // Object, int).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared once mapping is done, and setRootTag(root) then attaches this
        // binding to the root view.
        this.layLogin.setTag(null);
        setRootTag(root);

        // The first invalidation marks everything dirty and schedules the initial rebind, which
        // also reaches the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so a pending 0x1 header bit is
                // replaced by the full-invalidation bit. Either way the value is nonzero.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately from this
        // binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is asked after the lock is released. A clean parent still reports pending
        // work while the header has some.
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
        // Giving the header the same owner makes its observers follow the same lifecycle as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header slot, reserved by the count of 1 passed to super. Any other
        // id falls through and returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderHomeBinding Header, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding is dirty. For any other
            // fieldId nothing is recorded and false is returned.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change raised during the
            // rebind sets the bits again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings now, as part of this pass.
        executeBindingsOn(header);
    }
}
