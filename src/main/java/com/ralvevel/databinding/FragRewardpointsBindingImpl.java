/*
 * Builds the reward-points binding by walking an inflated frag_rewardpoints tree once and placing
 * each view into a fixed slot array that the parent constructor takes apart. The nested header
 * binding is the only observed field, and this class forwards invalidation, pending checks, the
 * lifecycle owner and execution to it. Shared state is mDirtyFlags, read and written only inside
 * synchronized(this). A full invalidation or a header change sets a bit, requestRebind schedules a
 * pass, and executeBindings clears the bits before running the header's bindings.
 */
package com.ralvevel.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvevel.BR;
import com.ralvevel.R;

public class FragRewardpointsBindingImpl extends FragRewardpointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 1 the header include declared as a child of slot
        // 0, and slots 2 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {R.layout.header_home});
        // mapBindings uses this table to put each view with one of these ids into its slot, so the
        // checkout button ends up in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layRewardPoints, 2);
        sViewsWithIds.put(R.id.txtTitleRewardPoints, 3);
        sViewsWithIds.put(R.id.txtPoints, 4);
        sViewsWithIds.put(R.id.rewardPointsListView, 5);
        sViewsWithIds.put(R.id.txtNoRecord, 6);
        sViewsWithIds.put(R.id.btnCheckOut, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragRewardpointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragRewardpointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 because the header binding is observed as local field 0, and the casts
        // below reorder slots into the parent's parameter order.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (HeaderHomeBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (ListView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root once slot mapping has read it, and setRootTag then
        // records this binding on the root so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer before this body, so the flags go from all ones to 0x2
        // here and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is flag 1, the whole-layout bit in the mapping
                // below, and any pending header bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // The header is reset as well, so a full rebind also covers the included views.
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
        // Header work counts as pending here because executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports any id as handled.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderHomeBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind,
        // and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header's observers follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings inside this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
