/*
 * Builds and maintains the view binding for the order confirmation layout. At construction it
 * walks the inflated view tree once and fills a 77-slot array with every id-bearing view plus the
 * included header binding. It then hands those objects to the parent class in a fixed order. After
 * that it holds no data of its own; its only live state is a dirty-flag word that records when the
 * header needs rebinding. The calls run in the library's usual order: constructor, invalidateAll,
 * requestRebind, then executeBindings on a later frame, where the flags are cleared and the
 * header's pending bindings run.
 */
package com.ralvevel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvevel.BR;

/**
 * Its static tables describe where each view lives in the array that mapBindings fills.
 */
public class FragConfirmOrderBindingImpl extends FragConfirmOrderBinding  {

    /**
     * Describes the single include, the header layout nested under the root view; it is built once
     * in the static block and shared read-only by every instance.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 2 to 76 come from here,
     * so these 75 entries plus the root at 0 and the header at 1 give the size 77.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 77 must equal the count given to mapBindings in the public constructor, so both
        // agree on the slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(77);
        // For the view at index 0, the root, the include tagged header_home is bound into slot 1
        // using the header_home layout.
        sIncludes.setIncludes(0, 
            new String[] {"header_home"},
            new int[] {1},
            new int[] {com.ralvevel.R.layout.header_home});
        // Each put below pairs a view id with a fixed array index. The private constructor reads
        // these same indices, so renumbering one entry means updating its cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvevel.R.id.layCartMenu, 2);
        sViewsWithIds.put(com.ralvevel.R.id.txtItemName, 3);
        sViewsWithIds.put(com.ralvevel.R.id.txtPrice, 4);
        sViewsWithIds.put(com.ralvevel.R.id.txtQty, 5);
        sViewsWithIds.put(com.ralvevel.R.id.txtTotal, 6);
        sViewsWithIds.put(com.ralvevel.R.id.listMenu, 7);
        sViewsWithIds.put(com.ralvevel.R.id.txtNoRecord, 8);
        sViewsWithIds.put(com.ralvevel.R.id.layTotalRewardPoints, 9);
        sViewsWithIds.put(com.ralvevel.R.id.txtTotalRewardPoints, 10);
        sViewsWithIds.put(com.ralvevel.R.id.txtRewardTotalPoints, 11);
        sViewsWithIds.put(com.ralvevel.R.id.laySubtotal, 12);
        sViewsWithIds.put(com.ralvevel.R.id.txtSubTotals, 13);
        sViewsWithIds.put(com.ralvevel.R.id.txtSubTotal, 14);
        sViewsWithIds.put(com.ralvevel.R.id.layFirstOrderDiscount, 15);
        sViewsWithIds.put(com.ralvevel.R.id.txtDiscountFirstOrder, 16);
        sViewsWithIds.put(com.ralvevel.R.id.txtFirstOrderDiscount, 17);
        sViewsWithIds.put(com.ralvevel.R.id.layRedeemDiscount, 18);
        sViewsWithIds.put(com.ralvevel.R.id.layRedeemTagDiscount, 19);
        sViewsWithIds.put(com.ralvevel.R.id.txtRedeemDiscount, 20);
        sViewsWithIds.put(com.ralvevel.R.id.layDiscount, 21);
        sViewsWithIds.put(com.ralvevel.R.id.layTagDiscount, 22);
        sViewsWithIds.put(com.ralvevel.R.id.txtDiscount, 23);
        sViewsWithIds.put(com.ralvevel.R.id.layDeliveryCharges, 24);
        sViewsWithIds.put(com.ralvevel.R.id.txtDeliveryCharge, 25);
        sViewsWithIds.put(com.ralvevel.R.id.txtDeliveryCharges, 26);
        sViewsWithIds.put(com.ralvevel.R.id.laySubTotalDiscount, 27);
        sViewsWithIds.put(com.ralvevel.R.id.laySubtotalTagDiscount, 28);
        sViewsWithIds.put(com.ralvevel.R.id.txtSubTotalDiscount, 29);
        sViewsWithIds.put(com.ralvevel.R.id.layAdditionlTax, 30);
        sViewsWithIds.put(com.ralvevel.R.id.txtAdditionalTax, 31);
        sViewsWithIds.put(com.ralvevel.R.id.txtAdditionalTaxes, 32);
        sViewsWithIds.put(com.ralvevel.R.id.Totals, 33);
        sViewsWithIds.put(com.ralvevel.R.id.txtTotalAmounts, 34);
        sViewsWithIds.put(com.ralvevel.R.id.layEditOrder, 35);
        sViewsWithIds.put(com.ralvevel.R.id.btnEditOrder, 36);
        sViewsWithIds.put(com.ralvevel.R.id.btnPayNow, 37);
        sViewsWithIds.put(com.ralvevel.R.id.layPayNow, 38);
        sViewsWithIds.put(com.ralvevel.R.id.listOrderType, 39);
        sViewsWithIds.put(com.ralvevel.R.id.txtNoRecordOrderType, 40);
        sViewsWithIds.put(com.ralvevel.R.id.viewDividerTwo, 41);
        sViewsWithIds.put(com.ralvevel.R.id.layDeliveryAddress, 42);
        sViewsWithIds.put(com.ralvevel.R.id.txtDeliveryAddress, 43);
        sViewsWithIds.put(com.ralvevel.R.id.imgEditDeliveryAddress, 44);
        sViewsWithIds.put(com.ralvevel.R.id.txtAddress, 45);
        sViewsWithIds.put(com.ralvevel.R.id.btnAddAddress, 46);
        sViewsWithIds.put(com.ralvevel.R.id.divideraddress, 47);
        sViewsWithIds.put(com.ralvevel.R.id.layTime, 48);
        sViewsWithIds.put(com.ralvevel.R.id.txtTypeOrder, 49);
        sViewsWithIds.put(com.ralvevel.R.id.imgTime, 50);
        sViewsWithIds.put(com.ralvevel.R.id.txtTime, 51);
        sViewsWithIds.put(com.ralvevel.R.id.imgcancel, 52);
        sViewsWithIds.put(com.ralvevel.R.id.divideraboveRedeem, 53);
        sViewsWithIds.put(com.ralvevel.R.id.layRedeem, 54);
        sViewsWithIds.put(com.ralvevel.R.id.LoyalyPoints, 55);
        sViewsWithIds.put(com.ralvevel.R.id.txtLoyaltyPoints, 56);
        sViewsWithIds.put(com.ralvevel.R.id.txtRewardValue, 57);
        sViewsWithIds.put(com.ralvevel.R.id.edtRewardPoints, 58);
        sViewsWithIds.put(com.ralvevel.R.id.btnRedeem, 59);
        sViewsWithIds.put(com.ralvevel.R.id.layDeliveryChargeInfo, 60);
        sViewsWithIds.put(com.ralvevel.R.id.txtMiles, 61);
        sViewsWithIds.put(com.ralvevel.R.id.txtMinOrder, 62);
        sViewsWithIds.put(com.ralvevel.R.id.txtCharge, 63);
        sViewsWithIds.put(com.ralvevel.R.id.listDeliveryChargeInfo, 64);
        sViewsWithIds.put(com.ralvevel.R.id.txtNoRecordDeliveryCharges, 65);
        sViewsWithIds.put(com.ralvevel.R.id.laySpecialOffers, 66);
        sViewsWithIds.put(com.ralvevel.R.id.laySpecialOfferSelected, 67);
        sViewsWithIds.put(com.ralvevel.R.id.txtSpecialOffer, 68);
        sViewsWithIds.put(com.ralvevel.R.id.txtSpecialDesc, 69);
        sViewsWithIds.put(com.ralvevel.R.id.imgCancelSpecialOffer, 70);
        sViewsWithIds.put(com.ralvevel.R.id.btnShowSpecialOffers, 71);
        sViewsWithIds.put(com.ralvevel.R.id.viewConfrim, 72);
        sViewsWithIds.put(com.ralvevel.R.id.layLoyaltyCardNumber, 73);
        sViewsWithIds.put(com.ralvevel.R.id.txtReceiveReward, 74);
        sViewsWithIds.put(com.ralvevel.R.id.edtLoyaltyCardNo, 75);
        sViewsWithIds.put(com.ralvevel.R.id.edtComment, 76);
    }

    public FragConfirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the filled array, which the private constructor
        // unpacks. For example, the view with id txtTotal lands in bindings[6] and is passed where
        // the parent expects a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * The array is produced in the this(...) argument because nothing can run before the super
     * call. Receiving it as a parameter lets both the super call and the lines after it use the
     * same array.
     */
    private FragConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the header, handled in
        // onFieldChange. Each cast must match the parent constructor's parameter at the same
        // position. A wrong type fails with ClassCastException, while a wrong index of the same
        // type silently wires the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[71]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[47]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[58]
            , (com.ralvevel.databinding.HeaderHomeBinding) bindings[1]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[64]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[41]
            );
        // Clears the tag on the root layout once mapping no longer needs it.
        this.layparentConfirmOrder.setTag(null);
        // Stores this binding on the root view, so later lookups through the library's bind or
        // getBinding return this instance instead of creating a new one.
        setRootTag(root);
        // Forces a first full pass, which also reaches the header.
        invalidateAll();
    }



    /**
     * Marks this binding fully dirty with bit 0x2 and also invalidates the included header, so
     * both rebind. requestRebind only schedules executeBindings; it does not run it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier header bit 0x1 is replaced.
                // That does no harm because executeBindings treats every nonzero value the same.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when its own flags are nonzero or when the header reports pending work. For
     * example, flags of 0 with a header that has a pending change still gives true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header check runs outside the lock, since it only reads the header's own state.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the header, so any lifecycle-aware observers in it follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variables are kept: every id is ignored and true is returned, so callers always see the
     * value as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    /**
     * Routes changes by local field id. Only id 0, the header, is watched; any other id returns
     * false, so no rebind is queued.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvevel.databinding.HeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when the whole header object is reported changed
     * (BR._all). A change to a single property returns false and leaves the flags unchanged.
     */
    private boolean onChangeHeader(HeaderHomeBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, then runs the header's pending bindings right away.
     * A change flagged after the swap sets new bits and leads to another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending work synchronously within this pass, rather
        // than waiting for the child's own scheduled frame.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
