/*
 * Provides the concrete binding for alert_forgot_pass. It finds the seven views that carry ids
 * plus the root LinearLayout, and hands them to the abstract parent. The public constructor runs
 * mapBindings once over the view tree. The private constructor then casts each slot into a field,
 * clears the root tag, registers the binding on the root and marks it dirty. With no variables and
 * no observed fields, the dirty flag is the only state. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevel.R;

public class AlertForgotPassBindingImpl extends AlertForgotPassBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not
        // listed and holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtForgotPass, 1);
        sViewsWithIds.put(R.id.layMobile, 2);
        sViewsWithIds.put(R.id.txtCode, 3);
        sViewsWithIds.put(R.id.edtMobileNo, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
        sViewsWithIds.put(R.id.btnResend, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AlertForgotPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots: the root at 0 plus the seven ids mapped to 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlertForgotPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the map above; for example, btnCancel is slot 5. The 0
        // means no observed fields, which matches onFieldChange(int, Object, int) always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried in the layout once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which lets the library find the existing binding
        // from that view.
        setRootTag(root);
        // Starts the binding dirty, so a rebind is requested and hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets. Assigning it replaces whatever value was
                // there, including the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind, which later calls executeBindings.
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
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll on another thread either
            // lands first and is consumed here, or lands after and leaves the flag set for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
