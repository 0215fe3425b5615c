/*
 * Shows a two-tab orders screen: the current tab lists the cart stored as JSON in preferences, and
 * lets the user open, delete or check out its items. The history tab fetches past orders from the
 * server for a logged-in user and opens a reorder screen when a row is tapped. Server answers come
 * back through the DataObserver callbacks OnSuccess and OnFailure, keyed by RequestCode, which
 * either bind the history list or continue checkout. Checkout may first fetch offers, then checks
 * that the store is open before moving to the confirm or reward screens. Shared state is the
 * binding, the parsed lists, the currentOrderTab flag and static flags in BaseConstants that other
 * screens set to steer onResume.
 */
package com.ralvevel.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.activity.LoginActivity;
import com.ralvevel.adapters.AdpCurrentOrder;
import com.ralvevel.adapters.AdpOrderHistory;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragOrderBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.LocationModel;
import com.ralvevel.models.OfferModel;
import com.ralvevel.models.OfferModelList;
import com.ralvevel.models.OrderHistoryModel;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class OrderFragment extends BaseFragment implements DataObserver {

    private LinearLayoutManager linearLayoutManager;
    /**
     * Cart parsed from preferences by bindCurrentOrder; the delete and item-tap handlers read it,
     * so it must have been bound before those clicks arrive.
     */
    private ArrayList<CartModel> arrayCart;
    /**
     * Replaced with a fresh list on each successful history call; item clicks index into it by the
     * row position.
     */
    private ArrayList<OrderHistoryModel> orderHistoryArrayList;
    /**
     * Scroll state of the history list, saved in onPause and restored the next time history is
     * bound.
     */
    private Parcelable state;
    /**
     * Stays null until history is first bound; setTab uses that null to decide whether the history
     * API still has to be called.
     */
    private AdpOrderHistory adpOrderHistory;

    /**
     * True while the current tab is shown; setTab(2) acts only when it is true, and showNoRecord
     * picks its message from it.
     */
    private boolean  currentOrderTab = true;
    private SpaceItemDecoration spaceItemDecoration;
    private boolean isFromMenu = false;
    private boolean isFromLocation = false;

    private View rootView;
    private FragOrderBinding binding;
    private OrderHistoryModel orderHistoryModel;

    public OrderFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the empty-history message with the login button; used when the user is logged out or
     * the loaded history has no rows.
     */
    private void NoRecordFoundOrderHistory() {
        binding.listCart.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.btnlogin.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_order_history));
    }

    /**
     * Reads the KEY_CART JSON and binds it; an empty string, or JSON that parses to null or an
     * empty list, falls through to showNoRecord. An existing adapter that still holds items is
     * refreshed in place; otherwise a new adapter is set.
     */
    private void bindCurrentOrder() {
        String strCart = PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "");
        if (!strCart.isEmpty()) {
            Type type = new TypeToken<ArrayList<CartModel>>() {
            }.getType();
            arrayCart = new Gson().fromJson(strCart, type);

            if (arrayCart != null && !arrayCart.isEmpty()) {
                binding.btnPlaceOrder.setVisibility(View.VISIBLE);
                binding.txtNoRecord.setVisibility(View.GONE);
                binding.btnlogin.setVisibility(View.GONE);
                binding.listOrderHistory.setVisibility(View.GONE);
                binding.listCart.setVisibility(View.VISIBLE);

                AdpCurrentOrder adapter = (AdpCurrentOrder) binding.listCart.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    adapter.refreshLists(arrayCart);
                } else {
                    AdpCurrentOrder adpCart = new AdpCurrentOrder(getActivity(), arrayCart);
                    binding.listCart.setAdapter(adpCart);
                }
                // Returning here keeps showNoRecord from hiding the list that was just shown.
                return;
            }
        }
        showNoRecord();
    }

    /**
     * Builds a new adapter over orderHistoryArrayList on every call, then restores any saved
     * scroll position; a null or empty list shows the history error text instead.
     */
    private void bindOrderHistory() {
        if (orderHistoryArrayList != null && orderHistoryArrayList.size() > 0) {
            binding.listCart.setVisibility(View.GONE);
            binding.listOrderHistory.setVisibility(View.VISIBLE);

            adpOrderHistory = (AdpOrderHistory) binding.listOrderHistory.getAdapter();
            adpOrderHistory = new AdpOrderHistory(getActivity(), orderHistoryArrayList);
            binding.listOrderHistory.setAdapter(adpOrderHistory);

            // The state is applied after setAdapter so the restored position refers to the new
            // rows.
            if (state != null) {
                binding.listOrderHistory.onRestoreInstanceState(state);
            }
            binding.txtNoRecord.setVisibility(View.GONE);
        } else {
            binding.listOrderHistory.setVisibility(View.GONE);
            binding.listCart.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.btnlogin.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.order_history_error));
        }
    }

    /**
     * The answer comes back through OnSuccess or OnFailure with the OFFERS request code.
     */
    private void callRewardOfferAPI() {
        OfferModel offerModel = new OfferModel();
        offerModel.callOffersApi(getActivity(), this);
    }

    /**
     * Keeps only offers whose type is 2; for example, types 1, 2 and 2 leave two reward offers and
     * set isOnAppRedemption. With reward offers and a logged-in user who passes the location
     * check, it goes to confirm if the button reads checkout, otherwise to the reward screen. With
     * no reward offers, a logged-in user goes to confirm. A logged-out user reaches the login
     * screen, told whether rewards exist.
     */
    private void getRewardPoint(OfferModel offerModel) {
        ArrayList<OfferModelList> arrayRewardPoint = null;
        boolean isOnAppRedemption = false;

        if (offerModel != null) {
            ArrayList<OfferModelList> arrayOfferModelLists = offerModel.getOfferLists();
            if (arrayOfferModelLists != null && !arrayOfferModelLists.isEmpty()) {
                arrayRewardPoint = new ArrayList<>();
                for (OfferModelList model : arrayOfferModelLists) {
                    if (model.getOfferType() == 2) {
                        arrayRewardPoint.add(model);
                    }
                }
            }
        }

        if (arrayRewardPoint != null && !arrayRewardPoint.isEmpty()) {
            isOnAppRedemption = true;
            if (CustomerDetails.isLoggedIn()) {
                // A closed store stops here; valdateLocation has already shown the alert.
                if (!valdateLocation()) return;
                // The button only reads checkout after onResume has come back from the reward
                // screen, so this text decides between confirming and picking rewards.
                if (binding.btnPlaceOrder.getText().toString().equalsIgnoreCase(Utils.getAppKeyValue(getActivity(), R.string.checkout))) {
                    myHomeActivity.loadFragment(new ConfirmOrderFragment(), true, true);
                } else {
                    // Set before opening the reward screen and passed with from_cart so that
                    // screen knows it was opened from the cart.
                    BaseConstants.toConfirmOrders = true;
                    RewardPointsFragment rewardPointsFragment = new RewardPointsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("from_cart", true);
                    rewardPointsFragment.setArguments(bundle);
                    myHomeActivity.loadFragment(rewardPointsFragment, true, true);
                }
                return;
            }
        } else {
            if (CustomerDetails.isLoggedIn()) {
                if (valdateLocation())
                    myHomeActivity.loadFragment(new ConfirmOrderFragment(), true, true);
                return;
            }
        }

        goToLoginScreen(isOnAppRedemption);
    }

    /**
     * Opens login with from_cart set and has_reward telling it whether reward offers were found;
     * the slide animation is applied right after startActivity.
     */
    private void goToLoginScreen(boolean isOnAppRedemption) {
        Intent intent = new Intent(myHomeActivity, LoginActivity.class);
        intent.putExtra("from_cart", true);
        intent.putExtra("has_reward", isOnAppRedemption);
        startActivity(intent);
        myHomeActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Needs the binding from onCreateView. Sets up the cart list, reads the opening arguments,
     * selects the current tab, binds the cart, sets the localized texts and wires history clicks.
     */
    private void init() {

        orderHistoryModel = new OrderHistoryModel();
        binding.headerId.layBadge.setVisibility(View.INVISIBLE);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listCart.setLayoutManager(linearLayoutManager);

        // Item spacing is a dimension resource converted to whole pixels for the decoration.
        int spacing = getActivity().getResources().getDimensionPixelOffset(R.dimen.activity_margin_3);
        spaceItemDecoration = new SpaceItemDecoration(spacing);
        binding.listCart.addItemDecoration(spaceItemDecoration);


        showTitle(rootView, Utils.getAppKeyValue(getActivity(), R.string.my_orders));
        Bundle extras = getArguments();
        if (extras != null) {
            // The "from" flag is read as a boolean, while "from_location" counts as set whenever
            // the key is present, whatever its value.
            if (extras.containsKey("from")) {
                isFromMenu = extras.getBoolean("from");
            }
            if (extras.containsKey("from_location")) {
                isFromLocation = true;
            }
        }

        binding.headerId.imgCart.setVisibility(View.INVISIBLE);
        // setTab(1) marks the current tab, styles both tab headers and binds the cart.
        setTab(1);
        bindCurrentOrder();

        setDyanamicMessage();
        orderHistoryItemClick();
    }

    /**
     * The row position indexes orderHistoryArrayList, which matches the rows because
     * bindOrderHistory builds the adapter from that same list.
     */
    private void orderHistoryItemClick() {
        binding.listOrderHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                final OrderHistoryModel orderHistoryModel = orderHistoryArrayList.get(position);

                ReOrderFragment reOrderFragment = new ReOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", orderHistoryModel.getOrderId());
                reOrderFragment.setArguments(bundle);
                myHomeActivity.loadFragment(reOrderFragment, true, true);
            }
        });
    }

    /**
     * Fetches the localized tab labels and resets the button to place order.
     */
    private void setDyanamicMessage() {
        binding.txtCurrentOrder.setText(Utils.getAppKeyValue(getActivity(), R.string.current_order));
        binding.txtOrderHistory.setText(Utils.getAppKeyValue(getActivity(), R.string.past_order));
        binding.btnPlaceOrder.setText(Utils.getAppKeyValue(getActivity(), R.string.place_order));
    }

    /**
     * pos 1 always re-selects the current tab and rebinds the cart; any other value switches to
     * history only when the current tab is shown, so tapping history twice does nothing. A
     * logged-in user triggers the history API on the first visit; later visits rebind, or show the
     * empty message when the adapter has no rows.
     */
    private void setTab(int pos) {
        if (pos == 1) {
            currentOrderTab = true;
            binding.txtNoRecord.setVisibility(View.GONE);
            binding.btnlogin.setVisibility(View.GONE);
            binding.listOrderHistory.setVisibility(View.GONE);
            binding.layCurrent.setBackgroundResource(R.drawable.item_order_select);
            binding.txtCurrentOrder.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorwhite));
            binding.layHistory.setBackgroundResource(R.drawable.item_order_unselect);
            binding.txtOrderHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorblack));
            bindCurrentOrder();
        } else if (currentOrderTab) {
            currentOrderTab = false;
            binding.btnPlaceOrder.setVisibility(View.GONE);
            binding.listCart.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.GONE);
            binding.btnlogin.setVisibility(View.GONE);
            binding.layHistory.setBackgroundResource(R.drawable.item_order_select);
            binding.txtOrderHistory.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorwhite));
            binding.layCurrent.setBackgroundResource(R.drawable.item_order_unselect);
            binding.txtCurrentOrder.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorblack));

            if (CustomerDetails.isLoggedIn()) {
                if (adpOrderHistory == null) {
                    orderHistoryModel.callOrderHistoryApi(getActivity(), this);
                } else if (adpOrderHistory.getCount() > 0) {
                    bindOrderHistory();
                } else {
                    NoRecordFoundOrderHistory();
                }
            } else {
                NoRecordFoundOrderHistory();
            }
        }
    }

    /**
     * The tapped view's tag must hold the CartModel; a view without a tag shows no dialog.
     */
    private void showDeleteAlert(final View view) {
        if (view.getTag() != null) {
            final CartModel cartModel = (CartModel) view.getTag();

            final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = mInflater.inflate(R.layout.alert_dialog, null);

            Button btnCancel = contentView.findViewById(R.id.btnCancel);
            Button btnOk = contentView.findViewById(R.id.btnOk);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(Utils.getAppKeyValue(getActivity(), R.string.no));
            btnOk.setText(Utils.getAppKeyValue(getActivity(), R.string.yes));

            TextView title_txt = contentView.findViewById(R.id.txtForgotPass);
            title_txt.setText(Utils.getAppKeyValue(getActivity(), R.string.current_order_confirm_delete));

            dialog.setContentView(contentView);
            // MATCH_PARENT in both directions, so the dialog window fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // A redeemed offer gives its points back before removal, redeemPoints times
                    // quantity; for example, 50 points times 2 adds 100 to the stored total.
                    if (cartModel.isRedeemOffer()) {
                        int points = cartModel.getRedeemPoints() * cartModel.getQuantity();
                        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
                        customerDetails.setTotalRewardPoints(customerDetails.getTotalRewardPoints() + points);
                        CustomerDetails.saveLoginUserCredentials(customerDetails);
                    }

                    // Removes the item from the parsed cart, writes the whole list back to
                    // KEY_CART and rebinds, so the list and preferences stay in step.
                    arrayCart.remove(cartModel);
                    Gson gson = new Gson();
                    String json = gson.toJson(arrayCart);
                    PrefHelper.getInstance().setString(PrefHelper.KEY_CART, json);
                    bindCurrentOrder();
                }
            });

            // An exception thrown by show is printed rather than passed on, so a failed dialog
            // leaves the screen as it was.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the empty state for whichever tab is active; the login button appears only for a
     * logged-out user.
     */
    private void showNoRecord() {
        binding.btnPlaceOrder.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);

        if (CustomerDetails.isLoggedIn()) {
            binding.btnlogin.setVisibility(View.GONE);
        } else {
            binding.btnlogin.setVisibility(View.VISIBLE);
        }
        binding.listOrderHistory.setVisibility(View.GONE);
        binding.listCart.setVisibility(View.GONE);

        if (currentOrderTab) {
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.cart_empty));
        } else {
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.order_history_error));
        }
    }

    /**
     * A failed history call shows the no-history text. A failed offers call skips the reward step:
     * a logged-in user goes straight to confirm if the store is open, and anyone else goes to
     * login. Any other code only sets the cart-empty text.
     */
    @Override
    public void OnFailure(String message, RequestCode requestCode) {
        switch (requestCode) {
            case ORDERHISTORY:
                binding.listOrderHistory.setVisibility(View.GONE);
                binding.listCart.setVisibility(View.GONE);
                binding.txtNoRecord.setVisibility(View.VISIBLE);
                binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.no_order_history));
                break;

            case OFFERS:
                if (CustomerDetails.isLoggedIn()) {
                    BaseConstants.toConfirmOrders = true;
                    if (valdateLocation()) {
                        myHomeActivity.loadFragment(new ConfirmOrderFragment(), true, true);
                    }
                } else {
                    goToLoginScreen(false);
                }
                break;

            default:
                binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.cart_empty));
        }
    }

    /**
     * For history, the static result is copied into a new list that replaces any earlier one
     * before binding. For offers, the stored offer model is read and passed to getRewardPoint.
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case ORDERHISTORY:
                orderHistoryArrayList = new ArrayList<>();
                ArrayList<OrderHistoryModel> arrayOrderHistory = OrderHistoryModel.getOrderHistoryDetails();
                orderHistoryArrayList.addAll(arrayOrderHistory);
                bindOrderHistory();
                break;

            case OFFERS:
                OfferModel offerModel = OfferModel.getOfferModelDetails();
                getRewardPoint(offerModel);
                break;
        }
    }

    /**
     * Handles clicks from the layout and adapters, matched by view id.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                backEvent();
                break;

            case R.id.layHistory:
                setTab(2);
                break;

            case R.id.layCurrent:
                setTab(1);
                break;

            case R.id.btnlogin:
                goToLoginScreen(false);
                break;

            case R.id.btnPlaceOrder:
                // The flag defaults to false when unset, so until it is stored as true each
                // place-order tap goes through the offers lookup first.
                if (!PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_FIRST_ORDER, false)) {
                    callRewardOfferAPI();
                    return;
                }
                if (CustomerDetails.isLoggedIn()) {
                    if (valdateLocation()) {
                        myHomeActivity.loadFragment(new ConfirmOrderFragment(), true, true);
                    }
                } else {
                    goToLoginScreen(false);
                }
                break;

            case R.id.btnOk:
                // Hides the shared alert, such as the closed-store alert shown by valdateLocation.
                CustomDialog.getInstance().hide();
                break;

            case R.id.layMain:
                BaseFragment fragment;
                // The tag holds the row position as text; it is parsed back to an int and used to
                // index arrayCart.
                if (view.getTag() != null) {
                    int pos = Integer.parseInt(view.getTag().toString());
                    CartModel cartModel = arrayCart.get(pos);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cartmodel", cartModel);
                    bundle.putInt("cartposition", pos);

                    // Redeemed offers reopen the reward screen, other items reopen the menu detail
                    // with their reorder flag; both get the item and its position.
                    if (cartModel.isRedeemOffer()) {
                        BaseConstants.toConfirmOrders = true;
                        fragment = new RewardPointsFragment();
                        fragment.setArguments(bundle);
                    } else {
                        fragment = new MenuDetailFragment();
                        bundle.putBoolean("reorder", cartModel.isReOrder());
                        fragment.setArguments(bundle);
                    }
                    myHomeActivity.loadFragment(fragment, true, true);
                }
                break;

            case R.id.layCartDelete:
                showDeleteAlert(view);
                break;


        }
    }

    /**
     * Clears the shared category list, then closes the host activity with a slide-right
     * transition.
     */
    public void backEvent() {
        BaseConstants.arrayCat = new ArrayList<>();
        myHomeActivity.finish();
        myHomeActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }


    /**
     * Fails first if the stored app location (id default 0) offers neither delivery nor takeaway,
     * then if the restaurant offers neither. For example, a location with both false gives false
     * even if the restaurant is open. Each failure shows the closed alert before returning false.
     */
    private boolean valdateLocation() {
        ArrayList<LocationModel> locationModels = LocationModel.getLocationModel();
        ArrayList<LocationModel> arrayLocation = new ArrayList<LocationModel>();
        arrayLocation.addAll(locationModels);

        if (!arrayLocation.isEmpty()) {
            // The selected location is closed when it offers neither delivery nor takeaway
            for (LocationModel locationModel : arrayLocation) {
                // Only the entry whose id matches the stored location id is checked; other entries
                // never block checkout.
                if (locationModel.getLocationId() == PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)
                        && !locationModel.isDelivery() && !locationModel.isTakeaway()) {
                    CustomDialog.getInstance().showAlert(getActivity(), "Sorry! We are off today. Please try again next time.", false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                    return false;
                }
            }
        }

        RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
        if (restaurantModel.isDelivery() || restaurantModel.isTakeaway()) {
            return true;
        } else {
            CustomDialog.getInstance().showAlert(getActivity(), "Sorry! We are off today. Please try again next time.", false, Utils.getAppKeyValue(getActivity(), R.string.ok));
            return false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before init, which reads every view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_order, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved here so bindOrderHistory can restore the history scroll position after returning
        // from another screen.
        state = binding.listOrderHistory.onSaveInstanceState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set by another screen; cleared once read so a later resume keeps the tab the user chose,
        // with showCurrentOrder choosing which tab to reopen.
        if (BaseConstants.FROM_REORDER) {
            BaseConstants.FROM_REORDER = false;
            if (BaseConstants.showCurrentOrder) {
                BaseConstants.showCurrentOrder = false;
                setTab(1);
            } else {
                setTab(2);
            }
        }

        // The reward flag is also cleared once read; every other resume resets the button to
        // "place order". Coming back with an offer added, the list shows the stored cart.
        if (BaseConstants.fromReward) {
            BaseConstants.fromReward = false;
            bindCurrentOrder();
            binding.btnPlaceOrder.setText(Utils.getAppKeyValue(getActivity(), R.string.checkout));
        } else {
            binding.btnPlaceOrder.setText(Utils.getAppKeyValue(getActivity(), R.string.place_order));
        }
    }
}
