/*
 * Shows the reward-point offers a customer can redeem (offer type 2) and lets them put an offer
 * into the cart, which is saved in preferences as a JSON list of CartModel. On start, init either
 * reuses the list already filtered on an earlier pass or calls the offers API. For a logged-in
 * user it also asks the server for the current point total. Both replies come back through
 * OnSuccess or OnFailure, chosen by RequestCode. The balance lives in totalRedeemPointsAvailable
 * and in the saved CustomerDetails: adding an offer lowers it at once, and each server refresh
 * takes the server total less the offers already in the cart. When the screen is opened from the
 * cart, the checkout button and the shared BaseConstants flags decide whether it goes back to the
 * cart or on to order confirmation.
 */
package com.ralvevel.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpOffers;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragRewardpointsBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.OfferModel;
import com.ralvevel.models.OfferModelList;
import com.ralvevel.models.UpdateCustomerModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class RewardPointsFragment extends BaseFragment implements DataObserver {

    private FragRewardpointsBinding binding;
    private View rootView;
    /**
     * Request object for the offers API; its parsed result is read back later through
     * OfferModel.getOfferModelDetails() rather than from this instance.
     */
    private OfferModel offerModel;
    /**
     * Offers already filtered to type 2. It lives on the fragment rather than the view, so a
     * recreated view can rebind it without a new request. It is null until the first successful
     * filter.
     */
    private ArrayList<Object> objectArrayList;
    private boolean fromCart = false;
    /**
     * Balance checked before an offer is added. setRewardPoints and updateRedeemPoints reload it
     * from the saved user; with no user logged in it keeps its last value, which starts at 0.
     */
    private int totalRedeemPointsAvailable = 0;
    private CustomerDetails customerDetails;
    private int cartPosition = -1;
    /**
     * Becomes true after any offer is added, and decides whether checkout returns to the cart or
     * opens order confirmation.
     */
    private boolean isOfferAdded = false;

    private void init() {
        updateCartBadge(binding.header);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("from_cart")) {
                fromCart = bundle.getBoolean("from_cart");
            }
        }
        // Coming from the cart, the shared toConfirmOrders flag alternates. If it is set, it is
        // cleared and the screen stays. If it is clear, it is set and the screen backs out at
        // once. For example, an entry with the flag false sets it and pops; the next entry finds
        // it true, clears it and shows the offers.
        if (fromCart) {
            binding.btnCheckOut.setVisibility(View.VISIBLE);
            if (BaseConstants.toConfirmOrders) {
                BaseConstants.toConfirmOrders = false;
            } else {
                BaseConstants.toConfirmOrders = true;
                myHomeActivity.onBackPressed();
            }
        } else {
            binding.btnCheckOut.setVisibility(View.GONE);
        }
        if (bundle != null && bundle.containsKey("cartmodel")) {
            cartPosition = bundle.getInt("cartposition");
        }
        // Reuses the filtered offers if there are any; otherwise the request's answer arrives
        // later in OnSuccess(OFFERS) or OnFailure.
        if (objectArrayList != null && objectArrayList.size() > 0) {
            setRewardPointAdapter(objectArrayList);
        } else {
            offerModel = new OfferModel();
            offerModel.callOffersApi(getActivity(), this);
        }
        if (fromCart) {
            binding.btnCheckOut.setVisibility(View.VISIBLE);
        } else {
            binding.btnCheckOut.setVisibility(View.GONE);
        }
        // Shows the saved balance straight away; setDyanamicMessage then starts the background
        // refresh that may correct it.
        setRewardPoints();
        setDyanamicMessage();
    }

    /**
     * method to set dyanamic messages
     */
    private void setDyanamicMessage() {
        binding.btnCheckOut.setText(Utils.getAppKeyValue(getActivity(), R.string.continue_order));
        // The refresh needs a logged-in user; its GET_CUSTOMER reply recomputes the balance in
        // OnSuccess.
        if (CustomerDetails.getCurrentLoginUser() != null)
            callApiUpdateRewardPointBackGround();
    }

    /**
     * Adpter for reward point
     *
     * @param objectArrayList
     */
    private void setRewardPointAdapter(ArrayList<Object> objectArrayList) {
        if (objectArrayList != null && objectArrayList.size() > 0) {
            // The type passed to the adapter, 2, matches the filter in getRewardPoint, so the list
            // renders reward-point offers.
            AdpOffers adpOffers = new AdpOffers(getActivity(), objectArrayList, 2); // offer type 2 means reward point
            binding.rewardPointsListView.setAdapter(adpOffers);
            binding.rewardPointsListView.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);
        } else {
            binding.rewardPointsListView.setVisibility(View.GONE);
            // The "%@" placeholder in the no-offers text is replaced with the current location
            // name.
            String message = Utils.getAppKeyValue(getActivity(), R.string.no_offers_available)
                    .replace("%@", Utils.getLocationName());
            binding.txtNoRecord.setText(message);

        }

    }

    /**
     * Filters the reward point offers and shows them
     *
     * @param offerModel offer model
     */
    private void getRewardPoint(OfferModel offerModel) {
        if (offerModel != null) {
            ArrayList<OfferModelList> offerModelList = offerModel.getOfferLists();
            if (offerModelList != null && !offerModelList.isEmpty()) {
                // A new list is built only when the server returned offers; otherwise any earlier
                // objectArrayList is kept. For example, offers of types [1, 2, 2] give a list of
                // two.
                objectArrayList = new ArrayList<>();
                for (OfferModelList model : offerModelList) {
                    if (model.getOfferType() == 2) {
                        objectArrayList.add(model);
                    }
                }
            }
        }
        // When nothing of type 2 is left, the items-not-found text replaces the list.
        if (objectArrayList != null && !objectArrayList.isEmpty()) {
            setRewardPointAdapter(objectArrayList);
        } else {
            binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.items_not_found));
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.rewardPointsListView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout here; init runs later, from onActivityCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_rewardpoints, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs first, so the cart badge, arguments and data requests are set up before the
        // header is adjusted.
        init();
        binding.header.imgRestLogo.setVisibility(View.GONE);
        binding.header.txtTitle.setVisibility(View.VISIBLE);
        showTitle(rootView, Utils.getAppKeyValue(getActivity(), R.string.reward_point));

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.btnAddToOrder:
                if (view.getTag() != null) {
                    Object tag = view.getTag();
                    if (tag instanceof OfferModelList) {
                        OfferModelList offerModelList = (OfferModelList) tag;
                        // The cost may equal the balance. For example, 100 points and an offer
                        // costing 100 is accepted and leaves 0. Below that, an alert is shown
                        // instead.
                        if (totalRedeemPointsAvailable >= offerModelList.getRedeempoint()) {
                            addtoCart(offerModelList);
                        } else {
                            CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.insufficient_reward_point), false,
                                    Utils.getAppKeyValue(getActivity(), R.string.ok));
                        }
                    }
                }
                break;
            case R.id.btnCheckOut:
                // After an offer was added, fromReward is set and the screen goes back to the
                // cart. Otherwise it goes straight to order confirmation.
                if (isOfferAdded) {
                    BaseConstants.fromReward = true;
                    myHomeActivity.onBackPressed();
                } else {
                    myHomeActivity.loadFragment(new ConfirmOrderFragment(), true, true);
                }
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;

            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
        }
    }

    /**
     * Method to adding the selected items to cart
     */
    private void addtoCart(OfferModelList offerModelList) {
        ArrayList<CartModel> cartList;
        // The cart is the JSON list stored under KEY_CART; an empty string means no cart has been
        // saved yet.
        String cart = PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "");
        if (!cart.isEmpty()) {
            cartList = new Gson().fromJson(cart, new TypeToken<ArrayList<CartModel>>() {
            }.getType());
        } else
            cartList = new ArrayList<>();

        boolean offerPesent = false;
        int position = -1;
        // A match needs both the redeem flag and an id equal to the offer id, so an ordinary menu
        // item with the same id is never merged with an offer.
        if (!cartList.isEmpty()) {
            for (int i = 0; i < cartList.size(); i++) {
                CartModel item = cartList.get(i);
                if (item.isRedeemOffer() && item.getMenuitemId() == offerModelList.getOfferId()) {
                    offerPesent = true;
                    position = i;
                    break;
                }
            }
        }

        // An offer already in the cart gains one in quantity (2 becomes 3) instead of a second
        // entry being added.
        if (offerPesent) {
            CartModel item = cartList.get(position);
            item.setQuantity(item.getQuantity() + 1);
            cartList.set(position, item);
        } else {
            /// if item is not present in list then adding one item to list
            CartModel model = new CartModel();
            model.setQuantity(1);
            model.setRedeemOffer(true);
            model.setMenuitemId(offerModelList.getOfferId());
            model.setMenuItemName(offerModelList.getOffertitle());
            model.setDescription(offerModelList.getDescription());
            model.setRedeemPoints(offerModelList.getRedeempoint());
            // Location id comes from preferences, 0 when none was stored.
            model.setLocationId(PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
            cartList.add(model);
        }

        /**
         * Adding list to object
         */
        CartModel.setCartmodel(cartList);

        /**
         * Saving the arraylist to sharedpreferance
         */
        Gson gSonObject = new Gson();
        // The whole list is written back, replacing the stored cart.
        String cartItem = gSonObject.toJson(cartList);
        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, cartItem);

        CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.offer_added_successfully), true, Utils
                .getAppKeyValue(getActivity(), R.string.ok));
        // Deducts the points locally right away. The next GET_CUSTOMER refresh takes the server
        // total less the offers in the cart.
        updateRedeemPoints(offerModelList.getRedeempoint());
        // The badge is refreshed after the cart is saved, so it counts the new entry.
        updateCartBadge(binding.header);
        isOfferAdded = true;

    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case OFFERS:
                // The parsed offers are read from OfferModel's static holder and filtered to type
                // 2.
                getRewardPoint(OfferModel.getOfferModelDetails());
                break;
            case GET_CUSTOMER:
                // Nothing changes if the parsed customer or the logged-in user is missing.
                UpdateCustomerModel customerModel = UpdateCustomerModel.getUpdateCustomerModel();
                if (customerModel != null) {
                    CustomerDetails currentLoginUser = CustomerDetails.getCurrentLoginUser();
                    if (currentLoginUser != null) {
                        // The server's total does not yet count the offers waiting in the cart.
                        int pointsInCart = 0;
                        String cart = PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "");
                        if (!cart.isEmpty()) {
                            // Adds cost times quantity for each redeem entry in the saved cart;
                            // ordinary menu items are skipped.
                            for (CartModel item : (ArrayList<CartModel>) new Gson().fromJson(cart, new TypeToken<ArrayList<CartModel>>() {
                            }.getType())) {
                                if (item.isRedeemOffer())
                                    pointsInCart += item.getRedeemPoints() * item.getQuantity();
                            }
                        }
                        // Example: a server total of 500, with one offer costing 100 at quantity 2
                        // in the cart, stores 300.
                        currentLoginUser.setTotalRewardPoints(customerModel.getTotalRewardPoints() - pointsInCart);
                        // The balance is saved before the display is refreshed, because
                        // setRewardPoints reads it back from the saved user.
                        CustomerDetails.saveLoginUserCredentials(currentLoginUser);
                        setRewardPoints();
                    }
                }
                break;
        }
    }

    /**
     * Method to update the reward points
     */
    private void updateRedeemPoints(int redeemPoints) {
        // Reloads the saved balance first, so the deduction starts from the latest stored value
        // rather than the field.
        customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null)
            totalRedeemPointsAvailable = customerDetails.getTotalRewardPoints();
        // Deducts only when the balance covers the cost. For example, 80 points and a cost of 100
        // leaves 80. The click handler already checks this before calling addtoCart.
        if (redeemPoints <= totalRedeemPointsAvailable) {
            totalRedeemPointsAvailable = totalRedeemPointsAvailable - redeemPoints;
        }
        customerDetails.setTotalRewardPoints(totalRedeemPointsAvailable);
        CustomerDetails.saveLoginUserCredentials(customerDetails);
        // Only the number is updated here; the visibility of the points section is left as it was.
        binding.txtPoints.setText(String.valueOf(totalRedeemPointsAvailable));

    }

    /**
     * Background call to refresh the reward points
     */
    private void callApiUpdateRewardPointBackGround() {
        UpdateCustomerModel customerModel = new UpdateCustomerModel();
        // The reply arrives as GET_CUSTOMER in OnSuccess or OnFailure.
        customerModel.getCustomerDetails(getActivity(), this, false);
    }

    /**
     * Method to set reward points
     */

    private void setRewardPoints() {
        customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null)
            totalRedeemPointsAvailable = customerDetails.getTotalRewardPoints();
        // The points section is hidden when the balance is zero or below.
        if (totalRedeemPointsAvailable > 0) {
            binding.txtPoints.setText(String.valueOf(totalRedeemPointsAvailable));
            binding.layRewardPoints.setVisibility(View.VISIBLE);
        } else {
            binding.layRewardPoints.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnFailure(String strError, RequestCode requestCode) {
        // The background points refresh failing leaves the screen as it is. Coming from the cart,
        // a failure of the offers request skips this screen and goes on to order confirmation.
        if (requestCode == RequestCode.GET_CUSTOMER) return;
        // Any request code other than GET_CUSTOMER reaches here, so every such failure is handled
        // as a failure of the offers list.
        if (fromCart) {
            myHomeActivity.loadFragment(new ConfirmOrderFragment(), true, true);
        } else {
            binding.txtNoRecord.setText(strError);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.rewardPointsListView.setVisibility(View.GONE);
        }
    }
}
