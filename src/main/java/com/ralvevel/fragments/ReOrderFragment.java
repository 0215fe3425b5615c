/*
 * Shows one past order's items, redeemed offers and price breakdown, and lets the user put those
 * items back into the cart stored in preferences. onCreateView reads the order id and the
 * fromConfirmOrder flag from the arguments, then init starts the order details request. Each
 * response comes back through the DataObserver callbacks OnSuccess and OnFailure, which branch on
 * RequestCode. The reorder button triggers a second request, whose items are merged into the cart
 * JSON under PrefHelper.KEY_CART, with a confirmation dialog when the saved cart was built for
 * another location. The track order button requests the last tracking data and opens
 * TrackOrderActivity with it.
 */
package com.ralvevel.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.activity.HomeActivity;
import com.ralvevel.activity.TrackOrderActivity;
import com.ralvevel.adapters.AdpReOrder;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.AlertForgotPassBinding;
import com.ralvevel.databinding.FragReorderBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.LocationModel;
import com.ralvevel.models.MenuModel;
import com.ralvevel.models.MenuOptionListModel;
import com.ralvevel.models.MenuPriceListModel;
import com.ralvevel.models.OrderHistoryDetailsModel;
import com.ralvevel.models.OrderStatusHistory;
import com.ralvevel.models.OrderedItem;
import com.ralvevel.models.OrderedOffer;
import com.ralvevel.models.ReOrderModel;
import com.ralvevel.models.ReOrderedItem;
import com.ralvevel.models.RouteTrackOrderModel;
import com.ralvevel.models.TrackOrderModel;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

/**
 * Acts as the DataObserver for all three requests it starts, so every network result for this
 * screen arrives in OnSuccess or OnFailure here.
 */
public class ReOrderFragment extends BaseFragment implements DataObserver {
    private View rootView;
    private FragReorderBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Filled only in OnSuccess for ORDERHISTORYDETAILS; setOrderDetails reads it, so it must be
     * assigned before that method runs.
     */
    private ArrayList<OrderedItem> orderedItemsArrayList;
    private ArrayList<ReOrderedItem> reOrderedItemsArrayList;
    /**
     * Used only to start the details request; the response is read back through the static
     * OrderHistoryDetailsModel.GetOrderHistoryDetails, not from this instance.
     */
    private OrderHistoryDetailsModel orderHistoryDetailsModel;
    private ArrayList<OrderedOffer> orderedOfferArrayList;
    /**
     * Filled by bindLocationFuncationlity with addAll, so each init call appends the location list
     * again rather than replacing it.
     */
    ArrayList<LocationModel> locationList = new ArrayList<>();
    /**
     * Stays 0 when the arguments carry no orderId, and that 0 is then sent to the details, reorder
     * and tracking requests.
     */
    private int orderId;
    /**
     * Shared by addTocart and addItemToCart: addTocart reloads it from preferences, and
     * addItemToCart appends to the same list before writing it back.
     */
    private ArrayList<CartModel> arrayCart;
    /**
     * Location of the first reordered item, compared against the first saved cart entry; it keeps
     * 0 when the reorder response has no items.
     */
    private int currentItemLocationId =0;
    /**
     * Rate from the order details; setOrderDetails uses it only to compute a logged amount, while
     * the shown tax comes from the model's own amount.
     */
    private float additionalTaxes = 0.0f;
    /**
     * Chooses what the view order button in showAlertForCart does: restart HomeActivity, or go
     * back to the host screen.
     */
    public boolean fromConfirmOrder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_reorder, container, false);
        rootView = binding.getRoot();
        showTitle(rootView, Utils.getAppKeyValue(getActivity(), R.string.str_title_reorder));
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("orderId")) {
                // Read before init runs, because init sends this id in the details request.
                orderId = bundle.getInt("orderId");
            }

            if (bundle.containsKey("fromConfirmOrder")) {
                fromConfirmOrder = bundle.getBoolean("fromConfirmOrder");
            }




        }
        // Runs after the arguments are read, so the request started inside it carries the right
        // order id.
        init();
        return rootView;
    }

    /* Initialise View */

    private void init() {
        // Refreshes the cart count in the header before any data is loaded.
        updateCartBadge(binding.headerId);
        orderHistoryDetailsModel = new OrderHistoryDetailsModel();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.RecyclerViewOrderHistoryDetails.setLayoutManager(linearLayoutManager);
        binding.RecyclerViewOrderHistoryDetails.addItemDecoration(new SpaceItemDecoration(getActivity(), getResources().getDimensionPixelOffset(R.dimen.activity_margin_1), R.drawable.divider_color));
        // Asynchronous: the items, offers and totals are bound later in OnSuccess, and errors are
        // shown in OnFailure.
        orderHistoryDetailsModel.callOrderHistoryDetailsApi(getActivity(), this, orderId);
        // Sets default labels; setOrderDetails may later replace the tax label with one that
        // includes the percentage.
        setDyanamicMessage();
        bindLocationFuncationlity();
    }

    /**
     * Hides layBottom when the location saved in preferences is one whose ordering is disabled.
     * With no saved location the id defaults to 0, so only a location whose id is 0 can match.
     */
    private void bindLocationFuncationlity() {
        locationList.addAll(LocationModel.getLocationModel());
        if (locationList != null && locationList.size() > 0) {
            for (int i = 0; i < locationList.size(); i++) {
                LocationModel locationModel = locationList.get(i);
                if (PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0) == locationModel.getLocationId()){
                    if(locationModel.isOrderingDisable()){
                        binding.layBottom.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /* Bind dynamic texts */

    private void setDyanamicMessage() {
        binding.txttotal.setText(Utils.getAppKeyValue(getActivity(), R.string.sub_total));
        binding.txtdelivery.setText(Utils.getAppKeyValue(getActivity(), R.string.delivery_charges));
        binding.txtTaxes.setText(Utils.getAppKeyValue(getActivity(), R.string.additional_taxes));
        binding.txtcard.setText(Utils.getAppKeyValue(getActivity(), R.string.transaction_fee));
        binding.btnReOrder.setText(Utils.getAppKeyValue(getActivity(), R.string.re_order));
        binding.txtTotal.setText(Utils.getAppKeyValue(getActivity(), R.string.total));
    }


/* Bind order item and bind recylerview */

    private void bindOrderInfo(ArrayList<OrderedItem> orderedItemsArrayList) {

        // A null or empty list shows the no-record text and hides both the main layout and the
        // reorder button.
        if (orderedItemsArrayList != null && orderedItemsArrayList.size() > 0) {
            binding.layMain.setVisibility(View.VISIBLE);
            // A fresh adapter is made on each call, so a repeated response replaces the shown rows
            // instead of adding to them.
            AdpReOrder adpReOrder = new AdpReOrder(getActivity(), orderedItemsArrayList);
            binding.RecyclerViewOrderHistoryDetails.setAdapter(adpReOrder);
            binding.RecyclerViewOrderHistoryDetails.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);
            binding.layMain.setVisibility(View.VISIBLE);
            binding.btnReOrder.setVisibility(View.VISIBLE);
        } else {
            binding.layMain.setVisibility(View.GONE);
            binding.btnReOrder.setVisibility(View.GONE);
            binding.layMain.setVisibility(View.GONE);
            binding.RecyclerViewOrderHistoryDetails.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.items_not_found));
        }

    }

    /* Bind redeem offer list */

    private void bindRedeemOffers() {
        if (this.orderedOfferArrayList != null && !this.orderedOfferArrayList.isEmpty()) {
            this.binding.layOffers.setVisibility(View.VISIBLE);


            // Clears earlier rows first so that binding the offers again does not duplicate them.
            this.binding.layRedeemOffersReorder.removeAllViews();

            for (OrderedOffer data : this.orderedOfferArrayList) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent and then attached by addView, one row per offer.
                View headerRow = inflater.inflate(R.layout.lay_redeem_offers_reorder, null);
                TextView txtOfferTitle = headerRow.findViewById(R.id.txtOfferTitle);
                TextView txtOfferDesc = headerRow.findViewById(R.id.txtOfferDesc);
                txtOfferTitle.setText(data.getOffertitle());
                // The description is the offer's redeem points, a space constant, then a localized
                // reward label.
                txtOfferDesc.setText(data.getRedeempoint() + BaseConstants.SPACE + Utils.getAppKeyValue(getActivity(), R.string.str_reward_reorder));
                this.binding.layRedeemOffersReorder.addView(headerRow);
            }

        } else {
            this.binding.layOffers.setVisibility(View.GONE);
        }

    }

    /* Bind Order Details */

    private void setOrderDetails(OrderHistoryDetailsModel orderHistoryDetails) {
        // A null status history throws here; the caller in OnSuccess catches it, leaving the items
        // bound but the totals empty.
        OrderStatusHistory orderStatusHistory = orderHistoryDetails.getOrderStatusHistory();
        binding.txtOrderId.setText(BaseConstants.HASH + orderStatusHistory.getOrderNo());

        if (orderStatusHistory.getYoyoContactDate() != null && orderStatusHistory.getYoyoContactDate().length() > 0) {
            binding.txtDate.setText(orderStatusHistory.getYoyoContactDate());
            binding.txtDate.setVisibility(View.VISIBLE);
        } else {
            binding.txtDate.setVisibility(View.GONE);
        }
        if (orderStatusHistory.getContacttime() != null && orderStatusHistory.getContacttime().length() > 0) {
            binding.txtOrderTime.setText(orderStatusHistory.getContacttime());
            binding.txtOrderTime.setVisibility(View.VISIBLE);
        } else {
            binding.txtOrderTime.setVisibility(View.GONE);
        }
        // The subtotal is the sum of each item's total price, e.g. 12.5 + 7.5 gives 20.
        float subTotal = 0.0F;
        if (this.orderedItemsArrayList != null && !this.orderedItemsArrayList.isEmpty()) {
            for (OrderedItem orderedItem : this.orderedItemsArrayList) {
                subTotal += orderedItem.getTotalprice();
            }
        }
        // Delivery charge, card charge and discount are taken from the first item only. This needs
        // a non-empty list: an empty or null one throws, and the try block in OnSuccess catches
        // it.
        OrderedItem orderedItem = this.orderedItemsArrayList.get(0);
        float deliveryCharges = orderedItem.getDeliveryCharges();
        float cartCharges = orderedItem.getCardCharge();
        // The discount arrives as text; an empty or missing one is no discount, while another
        // non-numeric value throws NumberFormatException.
        float redeemPoints = TextUtils.isEmpty(orderedItem.getDiscount()) ? 0 : Float.parseFloat(orderedItem.getDiscount());
        additionalTaxes = orderHistoryDetails.getTaxes();
        float additionalTaxesPer = orderHistoryDetails.getAdditionalTaxPer();
        float additionalTaxesAmount = orderHistoryDetails.getAdditionalTax();
        // Example: a rate of 5 on a subtotal of 200 gives 10. This value is only logged and not
        // shown.
        float actualTaxesAmount = (float) (additionalTaxes * subTotal / 100.0);
        Log.d("Taxes",String.valueOf(actualTaxesAmount));
        orderHistoryDetails.getDiscount();
        float discountPer = orderHistoryDetails.getDiscountPer();
        float discountAmount = orderHistoryDetails.getDiscountAmt();
        // Example: subtotal 20, delivery 3, discount amount 5 and redeemed 0 give 18. Card charge
        // and tax are not part of this figure; they are added only in the final total.
        float subTotalDiscountedAmount = (subTotal + deliveryCharges - discountAmount - redeemPoints);
        Log.d("discountAmount",String.valueOf(discountAmount));

///////////////////////////////SUB Total Discount/////////////////////////////
        if (subTotal == subTotalDiscountedAmount) {
            binding.laySubTotalDiscount.setVisibility(View.GONE);
        } else {
            binding.laySubTotalDiscount.setVisibility(View.VISIBLE);
            binding.txtSubTotalDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.sub_total));
            binding.txtSubTotalDiscountAmount.setText(Utils.getPrice(subTotalDiscountedAmount));
        }


///////////////////////Subtotal/////////////////

        if (subTotal > 0) {
            binding.txtTotalPrice.setText(Utils.getPrice(subTotal));
            binding.txtTotalPrice.setVisibility(View.VISIBLE);
        } else {
            binding.txtTotalPrice.setVisibility(View.GONE);
        }

////////////////////Delivery Charges ////////////////////////

        if (deliveryCharges > 0) {
            binding.txtDeliveryCharges.setText(Utils.getPrice(deliveryCharges));
            binding.txtDeliveryCharges.setVisibility(View.VISIBLE);
            binding.linDelivery.setVisibility(View.VISIBLE);
        } else {
            binding.linDelivery.setVisibility(View.GONE);
        }
//////////////////////////Additional Taxes ///////////////////////////

        if (additionalTaxesAmount > 0) {
            binding.txtTaxes.setText(Utils.getAppKeyValue(this.getActivity(), R.string.additional_taxes)+BaseConstants.START_BRACKET + additionalTaxesPer + BaseConstants.PERCENT + BaseConstants.END_BRACKET);
            binding.txtAdditionalTaxes.setText(Utils.getPrice(additionalTaxesAmount));
            binding.txtAdditionalTaxes.setVisibility(View.VISIBLE);
            binding.layAdditionlTaxes.setVisibility(View.VISIBLE);
        } else {
            binding.layAdditionlTaxes.setVisibility(View.GONE);
        }

/////////////////////////////Discount ///////////////////////////

        if (discountAmount > 0) {
            binding.txtDiscountAmount.setVisibility(View.VISIBLE);
            binding.txtDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.minusdiscount) + BaseConstants.START_BRACKET + discountPer + BaseConstants.PERCENT + BaseConstants.END_BRACKET);
            binding.layDiscount.setVisibility(View.VISIBLE);
            binding.txtDiscountAmount.setText(Utils.getPrice(discountAmount));
        } else {
            binding.layDiscount.setVisibility(View.GONE);
        }


//////////////////Redeem Points //////////////////////////////////

        bindRedeemOffers();
        // The label carries the first item's redeem point count in brackets only when it is
        // positive; the amount shown below is the parsed discount text.
        if (orderedItem.getRedeempoints() > 0) {
            binding.txtRedeemDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.redeemPointdiscount) + BaseConstants.START_BRACKET + orderedItem.getRedeempoints() + BaseConstants.END_BRACKET);
        } else {
            binding.txtRedeemDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.redeemPointdiscount));
        }
        if (redeemPoints > 0) {
            binding.txtRedeemDiscountAmount.setText(Utils.getPrice(redeemPoints));
            binding.txtRedeemDiscountAmount.setVisibility(View.VISIBLE);
            binding.layRedeemDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.layRedeemDiscount.setVisibility(View.GONE);
        }

///////////////////////card Charges//////////////////////

        if (cartCharges > 0) {
            binding.txtCartCharges.setText(Utils.getPrice(cartCharges));
            binding.txtCartCharges.setVisibility(View.VISIBLE);
        } else {
            binding.layCard.setVisibility(View.GONE);

        }

        if (deliveryCharges == 0.0f && cartCharges == 0.0F) {
            binding.linDelivery.setVisibility(View.GONE);
            binding.layCard.setVisibility(View.GONE);
        }
        binding.txtSubTotal.setText(Utils.getPrice(subTotal));

        // Final total = discounted subtotal + card charge + tax amount, e.g. 18 + 1 + 0.9 gives
        // 19.9.
        binding.txtFinalTotal.setText(Utils.getPrice(subTotalDiscountedAmount + cartCharges + additionalTaxesAmount));

    }

    @Override
    public void OnFailure(String error, RequestCode requestCode) {

        // All three request codes show the error in the same single-button alert; any other code
        // is ignored.
        switch (requestCode) {
            case ORDERHISTORYDETAILS:
                CustomDialog.getInstance().showAlert(getActivity(), error, true, Utils.getAppKeyValue(getActivity(), R.string.ok));
                break;
            case REORDER:
                CustomDialog.getInstance().showAlert(getActivity(), error, true, Utils.getAppKeyValue(getActivity(), R.string.ok));

                break;
            case LASTTRACKORDER:
                CustomDialog.getInstance().showAlert(getActivity(), error, true, Utils.getAppKeyValue(getActivity(), R.string.ok));
                break;

        }
    }


    @Override
    public void OnSuccess(RequestCode requestCode) {

        switch (requestCode) {
            case ORDERHISTORYDETAILS:
                // A failure while binding, such as a missing status history or a non-numeric
                // discount, is logged and leaves the screen partly filled.
                try {
                    orderedItemsArrayList = new ArrayList<>();
                    // Reads the parsed response through the static accessor; this local shadows
                    // the field with the same name.
                    OrderHistoryDetailsModel orderHistoryDetailsModel = OrderHistoryDetailsModel.GetOrderHistoryDetails();
                    orderedItemsArrayList = orderHistoryDetailsModel.getOrderedItems();
                    orderedOfferArrayList = orderHistoryDetailsModel.getOrderedOffers();
                    additionalTaxes = orderHistoryDetailsModel.getTaxes();
                    // Items are bound before the totals. When the item list is empty, the
                    // no-record state is shown first, and setOrderDetails then throws at the first
                    // item, which is caught below.
                    bindOrderInfo(orderedItemsArrayList);
                    setOrderDetails(orderHistoryDetailsModel);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Reached after the reorder button's request succeeds. The cart is only changed here,
            // or later from the location dialog.
            case REORDER:
                reOrderedItemsArrayList = new ArrayList<>();
                ReOrderModel reOrderModel = ReOrderModel.getReOrderModel();
                reOrderedItemsArrayList = reOrderModel.getOrderedItems();
                if (reOrderedItemsArrayList != null && !reOrderedItemsArrayList.isEmpty()) {
                    currentItemLocationId = reOrderedItemsArrayList.get(0).getLocationId();
                }
                // Only a non-empty saved cart is parsed. Its first entry stands for the cart's
                // location, and a mismatch opens the location dialog.
                if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "").isEmpty()) {
                    arrayCart = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""), new TypeToken<ArrayList<CartModel>>() {
                    }.getType());
                    if (arrayCart != null && !arrayCart.isEmpty()) {
                        CartModel mCart = arrayCart.get(0);
                        if (mCart.getLocationId() != currentItemLocationId) {
                            showAlertForLocation();
                            // Leaves the switch without touching the cart. The items are added
                            // only if the user confirms in showAlertForLocation.
                            break;
                        }
                    }
                }
                addTocart();

                break;
            case LASTTRACKORDER:
                // The track data and its last route travel to TrackOrderActivity as intent extras.
                TrackOrderModel trackOrderModel = TrackOrderModel.getLastTrackOrderDetails();
                RouteTrackOrderModel lastTrack = trackOrderModel.getLastTrack();
                Intent intent = new Intent(getActivity(), TrackOrderActivity.class);
                intent.putExtra(BaseConstants.TRACK_ORDER, trackOrderModel);
                intent.putExtra(BaseConstants.ROUTE_ORDER, lastTrack);
                startActivity(intent);


                break;

        }
    }

    @Override
    public void onClickEvent(View mView) {
        // Views dispatch their clicks to this handler by view id.
        switch (mView.getId()) {
            case R.id.layBack:
                backEvent();
                break;
            case R.id.imgCart:
                // Sets the two static flags before going back, the same step the view order button
                // in showAlertForCart takes.
                BaseConstants.showCurrentOrder = true;
                BaseConstants.FROM_REORDER = false;
                myHomeActivity.onBackPressed();
                break;
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
            case R.id.btnTrackOrder:
                // Asks for a progress indicator; the response comes back as LASTTRACKORDER in
                // OnSuccess.
                callLastTrackOrderApi(orderId, true);
                break;
            case R.id.btnReOrder:
                // Starts the reorder flow, which continues in OnSuccess under REORDER.
                ReOrderModel.callReOrderAPi(getActivity(), this, orderId);
                break;

        }
    }

    public void backEvent() {
        myHomeActivity.onBackPressed();
    }
    private void addTocart() {
        // Reloads the cart from preferences on every call. After the location dialog clears it,
        // Gson returns null for the empty string, so addItemToCart starts a new list.
        arrayCart = getCartArray();
        boolean isAlreadyAvailable = false;
        int index = -1;
        if (reOrderedItemsArrayList != null && !reOrderedItemsArrayList.isEmpty()) {
            int size = reOrderedItemsArrayList.size();
            for (int i = 0; i < size; i++) {
                // Reset for each reordered item, so a match found for one item is not carried over
                // to the next.
                isAlreadyAvailable = false;
                /*If item is not already existed in cart then newly added*/
                index = -1;
                ReOrderedItem orderedItem = reOrderedItemsArrayList.get(i);
                Integer[] orderedArray = getIds(orderedItem);
                if (arrayCart != null && !arrayCart.isEmpty()) {
                    int arrayCartSize = arrayCart.size();
                    for (int j = 0; j < arrayCartSize; j++) {
                        Integer[] mArrbrought = arrayCart.get(j).getBroughtIDs();
                        // Both arrays are sorted in place so the match does not depend on id
                        // order: [7,2,5] and [5,7,2] both become [2,5,7]. This also reorders the
                        // cart entry's own array.
                        orderedArray = sortIntArray(orderedArray);
                        mArrbrought = sortIntArray(mArrbrought);
                        if (Arrays.equals(orderedArray, mArrbrought)) {
                            isAlreadyAvailable = true;
                            index = j;
                            break;
                        }
                    }
                }
                // A matching cart entry just gains the reordered quantity, e.g. 2 in the cart plus
                // 1 ordered gives 3. The whole cart JSON is rewritten after each item.
                if (isAlreadyAvailable) {
                    CartModel cartItem = arrayCart.get(index);
                    cartItem.setQuantity(cartItem.getQuantity() +orderedItem.getQty());
                    arrayCart.set(index, cartItem);
                    CartModel.setCartmodel(arrayCart);
                    Gson gson = new Gson();
                    String cart = gson.toJson(arrayCart);
                    PrefHelper.getInstance().setString(PrefHelper.KEY_CART, cart);
                    updateCartBadge(binding.headerId);

                } else {
                    // Items with no matching id set become new cart entries.
                    addItemToCart(orderedItem);
                }

            }

            // Shown once after all items are merged, and only when the reorder response had items.
            showAlertForCart();

        }
    }

    private void showAlertForCart()
    {
        // Reuses the alert_forgot_pass layout with its mobile field hidden: the cancel button
        // becomes OK and the submit button becomes view order.
        final Dialog  dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog can't be dismissed by back or by an outside tap, so one of its two buttons
        // must close it.
        dialog.setCancelable(false);
        AlertForgotPassBinding binding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.alert_forgot_pass, null, false);
        binding.layMobile.setVisibility(View.GONE);
        binding.btnCancel.setText(Utils.getAppKeyValue(getActivity(),R.string.ok));
        binding.btnSubmit.setText(Utils.getAppKeyValue(getActivity(),R.string.view_order));
        binding.txtForgotPass.setText(Utils.getAppKeyValue(getActivity(),R.string.items_added_to_cart));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                    // When the flag is set, the current host activity is finished and a new
                    // HomeActivity is started with the menu position extra. Otherwise the static
                    // flags are set and the screen goes back.
                    if(fromConfirmOrder)
                    {
                        myHomeActivity.finish();
                        Intent intent = new Intent(myHomeActivity, HomeActivity.class);
                        intent.putExtra("MenuPos ",4);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                    }
                    else
                    {
                        BaseConstants.showCurrentOrder = true;
                        BaseConstants.FROM_REORDER = false;
                        myHomeActivity.onBackPressed();
                    }

            }
        });
        dialog.setContentView(binding.getRoot());
        // The dialog fills the window so the layout can draw its own backdrop.
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
        // A failure to show the dialog is logged and the cart changes already saved stay in place.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showAlertForLocation()
    {
        // Built the same way as showAlertForCart but with no and yes buttons.
        final Dialog  dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AlertForgotPassBinding binding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.alert_forgot_pass, null, false);
        binding.layMobile.setVisibility(View.GONE);
        binding.btnCancel.setText(Utils.getAppKeyValue(getActivity(),R.string.no));
        binding.btnSubmit.setText(Utils.getAppKeyValue(getActivity(),R.string.yes));
        binding.txtForgotPass.setText(Utils.getAppKeyValue(getActivity(),R.string.cart_from_different_location));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining only closes the dialog: the cart and saved location stay unchanged and
                // none of the reordered items are added.
                dialog.dismiss();

            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Clears the stored cart first, so addTocart reads it back as empty and rebuilds
                // it from the reordered items alone, at their location.
                PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, currentItemLocationId);
                PrefHelper.getInstance().setString(PrefHelper.KEY_CART,"");
                addTocart();
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Rebuilds a cart entry from a reordered item. It uses only the first price entry and marks
     * that entry and every option under it as selected.
     */
    private void addItemToCart(ReOrderedItem orderedItem) {
        MenuModel menuModel = new MenuModel();
        menuModel.setCatId(orderedItem.getCatId());
        menuModel.setMenuitemId(orderedItem.getOrderitemId());
        menuModel.setMenuItemName(orderedItem.getItemname());
        menuModel.setDescription(orderedItem.getDescription());
        menuModel.setThumbimgurl(orderedItem.getThumbimgurl());
        menuModel.setImgurl(orderedItem.getImageurl());
        // Assumes the price list has at least one entry; getIds makes the same assumption.
        MenuPriceListModel menuPriceListModel = orderedItem.getPriceList().get(0);
        menuPriceListModel.setIsselected(true);
        if (menuPriceListModel.getOptionList() != null && !menuPriceListModel.getOptionList().isEmpty()) {
            for (int j = 0, parameCount = menuPriceListModel.getOptionList().size(); j < parameCount; j++) {
                MenuOptionListModel optionListModel = menuPriceListModel.getOptionList().get(j);
                optionListModel.setSelected(true);
                menuPriceListModel.getOptionList().set(j, optionListModel);
            }
        }
        // The modified first entry is written back, and that same list is then attached to the
        // menu model.
        orderedItem.getPriceList().set(0, menuPriceListModel);
        menuModel.setPriceList(orderedItem.getPriceList());
        menuModel.setTotallikes(String.valueOf(orderedItem.getTotallikes()));
        menuModel.setRewardpoints(orderedItem.getRewardpoints());
        menuModel.setInstock(orderedItem.isavailable());
        CartModel cartModel = new CartModel();
        cartModel.setReOrder(true);
        cartModel.setRedeemOffer(false);
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null) {
            cartModel.setCustomerId(customerDetails.getCustomerId());
        } else {
            // With no logged-in customer the entry is stored with customer id 0.
            cartModel.setCustomerId(0);
        }
        // Uses the saved app location; after the location dialog this is the reordered items'
        // location.
        cartModel.setLocationId(PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        cartModel.setQuantity(orderedItem.getQty());
        cartModel.setMenuitemId(orderedItem.getOrderitemId());
        cartModel.setDate(Utils.getCurrentDate());
        cartModel.setMenuModel(menuModel);
        // Stores the same id set that addTocart compares against, so reordering the same item
        // again later adds to this entry's quantity.
        cartModel.setBroughtIDs(getIds(orderedItem));
        // Index 0 and the type id match the first price entry that was marked selected above.
        cartModel.setSelectedIndex(0);
        cartModel.setSelectedPriceListTypeId(menuPriceListModel.getTypeid());
        // The list is null when the saved cart was empty or had just been cleared.
        if (arrayCart == null) {
            arrayCart = new ArrayList<>();
        }
        arrayCart.add(cartModel);
        CartModel.setCartmodel(arrayCart);
        Gson gson = new Gson();
        String cart = gson.toJson(arrayCart);
        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, cart);
        // Each new entry persists the full cart and refreshes the header count at once.
        updateCartBadge(binding.headerId);

    }
    /*Append all object's ids of selected menuItem in Integer array*/
    private Integer[] getIds(ReOrderedItem orderedItem) {
        // The order is: item id, price type id, then for each option its type id, its parameter id
        // and the price type id again. Example: item 12, price type 3 and one option with type 8
        // and parameter 40 give [12,3,8,40,3].
        ArrayList<Integer> arrList = new ArrayList<>();
        arrList.add(orderedItem.getOrderitemId());
        MenuPriceListModel priceListModel = orderedItem.getPriceList().get(0);
        arrList.add(priceListModel.getTypeid());
        if (priceListModel.getOptionList() != null && !priceListModel.getOptionList().isEmpty()) {
            for (MenuOptionListModel optionListModel : priceListModel.getOptionList()) {
                arrList.add(optionListModel.getTypeid());
                arrList.add(optionListModel.getParameterId());
                arrList.add(priceListModel.getTypeid());
            }
        }
        //Convert Arraylist to array
        if (!arrList.isEmpty()) {
            Integer[] arr = new Integer[arrList.size()];
            for (int i = 0; i < arrList.size(); i++) {
                arr[i] = arrList.get(i);
            }
            return arr;
        }
        return null;
    }

    /**
     * Replaces the field as well as returning it; Gson gives null here when no cart has been
     * saved.
     */
    private ArrayList<CartModel> getCartArray() {
        arrayCart = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""), new TypeToken<ArrayList<CartModel>>() {
        }.getType());
        return arrayCart;
    }

    /**
     * Sorts ascending in place and returns the same array object that was passed in.
     */
    private Integer[] sortIntArray(Integer[] mArrbrought) {
        Arrays.sort(mArrbrought, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;
            }
        });
        return mArrbrought;
    }

    /**
     * A new model is made for each call, and its response comes back through this fragment as
     * LASTTRACKORDER.
     */
    private void callLastTrackOrderApi(int orderId, boolean progress) {
        TrackOrderModel trackOrderModel = new TrackOrderModel();
        trackOrderModel.callLastTrackOrderApi(getActivity(), this, orderId, progress);

    }
}
