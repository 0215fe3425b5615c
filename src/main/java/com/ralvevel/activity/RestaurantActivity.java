/*
 * Shows the restaurant locations fetched through LocationModel's location API, with this activity
 * as the observer, and opens the offer screen for a tapped location. onCreate binds the layout and
 * calls init, which reads the notification extras and sets up the RecyclerView. getRestaurantData
 * then either binds the held list or starts the API call. OnSuccess appends the results, binds
 * them and, if the intent carried a notification message, shows that message once. A tap reads the
 * saved cart JSON: if its first item belongs to another location, a Yes/No dialog clears the cart
 * before switching; otherwise the offer screen opens directly.
 */
package com.ralvevel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpRestaurants;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.ActivityRestaurantBinding;
import com.ralvevel.databinding.AlertForgotPassBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CartModel;
import com.ralvevel.models.LocationModel;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.utils.RecylerViewItemClickListener;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

import java.util.ArrayList;

public class RestaurantActivity extends GlobalActivity implements DataObserver {
    /**
     * Single list shared by the adapter, the tap handler and the dialog, and changed in place.
     * OnSuccess appends with addAll rather than replacing, so every successful location callback
     * adds its entries to what is already held.
     */
    private ArrayList<LocationModel> listRestaurants = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    ActivityRestaurantBinding binding;
    private String message = "";
    private int notificationType = 0;
    private int isSelectedPos;
    /**
     * Set in init only when a non-empty notification message arrived. OnSuccess clears it after
     * showing the alert, so the message appears only once.
     */
    private boolean isNotificationArrived = false;
    private ArrayList<CartModel> arrayCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant);
        binding.header.layBadge.setVisibility(View.INVISIBLE);
        // init must run before getRestaurantData, because binding the list needs the layout
        // manager in place. The notification flag also has to be set before the location callback
        // can show the message.
        init();
        getRestaurantData();
        itemclickEvent();
    }

    /**
     * Binds whatever is in listRestaurants. A non-empty existing adapter is refreshed in place; a
     * missing or empty adapter is replaced by a new AdpRestaurants. With no entries, the list is
     * hidden and the "not found" text is shown instead.
     */
    private void bindRestaurants() {
        binding.txtOfferTitle.setVisibility(View.VISIBLE);
        if (listRestaurants != null && listRestaurants.size() > 0) {
            AdpRestaurants adapter = (AdpRestaurants) binding.listRestaurantview.getAdapter();
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.setRefreshList(listRestaurants);
            } else {
                binding.listRestaurantview.setAdapter(new AdpRestaurants(this, listRestaurants));
            }
            binding.listRestaurantview.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);
        } else {
            binding.listRestaurantview.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setText(Utils.getAppKeyValue(RestaurantActivity.this, R.string.rest_not_found));
        }
    }

    private void getRestaurantData() {

        // On a fresh onCreate the field starts as an empty list, so this branch only binds when
        // entries are already held; otherwise the API call fills the list through OnSuccess.
        if (listRestaurants != null && !listRestaurants.isEmpty()) {
            bindRestaurants();
        } else {
            LocationModel.callLocationApi(this, this);
        }
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("notification_msg")) {
                message = intent.getStringExtra("notification_msg");
            }
            if (intent.hasExtra("notification_type")) {
                notificationType = intent.getIntExtra("notification_type", 0);
            }
            if (intent.hasExtra(BaseConstants.KEY_POSITION)) {
                isSelectedPos = intent.getIntExtra(BaseConstants.KEY_POSITION, 0);
            }
            // message defaults to "", so a missing or empty extra leaves the flag false.
            if (!ValidationClass.isEmpty(message)) {
                isNotificationArrived = true;
            }
        }
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRestaurantview.setLayoutManager(linearLayoutManager);
        binding.listRestaurantview.addItemDecoration(new SpaceItemDecoration(this, getResources().getDimensionPixelOffset(R.dimen.activity_margin_5), R.color.color_transparent));

    }

    private void itemclickEvent() {
        binding.listRestaurantview.addOnItemTouchListener(new RecylerViewItemClickListener(RestaurantActivity.this, binding.listRestaurantview,
                new RecylerViewItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, final int position) {
                        // The touch position indexes listRestaurants directly, so the adapter must
                        // show the entries in the same order as this list.
                        final LocationModel selectedLocation = listRestaurants.get(position);
                        // A non-empty cart from another location has to be confirmed before switching
                        if (!PrefHelper.getInstance().getString(PrefHelper.KEY_CART,"").equalsIgnoreCase("[]") && !PrefHelper.getInstance().getString(PrefHelper.KEY_CART,"").equalsIgnoreCase("")) {
                            // The cart counts as empty when it is stored either as "" or as "[]".
                            // Only the first cart item's location id is compared, so all cart
                            // items are expected to share one location.
                            arrayCart=new Gson().fromJson(PrefHelper.getInstance().getString(PrefHelper.KEY_CART, ""),new TypeToken<ArrayList<CartModel>>(){}.getType());
                            Log.e("LocationId",""+arrayCart.get(0).getLocationId());
                            // Ids are compared by value. For example, cart location 4 and tapped
                            // location 7 differ, so the dialog asks before the cart is dropped;
                            // tapping location 4 goes straight on.
                            if (arrayCart.get(0).getLocationId()!=(selectedLocation.getLocationId())) {
                                showAlertForLocation(selectedLocation, position, selectedLocation.getLocationId());
                            } else {
                                redirectToOfferScreen(listRestaurants,selectedLocation,position);
                            }
                        } else {
                            redirectToOfferScreen(listRestaurants,selectedLocation,position);
                        }
                    }

                    @Override
                    public void onLongItemClick(View v, int position) {

                    }
                }));

    }

    /**
     * Marks the tapped entry as selected and stores it, then opens OfferActivity with the position
     * and the selected LocationModel as extras.
     */
    private void redirectToOfferScreen(ArrayList<LocationModel> list,LocationModel selectedLocation,int position) {
        setItemselected(listRestaurants, selectedLocation, position);
        Intent intent = new Intent(RestaurantActivity.this, OfferActivity.class);
        intent.putExtra(BaseConstants.KEY_POSITION, position);
        intent.putExtra(BaseConstants.KEY_OFFER_LIST, selectedLocation);
        startActivity(intent);
    }

    /**
     * Keeps a single selected entry: the tapped position is marked selected and its location id
     * and phone saved, every other entry is cleared, and a populated adapter is refreshed.
     */
    private void setItemselected(ArrayList<LocationModel> listRestaurants, LocationModel selectedLocation, int position) {
        selectedLocation.setSelected(true);
        PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, selectedLocation.getLocationId());
        PrefHelper.getInstance().setString(PrefHelper.KEY_APP_LOCATION_PHONE, selectedLocation.getPhone());
        listRestaurants.set(position, selectedLocation);

        // The tapped entry was already set above, and the loop skips it. With three entries and
        // position 1, entries 0 and 2 are cleared.
        for(int i=0;i<listRestaurants.size(); i++ )
        {
            LocationModel model = listRestaurants.get(i);
            if(i!=position) {
                model.setSelected(false);
                listRestaurants.set(i, model);
            }
        }
        AdpRestaurants adapter = (AdpRestaurants) binding.listRestaurantview.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.setRefreshList(listRestaurants);
        }
    }

    /**
     * Confirms switching to a location other than the cart's. Yes empties the cart, moves the
     * current-location flag to the tapped entry and continues to the offer screen; No only closes
     * the dialog.
     */
    private void showAlertForLocation(final LocationModel location, final int position, final int locationId) {
        final Dialog dia = new Dialog(RestaurantActivity.this, R.style.DialogTheme);
        dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dia.setCanceledOnTouchOutside(false);
        // Both outside touches and the back key are ignored, so the user has to pick Yes or No.
        dia.setCancelable(false);
        // Reuses the forgot-password alert layout, with its mobile field hidden and its texts
        // replaced.
        AlertForgotPassBinding binding = DataBindingUtil.inflate((LayoutInflater) getApplicationContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.alert_forgot_pass, null, false);
        binding.layMobile.setVisibility(View.GONE);
        binding.btnCancel.setText(Utils.getAppKeyValue(RestaurantActivity.this,R.string.no));
        binding.btnSubmit.setText(Utils.getAppKeyValue(RestaurantActivity.this,R.string.yes));
        binding.txtForgotPass.setText(Utils.getAppKeyValue(RestaurantActivity.this,R.string.cart_from_different_location));
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dia.dismiss();
                // "" is one of the two empty-cart forms the tap handler checks, so later taps skip
                // this dialog.
                PrefHelper.getInstance().setString(PrefHelper.KEY_CART, "");
                // This sets the current-location flag, which is separate from the selected flag;
                // redirectToOfferScreen below also sets the selected flag and saves the id again.
                location.setCurrentLocation(true);
                listRestaurants.set(position, location);

                for(int i=0;i<listRestaurants.size(); i++ )
                {
                    LocationModel model = listRestaurants.get(i);
                    if(i!=position) {
                        model.setCurrentLocation(false);
                        listRestaurants.set(i, model);
                    }
                }

                PrefHelper.getInstance().setInt(PrefHelper.KEY_APP_LOCATION_ID, locationId);
                // The qualified field is needed because the local dialog binding shadows the
                // activity's binding.
                AdpRestaurants adapter = (AdpRestaurants) RestaurantActivity.this.binding.listRestaurantview.getAdapter();
                if (adapter != null) {
                    adapter.refreshList(position);
                }

                redirectToOfferScreen(listRestaurants,location,position);
            }
        });

        dia.setContentView(binding.getRoot());
        dia.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // If show throws, the exception is only printed; the dialog does not appear, and the cart
        // and list stay as they were.
        try {
            dia.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void OnFailure(String errorMessage, RequestCode requestCode) {
        // The error message is ignored; any failure shows the same "not found" state as an empty
        // result.
        binding.listRestaurantview.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(Utils.getAppKeyValue(this, R.string.rest_not_found));
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case LOCATION:
                ArrayList<LocationModel> locations = LocationModel.getLocationModel();
                // A null result leaves the screen as it was and skips the notification alert.
                if (locations != null) {
                    listRestaurants.addAll(locations);
                    bindRestaurants();
                    if (isNotificationArrived) {
                        isNotificationArrived = false;
                        CustomDialog.getInstance().showAlert(this, message, false, Utils.getAppKeyValue(this, R.string.ok));
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens CurrentLocationSelectionActivity with a slide animation and finishes
        // this screen, instead of returning to the previous one.
        startActivity(new Intent(this, CurrentLocationSelectionActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        finish();
    }

    public void onClickEvent(View view)
    {
        // SClick.check with a fixed key gates every click routed here; when it returns false, the
        // click is dropped.
        if(!SClick.check("sclick:button-click"))
            return;
        switch (view.getId()) {

            case R.id.layBack:
               onBackPressed();
                break;
            // Hides the shared CustomDialog instance, the same singleton used to show the
            // notification message.
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                break;
        }
    }
}
