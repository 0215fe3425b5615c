/*
 * Fills the testimonial binding from one walk of an inflated frag_testimonial tree, with views
 * placed into numbered slots and then cast into the parent constructor. The root layout is also
 * the layMain field, so no separate root field is kept. The header binding is the single observed
 * field, and invalidation, pending checks, the lifecycle owner and execution are passed on to it.
 * All reads and writes of mDirtyFlags happen under synchronized(this), and executeBindings clears
 * them before running the header.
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
import android.widget.TextView;

import com.ralvevel.BR;
import com.ralvevel.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FragTestimonialBindingImpl extends FragTestimonialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 1 the header include inside it, and slots 2 to 7
        // the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {R.layout.header_home});
        // Maps view ids to slots for mapBindings, so for example the list lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relAnimation, 2);
        sViewsWithIds.put(R.id.layList, 3);
        sViewsWithIds.put(R.id.listTestimonial, 4);
        sViewsWithIds.put(R.id.txtNoRecord, 5);
        sViewsWithIds.put(R.id.layBtn, 6);
        sViewsWithIds.put(R.id.btnWriteTestimonial, 7);
    }

    public FragTestimonialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragTestimonialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the header, observed as local field 0, and slot 0, the root, is passed
        // as layMain.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (HeaderHomeBinding) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (StickyListHeadersListView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // layMain is the root here, so its plain tag is cleared once slot mapping has read it, and
        // setRootTag then records this binding on the root for later lookups.
        this.layMain.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this brings the flags from all ones down to
        // 0x2 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, flag 1, the whole-layout bit, which also clears
                // the header bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes the full rebind reach the included views.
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
        // Counts header work as pending since executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports every id as handled.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the only registered field, and any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderHomeBinding Header, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets bit 0x1 and asks for a rebind by
        // returning true.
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
        // Gives the header the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically, so updates during the pass mark fresh bits
            // for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
