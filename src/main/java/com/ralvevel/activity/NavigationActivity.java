/*
 * Hosts a home menu grid and a header with cart and notification badges, and forwards almost every
 * choice to HomeActivity as a menu position. onCreate loads the restaurant model before building
 * the grid, because the grid items are built from it. onResume then refreshes the adapter badge,
 * the notification badge, the cart badge and any pending forced-logout alert. Each menu click
 * carries its position in the view tag, which navigate turns into a HomeActivity launch, the login
 * screen, a social dialog, or nothing.
 */
package com.ralvevel.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpNavigation;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.ActivityNavigationBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.CheckVersionModel;
import com.ralvevel.models.LocationModel;
import com.ralvevel.models.LogOutModel;
import com.ralvevel.models.NavigationModel;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NavigationActivity extends GlobalActivity {

    ActivityNavigationBinding binding;
    private AdpNavigation adpNavigation;
    private ArrayList<NavigationModel> arrayNavigation;
    private RestaurantModel restaurantModel;
    /**
     * Locations read from storage by updateCartBadge; the list is filled in place and never
     * cleared in this class.
     */
    ArrayList<LocationModel> locations=new ArrayList<>();
    /**
     * True only when the launch intent sets the social-login extra to true; such a launch jumps
     * straight to menu position 3.
     */
    private boolean fromSocialLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);

        Intent intent = getIntent();
        // A social-login launch starts HomeActivity at position 3 right away, while this screen
        // still finishes setting itself up underneath it.
        if (intent != null && intent.hasExtra(BaseConstants.FROM_SOCIALLOGIN)) {
            fromSocialLogin = intent.getBooleanExtra(BaseConstants.FROM_SOCIALLOGIN, false);
            if (fromSocialLogin) {
                loadFragment(3);
            }
        }

        // The geofencing flag counts as true when unset, which hides the cart badge;
        // updateCartBadge, called just after, may show it again for the current location.
        if (PrefHelper.getInstance().getBoolean(PrefHelper.KEY_ISGEOFENCING, true)) {
            binding.header.layBadge.setVisibility(View.INVISIBLE);
        }
        // getMenu must run before bindNavigationMenu, because the grid is built from the
        // restaurantModel that getMenu loads.
        getMenu();
        updateCartBadge();
        bindNavigationMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is refreshed only when it exists and holds items.
        if (adpNavigation != null && adpNavigation.getCount() > 0)
            adpNavigation.refreshBadge();

        updateNotificationBadge();
        updateCartBadge();
        logoutDialog();
    }

    /*This method is used to bind the slider menu list.*/
    private void bindNavigationMenu() {

        arrayNavigation = Utils.getNavigationMenu(this, restaurantModel);

        adpNavigation = new AdpNavigation(NavigationActivity.this, arrayNavigation);
        binding.gridNavigationMenus.setAdapter(adpNavigation);
    }

    private void getMenu() {
        binding.header.imgNotify.setImageResource(R.mipmap.ic_carts);
        restaurantModel = RestaurantModel.getRestaurantModel();


    }

    /*This method is used to open the corresponding fragment on the click of slider menu.*/
    private void loadFragment(int pos) {
        Intent intent = new Intent(this, HomeActivity.class);
        // Every menu target opens HomeActivity with the position under the extra key "MenuPos "
        // (with its trailing space); for example, the cart icon passes 14.
        intent.putExtra("MenuPos ", pos);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /*This method is used to show the dialog on user forcefully logged out.*/
    private void logoutDialog() {
        if (BaseConstants.IS_USERLOGGED_OUT) {
            // The static flag is cleared before the alert is built, so each forced logout shows
            // the alert at most once even if onResume runs again. No alert shows when no logout
            // details are stored.
            BaseConstants.IS_USERLOGGED_OUT = false;
            LogOutModel logOutModel = LogOutModel.getLogoutDetails();
            if (logOutModel != null)
                CustomDialog.getInstance().showAlert(this, logOutModel.getMessage(), true, Utils.getAppKeyValue(this, R.string.ok));
        }
    }

    public void onClickEvent(View mView) {

        // Any click returns early whenever SClick.check with this key returns false.
        if (!SClick.check("sclick:button-click"))
            return;

        // The header icons map to fixed positions: the order icon to 0, the cart to 14 and the
        // notify icon to 13.
        switch (mView.getId()) {
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;

            case R.id.imgViewOrder:

                loadFragment(0);

                break;

            case R.id.imgCart:
                loadFragment(14);
                break;

            case R.id.imgNotify:
                loadFragment(13);
                break;

            case R.id.layNavItem:


                // Grid items without a tag are ignored; the tag holds the menu position that
                // navigate parses.
                if (mView.getTag() != null) {
                    navigate(mView);
                }

                break;
            case R.id.layBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*This method is used to navigate to the another activity.(like ViewOrder,Home etc)*/
    private void navigate(View view) {
        // The tag text must be an integer, or parseInt throws NumberFormatException.
        switch (Integer.parseInt(view.getTag().toString())) {
            case 3:
                // A user counts as logged in when the stored current-user string is non-empty.
                // Otherwise the login screen opens, flagged as coming from this menu.
                if (PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LOGGED_IN_USER, "").length() > 0) {
                    loadFragment(3);
                } else {
                    Intent intent = new Intent(NavigationActivity.this, LoginActivity.class);
                    intent.putExtra(BaseConstants.KEY_FROM_NAVIGATION, true);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
                break;

            case 1:
                // Position 1 does nothing while the first-order flag is set. Otherwise it falls
                // through to the shared case and opens position 1.
                if (PrefHelper.getInstance().getBoolean(PrefHelper.KEY_IS_FIRST_ORDER, false)) {
                    return;
                }
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            // Any other position, listed or not, opens HomeActivity with the tag's value, so tag
            // "7" opens position 7.
            default:
                loadFragment(Integer.parseInt(view.getTag().toString()));
                break;

            case 10:
                // Position 10 opens the social dialog with the restaurant's Facebook URL instead
                // of a HomeActivity screen.
                CustomDialog.getInstance().openSocialDialog(this, restaurantModel.getFacebookURL(), false);
                break;

        }
    }

    private void updateNotificationBadge() {
        // The back control is hidden on this screen each time the badge is refreshed.
        binding.header.layBack.setVisibility(View.GONE);

        CheckVersionModel checkVersionModel = CheckVersionModel.getCheckVersionModelDetails();

        // The count arrives as a string: "5" shows the bubble with 5, while null, "0" or a
        // negative value hides only the bubble and leaves the notify icon visible. A non-numeric
        // count throws NumberFormatException.
        if (checkVersionModel.getBadgCount() != null &&
                Integer.parseInt(checkVersionModel.getBadgCount()) > 0) {
            binding.header.layBadgeNotif.setVisibility(View.VISIBLE);
            binding.header.layNotify.setVisibility(View.VISIBLE);
            binding.header.txtBadgeNotify.setText(checkVersionModel.getBadgCount());
        } else {
            binding.header.layBadgeNotif.setVisibility(View.GONE);
            binding.header.layNotify.setVisibility(View.VISIBLE);
        }
    }

    /*this method is used to update the order quantity badge in home screen.*/
    public void updateCartBadge() {
        ArrayList<LocationModel> storedLocations = LocationModel.getLocationModel();
        if(storedLocations!=null) {
            // The stored value is read as a list of LocationModel; any other type fails with
            // ClassCastException. Each call appends to the same list, so onCreate followed by
            // onResume leaves duplicate entries, and the loop below handles each of them.
            locations.addAll(storedLocations);

            if (locations != null & locations.size() > 0) {
                for (int i = 0; i < locations.size(); i++) {
                    LocationModel location = locations.get(i);
                    // Only the location whose id equals the stored app location id (0 when unset)
                    // changes the badge; other entries are skipped.
                    if(PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID,0)==location.getLocationId()) {
                        // When ordering is disabled, the cart badge is hidden whatever the cart
                        // holds.
                        if (location.isOrderingDisable())
                            binding.header.layBadge.setVisibility(View.INVISIBLE);
                        else {
                            // The cart is stored as a JSON array of CartModel, and an empty string
                            // means there is no cart.
                            if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "").isEmpty()) {
                                Gson gson = new Gson();
                                String strCartItems = PrefHelper.getInstance().getString(PrefHelper.KEY_CART, "");

                                ArrayList<CartModel> arrayCart = new ArrayList<>();

                                Type token = new TypeToken<ArrayList<CartModel>>() {
                                }.getType();
                                arrayCart = gson.fromJson(strCartItems, token);

                                // The badge shows the number of cart entries, so a stored array of
                                // three CartModel objects shows 3.
                                if (arrayCart != null && !arrayCart.isEmpty() && arrayCart.size() > 0) {
                                    binding.header.layBadge.setVisibility(View.VISIBLE);
                                    binding.header.layAutoBadge.setVisibility(View.VISIBLE);
                                    binding.header.txtBadge.setText(String.valueOf(arrayCart.size()));
                                } else {
                                    // A null or empty parsed cart hides both badge views.
                                    binding.header.layBadge.setVisibility(View.INVISIBLE);
                                    binding.header.layAutoBadge.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                binding.header.layBadge.setVisibility(View.INVISIBLE);
                                binding.header.layAutoBadge.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                }
            }
        }
    }
}
