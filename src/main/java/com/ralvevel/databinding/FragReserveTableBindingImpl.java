/*
 * Builds the concrete frag_reserve_table binding from a 17-slot view array: slot 0 is the root,
 * slot 1 the included header, and slots 2 to 16 the views whose ids appear in the static table.
 * The public constructor runs mapBindings over the inflated tree once, and the private one casts
 * each slot into the parent's fields. One dirty-flag word under the instance lock records header
 * changes (bit 0x1) and full invalidation (bit 0x2). executeBindings clears that word and runs
 * only the header's pending bindings.
 */
package com.ralvevel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.R;

public class FragReserveTableBindingImpl extends FragReserveTableBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 17 slots: the root, the header include and fifteen id-mapped views.
    sIncludes = new IncludedLayouts(17);
    // Root slot 0 holds one include, header_home, which is bound into slot 1 from
    // R.layout.header_home.
    sIncludes.setIncludes(0, 
      new String[] {"header_home"},
      new int[] {1},
      new int[] {R.layout.header_home});
    // For example, R.id.edtName maps to slot 10, which the private constructor casts to EditText
    // and passes as the edtName argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.laySelectDate, 2);
    sViewsWithIds.put(R.id.txtDatePicker, 3);
    sViewsWithIds.put(R.id.layTime, 4);
    sViewsWithIds.put(R.id.txtTime, 5);
    sViewsWithIds.put(R.id.imgarrow, 6);
    sViewsWithIds.put(R.id.layChooseTime, 7);
    sViewsWithIds.put(R.id.txtChooseTime, 8);
    sViewsWithIds.put(R.id.imgDownCurrent, 9);
    sViewsWithIds.put(R.id.edtName, 10);
    sViewsWithIds.put(R.id.txtCode, 11);
    sViewsWithIds.put(R.id.edtMobileNo, 12);
    sViewsWithIds.put(R.id.edtEmail, 13);
    sViewsWithIds.put(R.id.edtComment, 14);
    sViewsWithIds.put(R.id.btnRequestReservation, 15);
    sViewsWithIds.put(R.id.txtContactNo, 16);
  }

  public FragReserveTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses the same count, 17, as sIncludes, so the highest index, 16, fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragReserveTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the header binding at id 0. Unlike the reorder binding, root slot
    // 0 goes to the public layReserveParent field, so no separate private root reference is kept.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[15]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[10]
        , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
        , (android.support.v7.widget.AppCompatImageView) bindings[9]
        , (android.support.v7.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's layout-time tag; setRootTag then attaches this binding to the root view.
    this.layReserveParent.setTag(null);
    setRootTag(root);
    // Starts fully dirty so the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit, replacing any pending header bit 0x1 that the full
        // pass covers.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated as well, because its bindings run inside this binding's pass.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pending update in either this binding's flags or the header binding counts as pending.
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
    // Any variable id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the header binding follows the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header binding, is observed; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.ralvevel.databinding.HeaderHomeBinding Header, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets bit 0x1 and returns true, so the base class requests a rebind; other field
      // ids are ignored.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock, so changes made during execution set new bits for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings; the flag snapshot is not otherwise used.
    executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
