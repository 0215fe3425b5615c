/*
 * Builds the order confirmation screen for the cart saved in preferences. It shows the items,
 * discount, reward redemption, delivery charge and tax, lets the user pick an order type, a
 * delivery address, a time and a special offer, and then posts the order. onCreateView only
 * requests locations, and the LOCATION reply runs init, which starts the address,
 * delivery-charge-info and special-offer requests and binds the cart. Every server reply comes
 * back through OnSuccess or OnFailure; these update shared fields such as deliveryCharge,
 * additionalTaxes, arrayAddress and redeemPointdiscount, then rerun calculateAmount so the totals
 * stay in step. Pay Now runs validateOrder, then the payment-choice dialog, then postOrder with
 * the JSON from getCartItems, and the ADD_ORDER reply shows a success dialog for cash or opens
 * PaymentFragment for card.
 */
package com.ralvevel.fragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpCartMenuConfirmOrder;
import com.ralvevel.adapters.AdpDeliveryChargeInfo;
import com.ralvevel.adapters.AdpOrderType;
import com.ralvevel.adapters.AdpSelectAddress;
import com.ralvevel.adapters.AdpSpecialOffers;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.AlertAddAddressBinding;
import com.ralvevel.databinding.AlertForgotPassBinding;
import com.ralvevel.databinding.AlertSelectAddressBinding;
import com.ralvevel.databinding.DialogPaymentSelectionBinding;
import com.ralvevel.databinding.DialogSpecialOffersBinding;
import com.ralvevel.databinding.FragConfirmOrderBinding;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.ActivateModel;
import com.ralvevel.models.AddAddressModel;
import com.ralvevel.models.AddOrderModel;
import com.ralvevel.models.AddressListModel;
import com.ralvevel.models.CalculateDeliveryChargeModel;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.CheckVersionModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.DeleteDeliveryAddressModel;
import com.ralvevel.models.DeliveryChargeInfoModel;
import com.ralvevel.models.DeliveryChargeModel;
import com.ralvevel.models.GetDeliveryAddressModel;
import com.ralvevel.models.LocationModel;
import com.ralvevel.models.MenuModel;
import com.ralvevel.models.MenuOptionListModel;
import com.ralvevel.models.MenuPriceListModel;
import com.ralvevel.models.OrderTypeModel;
import com.ralvevel.models.ResendActivationModel;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.models.RewardPointModel;
import com.ralvevel.models.SpecialOfferDetail;
import com.ralvevel.models.SpecialOfferModel;
import com.ralvevel.utils.RecylerViewItemClickListener;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that runs the whole confirm-order flow and is passed as the DataObserver to every model
 * call, so all replies land here; its fields are the running state shared by those replies and the
 * click handlers.
 */
public class ConfirmOrderFragment extends BaseFragment implements DataObserver {

    private View mainView;
    private FragConfirmOrderBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerOrderType;
    /**
     * Money amount, not points, taken from the REDEEM_POINTS reply; calculateAmount subtracts it
     * before tax, and Clear on btnRedeem or a zero-discount reply resets it to 0.
     */
    private float redeemPointdiscount;
    /**
     * Points the server accepted for redemption; setLoyaltyPoints subtracts them from the shown
     * balance, getCartItems sends them as redeempoints, and a card order passes them to
     * PaymentFragment.
     */
    public int enteredRedeemRewardPoints = 0;
    private LinearLayoutManager linearLayoutManagerDeliveryChargeInfo;
    /**
     * Charge from the last CALCULATE_DELIVERY_CHARGE reply; choosing take-out or sit-down, or a
     * failed charge request, sets it to 0, and for a delivery order calculateAmount copies
     * minDeliveryCharge into it while it is 0, so the posted charge matches the shown one.
     */
    private float deliveryCharge;
    /**
     * Floor charge for delivery, read from the current location by getMinimumDeliveryCharge.
     */
    private float minDeliveryCharge;
    /**
     * Minimum order values that validateOrder compares against totalAmount, which already includes
     * discounts, delivery charge and tax.
     */
    private float minOrder, minTakeoutOrder;
    /**
     * Tax rate in percent; it starts from CheckVersionModel in init and is replaced by the taxes
     * field of each successful delivery-charge reply.
     */
    private float additionalTaxes;
    /**
     * Discount rate in percent from CheckVersionModel; calculateAmount turns it into
     * discountAmount.
     */
    private float discount;
    /**
     * Final amount shown and posted; it is also sent with the delivery-charge and reward-point
     * requests, so their results depend on the total at the moment of the call.
     */
    private float totalAmount;
    private ArrayList<CartModel> arrayCart;
    private ArrayList<DeliveryChargeModel> arrayDeliveryChargeInfo;
    private ArrayList<OrderTypeModel> arrayOrderType;
    /**
     * Tax amount worked out by calculateAmount and sent as additionaltax.
     */
    private float taxvalue;
    /**
     * Sum of the paid cart items before any adjustment; it is also the value sent with the
     * special-offer request.
     */
    private float subtotal;
    private float discountAmount;
    /**
     * Subtotal after delivery charge, percentage discount and reward discount; tax is computed on
     * this figure.
     */
    private float subtotalAmountDisc;
    /**
     * Set together by the payment dialog, so after a choice exactly one is true; getCartItems
     * derives paymentmode from isPayByCard, and the ADD_ORDER reply branches on isPayByCash.
     */
    boolean isPayByCash = false;
    boolean isPayByCard = false;
    /**
     * Set from the SPECIAL_OFFERS reply; in this class they only change the label of the
     * reward-discount row in calculateAmount.
     */
    boolean isFirstOrderDiscount = false;
    float firstOrderDiscountPercent = 0;
    /**
     * The customer's delivery addresses from GET_DELIVERY_ADDRESS; null until that reply arrives,
     * and newly added addresses are inserted at index 0.
     */
    private ArrayList<AddressListModel> arrayAddress;
    /**
     * Shared by the delete, special-offer, payment and add-address dialogs; each show method
     * replaces it, so a later dismiss acts on whichever of them was built last.
     */
    private Dialog dialog;
    /**
     * Address typed into the add-address form; on ADDADDRESS success it receives the server id and
     * coordinates and becomes the selected address.
     */
    private AddressListModel addressListModel;
    private AdpSelectAddress adpSelectAddress;
    /**
     * Binding of the delete-confirmation dialog; the RESENDACTIVATION reply writes its message
     * into this binding.
     */
    private AlertForgotPassBinding alertBindingActivate;
    /**
     * Set by ACTIVATE success, so that OK on the alert that follows opens the payment choice.
     */
    boolean isActivated = false;
    /**
     * Toggle for the edit icon in the address dialog: while true the next tap calls
     * editAddress(1), while false it calls editAddress(0).
     */
    boolean canEnterAddressEdit = true;
    private AlertSelectAddressBinding alertSelectAddressBinding;
    /**
     * Field to refocus after the user closes an error alert; displayErrorAndRequestFocus sets it
     * and requestFocusedtbox reads it.
     */
    private EditText selectedEdittext;
    // 1 = take-out, 2 = delivery, 3 = sit-down
    private int selectedOrderType = 0;
    /**
     * Index into arrayAddress of the address used for the charge request, the order payload and
     * setAddress.
     */
    private int currentSelectedAddressIndex = 0;
    /**
     * Copied from the current index each time a charge is requested and restored when the address
     * dialog is closed with its exit icon, so a browsed but unconfirmed choice is dropped.
     */
    private int previousSelectedAddressIndex = 0;
    private ArrayList<SpecialOfferDetail> arraySpecialOffer;
    /**
     * Index into arraySpecialOffer, or -1 when no offer is chosen; for -1 getCartItems sends id
     * "0" and empty texts.
     */
    private int selectedSpecialOfferIndex = -1;
    private long currenttimeInMillis;
    /**
     * Earliest allowed time in millis, written by setTime as the location's current time plus
     * preparation time.
     */
    private long timeInMillis;
    /**
     * Hour and minute the time picker opens at; setTime sets them to the earliest time and an
     * accepted pick replaces them.
     */
    private int currentHour;
    private int currentMin;
    /**
     * Location time formatted as "hh:mm a"; getCartItems falls back to it when KEY_CURRENT_TIME
     * has no value.
     */
    private String time;
    /**
     * Server time in "yyyy-MM-dd HH:mm:ss" from the address reply; empty until that reply arrives.
     */
    private String currentLocationDate = "";
    /**
     * When true, the next btnOk reopens the time picker; it is set when checkout finds no time
     * chosen or a past time is picked.
     */
    private boolean showTimePickerDialog = false;
    private int totalLoyaltyPoints = 0;
    /**
     * Last delivery-charge error; while it is non-empty, validateOrder shows it and stops a
     * delivery order, and a successful charge reply clears it.
     */
    private String deliveryChargeErrorMsg = "";
    /**
     * Keeps the first failed charge request silent; every later failure shows an alert.
     */
    private boolean isFirst = true;

    /**
     * Runs once the location reply arrives, on success or failure. It sets up the lists, loads the
     * tax and discount rates, starts the address, delivery-charge-info and special-offer requests,
     * and then binds the cart and computes totals from what is already known.
     */
    private void init() {
        showTitle(mainView, Utils.getAppKeyValue(getActivity(), R.string.my_order));

        binding.header.layBadge.setVisibility(View.GONE);
        binding.edtComment.setScroller(new Scroller(getActivity()));
        binding.edtComment.setVerticalScrollBarEnabled(true);
        binding.edtComment.setMovementMethod(new ScrollingMovementMethod());

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listMenu.setLayoutManager(linearLayoutManager);
        binding.listMenu.setNestedScrollingEnabled(false);
        binding.listMenu.addItemDecoration(
                new SpaceItemDecoration(getActivity(), getResources().getDimensionPixelOffset(R.dimen.activity_margin_3), R.drawable.divider_color));

        linearLayoutManagerOrderType = new LinearLayoutManager(getActivity());
        linearLayoutManagerOrderType.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listOrderType.setLayoutManager(linearLayoutManagerOrderType);
        binding.listOrderType.setNestedScrollingEnabled(false);

        linearLayoutManagerDeliveryChargeInfo = new LinearLayoutManager(getActivity());
        linearLayoutManagerDeliveryChargeInfo.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listDeliveryChargeInfo.setLayoutManager(linearLayoutManagerDeliveryChargeInfo);
        binding.listDeliveryChargeInfo.setNestedScrollingEnabled(false);
        binding.listDeliveryChargeInfo.addItemDecoration(new SpaceItemDecoration(getActivity(),
                getResources().getDimensionPixelOffset(R.dimen.activity_margin_5), R.drawable.divider_color));

        if (CustomerDetails.getCurrentLoginUser() != null) {
            String loyaltyCard = CustomerDetails.getCurrentLoginUser().getLoyaltynumber();
            if (!ValidationClass.isEmpty(loyaltyCard)) {
                binding.layLoyaltyCardNumber.setVisibility(View.GONE);
            } else {
                binding.layLoyaltyCardNumber.setVisibility(View.GONE);
            }
        }

        // Starting tax and discount rates; a later delivery-charge reply can replace the tax rate.
        CheckVersionModel checkVersionModel = CheckVersionModel.getCheckVersionModelDetails();
        additionalTaxes = checkVersionModel.getTaxes();
        discount = checkVersionModel.getDiscount();

        // The reply sets currentLocationDate and the earliest time, and at delivery-enabled
        // locations it requests the first delivery charge.
        callGetAddressAPI();

        // Matches the saved location id against the location list; the loop has no break, so if
        // several entries share the id the last one decides. The same lookup recurs in
        // bindOrderType, showPopUpForPaymentSelection and the GET_DELIVERY_ADDRESS reply.
        boolean isDelivery = false;
        boolean isTakeaway = false;
        ArrayList<LocationModel> locations = new ArrayList<LocationModel>();
        locations.addAll(LocationModel.getLocationModel());
        if (!locations.isEmpty()) {
            for (LocationModel locationModel : locations) {
                if (PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)
                        == locationModel.getLocationId()) {
                    isDelivery = locationModel.isDelivery();
                    isTakeaway = locationModel.isTakeaway();
                }
            }
        }

        // Delivery needs both the restaurant flag and the location flag; without both the charge
        // table stays hidden and no info request is made.
        if (RestaurantModel.getRestaurantModel().isDelivery() && isDelivery) {
            callDeliveryChargeInfoAPI();

        } else {
            binding.layDeliveryChargeInfo.setVisibility(View.GONE);
        }

        // The order matters. bindCartMenu fills arrayCart, which the reward and amount methods
        // read, and getMinimumDeliveryCharge must run before calculateAmount so the floor charge
        // is known. callSpecialOfferAPI comes after calculateAmount because it sends subtotal.
        bindCartMenu();
        setTotalRewardPointsUsed();
        setLoyaltyPoints();
        getMinimumDeliveryCharge();
        calculateAmount();
        bindOrderType();
        orderTypeClickEvent();
        callSpecialOfferAPI();

        setDyanamicMessage();
    }

    /**
     * Fills labels, hints and button texts through Utils.getAppKeyValue lookups.
     */
    private void setDyanamicMessage() {
        binding.txtItemName.setText(Utils.getAppKeyValue(getActivity(), R.string.item));
        binding.txtPrice.setText(Utils.getAppKeyValue(getActivity(), R.string.price));
        binding.txtQty.setText(Utils.getAppKeyValue(getActivity(), R.string.qty));
        binding.txtTotal.setText(Utils.getAppKeyValue(getActivity(), R.string.total));
        binding.txtTotalRewardPoints.setText(Utils.getAppKeyValue(getActivity(), R.string.reward_used));
        binding.txtSubTotals.setText(Utils.getAppKeyValue(getActivity(), R.string.sub_total));
        binding.layRedeemTagDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.redeemPointdiscount));
        binding.layTagDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.minusdiscount));
        binding.txtDeliveryCharge.setText(Utils.getAppKeyValue(getActivity(), R.string.delivery_charges));
        binding.txtAdditionalTax.setText(Utils.getAppKeyValue(getActivity(), R.string.additional_taxes));
        binding.Totals.setText(Utils.getAppKeyValue(getActivity(), R.string.total));
        binding.btnEditOrder.setText(Utils.getAppKeyValue(getActivity(), R.string.order_edit));
        binding.btnPayNow.setText(Utils.getAppKeyValue(getActivity(), R.string.pay_now));
        binding.txtMiles.setText(Utils.getAppKeyValue(getActivity(), R.string.miles));
        binding.txtMinOrder.setText(Utils.getAppKeyValue(getActivity(), R.string.min_orders));
        binding.txtDeliveryAddress.setText(Utils.getAppKeyValue(getActivity(), R.string.delivery_address));
        binding.txtTypeOrder.setText(Utils.getAppKeyValue(getActivity(), R.string.str_txt_delivery_time));
        binding.LoyalyPoints.setText(Utils.getAppKeyValue(getActivity(), R.string.loyalty_reward));
        binding.edtRewardPoints.setHint(Utils.getAppKeyValue(getActivity(), R.string.hint_points));
        binding.btnRedeem.setText(Utils.getAppKeyValue(getActivity(), R.string.redeem));
        binding.edtComment.setHint(Utils.getAppKeyValue(getActivity(), R.string.edt_hint_comment));
        binding.txtReceiveReward.setText(Utils.getAppKeyValue(getActivity(), R.string.receive_rewards));
        binding.txtTotal.setText(Utils.getAppKeyValue(getActivity(), R.string.total));
        binding.btnShowSpecialOffers.setText(Utils.getAppKeyValue(getActivity(), R.string.str_btn_show_offers));
    }


    /**
     * Requests a charge only for a delivery order with at least one address, using the selected
     * address and the current totalAmount. The reply arrives as CALCULATE_DELIVERY_CHARGE and
     * reruns calculateAmount.
     */
    private void callCalculateDeliveryCharge() {
        if (selectedOrderType == 2) {
            if (arrayAddress != null && !arrayAddress.isEmpty()) {
                previousSelectedAddressIndex = currentSelectedAddressIndex;
                AddressListModel addressModel = arrayAddress.get(currentSelectedAddressIndex);
                new CalculateDeliveryChargeModel().callCalculateDeliveryChargeAPI(getActivity(),
                        ConfirmOrderFragment.this, addressModel.getDeliveryaddressId(), totalAmount);
            }
        }
    }

    /**
     * Builds the order-type list from the restaurant and location flags, with delivery first and
     * take-out second; sit-down (type 3) is never added here. When exactly one type is available
     * it is selected automatically.
     */
    private void bindOrderType() {

        RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();

        arrayOrderType = new ArrayList<>();
        boolean isDelivery = false;
        boolean isTakeaway = false;
        ArrayList<LocationModel> locations = new ArrayList<LocationModel>();
        locations.addAll(LocationModel.getLocationModel());
        if (!locations.isEmpty()) {
            for (LocationModel locationModel : locations) {
                if (PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)
                        == locationModel.getLocationId()) {
                    isDelivery = locationModel.isDelivery();
                    isTakeaway = locationModel.isTakeaway();
                }
            }
        }
        // Each type is offered only when both the restaurant and the current location allow it.
        if (restaurantModel.isDelivery() && isDelivery) {
            OrderTypeModel orderTypeModel = new OrderTypeModel();
            orderTypeModel.setTypeid(2);
            orderTypeModel.setTypeName("Delivery");
            orderTypeModel.setTimeLabel(Utils.getAppKeyValue(getActivity(), R.string.str_txt_delivery_time));
            arrayOrderType.add(orderTypeModel);
        }
        if (restaurantModel.isTakeaway() && isTakeaway) {
            OrderTypeModel orderTypeModel = new OrderTypeModel();
            orderTypeModel.setTypeid(1);
            orderTypeModel.setTypeName("Take-Out");
            orderTypeModel.setTimeLabel(Utils.getAppKeyValue(getActivity(), R.string.str_txt_takeaway_time));
            arrayOrderType.add(orderTypeModel);
        }

        // Only delivery is available, so the time label becomes the delivery label;
        // selectedOrderType stays 0 here and the single-entry block below sets it.
        if (!restaurantModel.isTakeaway() && !isTakeaway && restaurantModel.isDelivery() && isDelivery) {
            selectedOrderType = 0;
            OrderTypeModel orderTypeModel = arrayOrderType.get(0);
            binding.txtTypeOrder.setText(orderTypeModel.getTimeLabel());
        }
        // Mirror case in which only take-out is available.
        if (!restaurantModel.isDelivery() && !isDelivery && restaurantModel.isTakeaway() && isTakeaway) {
            selectedOrderType = 0;
            OrderTypeModel orderTypeModel = arrayOrderType.get(0);
            binding.txtTypeOrder.setText(orderTypeModel.getTimeLabel());
        }
        // In this case arrayOrderType is empty if delivery is also off, and no label is shown.
        if (!restaurantModel.isTakeaway() && !isTakeaway && restaurantModel.isWaiting() && !arrayOrderType.isEmpty()) {
            selectedOrderType = 0;
            OrderTypeModel orderTypeModel = arrayOrderType.get(0);
            binding.txtTypeOrder.setText(orderTypeModel.getTimeLabel());
        }

        restaurantModel.isTakeaway();


        // The adapter holds arrayOrderType, so the selection flags set by setItemSelected appear
        // after refreshType redraws it.
        AdpOrderType adpOrderType = new AdpOrderType(getActivity(), arrayOrderType);
        binding.listOrderType.setAdapter(adpOrderType);

        // Example: a location with delivery only yields one entry, which is marked selected here
        // and becomes selectedOrderType 2 when the posted runnable runs.
        if (arrayOrderType.size() == 1) {
            OrderTypeModel orderTypeModel = arrayOrderType.get(0);
            setItemSelected(arrayOrderType, orderTypeModel, 0);
            AdpOrderType adapter = (AdpOrderType) binding.listOrderType.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.refreshType(0);
            }
            // The type is set in a posted runnable, so selectedOrderType is still 0 until it runs.
            // For delivery the charge is requested only if addresses are already loaded; otherwise
            // the GET_DELIVERY_ADDRESS reply requests it.
            binding.listOrderType.post(new Runnable() {
                @Override
                public void run() {
                    selectedOrderType = orderTypeModel.getTypeid();
                    if (selectedOrderType == 2) {
                        if (arrayAddress != null && !arrayAddress.isEmpty()) {
                            callCalculateDeliveryCharge();
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles taps on an order type. It sets selectedOrderType, clears the stored app order id so
     * the next post gets a new one, shows or hides the address and charge views, and resets the
     * time. Take-out and sit-down drop the delivery charge and recompute at once, while delivery
     * waits for the charge reply.
     */
    private void orderTypeClickEvent() {
        binding.listOrderType.addOnItemTouchListener(new RecylerViewItemClickListener(getActivity(), binding.listOrderType, new RecylerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderTypeModel orderTypeModel = arrayOrderType.get(position);
                switch (orderTypeModel.getTypeid()) {
                    case 1:
                        // Take-out carries no delivery charge, so the charge is zeroed before
                        // calculateAmount.
                        deliveryCharge = 0;
                        PrefHelper.getInstance().setString(PrefHelper.KEY_TIMESTAMP, "");
                        selectedOrderType = 1;
                        binding.layDeliveryChargeInfo.setVisibility(View.GONE);
                        binding.layDeliveryAddress.setVisibility(View.GONE);
                        binding.viewDividerTwo.setVisibility(View.GONE);
                        binding.btnAddAddress.setVisibility(View.GONE);
                        binding.txtTypeOrder.setText(orderTypeModel.getTimeLabel());
                        // divideraddress is shown only when the restaurant itself has delivery
                        // turned off.
                        if (!RestaurantModel.getRestaurantModel().isDelivery()) {
                            binding.divideraddress.setVisibility(View.VISIBLE);
                        }
                        // Recomputes the earliest time using take-out preparation time.
                        setTime();
                        calculateAmount();
                        break;
                    case 2:
                        PrefHelper.getInstance().setString(PrefHelper.KEY_TIMESTAMP, "");
                        selectedOrderType = 2;
                        // With no saved address, the Add Address button takes the place of the
                        // address block.
                        if (arrayAddress != null && !arrayAddress.isEmpty()) {
                            binding.layDeliveryAddress.setVisibility(View.VISIBLE);
                            binding.btnAddAddress.setVisibility(View.GONE);
                        } else {
                            binding.layDeliveryAddress.setVisibility(View.GONE);
                            binding.btnAddAddress.setVisibility(View.VISIBLE);
                        }
                        if (arrayDeliveryChargeInfo != null && !arrayDeliveryChargeInfo.isEmpty()) {
                            binding.layDeliveryChargeInfo.setVisibility(View.VISIBLE);
                        } else {
                            binding.layDeliveryChargeInfo.setVisibility(View.GONE);
                        }
                        binding.viewDividerTwo.setVisibility(View.VISIBLE);
                        binding.txtTypeOrder.setText(orderTypeModel.getTimeLabel());
                        // No calculateAmount here; when addresses exist, the charge reply
                        // triggered by the posted runnable below recomputes the totals.
                        setTime();
                        break;
                    // Sit-down does not call setTime, so the time label and earliest time keep
                    // their earlier values.
                    case 3:
                        PrefHelper.getInstance().setString(PrefHelper.KEY_TIMESTAMP, "");
                        deliveryCharge = 0;
                        selectedOrderType = 3;
                        binding.layDeliveryChargeInfo.setVisibility(View.GONE);
                        binding.layDeliveryAddress.setVisibility(View.GONE);
                        binding.viewDividerTwo.setVisibility(View.GONE);
                        binding.btnAddAddress.setVisibility(View.GONE);
                        binding.txtTypeOrder.setText(orderTypeModel.getTimeLabel());
                        calculateAmount();
                        break;
                    default:
                        break;
                }
                // Marks the tapped entry and redraws the list, the same pattern as the single-type
                // case in bindOrderType.
                setItemSelected(arrayOrderType, orderTypeModel, position);
                AdpOrderType adapter = (AdpOrderType) binding.listOrderType.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    adapter.refreshType(position);
                }
                // Deferred as in bindOrderType; it runs after selectedOrderType is set above, so
                // only a delivery choice with loaded addresses requests a charge.
                binding.listOrderType.post(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedOrderType == 2 && arrayAddress != null && !arrayAddress.isEmpty()) {
                            callCalculateDeliveryCharge();
                        }
                    }
                });
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * Reports the payment for orderId as failed, with the response "Manually Cancelled", to
     * addPaymentDetail. Both callbacks are empty, and any exception from building the JSON or
     * sending it is only printed.
     */
    public void callPaymentStatusUpdateAPI(String orderId) {

        try {
            JSONObject transactionObject = new JSONObject();

            // TransactionInfo
            JSONObject objTransactionInfo = new JSONObject();
            objTransactionInfo.put("orderId", orderId);
            objTransactionInfo.put("paymentstatus", "fail");
            objTransactionInfo.put("transactionID", "");
            objTransactionInfo.put("response", "Manually Cancelled");
            objTransactionInfo.put("transactionfrom", BaseConstants.DEVICE_TYPE);

            transactionObject.put("TransactionInfo", objTransactionInfo);
            transactionObject.put("restaurantId", 13);

            RestClient.getInstance().post(getActivity(),
                    "addPaymentDetail",
                    transactionObject,
                    new RequestListener() {
                        @Override
                        public void onRequestError(String msg, int errorCode, RequestCode requestCode) {
                        }

                        @Override
                        public void onRequestComplete(RequestCode requestCode, Object response) {
                        }
                    }, RequestCode.ADD_PAYMENT, true, RequestType.POST, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the selected flag on the entry at currentPos and clears it on all others; the set calls
     * store the same objects back, so the list keeps its order and size.
     */
    private void setItemSelected(ArrayList<OrderTypeModel> mainList, OrderTypeModel model, int currentPos) {
        model.setSelected(true);
        mainList.set(currentPos, model);
        for (int i = 0; i < mainList.size(); i++) {
            OrderTypeModel mainModel = mainList.get(i);
            if (i != currentPos) {
                mainModel.setSelected(false);
                mainList.set(i, mainModel);
            }
        }
    }

    /**
     * Reads the cart JSON from preferences into arrayCart. With an empty string arrayCart keeps
     * its previous value (null on first use) and no adapter is set, and every later loop checks
     * for null or empty.
     */
    private void bindCartMenu() {
        String cart = PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "");
        if (!cart.isEmpty()) {
            arrayCart = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""),
                    new TypeToken<ArrayList<CartModel>>() {
                    }.getType());
            if (arrayCart != null && !arrayCart.isEmpty()) {
                AdpCartMenuConfirmOrder adpCartMenuOrder = new AdpCartMenuConfirmOrder(getActivity(), arrayCart);
                binding.listMenu.setAdapter(adpCartMenuOrder);
            }
        }
    }

    /**
     * Shows the reward balance and the redeem block. A first order hides the block; otherwise the
     * balance is the logged-in user's total minus points already redeemed here, so 500 points with
     * 100 redeemed shows 400. The block appears only when that balance is positive and the
     * restaurant's reward value is above 0.
     */
    private void setLoyaltyPoints() {

        boolean isFirstOrder = PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_FIRST_ORDER, false);

        if (!isFirstOrder) {
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            if (customerDetails != null) {
                totalLoyaltyPoints = customerDetails.getTotalRewardPoints();
            }

            if (totalLoyaltyPoints > 0) {
                totalLoyaltyPoints = totalLoyaltyPoints - enteredRedeemRewardPoints;
                binding.txtLoyaltyPoints.setText(String.valueOf(totalLoyaltyPoints));

                RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
                if (restaurantModel.getRewardValue() > 0) {
                    // Rate text built from the restaurant reward value, the loyalty label and
                    // Utils.getPrice(1.0F).
                    String points = String.valueOf(restaurantModel.getRewardValue()) + BaseConstants.SPACE + Utils.getAppKeyValue(getActivity(), R.string.loyalty_reward) + Utils.getPrice(1.0F);
                    binding.txtRewardValue.setText(points);
                    binding.layRedeem.setVisibility(View.VISIBLE);
                    binding.btnRedeem.setVisibility(View.VISIBLE);
                    binding.divideraboveRedeem.setVisibility(View.VISIBLE);
                } else {
                    binding.layRedeem.setVisibility(View.GONE);
                    binding.btnRedeem.setVisibility(View.GONE);
                    binding.divideraboveRedeem.setVisibility(View.GONE);
                }
            } else {
                binding.layRedeem.setVisibility(View.GONE);
                binding.btnRedeem.setVisibility(View.GONE);
                binding.divideraboveRedeem.setVisibility(View.GONE);
            }
        } else {
            binding.layRedeem.setVisibility(View.GONE);
            binding.btnRedeem.setVisibility(View.GONE);
            binding.divideraboveRedeem.setVisibility(View.GONE);
        }

    }

    /**
     * Adds up the points cost of cart items marked as redeem offers and writes the sum into
     * txtRewardTotalPoints.
     */
    private void setTotalRewardPointsUsed() {

        int totalRewardPoints = 0;
        if (arrayCart != null && !arrayCart.isEmpty()) {
            for (CartModel cart : arrayCart) {
                if (cart.isRedeemOffer()) {
                    totalRewardPoints += cart.getRedeemPoints();
                }
            }
        }

        if (totalRewardPoints > 0) {
            binding.layTotalRewardPoints.setVisibility(View.GONE);
            binding.txtRewardTotalPoints.setText(String.valueOf(totalRewardPoints));
        } else {
            binding.layTotalRewardPoints.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes every amount from arrayCart and the current rates, then updates the summary rows.
     * Each paid item counts as (price of the selected size plus selected options) times quantity:
     * price 8.00 with options 1.50 and 0.50 and quantity 2 gives 20.00. Redeem-offer items are
     * skipped. With a null or empty cart, totalAmount stays 0 and only the tax label changes.
     */
    private void calculateAmount() {
        totalAmount = 0;
        binding.txtAdditionalTax.setText(Utils.getAppKeyValue(getActivity(), R.string.additional_taxes) + BaseConstants.START_BRACKET + additionalTaxes + BaseConstants.PERCENT + BaseConstants.END_BRACKET);
        if (arrayCart != null && !arrayCart.isEmpty()) {
            float mainTotal = 0;
            for (CartModel model : arrayCart) {

                if (!model.isRedeemOffer()) {
                    // The size is taken by getSelectedIndex, while getOrderedItems picks it by the
                    // isselected flag, so both must mark the same entry for the posted price to
                    // match this total.
                    MenuPriceListModel priceModel = model.getMenuModel().getPriceList().get(model.getSelectedIndex());
                    float total = priceModel.getPrice();

                    float optionSum = 0;
                    if (priceModel.getOptionList() != null && !priceModel.getOptionList().isEmpty()) {
                        for (MenuOptionListModel optionModel : priceModel.getOptionList()) {
                            if (optionModel.isSelected()) {
                                optionSum += optionModel.getPrice();
                            }
                        }
                    }
                    total += optionSum;
                    total *= model.getQuantity();
                    mainTotal += total;
                }

            }

            subtotal = mainTotal;

            // Percentage of the item subtotal only, so 10% of 20.00 is 2.00; the delivery charge
            // is not discounted.
            discountAmount = (float) (subtotal * discount / 100.0);
            Log.d("Taxes", String.valueOf(taxvalue));

            // The only difference between the branches is that delivery (type 2) counts
            // minDeliveryCharge while no charge is calculated. Example: subtotal 20, discount 10%
            // (2.00), no delivery charge, taxes 5%: 20 - 2 = 18, tax 0.90, total 18.90.
            if (selectedOrderType == 1) {
                subtotalAmountDisc = subtotal + deliveryCharge - discountAmount - redeemPointdiscount;
            } else {
                if (selectedOrderType == 2) {
                    // Worked case: subtotal 20.00, floor charge 2.50, discount 2.00 and no reward
                    // discount give 20.50 before tax.
                    subtotalAmountDisc = subtotal + (deliveryCharge == 0 ? minDeliveryCharge : deliveryCharge) - discountAmount - redeemPointdiscount;
                } else {
                    subtotalAmountDisc = subtotal + deliveryCharge - discountAmount - redeemPointdiscount;
                }
            }
            // Tax applies after the charge and both discounts: 20.50 at 5% is 1.025, so the total
            // is 21.525 before any rounding for display.
            taxvalue = (float) (subtotalAmountDisc * additionalTaxes / 100.0);

            totalAmount = subtotalAmountDisc + taxvalue;

            // The same row shows either the first-order label with its percent or the number of
            // redeemed points.
            if (redeemPointdiscount > 0) {
                binding.layRedeemDiscount.setVisibility(View.VISIBLE);
                binding.txtRedeemDiscount.setText(Utils.getPrice(redeemPointdiscount));
                if (isFirstOrderDiscount) {
                    binding.layRedeemTagDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.redeemPointdiscount)
                            + BaseConstants.START_BRACKET + firstOrderDiscountPercent + BaseConstants.PERCENT + BaseConstants.END_BRACKET);
                } else {
                    binding.layRedeemTagDiscount.setText("- " + enteredRedeemRewardPoints + " Points Redeemed ");
                }
            } else {
                binding.layRedeemDiscount.setVisibility(View.GONE);
            }

            // Exact float comparison: the discounted sub-total row appears only when some
            // adjustment changed the amount.
            if (subtotal == subtotalAmountDisc) {
                binding.laySubTotalDiscount.setVisibility(View.GONE);
            } else {
                binding.laySubTotalDiscount.setVisibility(View.VISIBLE);
                binding.laySubtotalTagDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.sub_total));
                binding.txtSubTotalDiscount.setText(Utils.getPrice(subtotalAmountDisc));
            }

            if (discountAmount > 0) {
                binding.layDiscount.setVisibility(View.VISIBLE);
                binding.layTagDiscount.setText(Utils.getAppKeyValue(getActivity(), R.string.minusdiscount) + BaseConstants.START_BRACKET + discount + BaseConstants.PERCENT + BaseConstants.END_BRACKET);
                binding.txtDiscount.setText(Utils.getPrice(discountAmount));
            } else {
                binding.layDiscount.setVisibility(View.GONE);
            }

            // For delivery with a known charge or floor, the charge row is shown; when only the
            // floor exists it is copied into deliveryCharge, so later runs and the order payload
            // treat it as the charge.
            if (selectedOrderType == 2 && (deliveryCharge != 0 || minDeliveryCharge != 0)) {
                if (deliveryCharge == 0 && minDeliveryCharge > 0) {
                    binding.layDeliveryCharges.setVisibility(View.VISIBLE);
                    deliveryCharge = minDeliveryCharge;
                } else {
                    binding.layDeliveryCharges.setVisibility(View.VISIBLE);
                }
                binding.txtDeliveryCharges.setText(Utils.getPrice(deliveryCharge));
            } else {
                binding.layDeliveryCharges.setVisibility(View.GONE);
            }

            binding.txtSubTotal.setText(Utils.getPrice(subtotal));
            binding.txtTotalAmounts.setText(Utils.getPrice(totalAmount));

            // A tax rate of exactly 0 hides the tax row.
            if (additionalTaxes == 0) {
                binding.layAdditionlTax.setVisibility(View.GONE);
            } else {
                binding.layAdditionlTax.setVisibility(View.VISIBLE);
                binding.txtAdditionalTax.setText(Utils.getAppKeyValue(getActivity(), R.string.additional_taxes) +
                        BaseConstants.START_BRACKET + additionalTaxes + BaseConstants.PERCENT + BaseConstants.END_BRACKET);
                binding.txtAdditionalTaxes.setText(Utils.getPrice(taxvalue));
            }
        }
    }


    /**
     * Only inflates the layout and requests locations; all other setup waits for init, which the
     * LOCATION reply triggers on success or failure.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_confirm_order, group, false);
        mainView = binding.getRoot();
        LocationModel.callLocationApi(getActivity(), this);
        return mainView;
    }

    /**
     * Dispatches clicks by view id for this screen and for its dialogs.
     */
    @Override
    public void onClickEvent(View view) {

        switch (view.getId()) {
            // Closes the alert and then acts on flags set before it was shown: refocus a field,
            // reopen the time picker, or continue to payment after activation.
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                requestFocusedtbox();
                if (showTimePickerDialog) {
                    showTimePickerDialog = false;
                    showTimePickerDialog();
                }
                if (isActivated) {
                    isActivated = false;
                    showPopUpForPaymentSelection();
                }

                break;
            case R.id.imgCart:
            case R.id.btnEditOrder:
            case R.id.layBack:

                myHomeActivity.onBackPressed();
                break;

            case R.id.btnPayNow:
                // Disabled so repeated taps do nothing while validation runs; validateOrder and
                // the payment dialog enable it again.
                binding.btnPayNow.setEnabled(false);
                validateOrder();
                break;

            case R.id.imgDelete:
                // This view's tag holds the AddressListModel to delete.
                callDeleteAddressAPI(view);
                break;

            case R.id.imgEditDeliveryAddress:
                showDeliveryAddressDialog();
                break;
            case R.id.layItemAddressClick:
                if (view.getTag() != null) {
                    // Here the tag holds the row index as text; the adapter only redraws the
                    // selection, and the dialog's confirm button applies it.
                    currentSelectedAddressIndex = Integer.parseInt(view.getTag().toString());
                    adpSelectAddress.setRefreshList(currentSelectedAddressIndex);
                }
                break;

            case R.id.btnAddAddress:
                showAddAddressDialog();
                break;

            case R.id.btnRedeem:

                // The button toggles on its text. While it reads the redeem label it sends the
                // typed points; otherwise it acts as Clear, dropping the reward discount and
                // refreshing the balance, totals and charge.
                if (binding.btnRedeem.getText().toString().equalsIgnoreCase(Utils.getAppKeyValue(getActivity(), R.string.redeem))) {
                    if (ValidationClass.isEmpty(binding.edtRewardPoints.getText().toString())) {
                        CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.enter_reward_point), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                        return;
                    }
                    callRewardPointAPI();
                } else {
                    redeemPointdiscount = 0;
                    enteredRedeemRewardPoints = 0;
                    binding.edtRewardPoints.setClickable(true);
                    binding.edtRewardPoints.setEnabled(true);
                    binding.edtRewardPoints.setText("");
                    binding.btnRedeem.setText(Utils.getAppKeyValue(getActivity(), R.string.redeem));
                    setLoyaltyPoints();
                    calculateAmount();
                    // The total has changed, so a new delivery charge is requested for it.
                    callCalculateDeliveryCharge();
                }
                break;

            case R.id.txtTime:
                showTimePickerDialog();
                break;
            case R.id.imgcancel:
                // Restores the placeholder text, which validateOrder reads as no time chosen.
                binding.txtTime.setText(Utils.getAppKeyValue(getActivity(), R.string.str_select_time));
                break;
            case R.id.btnShowSpecialOffers:
                showSpecialOfferDialog();
                break;
            case R.id.imgCancelSpecialOffer:
                // -1 means no offer, so setSpecialOffers hides the selected-offer block.
                selectedSpecialOfferIndex = -1;
                setSpecialOffers();
                break;
        }
    }

    /**
     * Shows a yes/no dialog built from the alert_forgot_pass layout with the mobile field hidden.
     * Yes closes the dialog, finds the tagged address in arrayAddress, stores its index and sends
     * the delete request; the DELETEDELIVERYADDRESS reply removes that index.
     */
    private void callDeleteAddressAPI(final View addressView) {

        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        alertBindingActivate = DataBindingUtil.inflate(
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.alert_forgot_pass,
                null,
                false);
        alertBindingActivate.txtForgotPass.setText(Utils.getAppKeyValue(getActivity(), R.string.enter_activation_for_verifying));
        alertBindingActivate.edtMobileNo.setHint(Utils.getAppKeyValue(getActivity(), R.string.hint_activation_key));
        alertBindingActivate.edtMobileNo.setSelection(alertBindingActivate.edtMobileNo.length());

        alertBindingActivate.btnResend.setVisibility(View.GONE);
        alertBindingActivate.btnCancel.setText(Utils.getAppKeyValue(getActivity(), R.string.no));
        alertBindingActivate.btnSubmit.setText(Utils.getAppKeyValue(getActivity(), R.string.yes));
        alertBindingActivate.layMobile.setVisibility(View.GONE);
        alertBindingActivate.txtForgotPass.setVisibility(View.VISIBLE);
        alertBindingActivate.txtForgotPass.setText(Utils.getAppKeyValue(getActivity(), R.string.str_delete_delivery_address));

        dialog.setContentView(alertBindingActivate.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        final DataObserver observer = this;
        alertBindingActivate.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                AddressListModel addressModel = (AddressListModel) addressView.getTag();
                // indexOf compares with equals, so the tag must hold an element of arrayAddress or
                // a model equal to one.
                currentSelectedAddressIndex = arrayAddress.indexOf(addressModel);
                new DeleteDeliveryAddressModel().callDeleteDeliveryAddressApi(getActivity(), observer,
                        addressModel.getDeliveryaddressId());
            }
        });

        alertBindingActivate.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the title and description of the chosen offer, or hides the block when the index is
     * -1.
     */
    private void setSpecialOffers() {
        if (selectedSpecialOfferIndex != -1) {
            binding.laySpecialOfferSelected.setVisibility(View.VISIBLE);
            SpecialOfferDetail offerDetail = arraySpecialOffer.get(selectedSpecialOfferIndex);
            binding.txtSpecialOffer.setVisibility(View.VISIBLE);
            binding.txtSpecialDesc.setVisibility(View.VISIBLE);
            binding.txtSpecialOffer.setText(offerDetail.getTitle());
            binding.txtSpecialDesc.setText(offerDetail.getDescription());
        } else {
            binding.laySpecialOfferSelected.setVisibility(View.GONE);
        }
    }

    /**
     * Lists arraySpecialOffer with the current choice marked. Tapping a row selects it and closes
     * the dialog, Select only redraws the current choice and closes, and the close icon leaves the
     * choice unchanged.
     */
    private void showSpecialOfferDialog() {
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        DialogSpecialOffersBinding alertBinding = DataBindingUtil.inflate(
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.dialog_special_offers,
                null,
                false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        alertBinding.listSpecialOffers.setLayoutManager(linearLayoutManager);
        alertBinding.listSpecialOffers.setNestedScrollingEnabled(false);
        alertBinding.listSpecialOffers.addItemDecoration(new SpaceItemDecoration(getActivity(), getResources().getDimensionPixelOffset(R.dimen.activity_margin_5), R.drawable.divider_color));
        final AdpSpecialOffers adpSpecialOffers = new AdpSpecialOffers(getActivity(), arraySpecialOffer, selectedSpecialOfferIndex);
        alertBinding.listSpecialOffers.setAdapter(adpSpecialOffers);
        alertBinding.listSpecialOffers.addOnItemTouchListener(new RecylerViewItemClickListener(getActivity(), alertBinding.listSpecialOffers, new RecylerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                selectedSpecialOfferIndex = pos;
                adpSpecialOffers.refreshList(selectedSpecialOfferIndex);
                setSpecialOffers();
                dialog.dismiss();

            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        alertBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        alertBinding.btnSelectOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSpecialOffers();
                dialog.dismiss();
            }
        });


        dialog.setContentView(alertBinding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Focuses the stored field and shows the keyboard 100 ms later through a Handler rather than
     * at once.
     */
    private void requestFocusedtbox() {

        if (selectedEdittext != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectedEdittext.requestFocus();
                    Utils.getInstance().showKeyboard(selectedEdittext);
                }
            }, 100);

        }
    }

    /**
     * The checks run in this order: restaurant open, order type chosen, time chosen, then for
     * delivery an address, no charge error and the delivery minimum, or for other types the
     * take-out minimum. Only a full pass opens the payment choice. For example, minOrder 15 with
     * totalAmount 12.40 shows the minimum-order message.
     */
    private void validateOrder() {
        if (valdateRestaurantStatus()) {
            if (selectedOrderType == 0) {
                CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.please_select_delivery_or_take_out_order_type), false, Utils.getAppKeyValue(getActivity(), R.string.ok));

            } else if (binding.txtTime.getText().toString().equalsIgnoreCase(Utils.getAppKeyValue(getActivity(), R.string.str_select_time))) {
                // Set so that closing the alert opens the time picker.
                showTimePickerDialog = true;
                String message = Utils.getAppKeyValue(getActivity(), R.string.select_time);
                // The message's "%d" is replaced by a word for the order type, not by a number.
                if (selectedOrderType == 2) {
                    CustomDialog.getInstance().showAlert(getActivity(), message.replace("%d", Utils.getAppKeyValue(getActivity(), R.string.delivery_lower)), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                } else if (selectedOrderType == 1) {
                    CustomDialog.getInstance().showAlert(getActivity(), message.replace("%d", Utils.getAppKeyValue(getActivity(), R.string.collection_lower)), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                } else if (selectedOrderType == 3) {
                    CustomDialog.getInstance().showAlert(getActivity(), message.replace("%d", Utils.getAppKeyValue(getActivity(), R.string.sitdown_lower)), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                }
            } else {
                if (selectedOrderType == 2) {
                    if (arrayAddress == null || arrayAddress.isEmpty()) {
                        CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.select_add_delivery_address), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                        binding.btnPayNow.setEnabled(true);
                        return;
                    } else {
                        if (!ValidationClass.isEmpty(deliveryChargeErrorMsg)) {
                            CustomDialog.getInstance().showAlert(getActivity(), deliveryChargeErrorMsg, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                        } else if (minOrder > totalAmount) {
                            String message = Utils.getAppKeyValue(getActivity(), R.string.minorder_message);
                            // The placeholder from R.string.s is replaced by the minimum, for
                            // example 15.0.
                            message = message.replace(getString(R.string.s), String.valueOf(minOrder));
                            CustomDialog.getInstance().showAlert(getActivity(), message, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                        } else {

                            showPopUpForPaymentSelection();

                        }
                    }
                } else if (minTakeoutOrder > totalAmount) {

                    String message = Utils.getAppKeyValue(getActivity(), R.string.minorder_message_takeout);
                    message = message.replace(getString(R.string.s), String.valueOf(minTakeoutOrder));
                    CustomDialog.getInstance().showAlert(getActivity(), message, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                } else {
                    CustomerDetails.getCurrentLoginUser();
                    showPopUpForPaymentSelection();
                }
            }
        }
        // Reached on every path except the early return above, which enables the button itself.
        binding.btnPayNow.setEnabled(true);
    }


    /**
     * Returns false and shows a closed message when the current location, or the restaurant as a
     * whole, offers neither delivery nor take-out; otherwise it returns true.
     */
    private boolean valdateRestaurantStatus() {
        ArrayList<LocationModel> locations = LocationModel.getLocationModel();
        ArrayList<LocationModel> locationList = new ArrayList<LocationModel>();
        locationList.addAll(locations);
        if (!locationList.isEmpty()) {
            for (LocationModel locationModel : locationList) {
                if ((locationModel.getLocationId() == PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)) && !locationModel.isDelivery() && !locationModel.isTakeaway()) {
                    CustomDialog.getInstance().showAlert(getActivity(), "Sorry! We are off today. Please try again next time.", false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                    return false;
                }
            }
        }
        RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
        if (!restaurantModel.isDelivery() && !restaurantModel.isTakeaway()) {
            CustomDialog.getInstance().showAlert(getActivity(), "Sorry! We are off today. Please try again next time.", false, Utils.getAppKeyValue(getActivity(), R.string.ok));
            return false;

        } else {
            return true;
        }
    }

    /**
     * An empty key keeps the dialog open and adds a prompt to its text. Otherwise the dialog
     * closes and the key is sent, and the reply comes back as ACTIVATE.
     */
    private void validateActivation(AlertForgotPassBinding alertBinding, DataObserver observer) {
        if (ValidationClass.isEmpty(alertBinding.edtMobileNo.getText().toString().trim())) {
            String message = Utils.getAppKeyValue(getActivity(), R.string.enter_activation_for_verifying)
                    + BaseConstants.NEXT_LINE + Utils.getAppKeyValue(getActivity(), R.string.enter_activation_key);
            alertBinding.txtForgotPass.setText(message);
            return;
        }
        dialog.dismiss();
        new ActivateModel();
        ActivateModel.callActivateApi(alertBinding.edtMobileNo.getText().toString(), getActivity(), observer);
    }

    /**
     * Offers cash or card according to the current location's flags. The button of a disabled
     * method and the "or" text are hidden, so if no location matches both buttons disappear and
     * only the exit icon remains. Back and outside touches cannot cancel the dialog.
     */
    private void showPopUpForPaymentSelection() {

        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        DialogPaymentSelectionBinding dialogPaymentSelectionBinding = DataBindingUtil
                .inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_payment_selection,
                        null, false);
        dialogPaymentSelectionBinding.txtPaymentType.setText(Utils.getAppKeyValue(getActivity(), R.string.str_txt_select_payment_type));
        dialogPaymentSelectionBinding.btnByCash.setText(Utils.getAppKeyValue(getActivity(), R.string.str_btn_pay_cash));

        boolean isPayByCardEnabled = false;
        boolean isPayByCashEnabled = false;
        ArrayList<LocationModel> locations = new ArrayList<LocationModel>();
        locations.addAll(LocationModel.getLocationModel());
        if (!locations.isEmpty()) {
            for (LocationModel locationModel : locations) {
                if (PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0) == locationModel.getLocationId()) {
                    isPayByCardEnabled = locationModel.getIsPayByCard();
                    isPayByCashEnabled = locationModel.getIsPayByCash();
                }
            }
        }

        if (!isPayByCardEnabled) {
            dialogPaymentSelectionBinding.btnByCard.setVisibility(View.GONE);
            dialogPaymentSelectionBinding.btnOrText.setVisibility(View.GONE);
        }

        if (!isPayByCashEnabled) {
            dialogPaymentSelectionBinding.btnByCash.setVisibility(View.GONE);
            dialogPaymentSelectionBinding.btnOrText.setVisibility(View.GONE);
        }


        // Either choice closes the dialog, records the method and posts the order.
        dialogPaymentSelectionBinding.btnByCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isPayByCash = true;
                isPayByCard = false;
                submitOrder();
            }
        });

        dialogPaymentSelectionBinding.btnByCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isPayByCash = false;
                isPayByCard = true;
                submitOrder();
            }
        });

        // Leaving without a choice only re-enables Pay Now.
        dialogPaymentSelectionBinding.imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                binding.btnPayNow.setEnabled(true);
            }
        });

        binding.btnPayNow.setEnabled(true);
        dialog.setContentView(dialogPaymentSelectionBinding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        dialog.show();
    }


    /**
     * Both methods post the order the same way; the difference travels in isPayByCash and
     * isPayByCard into the payload and the ADD_ORDER reply.
     */
    private void submitOrder() {
        if (isPayByCash) {
            postOrder();
        } else {
            postOrder();
        }
    }

    /**
     * Checks again that the restaurant is open, then builds and sends the order; the reply arrives
     * as ADD_ORDER. Exceptions are only printed.
     */
    private void postOrder() {

        if (valdateRestaurantStatus()) {
            try {
                JSONObject jsonOrder = getCartItems();
                new AddOrderModel().callAddOrderAPI(getActivity(), ConfirmOrderFragment.this, jsonOrder);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the order payload. OrderInfo holds the amounts, contact, time, payment mode, cart
     * detail, delivery address, offer items and ordered items, and the loyalty number, restaurant
     * id and appOrderId sit at the top level. On an exception the method prints it and returns
     * null, or the object as built so far if the outer object already exists.
     */
    private JSONObject getCartItems() {
        JSONObject jsonDataObje = null;
        try {

            // OrderInfo
            JSONObject jsonObjOrderInfo = new JSONObject();
            // The offer id is sent as a string; with no selection "0" and empty texts are sent.
            if (selectedSpecialOfferIndex != -1) {
                SpecialOfferDetail offerDetail = arraySpecialOffer.get(selectedSpecialOfferIndex);
                jsonObjOrderInfo.put("specialOfferId", String.valueOf(offerDetail.getSpecialOfferId()));
                jsonObjOrderInfo.put("specialOfferTitle", offerDetail.getTitle());
                jsonObjOrderInfo.put("specialOfferDescription", offerDetail.getDescription());
            } else {
                jsonObjOrderInfo.put("specialOfferId", String.valueOf(0));
                jsonObjOrderInfo.put("specialOfferTitle", "");
                jsonObjOrderInfo.put("specialOfferDescription", "");
            }

            // The date comes from Utils.getCurrentDate, and the time from KEY_CURRENT_TIME written
            // by setCurrentTime, or from the time field when the key is absent.
            jsonObjOrderInfo.put("orderdate", Utils.getInstance().getCurrentDate() + " " + PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_TIME, time));

            if (arrayCart != null && !arrayCart.isEmpty()) {
                for (CartModel model : arrayCart) {
                    if (model.isRedeemOffer()) {
                        model.getRedeemPoints();
                    }
                }
            }


            // The timestamp is kept until the order type changes or the order succeeds, so retries reuse the same app order id
            String appOrderId = String.valueOf(System.currentTimeMillis());
            if (PrefHelper.getInstance().getString(PrefHelper.KEY_TIMESTAMP, "").length() > 0) {
                appOrderId = PrefHelper.getInstance().getString(PrefHelper.KEY_TIMESTAMP, "");
            } else {
                PrefHelper.getInstance().setString(PrefHelper.KEY_TIMESTAMP, appOrderId);
            }

            // The amounts come from the last calculateAmount run, so they match what the screen
            // shows.
            jsonObjOrderInfo.put("redeempoints", String.valueOf(enteredRedeemRewardPoints));
            jsonObjOrderInfo.put("apnToken", PrefHelper.getInstance().getString("deviceToken", ""));
            jsonObjOrderInfo.put("appVersion", Utils.getInstance().getAppVersion());
            jsonObjOrderInfo.put("deliveryCharges", String.valueOf(deliveryCharge));

            jsonObjOrderInfo.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));


            jsonObjOrderInfo.put("appfor", "android");
            jsonObjOrderInfo.put("ordertype", String.valueOf(selectedOrderType));
            jsonObjOrderInfo.put("additionaltax", taxvalue);
            jsonObjOrderInfo.put("discountPer", discount);
            jsonObjOrderInfo.put("discountAmt", discountAmount);
            jsonObjOrderInfo.put("totalAmount", totalAmount);
            jsonObjOrderInfo.put("appName", "YOUR_FCM_SERVER_KEY");
            jsonObjOrderInfo.put("discout", String.valueOf(redeemPointdiscount));

            // Card gives mode "3" and cash gives "1"; the card flag is also sent as a "true" or
            // "false" string.
            jsonObjOrderInfo.put("paymentmode", String.valueOf(isPayByCard ? 3 : 1));
            jsonObjOrderInfo.put("ispaypal", String.valueOf(isPayByCard));
            // Needs a logged-in user; with none this line throws, the catch prints the exception
            // and the method returns null.
            jsonObjOrderInfo.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
            jsonObjOrderInfo.put("contactname", CustomerDetails.getCurrentLoginUser().getFirstname());
            jsonObjOrderInfo.put("contactno", CustomerDetails.getCurrentLoginUser().getPhone());
            // The chosen time is sent as the label text, for example "01:35 PM".
            jsonObjOrderInfo.put("contacttime", binding.txtTime.getText().toString());

            jsonObjOrderInfo.put("orderId", "-1");
            jsonObjOrderInfo.put("note", binding.edtComment.getText().toString());

            JSONObject jsonObjCartDetail = new JSONObject();

            jsonObjCartDetail.put("locationId", PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            jsonObjCartDetail.put("restaurantId", 13);


            // Lists the paid items by menu id and quantity only, with subparameterid fixed at 0.
            JSONArray jsonArrayCustomeOfferMenuItem = new JSONArray();
            if (arrayCart != null && !arrayCart.isEmpty()) {
                for (CartModel model : arrayCart) {

                    if (!model.isRedeemOffer()) {
                        JSONObject jsonOBjMenuItem = new JSONObject();
                        jsonOBjMenuItem.put("menuitemId", model.getMenuModel().getMenuitemId());
                        jsonOBjMenuItem.put("qty", model.getQuantity());
                        jsonOBjMenuItem.put("subparameterid", 0);

                        jsonArrayCustomeOfferMenuItem.put(jsonOBjMenuItem);
                    }
                }
            }

            jsonObjCartDetail.put("CustomeOfferMenuItem", jsonArrayCustomeOfferMenuItem);

            jsonObjOrderInfo.put("cartdetail", jsonObjCartDetail);

            /*
             DELIVERY ADDRESS STARTS HERE
             */


            JSONObject jsonDeliveryaddress = new JSONObject();

            // The selected address is sent whenever addresses are loaded, whatever the order type;
            // with none an empty object is sent.
            if (arrayAddress != null && !arrayAddress.isEmpty()) {
                AddressListModel addressModel = arrayAddress.get(currentSelectedAddressIndex);
                jsonDeliveryaddress.put("address1", addressModel.getAddress1());
                jsonDeliveryaddress.put("address2", addressModel.getAddress2());
                jsonDeliveryaddress.put("landmark", addressModel.getLandmark());
                jsonDeliveryaddress.put("deliveryaddressId", addressModel.getDeliveryaddressId());
                jsonDeliveryaddress.put("city", addressModel.getCity());
                jsonDeliveryaddress.put("zipcode", addressModel.getZipcode());

                jsonObjOrderInfo.put("deliveryaddress", jsonDeliveryaddress);
            } else {
                jsonObjOrderInfo.put("deliveryaddress", new JSONObject());
            }

            /*
            DELIVERY ADDRESS ENDS HERE
             */

            /*
            OFFER ITEMS STARTS HERE
             */
            JSONArray jsonArrayOfferItems = new JSONArray();
            // Redeem-offer items are sent here with their points cost instead of in OrderedItems.
            if (arrayCart != null && !arrayCart.isEmpty()) {
                for (CartModel model : arrayCart) {

                    if (model.isRedeemOffer()) {
                        JSONObject jsonOBjOfferItem = new JSONObject();
                        jsonOBjOfferItem.put("qty", model.getQuantity());
                        jsonOBjOfferItem.put("offerId", model.getMenuitemId());
                        jsonOBjOfferItem.put("offertitle", model.getMenuItemName());
                        jsonOBjOfferItem.put("description", model.getDescription());
                        jsonOBjOfferItem.put("redeempoint", model.getRedeemPoints());

                        jsonArrayOfferItems.put(jsonOBjOfferItem);
                    }
                }
            }

            jsonObjOrderInfo.put("offerItems", jsonArrayOfferItems);



            /*
            OFFER ITEMS ENDS HERE
             */


            JSONArray jsonArrayOrderedItems = getOrderedItems();

            jsonObjOrderInfo.put("OrderedItems", jsonArrayOrderedItems);

            jsonDataObje = new JSONObject();

            jsonDataObje.put("OrderInfo", jsonObjOrderInfo);
            // An empty loyalty field sends "".
            jsonDataObje.put("loyaltynumber", !ValidationClass.isEmpty(binding.edtLoyaltyCardNo.getText().toString()) ? binding.edtLoyaltyCardNo.getText().toString() : "");
            jsonDataObje.put("restaurantId", 13);
            // appOrderId is a millisecond timestamp held as a string, and Long.parseLong turns it
            // back into a number.
            jsonDataObje.put("appOrderId", Long.parseLong(appOrderId));


        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonDataObje;
    }

    /**
     * Builds one JSON object per paid cart item, holding its first price entry flagged as
     * selected, that entry's selected options and an empty toppings list. On an exception it
     * returns an empty array, which drops every item.
     */
    private JSONArray getOrderedItems() {
        try {
            JSONArray jsonArray = new JSONArray();
            if (arrayCart != null && !arrayCart.isEmpty()) {
                for (CartModel cartModel : arrayCart) {
                    if (!cartModel.isRedeemOffer()) {
                        JSONObject jsonItem = new JSONObject();
                        MenuModel menuItem = cartModel.getMenuModel();

                        // The rewardpoints field carries the cart item's redeem points.
                        jsonItem.put("rewardpoints", cartModel.getRedeemPoints());
                        jsonItem.put("orderitemId", cartModel.getMenuModel().getMenuitemId());
                        jsonItem.put("qty", cartModel.getQuantity());
                        jsonItem.put("itemname", menuItem.getMenuItemName());
                        ArrayList<MenuPriceListModel> menuPriceList = menuItem.getPriceList();
                        if (menuPriceList != null && !menuPriceList.isEmpty()) {
                            for (MenuPriceListModel priceListModel : menuPriceList) {
                                if (priceListModel.isselected()) {

                                    JSONObject price = new JSONObject();
                                    price.put("type", priceListModel.getType());
                                    price.put("customeOfferDiscount", priceListModel.getCustomeOfferDiscount());
                                    price.put("typeid", priceListModel.getTypeid());

                                    // Prices pass through Utils.uptoTwoDigits before they are
                                    // sent.
                                    price.put("price", Utils.uptoTwoDigits(priceListModel.getPrice()));

                                    jsonItem.put("price", price);

                                    ArrayList<MenuOptionListModel> optionList = priceListModel.getOptionList();
                                    JSONArray jsonArrayOptionList = new JSONArray();
                                    if (optionList != null && !optionList.isEmpty()) {
                                        for (MenuOptionListModel optionModel : optionList) {
                                            if (optionModel.isSelected()) {
                                                JSONObject optionItem = new JSONObject();

                                                optionItem.put("sizepid", optionModel.getSizepid());
                                                optionItem.put("labelText", optionModel.getLabelText());
                                                optionItem.put("price", Utils.uptoTwoDigits(optionModel.getPrice()));
                                                optionItem.put("parameterId", optionModel.getParameterId());
                                                optionItem.put("type", optionModel.getType());
                                                optionItem.put("typeid", optionModel.getTypeid());
                                                jsonArrayOptionList.put(optionItem);
                                            }
                                        }
                                    }
                                    jsonItem.put("OptionList", jsonArrayOptionList);

                                    jsonItem.put("ToppingsList", new JSONArray());
                                    // Only items with a selected price are sent
                                    jsonArray.put(jsonItem);
                                    // Stops at the first flagged price, so each item sends one
                                    // price even if several entries are flagged.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            return jsonArray;
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONArray();
        }

    }

    /**
     * Hides the keyboard when the user touches outside an input anywhere on the screen.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Utils.getInstance().setupOutSideTouchHideKeyboard(binding.layparentConfirmOrder);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Handles failed replies. A failed location request still runs init with whatever location
     * data is stored. A failed charge request clears the charge, keeps the message so it blocks
     * delivery checkout, and recomputes, and only failures after the first show an alert.
     */
    @Override
    public void OnFailure(String msg, RequestCode requestCode) {
        switch (requestCode) {
            case LOCATION:
                init();
                break;

            case GET_DELIVERYCHARGEINFO:
                // Without charge info the charge table stays hidden.
                binding.layDeliveryChargeInfo.setVisibility(View.GONE);

                break;
            case SPECIAL_OFFERS:
                binding.laySpecialOffers.setVisibility(View.GONE);
                break;
            case CALCULATE_DELIVERY_CHARGE:
                if (!isFirst) {
                    CustomDialog.getInstance().showAlert(getActivity(), msg, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                }
                isFirst = false;
                // With the charge at 0, calculateAmount falls back to minDeliveryCharge for a
                // delivery order.
                deliveryCharge = 0;
                deliveryChargeErrorMsg = msg;
                calculateAmount();
                break;
            default:
                // Any other failed request shows its message in an alert.
                CustomDialog.getInstance().showAlert(getActivity(), msg, false, Utils.getAppKeyValue(getActivity(), R.string.ok));

                break;
        }
    }

    /**
     * Handles successful replies by request code; most cases update fields and then rerun
     * calculateAmount so the totals reflect the new data.
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {

            case LOCATION:
                init();
                break;

            case REDEEM_POINTS:
                RewardPointModel rewardPointModel = RewardPointModel.getRewardPointModel();
                // A positive discount locks the points field and turns the button into Clear; a
                // zero discount resets the reward state as if nothing was redeemed.
                if (rewardPointModel.getDiscount() > 0f) {
                    redeemPointdiscount = rewardPointModel.getDiscount();
                    enteredRedeemRewardPoints = rewardPointModel.getRedeemrewardpoints();

                    binding.edtRewardPoints.setText(String.valueOf(rewardPointModel.getRedeemrewardpoints()));
                    binding.edtRewardPoints.setSelection(binding.edtRewardPoints.getText().toString().length());
                    binding.edtRewardPoints.setClickable(false);
                    binding.edtRewardPoints.setEnabled(false);
                    binding.btnRedeem.setText(Utils.getAppKeyValue(getActivity(), R.string.clear));

                } else {
                    enteredRedeemRewardPoints = 0;
                    redeemPointdiscount = 0;
                    binding.edtRewardPoints.setText("");
                    binding.edtRewardPoints.setClickable(true);
                    binding.edtRewardPoints.setEnabled(true);
                    binding.btnRedeem.setText(Utils.getAppKeyValue(getActivity(), R.string.redeem));
                }
                // The balance, totals and delivery charge all depend on the redeemed amount, so
                // each is refreshed.
                setLoyaltyPoints();
                calculateAmount();
                callCalculateDeliveryCharge();
                break;

            case GET_DELIVERYCHARGEINFO:
                bindDeliveryChargeInfo();
                break;
            case CALCULATE_DELIVERY_CHARGE:
                isFirst = false;
                CalculateDeliveryChargeModel calculateDeliveryChargeModel = CalculateDeliveryChargeModel.getCalculateDeliveryChargeModel();
                // The reply carries both the charge and the tax rate, and clearing the error
                // message lets delivery checkout through again.
                deliveryCharge = calculateDeliveryChargeModel.getDeliveryCharges();
                deliveryChargeErrorMsg = "";
                additionalTaxes = calculateDeliveryChargeModel.getTaxes();
                calculateAmount();
                break;
            case ADD_ORDER:

                AddOrderModel addOrderModel = AddOrderModel.getAddOrderModel();
                // Cleared so the next order gets a fresh appOrderId.
                PrefHelper.getInstance().setString(PrefHelper.KEY_TIMESTAMP, "");
                // For cash the order is final: reward points are updated, first-order state is
                // cleared in memory, in preferences and in the saved user, and the success dialog
                // opens. For card, PaymentFragment takes over with the order id, payment URL and
                // redeemed points.
                if (isPayByCash) {
                    Utils.getInstance().updateCustomerRewardPoints(false, enteredRedeemRewardPoints);

                    BaseConstants.isFirstOrder = false;
                    PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_FIRST_ORDER, false);

                    CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
                    customerDetails.setNewCustomer(false);
                    CustomerDetails.saveLoginUserCredentials(customerDetails);

                    showOrderSuccessDialog(addOrderModel);
                } else {
                    PaymentFragment paymentFragment = new PaymentFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", addOrderModel.getOrderId());
                    bundle.putString("paymenturl", addOrderModel.getPaymenturl());
                    bundle.putInt("enteredRewardPoints", enteredRedeemRewardPoints);
                    paymentFragment.setArguments(bundle);
                    myHomeActivity.loadFragment(paymentFragment, true, true);
                }
                break;

            case ADDADDRESS:
                // Closes whichever dialog the shared field holds.
                dialog.dismiss();
                AddAddressModel addAddressModel = AddAddressModel.getAddAddressModel();
                // The new address goes to the front of the list, becomes the selected address, and
                // a charge is requested for it.
                if (addressListModel != null) {
                    addressListModel.setDeliveryaddressId(addAddressModel.getDeliveryaddressId());
                    addressListModel.setLatitude(addAddressModel.getLatitude());
                    addressListModel.setLongitude(addAddressModel.getLongitude());

                    if (arrayAddress == null) {
                        arrayAddress = new ArrayList<>();
                    }
                    arrayAddress.add(0, addressListModel);
                    currentSelectedAddressIndex = 0;
                    binding.layDeliveryAddress.setVisibility(View.VISIBLE);
                    binding.btnAddAddress.setVisibility(View.GONE);
                    setAddress();
                    callCalculateDeliveryCharge();
                }
                break;

            case DELETEDELIVERYADDRESS:

                // Removes the index stored by the delete dialog. The rest uses the address
                // dialog's binding and adapter from showDeliveryAddressDialog, and the selection
                // falls back to the first remaining address.
                arrayAddress.remove(currentSelectedAddressIndex);
                if (arrayAddress != null && !arrayAddress.isEmpty()) {
                    alertSelectAddressBinding.listAddress.setVisibility(View.VISIBLE);
                    alertSelectAddressBinding.txtNoRecord.setVisibility(View.GONE);
                    currentSelectedAddressIndex = 0;
                    adpSelectAddress.refreshList(arrayAddress, currentSelectedAddressIndex);
                    setAddress();
                } else {
                    binding.layDeliveryAddress.setVisibility(View.GONE);
                    binding.btnAddAddress.setVisibility(View.VISIBLE);

                    alertSelectAddressBinding.listAddress.setVisibility(View.GONE);
                    alertSelectAddressBinding.txtNoRecord.setVisibility(View.VISIBLE);
                    alertSelectAddressBinding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.str_no_Delivery_address));
                }

                DeleteDeliveryAddressModel deleteDeliveryAddressModel = DeleteDeliveryAddressModel
                        .getDeleteDeliveryAddressDetails();
                CustomDialog.getInstance().showAlert(getActivity(), deleteDeliveryAddressModel.getMessage(), false,
                        Utils.getAppKeyValue(getActivity(), R.string.ok));


                break;

            case ACTIVATE:
                try {

                    // The flag makes OK on this alert open the payment choice; the saved user is
                    // then marked verified.
                    isActivated = true;
                    JSONObject objActivateResponse = ActivateModel.getActivateModel();
                    String message = objActivateResponse.getString(getString(R.string.key_message));

                    CustomDialog.getInstance().showAlert(getActivity(), message, true,
                            Utils.getAppKeyValue(getActivity(), R.string.ok));
                    CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
                    customerDetails.setVerified(true);
                    CustomerDetails.saveLoginUserCredentials(customerDetails);


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case RESENDACTIVATION:
                try {
                    // Shows the server message inside the text of the activation dialog.
                    JSONObject objResponse = ResendActivationModel.getObjResponse();
                    String message = objResponse.getString(getString(R.string.key_message));
                    alertBindingActivate.txtForgotPass.setText(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case GET_DELIVERY_ADDRESS:
                GetDeliveryAddressModel deliveryAddressModel = GetDeliveryAddressModel.getDeliveryAddressModel();
                // The server time stored here drives setTime, so the earliest time is known before
                // the first charge request below.
                arrayAddress = deliveryAddressModel.getAddressLists();

                currentLocationDate = deliveryAddressModel.getUkdatetime();
                setTime();
                boolean isDelivery = false;
                boolean isTakeaway = false;
                ArrayList<LocationModel> locations = new ArrayList<LocationModel>();
                locations.addAll(LocationModel.getLocationModel());
                if (!locations.isEmpty()) {
                    for (LocationModel locationModel : locations) {
                        if (PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0) == locationModel.getLocationId()) {
                            isDelivery = locationModel.isDelivery();
                            isTakeaway = locationModel.isTakeaway();
                        }
                    }
                }

                // At delivery-enabled locations the address block or the Add Address button is
                // shown and a charge is requested; otherwise all address views are hidden and the
                // label reads Take-Out Time.
                if (RestaurantModel.getRestaurantModel().isDelivery() && isDelivery) {
                    binding.divideraddress.setVisibility(View.VISIBLE);
                    if (arrayAddress != null && !arrayAddress.isEmpty()) {
                        callCalculateDeliveryCharge();
                        binding.layDeliveryAddress.setVisibility(View.VISIBLE);
                        binding.btnAddAddress.setVisibility(View.GONE);
                        setAddress();
                    } else {
                        binding.layDeliveryAddress.setVisibility(View.GONE);
                        binding.btnAddAddress.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.divideraddress.setVisibility(View.GONE);
                    binding.layDeliveryAddress.setVisibility(View.GONE);
                    binding.btnAddAddress.setVisibility(View.GONE);
                    binding.txtTypeOrder.setText("Take-Out Time");
                }
                break;


            case SPECIAL_OFFERS:
                SpecialOfferModel specialOfferModel = SpecialOfferModel.getSpecialOfferModel();
                if (specialOfferModel != null) {
                    arraySpecialOffer = specialOfferModel.getSpecialOfferDetail();
                    // A value of 1 means the first-order path: the first-order flag is set only
                    // for a new customer when the restaurant's first-order discount is above 0,
                    // and the offers block stays hidden. Any other value clears first-order state
                    // and shows the offers if there are any.
                    int isFirstOrder = specialOfferModel.getIsfirstOrder();
                    if (isFirstOrder == 1) {
                        if (CustomerDetails.getCurrentLoginUser().isNewCustomer() && RestaurantModel.getRestaurantModel().isFirstOrderDiscount() > 0) {
                            isFirstOrderDiscount = true;
                            BaseConstants.isFirstOrder = true;
                            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_FIRST_ORDER, true);
                        } else {
                            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_FIRST_ORDER, false);
                        }
                        firstOrderDiscountPercent = specialOfferModel.getFirstOrder().getDiscountPercentage();

                        binding.laySpecialOffers.setVisibility(View.GONE);
                        calculateAmount();
                    } else {
                        BaseConstants.isFirstOrder = false;
                        isFirstOrderDiscount = false;
                        PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_FIRST_ORDER, false);
                        if (arraySpecialOffer != null && !arraySpecialOffer.isEmpty()) {
                            binding.laySpecialOffers.setVisibility(View.VISIBLE);
                            setSpecialOffers();
                        } else {
                            binding.laySpecialOffers.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.laySpecialOffers.setVisibility(View.GONE);
                }
                break;

        }
    }

    /**
     * Joins the non-empty parts of the selected address in the order address1, address2, landmark,
     * city, state, postcode, separated by a comma and NEXT_LINE. For example, only address1 "A"
     * and postcode "P" give "A," + NEXT_LINE + "P". An empty result shows Add Address instead.
     */
    private void setAddress() {
        String address = "";
        AddressListModel addressModel = arrayAddress.get(currentSelectedAddressIndex);
        if (addressModel.getAddress1() != null && !addressModel.getAddress1().isEmpty()) {
            if (address.isEmpty()) {
                address += addressModel.getAddress1();
            } else {
                address += "," + BaseConstants.NEXT_LINE + addressModel.getAddress1();
            }
        }
        if (addressModel.getAddress2() != null && !addressModel.getAddress2().isEmpty()) {
            if (address.isEmpty()) {
                address += addressModel.getAddress2();
            } else {
                address += "," + BaseConstants.NEXT_LINE + addressModel.getAddress2();
            }
        }
        if (addressModel.getLandmark() != null && !addressModel.getLandmark().isEmpty()) {
            if (address.isEmpty()) {
                address += addressModel.getLandmark();
            } else {
                address += "," + BaseConstants.NEXT_LINE + addressModel.getLandmark();
            }
        }
        if (addressModel.getCity() != null && !addressModel.getCity().isEmpty()) {
            if (address.isEmpty()) {
                address += addressModel.getCity();
            } else {
                address += "," + BaseConstants.NEXT_LINE + addressModel.getCity();
            }
        }
        if (addressModel.getState() != null && !addressModel.getState().isEmpty()) {
            if (address.isEmpty()) {
                address += addressModel.getState();
            } else {
                address += "," + BaseConstants.NEXT_LINE + addressModel.getState();
            }
        }
        if (addressModel.getZipcode() != null && !addressModel.getZipcode().isEmpty()) {
            if (address.isEmpty()) {
                address += addressModel.getZipcode();
            } else {
                address += "," + BaseConstants.NEXT_LINE + addressModel.getZipcode();
            }
        }

        if (!address.isEmpty()) {
            binding.txtAddress.setText(address);
            binding.txtAddress.setVisibility(View.VISIBLE);
            binding.btnAddAddress.setVisibility(View.GONE);
        } else {
            binding.txtAddress.setVisibility(View.GONE);
            binding.btnAddAddress.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fills the charge table from the stored reply; when there are no rows, viewConfrim is shown
     * instead.
     */
    private void bindDeliveryChargeInfo() {

        DeliveryChargeInfoModel deliveryChargeInfoModel = DeliveryChargeInfoModel.getDeliveryChargeInfoModel();
        arrayDeliveryChargeInfo = deliveryChargeInfoModel.getDeliveryCharges();

        if (arrayDeliveryChargeInfo != null && !arrayDeliveryChargeInfo.isEmpty()) {
            binding.viewConfrim.setVisibility(View.GONE);
            AdpDeliveryChargeInfo adpDeliveryChargeInfo = new AdpDeliveryChargeInfo(getActivity(), arrayDeliveryChargeInfo, deliveryChargeInfoModel.getType());
            binding.listDeliveryChargeInfo.setAdapter(adpDeliveryChargeInfo);
        } else {
            binding.viewConfrim.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Sends the new address; the reply arrives as ADDADDRESS.
     */
    private void callAddAddressAPI(AddressListModel model) {
        AddAddressModel addressModel = new AddAddressModel();
        addressModel.callAddAddressApi(getActivity(), ConfirmOrderFragment.this, model);
    }


    /**
     * Sends totalAmount and the typed points as text; the server decides the discount, which comes
     * back as REDEEM_POINTS.
     */
    private void callRewardPointAPI() {
        RewardPointModel rewardPointModel = new RewardPointModel();
        rewardPointModel.callRewardPointAPI(getActivity(), ConfirmOrderFragment.this, totalAmount,
                binding.edtRewardPoints.getText().toString());
    }

    private void callDeliveryChargeInfoAPI() {
        new DeliveryChargeInfoModel().callDeliveryChargeInfoAPI(getActivity(), this);
    }


    private void callGetAddressAPI() {
        new GetDeliveryAddressModel().callGetDeliveryAddressApi(getActivity(), ConfirmOrderFragment.this);
    }

    /**
     * Sends subtotal as it stands at the call; init calls this after calculateAmount, so the value
     * is already filled.
     */
    private void callSpecialOfferAPI() {
        new SpecialOfferModel().callSpecialOfferAPI(getActivity(), ConfirmOrderFragment.this, subtotal);
    }


    /**
     * Shows the add-address form with a place-autocomplete fragment found in the activity's
     * fragment manager. A picked place is reverse-geocoded into the fields, and Add builds
     * addressListModel from the trimmed fields and sends it. Add and Dismiss both close the dialog
     * and remove the autocomplete fragment.
     */
    private void showAddAddressDialog() {

        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        View addAddressView = ((LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.alert_add_address, null, false);


        TextView txtAddAddress = addAddressView.findViewById(R.id.txtAddAddress);
        TextView txtName = addAddressView.findViewById(R.id.txtName);
        TextView txtMobileNo = addAddressView.findViewById(R.id.txtMobileNo);
        TextView txtEmail = addAddressView.findViewById(R.id.txtEmail);
        TextView txtCity = addAddressView.findViewById(R.id.txtCity);
        TextView edtCityView = addAddressView.findViewById(R.id.edtCity);
        TextView edtAddressOneText = addAddressView.findViewById(R.id.edtAddressOne);
        EditText edtAddressOne = addAddressView.findViewById(R.id.edtAddressOne);
        EditText edtAddressTwo = addAddressView.findViewById(R.id.edtAddressTwo);
        EditText edtAddressThree = addAddressView.findViewById(R.id.edtAddressThree);
        EditText edtPostCode = addAddressView.findViewById(R.id.edtPostCode);
        Button btnDismiss = addAddressView.findViewById(R.id.btnDismiss);
        Button btnAddAddress = addAddressView.findViewById(R.id.btnAddAddress);

        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment) getActivity().getFragmentManager()
                .findFragmentById(R.id.place_autocomplete_fragment);

        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {

            @Override
            public void onPlaceSelected(Place place) {
                try {
                    // The postcode field is filled first and then overwritten by the geocoder's
                    // postcode when a result is found.
                    edtPostCode.setText(getPostalCodeByCoordinates(place.getLatLng().latitude, place.getLatLng().longitude));

                    Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
                    // A single reverse-geocoding lookup; an IOException is printed and leaves the
                    // fields as they were.
                    List<Address> addressList = gcd.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                    // With no result the fields keep what the user typed.
                    if (addressList.isEmpty()) return;
                    Address address = addressList.get(0);

                    edtCityView.setText(address.getLocality());
                    // Region and country go into the third field, which is saved as the landmark.
                    edtAddressThree.setText(address.getAdminArea() + ", " + address.getCountryName());
                    edtAddressOne.setText(address.getSubThoroughfare());
                    edtAddressTwo.setText(address.getThoroughfare());
                    edtPostCode.setText(address.getPostalCode());
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Status status) {

            }
        });

        btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fields are only trimmed before they are sent.
                addressListModel = new AddressListModel();
                addressListModel.setAddress1(edtAddressOne.getText().toString().trim());
                addressListModel.setAddress2(edtAddressTwo.getText().toString().trim());
                addressListModel.setLandmark(edtAddressThree.getText().toString().trim());

                addressListModel.setCity(edtCityView.getText().toString().trim());
                addressListModel.setZipcode(edtPostCode.getText().toString().trim());

                callAddAddressAPI(addressListModel);
                // Hides the address dialog's own Add button if that dialog has been built.
                if (alertSelectAddressBinding != null)
                    alertSelectAddressBinding.btnAddAddress.setVisibility(View.GONE);
                dialog.dismiss();
                getActivity().getFragmentManager().beginTransaction().remove(autocompleteFragment).commit();

            }
        });

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().getFragmentManager().beginTransaction().remove(autocompleteFragment).commit();
            }
        });

        // Returns false so the editor action keeps its default handling.
        edtPostCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                KeyEvent keyEvent = event;
                if (event != null) {
                    keyEvent.getKeyCode();
                }
                return false;
            }
        });

        dialog.setContentView(addAddressView);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Checks address line one, city and postcode in that order and reports only the first empty
     * one, returning false; when all are filled it returns true.
     */
    private boolean validateAddress(AlertAddAddressBinding binding) {
        if (ValidationClass.isEmpty(binding.edtAddressOne.getText().toString().trim())) {
            displayErrorAndRequestFocus(binding.edtAddressOne, Utils.getAppKeyValue(getActivity(), R.string.enter_address_line1));
            return false;
        } else if (ValidationClass.isEmpty(binding.edtCity.getText().toString().trim())) {
            displayErrorAndRequestFocus(binding.edtCity, Utils.getAppKeyValue(getActivity(), R.string.enter_city));
            return false;
        } else if (ValidationClass.isEmpty(binding.edtPostCode.getText().toString().trim())) {
            displayErrorAndRequestFocus(binding.edtPostCode, Utils.getAppKeyValue(getActivity(), R.string.enter_postcode));
            return false;
        }
        return true;
    }

    /**
     * Stores the field so btnOk can refocus it, then shows the message.
     */
    private void displayErrorAndRequestFocus(EditText editText, String message) {
        selectedEdittext = editText;
        CustomDialog.getInstance().showAlert(getActivity(), message, true, Utils.getAppKeyValue(getActivity(), R.string.ok));
    }

    private String getPostalCodeByCoordinates(double lat, double lon) {
        return null;
    }

    /**
     * Each of these helpers asks the Geocoder for at most one result and returns one part of it,
     * or null when there is none; this one returns the locality.
     */
    private String getCityByCoordinates(double lat, double lon) throws IOException {
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
        if (addresses != null && addresses.size() > 0) {
            return addresses.get(0).getLocality();
        }
        return null;
    }

    /**
     * Returns the feature name of the first result.
     */
    private String getAddressLineOneCoordinates(double lat, double lon) throws IOException {
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
        if (addresses != null && addresses.size() > 0) {
            return addresses.get(0).getFeatureName();
        }
        return null;
    }

    /**
     * Returns the thoroughfare of the first result.
     */
    private String getAddressLineTwoCoordinates(double lat, double lon) throws IOException {
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
        if (addresses != null && addresses.size() > 0) {
            return addresses.get(0).getThoroughfare();
        }
        return null;
    }

    /**
     * Returns the sub-locality of the first result.
     */
    private String getAddressLineThreeCoordinates(double lat, double lon) throws IOException {
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
        if (addresses != null && addresses.size() > 0) {

            return addresses.get(0).getSubLocality();
        }
        return null;
    }


    /**
     * Lists arrayAddress with the current address marked. This dialog is a local variable, not the
     * shared field. Exit restores the previous index, Confirm requests a charge for the chosen
     * address and shows it, and Add closes this dialog and opens the add-address form.
     */
    private void showDeliveryAddressDialog() {

        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        alertSelectAddressBinding = DataBindingUtil.inflate(
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.alert_select_address,
                null,
                false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        alertSelectAddressBinding.listAddress.setLayoutManager(linearLayoutManager);
        alertSelectAddressBinding.listAddress.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.activity_margin_8)));

        alertSelectAddressBinding.btnAddAddress.setText(Utils.getAppKeyValue(getActivity(), R.string.str_txt_add_address));
        alertSelectAddressBinding.txtWhereDelivery.setText(Utils.getAppKeyValue(getActivity(), R.string.where_deliver));
        alertSelectAddressBinding.btnConfirmAddress.setText(Utils.getAppKeyValue(getActivity(), R.string.confirm_address));


        adpSelectAddress = new AdpSelectAddress(getActivity(), arrayAddress, 0, currentSelectedAddressIndex);
        alertSelectAddressBinding.listAddress.setAdapter(adpSelectAddress);

        alertSelectAddressBinding.imgEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap switches between editAddress(1) and editAddress(0).
                if (canEnterAddressEdit) {
                    canEnterAddressEdit = false;
                    adpSelectAddress.editAddress(1);
                } else {
                    canEnterAddressEdit = true;
                    adpSelectAddress.editAddress(0);
                }
            }
        });

        alertSelectAddressBinding.imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                currentSelectedAddressIndex = previousSelectedAddressIndex;

            }
        });

        alertSelectAddressBinding.btnConfirmAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (arrayAddress != null && !arrayAddress.isEmpty()) {
                    callCalculateDeliveryCharge();
                    setAddress();
                } else {
                    binding.layDeliveryAddress.setVisibility(View.GONE);
                    binding.btnAddAddress.setVisibility(View.VISIBLE);
                }
            }
        });

        alertSelectAddressBinding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                showAddAddressDialog();

            }
        });

        dialog.setContentView(alertSelectAddressBinding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**
     * Shows the order message and order number. OK clears the cart in memory and in preferences
     * and finishes the activity; View Order clears the stored cart, updates the new-customer state
     * and opens ReOrderFragment with the order id as an int.
     */
    private void showOrderSuccessDialog(final AddOrderModel addOrderModel) {
        final Dialog dialogSuccess = new Dialog(getActivity(), R.style.DialogTheme);
        dialogSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSuccess.setCanceledOnTouchOutside(false);
        dialogSuccess.setCancelable(false);

        AlertForgotPassBinding binding = DataBindingUtil.
                inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.alert_forgot_pass, null, false);
        binding.layMobile.setVisibility(View.GONE);
        binding.btnCancel.setText(Utils.getAppKeyValue(getActivity(), R.string.ok));
        binding.btnSubmit.setText(Utils.getAppKeyValue(getActivity(), R.string.view_order));
        binding.txtForgotPass.setText(addOrderModel.getMessage() + BaseConstants.NEXT_LINE + Utils.getAppKeyValue(getActivity(), R.string.str_order_success) + addOrderModel.getOrderNo());

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseConstants.arrayCat = new ArrayList<>();
                PrefHelper.getInstance().setString(PrefHelper.KEY_CART, "");

                myHomeActivity.finish();
                myHomeActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                dialogSuccess.dismiss();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSuccess.dismiss();
                PrefHelper.getInstance().setString(PrefHelper.KEY_CART, "");
                Utils.updateIsNewCustomer();
                ReOrderFragment reOrderFragment = new ReOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromConfirmOrder", true);
                // getOrderId returns a string here, and Integer.parseInt needs it to hold only
                // digits.
                bundle.putInt("orderId", Integer.parseInt(addOrderModel.getOrderId()));
                reOrderFragment.setArguments(bundle);
                myHomeActivity.loadFragment(reOrderFragment, true, true);
            }
        });

        dialogSuccess.setContentView(binding.getRoot());
        dialogSuccess.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        try {
            dialogSuccess.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the location's current time as "hh:mm a" in KEY_CURRENT_TIME, which getCartItems uses
     * for orderdate, and also in the time field.
     */
    private void setCurrentTime(long timeInMillis) {
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_TIME, "");
        this.currenttimeInMillis = timeInMillis;
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Calendar currentTimeCalendar = Calendar.getInstance(Locale.ENGLISH);
        currentTimeCalendar.setTimeInMillis(currenttimeInMillis);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTime(new Date(currenttimeInMillis));
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMin = calendar.get(Calendar.MINUTE);
        time = dateFormat.format(currentTimeCalendar.getTimeInMillis());
        Log.e("CurrentTime", "Time" + time);
        PrefHelper.getInstance().setString(PrefHelper.KEY_CURRENT_TIME, time);
    }

    private void setTime() {
        // Turns the server date into a time of day; with server time 13:05:00 and 30 minutes of
        // take-out preparation, the default shown is "01:35 PM".
        long currentTimeInMillis = Utils.getTimeinMillis("hh:mm a", Utils.getRequiredDateFormat("yyyy-MM-dd HH:mm:ss", "hh:mm a", currentLocationDate));
        // Earliest selectable time: the location's current time plus the preparation time for the order type
        timeInMillis = currentTimeInMillis + getExtraTime();
        // setCurrentTime also sets currentHour and currentMin, but the lines below overwrite them
        // with the earliest time, so the picker opens there.
        setCurrentTime(currentTimeInMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        Calendar currentTimeCalendar = Calendar.getInstance(Locale.ENGLISH);
        currentTimeCalendar.setTimeInMillis(timeInMillis);

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTime(new Date(timeInMillis));
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMin = calendar.get(Calendar.MINUTE);
        binding.txtTime.setText(dateFormat.format(currentTimeCalendar.getTimeInMillis()));
    }

    /**
     * Opens a 12-hour picker at currentHour:currentMin and compares the pick with timeInMillis
     * minus preparation time, which is the location's current time. With the time now 01:05 PM and
     * 30 minutes of preparation, the default is 01:35 PM, a pick of 01:20 PM is accepted and 12:50
     * PM is refused. A refused pick sets the flag so that OK reopens the picker.
     */
    private void showTimePickerDialog() {

        final TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                calendar.setTime(new Date(timeInMillis));
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);

                String time = dateFormat.format(calendar.getTime());

                // The pick is formatted and read back with the same "hh:mm a" pattern that setTime
                // uses, so both sides of the comparison are built the same way.
                long timeInMillis = Utils.getTimeinMillis("hh:mm a", time);

                long extraTime = getExtraTime();

                if (timeInMillis < ConfirmOrderFragment.this.timeInMillis - extraTime) {

                    showTimePickerDialog = true;
                    CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.past_time), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                } else {
                    currentHour = hour;
                    currentMin = minute;
                    binding.txtTime.setText(time);
                }
            }
        }, currentHour, currentMin, false);

        timePickerDialog.setTitle(Utils.getAppKeyValue(getActivity(), R.string.str_select_time));
        timePickerDialog.show();
    }

    /**
     * Preparation time for the selected type at the current location: take-out uses
     * takeawayextratime and delivery uses ordersubmittime, while sit-down or no choice gives 0. A
     * value of 20 becomes 1,200,000 ms.
     */
    private long getExtraTime() {
        long extraTimeInMillis = 0;
        ArrayList<LocationModel> locations = LocationModel.getLocationModel();
        ArrayList<LocationModel> mainList = new ArrayList<>();
        mainList.addAll(locations);
        if (!mainList.isEmpty()) {
            for (LocationModel model : mainList) {
                if (model.getLocationId() == PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)) {
                    switch (selectedOrderType) {
                        case 1:
                            extraTimeInMillis = model.getTakeawayextratime();
                            break;
                        case 2:
                            extraTimeInMillis = model.getOrdersubmittime();
                            break;
                    }
                }
            }
        }

        // The location values are in minutes
        return TimeUnit.MINUTES.toMillis(extraTimeInMillis);
    }

    /**
     * Loads the floor charge and both minimums from the first location that matches the saved id.
     * The floor charge is stored as a string, so a non-numeric value makes Float.parseFloat throw
     * NumberFormatException. With no match, the fields keep their earlier values, which are 0 at
     * first.
     */
    private void getMinimumDeliveryCharge() {
        ArrayList<LocationModel> mainList = new ArrayList<>();
        mainList.addAll(LocationModel.getLocationModel());
        if (!mainList.isEmpty()) {
            for (LocationModel model : mainList) {
                if (PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)
                        == model.getLocationId()) {
                    minDeliveryCharge = Float.parseFloat(model.getMinDeliveryCharge());
                    minOrder = (float) model.getMinimumdeliveryorder();
                    minTakeoutOrder = model.getMinimumtakeoutorder();
                    break;
                }
            }
        }
    }
}
