/*
 * Concrete binding for the testimonial form: it finds the 13 views of the inflated tree, one of
 * them the included header, and hands them to the base class. Pending work is tracked in a long
 * bitmask guarded by this object's lock. Setting the mask asks the library for a rebind, and
 * executeBindings clears the mask and then runs the header's bindings. Header changes arrive
 * through onFieldChange, and invalidation, pending checks and lifecycle owner are all passed on to
 * the header.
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

public class IncludeWriteTestimonialBindingImpl extends IncludeWriteTestimonialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The mapped views fill 13 slots. Slot 0 is the root, which includes header_home into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
      new String[] {"header_home"},
      new int[] {1},
      new int[] {R.layout.header_home});
    // Maps view ids to slots 2 through 12, which the private constructor reads back by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtName, 2);
    sViewsWithIds.put(R.id.edtName, 3);
    sViewsWithIds.put(R.id.txtMobileNo, 4);
    sViewsWithIds.put(R.id.txtISDCode, 5);
    sViewsWithIds.put(R.id.edtMobileNo, 6);
    sViewsWithIds.put(R.id.txtEmail, 7);
    sViewsWithIds.put(R.id.edtEmail, 8);
    sViewsWithIds.put(R.id.txtComment, 9);
    sViewsWithIds.put(R.id.edtComment, 10);
    sViewsWithIds.put(R.id.btnCancelTestimonial, 11);
    sViewsWithIds.put(R.id.btnSubmit, 12);
  }
  /**
   * Starts with every bit set. The constructor's call to invalidateAll then narrows it to the
   * full-rebind bit.
   */
  private long mDirtyFlags = -1L;

  public IncludeWriteTestimonialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and returns the 13-slot array of found views and
    // included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private IncludeWriteTestimonialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed local field, header, which onFieldChange(int, Object, int) handles as id 0.
    // Each cast reads the slot mapped above. A slot renumbered without updating its cast here
    // yields the wrong view or a ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag on the root layout. setRootTag then stores this binding on root so it can be
    // looked up from the view.
    this.mainLay.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the form and header are bound before the first draw.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, and bit 0x1 is set only by a header change.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so both bindings run a full pass.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the mask under the same lock that writers take, so a flag set on another thread is
        // seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports the header's pending work as this binding's own, because the header's bindings run
    // from this binding's executeBindings.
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
    // Gives the header the same owner, so the included layout follows the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, is observed. Any other id returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.ralvevel.databinding.HeaderHomeBinding Header, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for a change to all of the header's properties. It sets the header bit
      // and returns true so a rebind is requested.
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
    // Takes and clears the flags in one locked step. Flags set during the pass are kept for the
    // next one instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's own pass.
    executeBindingsOn(header);
  }
}
