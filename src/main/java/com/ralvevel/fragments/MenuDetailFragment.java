/*
 * Shows one menu item's details and lets the user pick a price type, its options and a quantity,
 * then stores the choice in a cart kept as JSON in preferences. Arguments read in init choose the
 * source of the menu. A bundled MenuModel or CartModel is bound at once; otherwise the menu-detail
 * API is called and OnSuccess binds the result. bindData runs the binding, and every step shares
 * arrayPriceList, arrayOptionList, selectedPriceListIndex, selectedPriceListTypeId and
 * totalQuantity. calculateTotal rebuilds the total from those fields. The add button checks
 * compulsory options first, then addToCart merges or appends by comparing sorted id arrays built
 * by getIds.
 */
package com.ralvevel.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpOptionList;
import com.ralvevel.adapters.AdpPriceList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.autofittexthelper.AutofitHelper;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.AlertAssociateMenuBinding;
import com.ralvevel.databinding.AlertForgotPassBinding;
import com.ralvevel.databinding.FragMenudetailsBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.helpers.RoundedCornersTransformation;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.interfaces.ImageShareCallBack;
import com.ralvevel.models.AddFavoriteModel;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.FacebookModel;
import com.ralvevel.models.LocationModel;
import com.ralvevel.models.MenuModel;
import com.ralvevel.models.MenuOptionListModel;
import com.ralvevel.models.MenuPriceListModel;
import com.ralvevel.models.MenuStatusModel;
import com.ralvevel.socialIntegration.FacebookIntegration;
import com.ralvevel.utils.RecylerViewItemClickListener;
import com.ralvevel.utils.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

/**
 * Registered as the DataObserver for the menu-detail, add-favourite and share-report API calls,
 * whose results arrive in OnSuccess and OnFailure. Also acts as the ImageShareCallBack, so a
 * finished share reaches onShareSuccess.
 */
public class MenuDetailFragment extends BaseFragment implements DataObserver, ImageShareCallBack {
    /**
     * Filled from the stored location list and used only to find the current app location's
     * ordering settings.
     */
    ArrayList<LocationModel> locationList = new ArrayList<>();
    /**
     * Keeps a reference to the fragment so the anonymous click listener in the login dialog can
     * pass the fragment, not itself, as the share callback.
     */
    ImageShareCallBack shareCallback = this;
    private View mainView;
    private String catName;
    /**
     * Length in milliseconds of the like and dislike scale animation.
     */
    private int Animation_Duration = 400;
    private FragMenudetailsBinding binding;
    private MenuModel menuModel;
    private LinearLayoutManager linearLayoutManagerPrice, linearLayoutManagerOption;
    /**
     * Price types of menuModel, including a possible extra associate entry. selectedPriceListIndex
     * indexes into this list.
     */
    private ArrayList<MenuPriceListModel> arrayPriceList;
    /**
     * Options of the price type whose option list was last bound. The click handlers, the
     * compulsory check and the label helpers all read and change this list.
     */
    private ArrayList<MenuOptionListModel> arrayOptionList;
    /**
     * The cart entry being edited or reordered, taken from the arguments. It stays null when the
     * screen opens from a menu listing or from favourites.
     */
    private CartModel cartModel;
    private FacebookIntegration facebookIntegration;
    /**
     * Cached size of arrayPriceList. The price click loop uses it as its bound, so it must be
     * refreshed whenever the list changes length.
     */
    private int priceListSize = 0;
    private int selectedPriceListTypeId = 0;
    private int selectedPriceListIndex = 0;
    /**
     * Total of (price-type price + selected option prices) × quantity, recomputed by
     * calculateTotal.
     */
    private float totalPrice = 0;
    /**
     * Starts at 1 for a new item. A cart entry's quantity replaces it in bindMenuDetails, and
     * clearing the text field sets it to 0.
     */
    private int totalQuantity = 1;
    /**
     * Last text seen in the quantity field. The text watcher recalculates only when the field
     * differs from it.
     */
    private String lastValue = "";
    /**
     * True when an existing cart entry is shown. The button then reads as update, the cart icon
     * goes back instead of opening the order screen, and stored selections are kept.
     */
    private boolean isFromOrder = false;
    private boolean isReOrder = false;
    private boolean isFromFav = false;
    private boolean isAssociateMenu = false;
    /**
     * Index of the edited entry in the stored cart list, or -1 when a new item is being added.
     */
    private int cartPosition = -1;

    /**
     * Restores a reordered entry's choices on the freshly loaded menu. It finds the price type
     * whose type id equals the entry's stored type id, records its index, and marks each of its
     * options whose type id appears in the entry's bought ids. For example, with bought ids [12,
     * 3, 45, 7, 0], an option with type id 45 is selected. The array also holds the menu item id
     * and the price type id, so the match runs against every stored number.
     */
    private void SetReorderData() {
        selectedPriceListTypeId = cartModel.getSelectedPriceListTypeId();
        arrayPriceList = menuModel.getPriceList();
        if (arrayPriceList != null && !arrayPriceList.isEmpty()) {
            priceListSize = arrayPriceList.size();
            for (int i = 0; i < priceListSize; i++) {
                MenuPriceListModel priceListModel = arrayPriceList.get(i);
                if (selectedPriceListTypeId == priceListModel.getTypeid()) {
                    selectedPriceListIndex = i;
                    priceListModel.setIsselected(true);
                    arrayPriceList.set(i, priceListModel);
                    if (priceListModel.getOptionList() != null && !priceListModel.getOptionList().isEmpty()) {
                        int optionListSize = priceListModel.getOptionList().size();
                        for (int j = 0; j < optionListSize; j++) {
                            MenuOptionListModel optionListModel = priceListModel.getOptionList().get(j);
                            Integer[] broughtIDs = cartModel.getBroughtIDs();
                            if (broughtIDs != null && broughtIDs.length > 0) {
                                for (Integer broughtID : broughtIDs) {
                                    // Comparing an Integer with an int unboxes it, so this
                                    // compares values and not references.
                                    if (broughtID == optionListModel.getTypeid()) {
                                        optionListModel.setSelected(true);
                                    }
                                }
                            }
                            priceListModel.getOptionList().set(j, optionListModel);
                            arrayPriceList.set(i, priceListModel);
                        }
                    }
                    // Writes the updated list back each time a matching price type is found.
                    menuModel.setPriceList(arrayPriceList);
                }
            }
        }
    }

    /**
     * Appends a new cart entry for the current selection. An empty stored string means an empty
     * cart. The method saves the JSON list, mirrors it in CartModel's static list, refreshes the
     * header badge and shows the added dialog (code 0).
     */
    private void addNewItemToCart() {
        ArrayList<CartModel> list;
        if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "").isEmpty()) {
            list = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""), new TypeToken<ArrayList<CartModel>>() {
            }.getType());
        } else {
            list = new ArrayList<>();
        }
        CartModel cartModel = new CartModel();
        // The category name passed in the arguments wins. The menu's own parent category is used
        // only when none was passed.
        String parentCat = "";
        if (catName != null && catName.length() > 0)
            parentCat = catName;
        else
            parentCat = menuModel.getParentCategoryName();
        cartModel.setParentCatName(parentCat);
        cartModel.setRedeemOffer(false);
        CustomerDetails customerModel = CustomerDetails.getCurrentLoginUser();
        // Guests are stored with customer id 0.
        if (customerModel != null)
            cartModel.setCustomerId(customerModel.getCustomerId());
        else
            cartModel.setCustomerId(0);
        cartModel.setMenuModel(menuModel);
        cartModel.setLocationId(PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0));
        cartModel.setSelectedIndex(selectedPriceListIndex);
        cartModel.setSelectedPriceListTypeId(selectedPriceListTypeId);
        cartModel.setQuantity(totalQuantity);
        cartModel.setDate(Utils.getCurrentDate());
        // getIds reads the entry at selectedPriceListIndex, so that index must be valid for the
        // current list.
        if (arrayPriceList != null) {
            Integer[] ids = getIds(arrayPriceList.get(selectedPriceListIndex));
            cartModel.setBroughtIDs(ids);
        }
        list.add(cartModel);
        // Keeps the in-memory cart in step with the JSON written on the next lines.
        CartModel.setCartmodel(list);
        String cartJson = new Gson().toJson(list);
        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, cartJson);
        updateCartBadge(binding.header);
        showAlertForCart(0);
    }

    /**
     * Saves the current selection to the cart when the quantity is above zero. It looks for the
     * first non-redeem entry whose sorted id array equals the selection's sorted ids. On a match
     * the quantities are merged; with no match, any entry being edited is removed and
     * addNewItemToCart appends a fresh one, so an edit moves the entry to the end. Example: with
     * cart [A qty 2, B qty 1], editing B (position 1) into A's selection with quantity 3 gives A
     * qty 5, and B is removed.
     */
    private void addToCart() {
        if (totalQuantity > 0) {
            boolean isMatch = false;
            int matchedIndex = -1;
            if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "").isEmpty()) {
                ArrayList<CartModel> list = new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""), new TypeToken<ArrayList<CartModel>>() {
                }.getType());
                for (int i = 0; i < list.size(); i++) {
                    CartModel model = list.get(i);
                    // Redeem-offer entries are never merged with a normal selection.
                    if (model.isRedeemOffer()) {
                        continue;
                    }
                    Integer[] ids = getIds(arrayPriceList.get(selectedPriceListIndex));
                    Integer[] tempIDs = model.getBroughtIDs();
                    // sortIntArray sorts in place, so order does not matter: [12, 3, 45, 7, 0] and
                    // [0, 3, 7, 12, 45] compare equal.
                    Integer[] mainArrray = sortIntArray(ids);
                    // An entry with no stored ids never matches.
                    boolean isMatchItem = (tempIDs != null && Arrays.equals(mainArrray, sortIntArray(tempIDs)));
                    if (isMatchItem) {
                        isMatch = true;
                        matchedIndex = i;
                        break;
                    }
                }
                if (isMatch) {
                    CartModel model = list.get(matchedIndex);
                    int quantity = 0;
                    // When the match is the entry being edited, its quantity is replaced rather
                    // than added. Changing 2 to 3 gives 3, not 5.
                    if (cartPosition > -1 && cartPosition == matchedIndex) {
                        quantity = totalQuantity;
                    } else {
                        quantity = totalQuantity + model.getQuantity();
                    }
                    model.setQuantity(quantity);
                    model.setMenuModel(menuModel);
                    model.setSelectedIndex(selectedPriceListIndex);
                    list.set(matchedIndex, model);
                    // The edited entry is a different one from the match, and it now duplicates
                    // the match, so it is dropped after its quantity was folded in.
                    if (cartPosition > -1 && cartPosition != matchedIndex && !list.isEmpty()) {
                        list.remove(cartPosition);
                    }
                    CartModel.setCartmodel(list);
                    String cartJson = new Gson().toJson(list);
                    PrefHelper.getInstance().setString(PrefHelper.KEY_CART, cartJson);
                    updateCartBadge(binding.header);
                    showAlertForCart(1);
                    return;
                } else {
                    // Editing to a selection no other entry has: the old entry is removed here,
                    // and addNewItemToCart below appends the updated one.
                    if (cartPosition > -1 && !list.isEmpty()) {
                        list.remove(cartPosition);
                    }
                    if (list != null && !list.isEmpty()) {
                        CartModel.setCartmodel(list);
                        String cartJson = new Gson().toJson(list);
                        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, cartJson);
                        updateCartBadge(binding.header);
                    } else {
                        // An empty string marks an empty cart, which is exactly what the readers
                        // above check for.
                        PrefHelper.getInstance().setString(PrefHelper.KEY_CART, "");
                    }
                }
            }
            // Reached both when the stored cart was empty and when no entry matched. This method
            // re-reads what was just saved.
            addNewItemToCart();
        } else {
            // Reached when the quantity field was cleared, which sets totalQuantity to 0.
            CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.insert_qty_msg), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
        }
    }

    /**
     * Sets the title, prepares selection flags, then binds views and registers listeners.
     * initOptionModel and SetReorderData must run before bindMenuDetails, because its
     * calculateTotal reads arrayPriceList at selectedPriceListIndex.
     */
    private void bindData() {
        if (cartModel != null) {
            String parentName = "";
            // A reordered entry takes its title from the reloaded menu instead of the stored
            // category name.
            if (!cartModel.isReOrder())
                parentName = cartModel.getParentCatName();
            else
                parentName = menuModel.getParentCategoryName();
            showTitle(mainView, parentName);
        } else if (!isFromFav) {
            showTitle(mainView, catName);
        } else {
            showTitle(mainView, menuModel.getParentCategoryName());
        }
        // An edited cart entry keeps its stored selection flags, so they are not reset.
        if (!isFromOrder) {
            initOptionModel();
        }
        if (isReOrder) {
            SetReorderData();
        }
        bindMenuDetails();
        bindLocationFuncationlity();
        bindStatus();
        bindPriceList();
        priceListClickEvent();
        optionListClickEvent();
        editorListener();
        quantityClickEvent();
        likeClickEvent();
    }

    /**
     * Hides the quantity and add controls and shows the location's message when the current app
     * location has ordering disabled. Nothing here shows the controls again.
     */
    private void bindLocationFuncationlity() {
        ArrayList<LocationModel> storedLocations = LocationModel.getLocationModel();
        if (storedLocations != null) {
            locationList.addAll(storedLocations);
            if (locationList != null && locationList.size() > 0) {
                for (int i = 0; i < locationList.size(); i++) {
                    LocationModel locationModel = locationList.get(i);
                    // The current location is the one saved under KEY_APP_LOCATION_ID, with 0 as
                    // the default.
                    if (PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0) == locationModel.getLocationId()) {
                        if (locationModel.isOrderingDisable()) {
                            binding.layAddtoOrder.setVisibility(View.GONE);
                            binding.imgPlus.setVisibility(View.INVISIBLE);
                            binding.imgMinus.setVisibility(View.INVISIBLE);
                            binding.txtOrderingMessage.setVisibility(View.VISIBLE);
                            binding.txtOrderingMessage.setText(locationModel.getOrderingMessage());
                            binding.edtQuantity.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the button label, like icon, name, description and image. It restores the cart entry's
     * quantity, then computes the total.
     */
    private void bindMenuDetails() {
        if (isFromOrder) {
            binding.btnAddToCart.setText(Utils.getAppKeyValue(getActivity(), R.string.update_order));
        } else {
            binding.btnAddToCart.setText(Utils.getAppKeyValue(getActivity(), R.string.add_to_order));
        }
        if (menuModel.isFavoriteMenu()) {
            binding.imgLike.setImageResource(R.drawable.vector_like_filled);
        } else {
            binding.imgLike.setImageResource(R.drawable.vector_like_unfilled);
        }
        binding.txtMenuName.setText(menuModel.getMenuItemName());
        // The description is trimmed of nothing; an empty one hides the text view. A null
        // description would throw here, so the model must supply a string.
        if (!menuModel.getDescription().isEmpty()) {
            binding.txtMenuDtl.setVisibility(View.VISIBLE);
            binding.txtMenuDtl.setText(menuModel.getDescription());
        } else {
            binding.txtMenuDtl.setVisibility(View.GONE);
        }
        int topcornerRadius = Utils.getInstance().dpToPx(BaseConstants.TOP_CORNER_RADIUS, getActivity());
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(topcornerRadius, 0, RoundedCornersTransformation.CornerType.TOP);
        if (menuModel.getImgurl().trim().length() > 0) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The progress bar is hidden whether the image loads or fails.
            Picasso.with(getActivity()).load(menuModel.getImgurl()).fit().centerCrop().into(binding.imgMenu, new Callback() {
                @Override
                public void onSuccess() {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // With no image URL, the image container wraps its content so no empty image space is
            // kept.
            binding.layMenu.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.imgMenu.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
        }
        if (cartModel != null) {
            // When editing, the stored quantity replaces the default of 1 before the total is
            // computed.
            totalQuantity = cartModel.getQuantity();
        }
        calculateTotal();
    }

    /**
     * Shows the options of the given price type and decides whether to reset them. A fresh open,
     * or an edit whose price type differs from the stored one, applies the defaults from
     * getHeaderLabelTextOptionList. A reorder only recomputes headers, which keeps the restored
     * selections. An edit on the stored price type uses the list as it is.
     */
    private void bindOptionList(MenuPriceListModel priceListModel) {
        if (priceListModel.getOptionList() != null && !priceListModel.getOptionList().isEmpty()) {
            binding.listOptionList.setVisibility(View.VISIBLE);
            arrayOptionList = priceListModel.getOptionList();
            if (cartModel != null) {
                // The price type was changed away from the one saved in the cart, so the stored
                // selections no longer apply.
                if (selectedPriceListTypeId != cartModel.getSelectedPriceListTypeId()) {
                    ArrayList<String> uniqueOptionLabelText = getDistinctLabelText();
                    arrayOptionList = getHeaderLabelTextOptionList(uniqueOptionLabelText);
                }
                if (isReOrder) {
                    ArrayList<String> uniqueOptionLabelText = getDistinctLabelText();
                    arrayOptionList = getOnlyHeaderofReorderItems(uniqueOptionLabelText);
                }
            } else {
                ArrayList<String> uniqueOptionLabelText = getDistinctLabelText();
                arrayOptionList = getHeaderLabelTextOptionList(uniqueOptionLabelText);
            }
            // A new adapter is made on every call instead of refreshing the old one.
            AdpOptionList adapter = new AdpOptionList(getActivity(), arrayOptionList);
            binding.listOptionList.setAdapter(adapter);
            // The total is recomputed on the next pass of the UI queue, after the new adapter is
            // attached.
            binding.listOptionList.post(new Runnable() {
                @Override
                public void run() {
                    calculateTotal();
                }
            });
        } else {
            // A price type without options hides the list. The total then counts only the
            // price-type price.
            binding.listOptionList.setVisibility(View.GONE);
            calculateTotal();
        }
    }

    /**
     * Adds the associate entry when the menu needs one, then binds the list.
     * checkAssociateMenuItem reads the arrayPriceList field, so the field must be assigned first.
     */
    private void bindPriceList() {
        arrayPriceList = menuModel.getPriceList();
        arrayPriceList = checkAssociateMenuItem();
        reBindPriceList();
    }

    /**
     * Rebuilds the status strip with one ImageView per status that has an icon URL. Entries
     * without one are skipped. Removing old views first stops a second bind from doubling the
     * icons.
     */
    private void bindStatus() {
        if (menuModel.getMenuStausList() != null && !menuModel.getMenuStausList().isEmpty()) {
            binding.layStatus.removeAllViews();
            for (MenuStatusModel model : menuModel.getMenuStausList()) {
                if (model.getIconurl() != null) {
                    ImageView statusImgView = new ImageView(getActivity());
                    Picasso.with(getActivity()).load(model.getIconurl()).into(statusImgView);
                    binding.layStatus.addView(statusImgView);
                }
            }
        }
    }

    /**
     * Recomputes the total from the price type at selectedPriceListIndex and its selected options.
     * Example: a price of 8.50 with selected options of 1.00 and 0.50 at quantity 3 gives (8.50 +
     * 1.00 + 0.50) × 3 = 30.00. An empty or null price list gives 0.
     */
    private void calculateTotal() {
        totalPrice = 0;
        if (arrayPriceList != null && !arrayPriceList.isEmpty()) {
            // Options are read from the price entry itself rather than from arrayOptionList.
            MenuPriceListModel priceListModel = arrayPriceList.get(selectedPriceListIndex);
            totalPrice += priceListModel.getPrice();
            if (priceListModel.getOptionList() != null && !priceListModel.getOptionList().isEmpty()) {
                for (MenuOptionListModel optionListModel : priceListModel.getOptionList()) {
                    if (optionListModel.isSelected()) {
                        totalPrice += optionListModel.getPrice();
                    }
                }
            }
        }
        totalPrice *= totalQuantity;
        displayTotal();
    }

    /**
     * The result comes back through OnSuccess with GETMENUDETAIL, or through OnFailure, because
     * this fragment is passed as the observer.
     */
    private void callgetMenuDetailAPI(int menuitemId) {
        MenuModel model = new MenuModel();
        model.callMenuDetailAPI(getActivity(), this, menuitemId);
    }

    /**
     * When the menu has an associate item id, appends a price entry labelled with the menu's
     * button label and typed with that id. Picking it in the price list shows the associate prompt
     * instead of options. The search first means a second bindPriceList call, for example after
     * answering No, does not add a second entry.
     */
    private ArrayList<MenuPriceListModel> checkAssociateMenuItem() {
        if (menuModel.getAssociateMenuitemId() > 0) {
            boolean isfound = false;
            if (arrayPriceList != null && !arrayPriceList.isEmpty()) {
                for (MenuPriceListModel model : arrayPriceList) {
                    if (model.getTypeid() == menuModel.getAssociateMenuitemId()) {
                        isfound = true;
                        break;
                    }
                }
            }
            if (!isfound) {
                // Adding at the current size is the same as appending at the end.
                int position = arrayPriceList.size();
                MenuPriceListModel model = new MenuPriceListModel();
                model.setType(menuModel.getButtonlabel());
                model.setTypeid(menuModel.getAssociateMenuitemId());
                model.setIsselected(false);
                arrayPriceList.add(position, model);
            }
        }
        return arrayPriceList;
    }

    // Collects the labels that have compulsory options of which none is selected
    private String checkCompulsoryItemsSelected() {
        // Returns the label names, joined by commas, of groups that have a compulsory option but
        // no selected compulsory option. Example: Size has a compulsory option with none selected
        // and Sauce has one selected, so the result is "Size". An empty result means the item can
        // be added. Labels are compared without regard to case.
        boolean isCompulsoryItemSelected = false;
        String compulsoryItems = "";
        ArrayList<String> uniqueOptionLabelText = getDistinctLabelText();
        if (uniqueOptionLabelText != null && !uniqueOptionLabelText.isEmpty()) {
            for (int i = 0; i < uniqueOptionLabelText.size(); i++) {
                String labelName = uniqueOptionLabelText.get(i);
                isCompulsoryItemSelected = false;
                boolean hasCompulsoryItem = false;
                if (arrayOptionList != null && !arrayOptionList.isEmpty()) {
                    for (int j = 0; j < arrayOptionList.size(); j++) {
                        MenuOptionListModel optionListModel = arrayOptionList.get(j);
                        if (optionListModel.getLabelText().equalsIgnoreCase(labelName) && optionListModel.isCompulsory()) {
                            hasCompulsoryItem = true;
                            if (optionListModel.isSelected()) {
                                isCompulsoryItemSelected = true;
                                break;
                            }
                        }
                    }
                    // Groups without compulsory options, or already satisfied, are not reported.
                    if (!hasCompulsoryItem || isCompulsoryItemSelected) {
                        continue;
                    }
                    if (compulsoryItems.isEmpty())
                        compulsoryItems = labelName;
                    else
                        compulsoryItems = compulsoryItems + "," + labelName;
                }
            }
        }
        return compulsoryItems;
    }

    /**
     * Writes the quantity and the formatted total. Setting the text fires the quantity watcher.
     * There lastValue already equals the text, so no second calculation starts.
     */
    private void displayTotal() {
        binding.edtQuantity.setText(String.valueOf(totalQuantity));
        // Keeps the cursor at the end of the number after it is rewritten.
        binding.edtQuantity.setSelection(binding.edtQuantity.length());
        binding.txtTotalPrice.setText(Utils.getPrice(totalPrice));
    }

    private void editorListener() {
        // Arms the text watcher only once the user focuses the field. Text set by code before that
        // is ignored. The tag is never reset to false.
        binding.edtQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.edtQuantity.setTag(true);
                }
            }
        });
        binding.edtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // init sets the tag to false before any binding starts, which this cast relies on.
                boolean isBeingEdited = (boolean) binding.edtQuantity.getTag();
                if (isBeingEdited) {
                    // Skips recalculation when the text equals the last seen value. This stops the
                    // loop calculateTotal → displayTotal → setText → onTextChanged.
                    if (binding.edtQuantity.getText().toString().compareTo(lastValue) != 0) {
                        if (s.toString().trim().length() > 0) {
                            totalQuantity = Integer.parseInt(s.toString());
                            lastValue = s.toString();
                        } else {
                            // A cleared field means quantity 0. Pressing add then shows the
                            // insert-quantity alert.
                            totalQuantity = 0;
                        }
                        calculateTotal();
                    }
                    // Makes sure the shown total reads 0 while the field is empty.
                    if (totalPrice != 0) {
                        if (binding.edtQuantity.getText().toString().isEmpty()) {
                            totalPrice = 0;
                            binding.txtTotalPrice.setText(Utils.getPrice(totalPrice));
                        }
                    }
                    lastValue = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Formats today's date as a two-digit day, an English three-letter month and a four-digit
     * year, separated by hyphens.
     */
    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        return df.format(c.getTime());

    }

    /**
     * Returns each option label once, in order of first appearance. The check here is
     * case-sensitive, while the other label comparisons ignore case.
     */
    private ArrayList<String> getDistinctLabelText() {
        ArrayList<String> distinctLabels = new ArrayList<>();
        if (arrayOptionList != null && !arrayOptionList.isEmpty()) {
            for (MenuOptionListModel optionListModel : arrayOptionList) {
                String labelText = optionListModel.getLabelText();
                if (!distinctLabels.contains(labelText)) {
                    distinctLabels.add(labelText);
                }
            }
        }
        return distinctLabels;
    }

    /**
     * Resets every label group of arrayOptionList to its defaults. The first option of each group
     * becomes the header and is selected only if it is compulsory and not a select-all option.
     * Every later option is cleared. Example: Size with Small (compulsory), Medium and Large gives
     * Small as the header, selected, with Medium and Large cleared. The list is changed in place
     * and returned.
     */
    private ArrayList<MenuOptionListModel> getHeaderLabelTextOptionList(ArrayList<String> uniqueOptionLabelText) {
        if (uniqueOptionLabelText != null && !uniqueOptionLabelText.isEmpty()) {
            for (String labelName : uniqueOptionLabelText) {
                if (arrayOptionList != null && !arrayOptionList.isEmpty()) {
                    boolean isfirst = true;
                    for (int j = 0; j < arrayOptionList.size(); j++) {
                        MenuOptionListModel optionListModel = arrayOptionList.get(j);
                        if (labelName.equalsIgnoreCase(optionListModel.getLabelText())) {
                            if (isfirst) {
                                optionListModel.setHeader(true);
                                isfirst = false;
                                if (optionListModel.isSelectAll()) {
                                    optionListModel.setSelected(false);
                                } else {
                                    if (optionListModel.isCompulsory())
                                        optionListModel.setSelected(true);
                                    else {
                                        if (optionListModel.isSelected())
                                            optionListModel.setSelected(false);
                                    }
                                }
                            } else {
                                // Both branches clear the selection, so every non-first option
                                // ends unselected.
                                optionListModel.setHeader(false);
                                if (optionListModel.isSelectAll())
                                    optionListModel.setSelected(false);
                                else
                                    optionListModel.setSelected(false);
                            }
                        }
                        arrayOptionList.set(j, optionListModel);
                    }
                }
            }
        }
        return arrayOptionList;
    }

    /**
     * Builds the id array that identifies a cart selection: the menu item id, then
     * selectedPriceListTypeId, then the type id, parameter id and size id of each selected option.
     * Example: item 12, type 3 and one option (45, 7, 0) give [12, 3, 45, 7, 0]. The price type
     * comes from the field, not from the model passed in. At least two ids are always added, so an
     * array is always returned.
     */
    private Integer[] getIds(MenuPriceListModel model) {
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(menuModel.getMenuitemId());
        ids.add(selectedPriceListTypeId);
        if (model.getOptionList() != null && !model.getOptionList().isEmpty()) {
            for (int i = 0; i < model.getOptionList().size(); i++) {
                MenuOptionListModel optionListModel = model.getOptionList().get(i);
                if (optionListModel.isSelected()) {
                    ids.add(optionListModel.getTypeid());
                    ids.add(optionListModel.getParameterId());
                    ids.add(optionListModel.getSizepid());
                }
            }
        }
        if (!ids.isEmpty()) {
            Integer[] array = new Integer[ids.size()];
            for (int j = 0; j < ids.size(); j++) {
                array[j] = ids.get(j);
            }
            return array;
        }
        return null;
    }

    /**
     * Marks the first option of each label group as its header and leaves selection flags
     * untouched. This lets reorder selections restored by SetReorderData survive.
     */
    private ArrayList<MenuOptionListModel> getOnlyHeaderofReorderItems(ArrayList<String> uniqueOptionLabelText) {
        if (uniqueOptionLabelText != null && !uniqueOptionLabelText.isEmpty()) {
            for (String labelName : uniqueOptionLabelText) {
                if (arrayOptionList != null && !arrayOptionList.isEmpty()) {
                    boolean isfirst = true;
                    for (int j = 0; j < arrayOptionList.size(); j++) {
                        MenuOptionListModel optionListModel = arrayOptionList.get(j);
                        if (labelName.equalsIgnoreCase(optionListModel.getLabelText())) {
                            if (isfirst) {
                                optionListModel.setHeader(true);
                                isfirst = false;
                            } else {
                                optionListModel.setHeader(false);
                            }
                        }
                        arrayOptionList.set(j, optionListModel);
                    }
                }
            }
        }
        return arrayOptionList;
    }

    /**
     * Counts the selected options in arrayOptionList that share the given option's label, ignoring
     * case. The loop over labels only serves to find that one label.
     */
    private int getTotalSelectedItem(MenuOptionListModel optionListModel) {
        ArrayList<String> uniqueOptionLabelText = getDistinctLabelText();
        int selectedCount = 0;
        if (uniqueOptionLabelText != null && !uniqueOptionLabelText.isEmpty()) {
            for (int i = 0; i < uniqueOptionLabelText.size(); i++) {
                String labelName = uniqueOptionLabelText.get(i);
                if (labelName.equalsIgnoreCase(optionListModel.getLabelText())) {
                    if (arrayOptionList != null && arrayOptionList.size() > 0) {
                        for (int j = 0; j < arrayOptionList.size(); j++) {
                            MenuOptionListModel tempModel = arrayOptionList.get(j);
                            if (tempModel.getLabelText().equalsIgnoreCase(labelName)) {
                                if (tempModel.isSelected()) {
                                    selectedCount++;
                                }
                            }
                        }
                    }
                }
            }
        }
        return selectedCount;
    }

    /**
     * Opens the order screen with KEY_FROM set to true and adds it through the host's
     * loadFragment.
     */
    private void goToOrderScreen() {
        OrderFragment orderFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BaseConstants.KEY_FROM, true);
        orderFragment.setArguments(bundle);
        myHomeActivity.loadFragment(orderFragment, true, true);
    }

    /**
     * Sets up the header, lists and quantity tag, then reads the arguments to choose a mode.
     * "reorder" means an edited reorder entry loaded by its menu id. "fromFavourites" means a
     * favourite loaded by its id. "is_associatemenuitem" means the associate item is loaded by its
     * id. Otherwise the bundled menuDetails or cartmodel is used directly.
     */
    private void init() {
        updateCartBadge(binding.header);
        Utils.getInstance().setupOutSideTouchHideKeyboard(binding.layMenuDtl);
        linearLayoutManagerPrice = new LinearLayoutManager(getActivity());
        linearLayoutManagerPrice.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listPriceList.setLayoutManager(linearLayoutManagerPrice);
        linearLayoutManagerOption = new LinearLayoutManager(getActivity());
        linearLayoutManagerOption.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listOptionList.setLayoutManager(linearLayoutManagerOption);
        binding.listPriceList.setNestedScrollingEnabled(false);
        binding.listOptionList.setNestedScrollingEnabled(false);
        // The quantity watcher casts this tag, so it must be set before any text change.
        binding.edtQuantity.setTag(false);
        binding.header.imgRestLogo.setVisibility(View.INVISIBLE);
        PrefHelper.getInstance().setString(PrefHelper.KEY_TIMESTAMP, "");
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("reorder")) {
                isFromOrder = true;
                cartModel = (CartModel) bundle.getSerializable("cartmodel");
                cartPosition = bundle.getInt("cartposition");
                isReOrder = bundle.getBoolean("reorder");
            }
            int menuId = 0;
            if (bundle.containsKey("fromFavourites")) {
                // Opening from favourites always means a new item, not an edit.
                isFromOrder = false;
                isFromFav = bundle.getBoolean("fromFavourites");
                menuId = bundle.getInt("fav_menuitem_id");
            }
            if (isReOrder) {
                menuId = cartModel.getMenuitemId();
                callgetMenuDetailAPI(menuId);
            } else if (isFromFav) {
                callgetMenuDetailAPI(menuId);
            } else {
                if (!bundle.containsKey("is_associatemenuitem")) {
                    // The bundled mode has its data already, so the main layout shows without
                    // waiting for the network.
                    binding.layMain.setVisibility(View.VISIBLE);
                    binding.txtNoRecord.setVisibility(View.GONE);
                    if (bundle.containsKey("menuDetails")) {
                        isFromOrder = false;
                        menuModel = (MenuModel) bundle.getSerializable("menuDetails");
                    }
                    if (bundle.containsKey("categoryname")) {
                        catName = bundle.getString("categoryname");
                    }
                    if (bundle.containsKey("cartmodel")) {
                        isFromOrder = true;
                        cartModel = (CartModel) bundle.getSerializable("cartmodel");
                        cartPosition = bundle.getInt("cartposition");
                        // An edited cart entry uses the menu stored inside it, together with its
                        // saved selection flags.
                        menuModel = cartModel.getMenuModel();
                    }
                } else {
                    isAssociateMenu = true;
                    menuId = bundle.getInt("associatemenuitemid");
                    callgetMenuDetailAPI(menuId);
                }
            }
        }
        // The modes that load through the API bind later, in OnSuccess.
        if (!isReOrder && !isAssociateMenu && !isFromFav) {
            bindData();
        }
    }

    /**
     * Selects the first price type and clears selection and header flags on the options of every
     * price type. arrayOptionList is left pointing at the last price type's options until
     * bindOptionList reassigns it.
     */
    private void initOptionModel() {
        arrayPriceList = menuModel.getPriceList();
        if (arrayPriceList != null && !arrayPriceList.isEmpty()) {
            priceListSize = arrayPriceList.size();
            for (int i = 0; i < priceListSize; i++) {
                MenuPriceListModel priceListModel = arrayPriceList.get(i);
                if (i == 0)
                    priceListModel.setIsselected(true);
                else
                    priceListModel.setIsselected(false);
                arrayOptionList = priceListModel.getOptionList();
                if (arrayOptionList != null && !arrayOptionList.isEmpty()) {
                    int optionListSize = arrayOptionList.size();
                    for (int j = 0; j < optionListSize; j++) {
                        MenuOptionListModel optionListModel = arrayOptionList.get(j);
                        if (optionListModel.isSelected()) {
                            optionListModel.setSelected(false);
                            arrayOptionList.set(j, optionListModel);
                        }
                        if (optionListModel.isHeader()) {
                            optionListModel.setHeader(false);
                            arrayOptionList.set(j, optionListModel);
                        }
                    }
                }
                priceListModel.setOptionList(arrayOptionList);
                arrayPriceList.set(i, priceListModel);
            }
            menuModel.setPriceList(arrayPriceList);
        }
    }

    private void likeClickEvent() {
        final DataObserver observer = this;
        // Liking needs a login. The add-favourite result turns the icon filled in OnSuccess. No
        // path here sends a remove-favourite request.
        binding.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scaleAnimate(v);
                if (CustomerDetails.isLoggedIn()) {
                    AddFavoriteModel addFavoriteModel = new AddFavoriteModel();
                    addFavoriteModel.callAddFavoriteApi(getActivity(), observer, menuModel.getMenuitemId());
                } else {
                    CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.login_to_like),
                            false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                }
            }
        });
        // Dislike only animates and shows a message; it makes no server call.
        binding.imgDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scaleAnimate(v);
                CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.dislike_successful),
                        false, Utils.getAppKeyValue(getActivity(), R.string.ok));
            }
        });
    }

    /**
     * Handles option taps. A multi-select option toggles, but selecting it is refused once its
     * label group already holds maxselection selected options; a maximum of 0 means no limit.
     * Example: with a maximum of 2 and two selected, tapping a third shows the alert, while
     * tapping a selected one clears it. A single-select option toggles and clears every other
     * option with the same label. Tapping the selected one leaves the group empty, which the
     * compulsory check catches on add.
     */
    private void optionListClickEvent() {
        binding.listOptionList.addOnItemTouchListener(new RecylerViewItemClickListener(getActivity(), binding.listOptionList, new RecylerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MenuOptionListModel optionListModel = arrayOptionList.get(position);
                if (optionListModel.isMultiselect()) {
                    int maximumSelection = optionListModel.getMaxselection();
                    if (maximumSelection > 0) {
                        int totalSelected = getTotalSelectedItem(optionListModel);
                        // The limit applies only to new selections; an already selected option can
                        // always be cleared.
                        if (totalSelected >= maximumSelection && !optionListModel.isSelected()) {
                            String maxSelection = Utils.getAppKeyValue(getActivity(), R.string.select_max) + " " + maximumSelection + " from " + optionListModel.getLabelText();
                            CustomDialog.getInstance().showAlert(getActivity(), maxSelection, true, Utils.getAppKeyValue(getActivity(), R.string.ok));
                            return;
                        } else if (!optionListModel.isSelected()) {
                            optionListModel.setSelected(true);
                        } else {
                            optionListModel.setSelected(false);
                        }
                    } else {
                        if (!optionListModel.isSelected())
                            optionListModel.setSelected(true);
                        else
                            optionListModel.setSelected(false);
                    }
                    arrayOptionList.set(position, optionListModel);
                } else {
                    if (optionListModel.isSelected())
                        optionListModel.setSelected(false);
                    else
                        optionListModel.setSelected(true);
                    arrayOptionList.set(position, optionListModel);
                    ArrayList<String> uniqueOptionLabelText = getDistinctLabelText();
                    for (int i = 0; i < uniqueOptionLabelText.size(); i++) {
                        String labelName = uniqueOptionLabelText.get(i);
                        // Only the tapped option's own label group is cleared.
                        if (optionListModel.getLabelText().equalsIgnoreCase(labelName)) {
                            for (int j = 0; j < arrayOptionList.size(); j++) {
                                MenuOptionListModel tempModel = arrayOptionList.get(j);
                                if (tempModel.getLabelText().equalsIgnoreCase(optionListModel.getLabelText())) {
                                    if (position != j) {
                                        tempModel.setSelected(false);
                                        arrayOptionList.set(j, tempModel);
                                    }
                                }
                            }
                        }
                    }
                }
                // The list is refreshed only when an adapter with items is attached.
                AdpOptionList adapter = (AdpOptionList) binding.listOptionList.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    adapter.refreshList(arrayOptionList);
                }
                // The total is recomputed after the list refresh, on the next UI pass.
                binding.listOptionList.post(new Runnable() {
                    @Override
                    public void run() {
                        calculateTotal();
                    }
                });
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * Handles price-type taps. The tapped entry is marked selected and every other entry cleared.
     * The associate entry opens the associate prompt and hides the options. Any other entry
     * rebinds its options on the next UI pass, but only when the index actually changed, so
     * tapping the current price type again keeps its option choices.
     */
    private void priceListClickEvent() {
        binding.listPriceList.addOnItemTouchListener(new RecylerViewItemClickListener(getActivity(), binding.listPriceList, new RecylerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                final MenuPriceListModel priceListModel = arrayPriceList.get(position);
                // The type id is updated at once, while the index waits for the posted step below.
                selectedPriceListTypeId = priceListModel.getTypeid();
                priceListModel.setIsselected(true);
                arrayPriceList.set(position, priceListModel);
                for (int j = 0; j < priceListSize; j++) {
                    MenuPriceListModel tempModel = arrayPriceList.get(j);
                    if (position != j) {
                        tempModel.setIsselected(false);
                        arrayPriceList.set(j, tempModel);
                    }
                }
                AdpPriceList adapter = (AdpPriceList) binding.listPriceList.getAdapter();
                adapter.refreshList(arrayPriceList);
                if (menuModel.getAssociateMenuitemId() > 0) {
                    if (selectedPriceListTypeId == menuModel.getAssociateMenuitemId()) {
                        // The index moves to the associate entry before the prompt. Answering No
                        // rebinds everything from the first price type.
                        selectedPriceListIndex = position;
                        showAlertForAssociateMenu();
                        binding.listOptionList.setVisibility(View.GONE);
                    } else {
                        binding.listPriceList.post(new Runnable() {
                            @Override
                            public void run() {
                                if (selectedPriceListIndex != position) {
                                    selectedPriceListIndex = position;
                                    selectedPriceListTypeId = priceListModel.getTypeid();
                                    bindOptionList(priceListModel);
                                }
                            }
                        });
                    }
                } else {
                    binding.listPriceList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (selectedPriceListIndex != position) {
                                selectedPriceListIndex = position;
                                selectedPriceListTypeId = priceListModel.getTypeid();
                                bindOptionList(priceListModel);
                            }
                        }
                    });
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    private void quantityClickEvent() {
        binding.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments by one while the quantity is below MAX_QTY.
                if (totalQuantity < BaseConstants.MAX_QTY) {
                    totalQuantity = totalQuantity + 1;
                    calculateTotal();
                }
            }
        });
    }

    /**
     * Attaches a new price adapter, then on the next UI pass picks the price type whose options to
     * show. An edited entry uses the first entry flagged as selected; if none is flagged, the
     * option list is left unbound. A new item always uses index 0, which initOptionModel marked as
     * selected.
     */
    private void reBindPriceList() {
        if (arrayPriceList != null && !arrayPriceList.isEmpty()) {
            AdpPriceList adapter = new AdpPriceList(getActivity(), arrayPriceList);
            binding.listPriceList.setAdapter(adapter);
            priceListSize = arrayPriceList.size();
            binding.listPriceList.post(new Runnable() {
                @Override
                public void run() {
                    MenuPriceListModel priceListModel = null;
                    int selectedIndex = 0;
                    if (isFromOrder) {
                        for (int i = 0; i < priceListSize; i++) {
                            MenuPriceListModel model = arrayPriceList.get(i);
                            if (model.isselected()) {
                                selectedIndex = i;
                                priceListModel = model;
                                break;
                            }
                        }
                        if (priceListModel == null) {
                            return;
                        }
                    } else {
                        priceListModel = arrayPriceList.get(0);
                    }
                    selectedPriceListIndex = selectedIndex;
                    selectedPriceListTypeId = priceListModel.getTypeid();
                    bindOptionList(priceListModel);
                }
            });
        }
    }

    private void scaleAnimate(View v) {
        // Grows the view to 1.5 times its size around its centre.
        ScaleAnimation scale = new ScaleAnimation(1, 1.5f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(Animation_Duration);
        // The view snaps back to normal size when the animation ends.
        scale.setFillAfter(false);
        v.startAnimation(scale);
    }

    /**
     * Shows a full-screen prompt that cannot be dismissed by touch or back, asking whether to open
     * the associated item. No resets all selections and rebinds the price list. Yes opens a new
     * instance of this fragment in associate mode, which init loads by the associate id.
     */
    private void showAlertForAssociateMenu() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AlertAssociateMenuBinding dialogBinding;
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.alert_associate_menu, null, false);
        dialogBinding.txtPopupText.setText(menuModel.getButtontext());
        dialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                initOptionModel();
                // checkAssociateMenuItem finds the entry added earlier, so no duplicate is
                // appended.
                bindPriceList();
            }
        });
        dialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MenuDetailFragment fragment = new MenuDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("menuitemid", menuModel.getMenuitemId());
                bundle.putInt("associatemenuitemid", menuModel.getAssociateMenuitemId());
                bundle.putBoolean("is_associatemenuitem", true);
                fragment.setArguments(bundle);
                myHomeActivity.loadFragment(fragment, true, true);
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A failure to show the dialog is printed and otherwise ignored.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the cart result dialog using the forgot-password layout with its mobile field hidden.
     * Code 0 shows the added message and any other code the updated message. OK returns to the
     * category screen, and View order opens the order screen.
     */
    private void showAlertForCart(int iCode) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AlertForgotPassBinding dialogBinding;
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.alert_forgot_pass, null, false);
        dialogBinding.layMobile.setVisibility(View.GONE);
        dialogBinding.btnCancel.setText(Utils.getAppKeyValue(getActivity(), R.string.ok));
        dialogBinding.btnSubmit.setText(Utils.getAppKeyValue(getActivity(), R.string.view_order));
        if (iCode == 0) {
            dialogBinding.txtForgotPass.setText(Utils.getAppKeyValue(getActivity(), R.string.items_added_to_cart));
        } else {
            dialogBinding.txtForgotPass.setText(Utils.getAppKeyValue(getActivity(), R.string.items_updated_to_cart));
        }
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHomeActivity.loadCategoryFragment();
                dialog.dismiss();
            }
        });
        dialogBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                goToOrderScreen();
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the given message with Cancel and Login buttons. Login starts an image share of the
     * menu's image and name, and a successful share returns through onShareSuccess.
     */
    private void showAlertForFacebookLogin(String msg) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AlertForgotPassBinding dialogBinding;
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.alert_forgot_pass, null, false);
        dialogBinding.layMobile.setVisibility(View.GONE);
        dialogBinding.btnCancel.setText(Utils.getAppKeyValue(getActivity(), R.string.cancel));
        dialogBinding.btnSubmit.setText(Utils.getAppKeyValue(getActivity(), R.string.str_Login));
        dialogBinding.txtForgotPass.setText(msg);
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                facebookIntegration.shareImageFacebook(getActivity(), menuModel.getImgurl(), menuModel.getMenuItemName(), shareCallback);
            }
        });
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the menu image full screen in a zoomable view loaded through Picasso. The progress bar
     * is shown while loading and hidden on success or failure. After a failure the image view
     * stays hidden, and only the close button dismisses the dialog.
     */
    private void showFullScreenImage(String imgUrl) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dView = inflater.inflate(R.layout.full_screen_image, null);
        final SubsamplingScaleImageView imageView = dView.findViewById(R.id.imgMenu);
        ImageView cancelButton = dView.findViewById(R.id.imgClose);
        final ProgressBar progressBar = dView.findViewById(R.id.ProgressBar);
        // Picasso holds the target weakly, so the image view holds it while the dialog lives.
        Target mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageView.setImage(ImageSource.bitmap(bitmap));
                imageView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                progressBar.setVisibility(View.VISIBLE);
            }
        };
        // Storing the target as the view's tag keeps a strong reference to it.
        imageView.setTag(mTarget);
        Picasso.with(getActivity()).load(imgUrl).into(mTarget);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the given array ascending in place and returns the same array. A caller's array, such
     * as a cart entry's stored ids, is therefore reordered as well.
     */
    private Integer[] sortIntArray(Integer[] intArray) {
        Arrays.sort(intArray, new Comparator<Integer>() {
            @Override
            public int compare(Integer lhs, Integer rhs) {
                return lhs - rhs;
            }
        });
        return intArray;
    }

    /**
     * Shows the API error text. The main layout's visibility is left as it was.
     */
    @Override
    public void OnFailure(String message, RequestCode requestCode) {
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(message);
    }

    /**
     * Handles API results. A loaded menu detail is bound through bindData, and a null result shows
     * the not-found text. A successful favourite fills the like icon and updates the model's flag.
     * A reported share shows the status returned by the share model.
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case GETMENUDETAIL:
                // The API result is read from MenuModel's static holder, not passed in.
                menuModel = MenuModel.getMenuModel();
                if (menuModel != null) {
                    binding.layMain.setVisibility(View.VISIBLE);
                    binding.txtNoRecord.setVisibility(View.GONE);
                    bindData();
                } else {
                    binding.layMain.setVisibility(View.GONE);
                    binding.txtNoRecord.setVisibility(View.VISIBLE);
                    binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.items_not_found));
                }
                break;
            case ADD_FAVOURITE:
                try {
                    binding.imgLike.setImageResource(R.drawable.vector_like_filled);
                    menuModel.setFavoriteMenu(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ADD_TO_FACEBOOK:
                FacebookModel model = FacebookModel.getFacebookModelDetails();
                CustomDialog.getInstance().showAlert(getActivity(), model.getStatus(), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                break;
        }
    }

    /**
     * Runs init after onCreateView has created the binding that init and bindData use.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AutofitHelper.create(binding.header.txtTitle);
        init();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Routes view clicks by id: back, cart, full-screen image, dialog OK, add to cart and the
     * minus button.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                // When the screen shows a cart entry, going back is used instead of opening
                // another order screen.
                if (!isFromOrder) {
                    goToOrderScreen();
                } else {
                    myHomeActivity.onBackPressed();
                }
                break;
            case R.id.imgMenu: {
                // The full-screen view opens only for a non-empty URL that URLUtil accepts as
                // valid.
                if (menuModel != null && menuModel.getImgurl() != null && !menuModel.getImgurl().isEmpty()) {
                    if (URLUtil.isValidUrl(menuModel.getImgurl())) {
                        showFullScreenImage(menuModel.getImgurl());
                    }
                }
            }
            break;
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
            case R.id.btnAddToCart: {
                // Adding is blocked, with the missing group names listed, until every compulsory
                // option group has a selection.
                String compulsoryItems = checkCompulsoryItemsSelected();
                if (compulsoryItems.isEmpty()) {
                    addToCart();
                } else {
                    CustomDialog.getInstance().showAlert(getActivity(), Utils.getAppKeyValue(getActivity(), R.string.select_atleast_one) + " " + compulsoryItems, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                }
            }
            break;
            case R.id.imgMinus: {
                // Minus stops at MIN_QTY; plus is handled in quantityClickEvent.
                if (totalQuantity > BaseConstants.MIN_QTY) {
                    totalQuantity = (totalQuantity - 1);
                    calculateTotal();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Sets up the share SDK and its share dialog before any view exists, with this fragment as the
     * result callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        facebookIntegration = new FacebookIntegration();
        facebookIntegration.initFacebookSdk();
        facebookIntegration.initFacebookShareDialog(getActivity(), this);
    }

    /**
     * Inflates the data-binding layout and keeps its root as mainView, which bindData uses for the
     * title.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_menudetails, container, false);
        mainView = binding.getRoot();
        return mainView;
    }

    /**
     * After a successful share, reports it to the server by menu item id. The answer comes back as
     * ADD_TO_FACEBOOK in OnSuccess.
     */
    @Override
    public void onShareSuccess() {
        FacebookModel facebookModel = new FacebookModel();
        facebookModel.callFacebookApi(getActivity(), this, menuModel.getMenuitemId());
    }

    /**
     * Passes an activity result on to the share integration's callback manager, so it can deliver
     * the outcome of a share started from this screen.
     */
    public void setcallbackOnActivityresult(int requestCode, int resultCode, Intent data) {
        facebookIntegration.callbackManager.onActivityResult(requestCode, resultCode, data);

    }
}
