/*
 * Shows the stored locations as swipeable pages, marks the one whose id matches the saved app
 * location, and lets the user switch to another. onCreateView builds the pager from
 * LocationModel.getLocationModel() and, when fine-location permission is already held, starts the
 * location service; onRequestPermissionsResult repeats that start when request 151 is granted
 * later. A switch runs selectLocation, then a yes/no dialog; on yes it clears the saved cart,
 * saves the new id and phone, and refreshes the adapter and cart badges. Pager positions and
 * button tags index into listLocation, so it must stay in the adapter's order.
 */
package com.ralvevel.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralvevel.PermissionClass;
import com.ralvevel.R;
import com.ralvevel.activity.CurrentLocationSelectionActivity;
import com.ralvevel.adapters.AdpLocation;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.AlertForgotPassBinding;
import com.ralvevel.databinding.FragLocationBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.locationservice.LocationServiceClass;
import com.ralvevel.models.LocationModel;
import com.ralvevel.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;

public class LocationFragment extends BaseFragment {

    /**
     * Fragment layout binding; the dialog in showAlertForLocation declares a local binding of the
     * same name, so code there reaches this one through LocationFragment.this.
     */
    private FragLocationBinding binding;
    private View rootView;
    /**
     * Locations in pager order; btnCurrentLocation tags carry indexes into this list, and it is
     * replaced only in setLocationAdapter.
     */
    private ArrayList<LocationModel> listLocation = new ArrayList<>();
    /**
     * Created only when the list is non-empty; showAlertForLocation refreshes it after a switch.
     */
    private AdpLocation adpLocation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_location, container, false);
        rootView = binding.getRoot();
        updateCartBadges(binding.header);
        binding.header.txtTitle.setText(Utils.getAppKeyValue(getActivity(), R.string.str_location));
        // Runs before the permission check, so the pages appear whether or not location access is
        // granted.
        setLocationAdapter();
        // Request code 151 ties this check to the matching case in onRequestPermissionsResult;
        // when the check fails, the service is started only from that callback.
        if (PermissionClass.checkPermission(getActivity(), 151,
                Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION))) {
            // The Google API client is set up before the location request, and both only when the
            // Play services check passes.
            if (LocationServiceClass.getInstance().checkGooglePlayServices(getActivity())) {
                LocationServiceClass.getInstance().initGoogleApiClient(getActivity());
                LocationServiceClass.getInstance().createLocationRequest(getActivity());
            }
        }
        return rootView;
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnCurrentLocation:
                selectLocation(view);
                break;
            case R.id.btnGetDirection:
                // This button's tag holds the LocationModel itself, unlike btnCurrentLocation
                // whose tag is a position; an untagged button does nothing.
                if (view.getTag() != null) {
                    LocationModel locationModel = (LocationModel) view.getTag();
                    LocationDetailsFragment fragment = new LocationDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("LocationDetails ", locationModel);
                    fragment.setArguments(bundle);
                    myHomeActivity.loadFragment(fragment, true, true);
                }
                break;
            case R.id.imgBack:
            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                myHomeActivity.loadFragment(new OrderFragment(), true, true);
                break;
            case R.id.btnGoHomeScreen:
                // Starts the current-location picker and finishes this activity, so back does not
                // return here.
                startActivity(new Intent(getActivity(), CurrentLocationSelectionActivity.class));
                getActivity().finish();
                break;
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
        }
    }

    private void selectLocation(View view) {
        if (view.getTag() != null) {
            // The tag is a page index, e.g. tag "2" selects listLocation.get(2).
            int pos = Integer.parseInt(view.getTag().toString());
            LocationModel model = listLocation.get(pos);
            int locationId = model.getLocationId();
            // Picking the location already saved does nothing, so the dialog appears only for a
            // real change; with nothing saved the default 0 is compared.
            if (locationId != PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0)) {
                showAlertForLocation(model, pos, locationId);
            }
        }
    }

    /* Set location adapter */
    private void setLocationAdapter() {
        // Rebuilds the list and flags each model whose id equals the saved id, e.g. saved id 7
        // marks only the model with id 7 as current.
        listLocation = new ArrayList<>();
        ArrayList<LocationModel> storedLocations = LocationModel.getLocationModel();
        // A null result hides the page counter and leaves the pager without an adapter; an empty
        // list instead shows the no-record text.
        if (storedLocations != null) {
            listLocation.addAll(storedLocations);
            boolean isCurrentLocation;
            int selectedLocationId = PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0);
            for (int i = 0; i < listLocation.size(); i++) {
                LocationModel model = listLocation.get(i);
                int locationId = model.getLocationId();
                // The counter starts on the first page, e.g. 1/4 for four locations.
                binding.header.txtPageCount.setText(1 + "/" + listLocation.size());
                if (selectedLocationId != locationId) {
                    isCurrentLocation = false;
                } else {
                    isCurrentLocation = true;
                }
                model.setCurrentLocation(isCurrentLocation);
                listLocation.set(i, model);
            }

            if (listLocation != null && listLocation.size() > 0) {
                adpLocation = new AdpLocation(getActivity(), listLocation);
                binding.viewpagerLocation.setAdapter(adpLocation);
                binding.txtNoRecord.setVisibility(View.GONE);
                binding.viewpagerLocation.setVisibility(View.VISIBLE);
                // The listener is added once the adapter is set; afterwards each page change
                // rewrites the counter.
                setPageCount();
            } else {
                binding.txtNoRecord.setVisibility(View.VISIBLE);
                binding.viewpagerLocation.setVisibility(View.GONE);
                binding.txtNoRecord.setText(Utils.getAppKeyValue(getActivity(), R.string.locations_record_not_found));
            }
        } else {
            binding.header.txtPageCount.setVisibility(View.GONE);
        }
    }

    // Updates the page counter when a page is selected
    private void setPageCount() {
        binding.viewpagerLocation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so position 2 of 5 shows 3/5.
                binding.header.txtPageCount.setText(String.valueOf(position + 1) + "/" + listLocation.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds a full-screen, non-cancelable confirmation from the forgot-password layout, hiding
     * its mobile field and relabelling the buttons no/yes under the different-location cart
     * message; since back and outside touches are disabled, only the two buttons close it.
     */
    private void showAlertForLocation(final LocationModel model, final int pos, final int locationId) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        final AlertForgotPassBinding binding = DataBindingUtil.inflate((LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.alert_forgot_pass, null, false);
        binding.layMobile.setVisibility(View.GONE);
        binding.btnCancel.setText(Utils.getAppKeyValue(getActivity(), R.string.no));
        binding.btnSubmit.setText(Utils.getAppKeyValue(getActivity(), R.string.yes));
        binding.txtForgotPass.setText(Utils.getAppKeyValue(getActivity(), R.string.cart_from_different_location));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No leaves the saved location, cart and flags unchanged.
                dialog.dismiss();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The cart is cleared because it belongs to the previous location.
                PrefHelper.getInstance().setString(PrefHelper.KEY_CART, "");
                // Flags the chosen index as current and every other index as not, so exactly one
                // page is marked.
                model.setCurrentLocation(true);
                listLocation.set(pos, model);
                for (int i = 0; i < listLocation.size(); i++) {
                    LocationModel model = listLocation.get(i);
                    if (i != pos) {
                        model.setCurrentLocation(false);
                        listLocation.set(i, model);
                    }
                }
                // After the loop its local model is out of scope, so model here is the chosen
                // parameter whose id and phone become the saved location.
                PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, locationId);
                PrefHelper.getInstance().setString(PrefHelper.KEY_APP_LOCATION_PHONE, model.getPhone());
                adpLocation.refreshList(listLocation);
                // Uses the fragment's header rather than the dialog's binding so the badge
                // reflects the emptied cart.
                updateCartBadges(LocationFragment.this.binding.header);
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            // An exception from show is only printed; the user then sees no dialog and nothing
            // changes.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 151: {
                // Returns without starting the service when the request was interrupted, giving
                // empty results, or the first permission was denied.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                // Same start sequence as onCreateView, run once the grant arrives.
                if (LocationServiceClass.getInstance().checkGooglePlayServices(getActivity())) {
                    LocationServiceClass.getInstance().initGoogleApiClient(getActivity());
                    LocationServiceClass.getInstance().createLocationRequest(getActivity());
                }
            }
            break;
        }
    }

}
