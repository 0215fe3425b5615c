/*
 * Shows a list that mixes promotional offers and menu items fetched from an offers API, and opens
 * a detail screen when a row is tapped. init either rebinds a list kept from earlier or starts the
 * API call with this fragment as the observer. OnSuccess passes the stored offer details to
 * bindOffers, which builds objectArrayList from type-1 offers followed by every menu item and
 * hands it to setOfferAdapter. A failure or an empty result shows a no-offers message with the
 * location name put in place of "%@". The adapter and the click handler both read the shared
 * objectArrayList, so it may hold only OfferModelList and MenuItemListModel objects.
 */
package com.ralvevel.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpOffers;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.FragOfferBinding;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.MenuItemListModel;
import com.ralvevel.models.MenuModel;
import com.ralvevel.models.OfferModel;
import com.ralvevel.models.OfferModelList;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;

public class OfferFragment extends BaseFragment implements DataObserver {
    private FragOfferBinding binding;
    private View rootView;
    private OfferModel offerModel;
    private AdpOffers adpOffers;
    private ArrayList<Object> objectArrayList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_offer, container, false);
        rootView = binding.getRoot();
        init();
        return rootView;
    }


    private void init() {
        updateCartBadge(binding.header);

        // If this fragment instance already holds a filled list, it is rebound without calling the
        // API again.
        if (objectArrayList != null && objectArrayList.size() > 0) {
            setOfferAdapter(objectArrayList);
        } else {
            offerModel = new OfferModel();
            // The result comes back asynchronously through OnSuccess or OnFailure on this
            // fragment.
            offerModel.callOffersApi(getActivity(), this);
        }
        showTitle(rootView, Utils.getAppKeyValue(getActivity(), R.string.str_offers));
        itemClickEvent();
    }

    private void itemClickEvent() {
        // The click position indexes objectArrayList directly, so the list must match what the
        // adapter displays.
        binding.offerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Object object = objectArrayList.get(position);
                if (object instanceof MenuItemListModel) {
                    MenuItemListModel menuitemListModel = (MenuItemListModel) object;
                    menuitemListModel.setSelected(true);
                    objectArrayList.set(position, menuitemListModel);
                    // The adapter is redrawn with this row's selected flag set; the loop below
                    // clears the other rows' flags afterwards without notifying the adapter again.
                    adpOffers.notifiyOfferAdapter(objectArrayList);
                    // The menu detail screen reads a serialized MenuModel under "menuDetails", so
                    // the list item's fields are copied into a new one.
                    MenuModel menuModel = new MenuModel();
                    menuModel.setMenuitemId(menuitemListModel.getMenuitemId());
                    menuModel.setMenuItemName(menuitemListModel.getMenuItemName());
                    menuModel.setDescription(menuitemListModel.getDescription());
                    menuModel.setImgurl(menuitemListModel.getImgurl());
                    menuModel.setThumbimgurl(menuitemListModel.getThumbimgurl());
                    menuModel.setMenuStausList(menuitemListModel.getMenuStatusList());
                    menuModel.setPriceList(menuitemListModel.getPriceList());
                    MenuDetailFragment menuDetailFragment = new MenuDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("menuDetails", menuModel);
                    menuDetailFragment.setArguments(bundle);
                    myHomeActivity.loadFragment(menuDetailFragment, true, true);
                } else {
                    // Any row that is not a menu item is cast to OfferModelList, since bindOffers
                    // adds only these two types.
                    OfferModelList offer = (OfferModelList) object;
                    offer.setSelected(true);
                    objectArrayList.set(position, offer);
                    adpOffers.notifiyOfferAdapter(objectArrayList);
                    // An offer with an empty description is only highlighted, and no detail screen
                    // opens; getDescription must not return null here.
                    if (!offer.getDescription().isEmpty()) {
                        OfferDetailFragment offerDetailFragment = new OfferDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseConstants.KEY_OFFER_DESC, offer.getDescription());
                        bundle.putString(BaseConstants.KEY_OFFER_TITLE, offer.getOffertitle());
                        offerDetailFragment.setArguments(bundle);
                        myHomeActivity.loadFragment(offerDetailFragment, true, true);
                    }
                }

                // Clears the flag on every other row so that only the tapped row stays selected;
                // with four rows and a tap at position 2, rows 0, 1 and 3 are cleared.
                for (int i = 0; i < objectArrayList.size(); i++) {
                    if (i != position) {
                        Object other = objectArrayList.get(i);
                        if (other instanceof MenuItemListModel) {
                            MenuItemListModel menuItem = (MenuItemListModel) other;
                            menuItem.setSelected(false);
                            objectArrayList.set(i, menuItem);
                        } else {
                            OfferModelList offer = (OfferModelList) other;
                            offer.setSelected(false);
                            objectArrayList.set(i, offer);
                        }
                    }
                }
            }
        });

    }

    private void setOfferAdapter(ArrayList<Object> objectArrayList) {
        binding.offerListView.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setVisibility(View.GONE);
        binding.btnEdit.setVisibility(View.GONE);
        binding.laySpecialOffers.setVisibility(View.GONE);
        // An adapter that already has rows is refreshed in place; otherwise a new AdpOffers built
        // with the argument 1 is attached.
        adpOffers = (AdpOffers) binding.offerListView.getAdapter();
        if (adpOffers != null && adpOffers.getCount() > 0) {
            adpOffers.notifiyOfferAdapter(objectArrayList);
        } else {
            adpOffers = new AdpOffers(getActivity(), objectArrayList, 1);
            binding.offerListView.setAdapter(adpOffers);
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
            case R.id.btnEdit:
                // The browser intent is started only when the Facebook URL is non-blank and
                // URLUtil.isNetworkUrl accepts it, which means an http or https address.
                if (RestaurantModel.getRestaurantModel().getFacebookURL().trim().length() > 0) {
                    if (URLUtil.isNetworkUrl(RestaurantModel.getRestaurantModel().getFacebookURL())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RestaurantModel.getRestaurantModel().getFacebookURL())));
                    }
                }
                break;
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;
        }
    }

    @Override
    public void OnFailure(String message, RequestCode requestCode) {
        switch (requestCode) {
            case OFFERS:
                // For the OFFERS request, the incoming message is replaced with the localized
                // no-offers text, with "%@" swapped for the location name or removed. For any
                // other request code, the message is shown unchanged.
                String replaceString = (Utils.getLocationName().isEmpty()) ? "" : Utils.getLocationName();
                message = Utils.getAppKeyValue(getActivity(), R.string.no_offers_available).replace("%@", replaceString);
                break;
        }
        // Hides the list and shows the no-record text, whatever request failed.
        binding.laySpecialOffers.setVisibility(View.VISIBLE);
        binding.offerListView.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(message);
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case OFFERS:
                // Reads the parsed result through the static OfferModel.getOfferModelDetails, not
                // through the offerModel field that started the call.
                bindOffers(OfferModel.getOfferModelDetails());
                break;
        }
    }

    private void bindOffers(OfferModel offerModel) {
        // The list is rebuilt from scratch on each success, so rows from an earlier response do
        // not carry over.
        objectArrayList = new ArrayList<>();
        if (offerModel != null) {
            ArrayList<OfferModelList> offerModelList = offerModel.getOfferLists();

            if (null != offerModelList && !offerModelList.isEmpty()) {
                for (int i = 0; i < offerModelList.size(); i++) {
                    OfferModelList offer = offerModelList.get(i);
                    // Only offers of type 1 are listed; offers of types 1, 2, 1 give two rows,
                    // placed ahead of all menu items.
                    if (offer.getOfferType() == 1) {
                        objectArrayList.add(offer);
                    }
                }
            }

            ArrayList<MenuItemListModel> menuitemList = offerModel.getMenuitemList();

            if (null != menuitemList && !menuitemList.isEmpty()) {
                for (int i = 0; i < menuitemList.size(); i++) {
                    MenuItemListModel menuItemListModel = menuitemList.get(i);
                    objectArrayList.add(menuItemListModel);
                }
            }

            // A non-empty list returns early, so setNoRecord is reached only when the model is
            // null or both sources added nothing.
            if (objectArrayList.isEmpty() == false) {
                setOfferAdapter(objectArrayList);
                return;
            } else {
                binding.offerListView.setVisibility(View.GONE);
                binding.txtNoRecord.setVisibility(View.VISIBLE);
                binding.btnEdit.setVisibility(View.GONE);
                binding.laySpecialOffers.setVisibility(View.VISIBLE);
            }
        } else {
            binding.offerListView.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.GONE);
            binding.laySpecialOffers.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
        }
        // Runs for both the null-model path and the empty-list path, and sets the message text
        // that those branches leave unset.
        setNoRecord();
    }

    /**
     * Unlike the other empty-state paths, this one also makes layNoRecord visible. It fills the
     * same "%@" template as OnFailure.
     */
    private void setNoRecord() {
        String replaceString = (Utils.getLocationName().isEmpty()) ? "" : Utils.getLocationName();
        String errorString = Utils.getAppKeyValue(getActivity(), R.string.no_offers_available).replace("%@", replaceString);
        binding.offerListView.setVisibility(View.GONE);
        binding.layNoRecord.setVisibility(View.VISIBLE);
        binding.laySpecialOffers.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.laySpecialOffers.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(errorString);
    }
}
