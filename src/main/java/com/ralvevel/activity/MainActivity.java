/*
 * Startup screen that runs three requests in sequence before leaving for a location screen. Each
 * OnSuccess starts the next request: app messages, then restaurant info, whose geofencing and
 * multiple-price settings are stored in preferences, then the version check. The version result
 * shows a maintenance notice, moves on directly, or offers an update whose buttons either continue
 * or open the store URL. Any failure shows an alert and the chain stops there. Notification text
 * and type from the launching intent are passed on to the next screen.
 */
package com.ralvevel.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.ActivityMainBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.AppMessagesModel;
import com.ralvevel.models.CheckVersionModel;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.utils.ExceptionHandler;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

public class MainActivity extends AppCompatActivity implements DataObserver {

    private ActivityMainBinding binding;
    /**
     * Read from the restaurant response and used by moveToNextScreen to choose the next screen.
     */
    private boolean isGeoFencing;
    /**
     * Stays empty unless a notification message arrives, and then no notification extras are
     * forwarded.
     */
    private String message = "";
    private int notificationType = 0;
    /**
     * True while an update alert is open. btnNo and openPlayStore each clear it, so only the first
     * of them acts.
     */
    private boolean isUpdateAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installed first, before any other setup, so crashes during startup are also handled.
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.txtVersion.setText(BaseConstants.VERSION + Utils.getInstance().getAppVersion());
        Utils.getInstance().generateHashKey();

        // The intent is read before the requests start, so the values are ready when navigation
        // happens.
        getIntentData();
        callAppMessagesAPI();
    }


    private void getIntentData() {

        Intent data = getIntent();
        if (data != null) {
            if (data.hasExtra("notification_msg"))
                message = data.getStringExtra("notification_msg");

            if (data.hasExtra("notification_type"))
                notificationType = data.getIntExtra("notification_type", 0);
        }
    }

    @Override
    public void OnSuccess(RequestCode requestCode) {

        // APP_MESSAGES starts the restaurant request, RESTAURANT starts the version check, and
        // CHECKVERSION decides where to go.
        switch (requestCode) {
            case APP_MESSAGES:
                Log.d("Response:", "Restaurant Api call");
                callRestaurantInfoAPI();
                break;

            case RESTAURANT:

                RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
                isGeoFencing = restaurantModel.isGeoFencing();
                // Both settings are saved to preferences for other screens before the version
                // check starts.
                PrefHelper.getInstance().setBoolean(PrefHelper.KEY_HASMULTIPLEPRICE,restaurantModel.isHasMultiplePrices());
                PrefHelper.getInstance().setBoolean(PrefHelper.KEY_ISGEOFENCING, isGeoFencing);
                callCheckVersionApi();
                break;
            case CHECKVERSION:
                handleVersionResponse();
                break;
        }

    }

    private void callAppMessagesAPI() {
        AppMessagesModel messagesModel = new AppMessagesModel();
        messagesModel.getAppMessagesAPI(this, this, false);

    }

    private void callRestaurantInfoAPI() {
        RestaurantModel restaurantModel = new RestaurantModel();
        restaurantModel.getRestaurantData(this, this, false);
    }

    private void callCheckVersionApi() {
        CheckVersionModel versionModel = new CheckVersionModel();
        versionModel.callCheckVersionApi(this, this);
    }

    @Override
    public void OnFailure(String errorMsg, RequestCode requestCode) {
        // Shown for any request code. Nothing starts the next request, so startup halts here.
        CustomDialog.getInstance().showAlert(this, errorMsg, false, Utils.getAppKeyValue(this, R.string.ok));
    }

    private void handleVersionResponse() {
        CheckVersionModel versionModel = CheckVersionModel.getCheckVersionModelDetails();

        // Only an approved app goes on. Update type 0 continues at once, while types 1 and 2 show
        // an alert with cancel and update buttons. Any other type value leaves the screen as it
        // is.
        if (versionModel.getIsAppApproved() == BaseConstants.APP_APPROVED) {
            switch (versionModel.getIsUpdateType()) {
                case 0:
                    isUpdateAvailable = false;
                    moveToNextScreen();
                    break;
                case 1:
                    isUpdateAvailable = true;
                    CustomDialog.getInstance().showAlert(this, versionModel.getUpdateMessage(), true, getString(R.string.cancel), Utils.getAppKeyValue(this, R.string.str_btn_edit_update), versionModel);
                    break;
                case 2:
                    isUpdateAvailable = true;
                    CustomDialog.getInstance().showAlert(this, versionModel.getUpdateMessage(), true, Utils.getAppKeyValue(this, R.string.cancel), getString(R.string.str_btn_edit_update), versionModel);
                    break;
            }
        } else {
            // An unapproved app shows the maintenance layout with the server's message, and
            // btnOkUnderCons then closes the screen.
            binding.layUnderContruction.setVisibility(View.VISIBLE);
            binding.txtUnderMaintenance.setText(versionModel.getMaintenanceMsg());
        }
    }

    private void moveToNextScreen() {
        //forward any notification data to the location screen
        Intent i;
        // Geofencing selects CurrentLocationSelectionActivity, and otherwise
        // LocationSelectionActivity is used. Both get the same notification extras whenever a
        // message exists.
        if (isGeoFencing) {
            i = new Intent(this, CurrentLocationSelectionActivity.class);
            if (!ValidationClass.isEmpty(message)) {
                i.putExtra("notification_msg", message);
                i.putExtra("notification_type", notificationType);
            }
        } else {
            i = new Intent(this, LocationSelectionActivity.class);
            if (!ValidationClass.isEmpty(message)) {
                i.putExtra("notification_msg", message);
                i.putExtra("notification_type", notificationType);
            }
        }
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        // The splash screen finishes so it is not left behind the next screen.
        finish();

    }

    public void onClickEvent(View v) {
        if (!SClick.check("sclick:button-click")) return;

        switch (v.getId()) {
            // Closes the screen from the maintenance notice.
            case R.id.btnOkUnderCons:
                finish();
                break;

            case R.id.btnNo:
                CustomDialog.getInstance().hide();

                // Declining the update continues startup only when an offer was pending.
                if (isUpdateAvailable) {
                    isUpdateAvailable = false;
                    moveToNextScreen();
                }
                break;
            // OK and Yes both hide the alert and try to open the store.
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                // falls through
            case R.id.btnYes:
                CustomDialog.getInstance().hide();
                openPlayStore();
                break;

        }
    }

    private void openPlayStore() {
        try {
            // This runs only while an update offer is pending. A URL that no app can open is
            // caught and logged, and the user goes on as without the update.
            if (isUpdateAvailable) {
                // The flag is cleared before opening, so a second tap does nothing. When the store
                // opens, this screen is not finished.
                isUpdateAvailable = false;
                CheckVersionModel versionModel = CheckVersionModel.getCheckVersionModelDetails();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(versionModel.getUrl()));
                startActivity(i);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            moveToNextScreen();
        }
    }

}
