/*
 * Runs the login screen. It reads flags from the launching intent that say which screen opened it,
 * labels the views with app-key texts, and sends phone-and-password, Google, Facebook or
 * forgot-password requests with this activity as the DataObserver. Results come back through
 * OnSuccess and OnFailure, switched on RequestCode. A successful phone login stores the
 * first-order discount flag and the badge count, then picks the next screen from the intent flags.
 * Every click goes through onClickEvent, including btnOk and btnCancel, which hide the
 * CustomDialog alert. onActivityResult hands social sign-in results to the Facebook callback
 * manager or the Google sign-in API.
 */
package com.ralvevel.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.ActivityLoginBinding;
import com.ralvevel.databinding.AlertForgotPassBinding;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.helpers.ToastHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CheckVersionModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.ForgotPassword;
import com.ralvevel.models.ReserveTableModel;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.socialIntegration.FacebookIntegration;
import com.ralvevel.socialIntegration.GoogleIntegration;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

import org.json.JSONObject;

public class LoginActivity extends GlobalActivity
        implements DataObserver {
    /**
     * Filled with the typed phone and password just before loginUser. After REGISTER results it is
     * replaced by the current login user.
     */
    public CustomerDetails customerDetails;
    /**
     * Created anew for each forgot-password submission that passes the empty-number check.
     */
    public ForgotPassword forgotPassword;
    private ActivityLoginBinding binding;
    /**
     * Set by a FORGOT_PASSWORD failure and read and cleared by the btnOk click, which then reopens
     * the forgot-password dialog.
     */
    private boolean showForgotPassDialog = false;
    /**
     * True while the password is shown as plain text. imgEye toggles it and btnRegister resets it
     * to false.
     */
    private boolean showPassword = false;
    /**
     * The mobile-number field's typeface, put back on the password field after each input-type
     * change so both fields keep the same font.
     */
    private Typeface passwordTypeface;
    private boolean fromCart = false;
    private boolean fromLocation = false;
    private boolean fromNavigation = false;
    private boolean hasRewardOffer = false;
    /**
     * The field that last failed validation. requestFocusedtbox focuses it and opens the keyboard
     * after the user taps OK on the alert.
     */
    private EditText selectedEdittext;
    /**
     * The forgot-password dialog. It is rebuilt on each showForgotPasswordDialog call and
     * dismissed by validatePassword or Cancel.
     */
    private Dialog dialog;
    private int selctPosiRest;
    private boolean fromReserverTable =false;
    ReserveTableModel reserveTableModel;
    private double Currentlatitude;
    private double Currentlongitude;

    private boolean fromHome =false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookIntegration.getInstance(this).initFacebookSdk();
        GoogleIntegration.getInstance(this).initGoogleSdk();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        BaseConstants.Authorization = true;
        // init must run after setContentView because it reads the binding.
        init();
    }

    private void init() {
        binding.header.layBadge.setVisibility(View.INVISIBLE);
        Utils.getInstance().setupOutSideTouchHideKeyboard(binding.layLogin);
        showTitle(Utils.getAppKeyValue(this, R.string.login));

        //Get From Cart Or Location Screen
        Intent data = getIntent();
        // Each extra is read only when present, so a missing one keeps the field's default of
        // false, 0 or null.
        if (data != null) {
            if (data.hasExtra("from_cart"))
                fromCart = data.getBooleanExtra("from_cart", false);
            if (data.hasExtra(BaseConstants.KEY_FROM_LOCATION))
                fromLocation = data.getBooleanExtra(BaseConstants.KEY_FROM_LOCATION, false);
            if (data.hasExtra(BaseConstants.KEY_FROM_NAVIGATION))
                fromNavigation = data.getBooleanExtra(BaseConstants.KEY_FROM_NAVIGATION, false);
            if (data.hasExtra("has_reward"))
                hasRewardOffer = data.getBooleanExtra("has_reward", false);
            if (data.hasExtra(BaseConstants.KEY_ISSELECTED_POS))
                selctPosiRest = data.getIntExtra(BaseConstants.KEY_ISSELECTED_POS, 0);
            if (data.hasExtra(BaseConstants.FROM_RESERVETABLE))
                fromReserverTable = data.getBooleanExtra(BaseConstants.FROM_RESERVETABLE, false);
            if (data.hasExtra(BaseConstants.KEY_RESERVATIONTABLE))
                reserveTableModel = (ReserveTableModel) data.getSerializableExtra(BaseConstants.KEY_RESERVATIONTABLE);
            if (data.hasExtra("FromHome"))
                fromHome = data.getBooleanExtra("FromHome", false);


        }

        // A fresh model that the login click fills and submits.
        customerDetails = new CustomerDetails();

        binding.header.imgCart.setImageResource(R.mipmap.ic_msg);
        // The password field is given the mobile field's typeface so the two inputs look the same
        // from the start.
        passwordTypeface = binding.edtMobileNo.getTypeface();
        binding.edtPassword.setTypeface(passwordTypeface);

        RestaurantModel model = RestaurantModel.getRestaurantModel();
        // The restaurant's ISD code is shown next to the number field; only the local number is
        // typed.
        binding.txtCode.setText(model.getISDCode());

        setEditorListener();
        setDyanamicMessage();
    }


    private void setDyanamicMessage() {
        binding.txtMobileNo.setText(Utils.getAppKeyValue(this, R.string.mobile_no));
        binding.txtPassword.setText(Utils.getAppKeyValue(this, R.string.password));
        binding.txtForgotPassword.setText(Utils.getAppKeyValue(this, R.string.forgot_password));
        binding.btnLogin.setText(Utils.getAppKeyValue(this, R.string.login));
        binding.txtNotMember.setText(Utils.getAppKeyValue(this, R.string.not_a_member));
        binding.btnRegister.setText(Utils.getAppKeyValue(this, R.string.register_now));

        // The underline flag is ORed into the existing paint flags so the other flags are kept.
        binding.txtForgotPassword.setPaintFlags(binding.txtForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.edtMobileNo.setHint(Utils.getAppKeyValue(this, R.string.hint_mobileno));
        binding.edtPassword.setHint(Utils.getAppKeyValue(this, R.string.hint_password));
    }

    private void setEditorListener() {
        binding.edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Parsed as (Enter key event) or (Done action), so either one submits. Both go
                // through onClickEvent exactly as a tap on btnLogin does, including the click
                // guard and validation. Returning false leaves the default editor handling in
                // place.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                    onClickEvent(binding.btnLogin);
                }
                return false;
            }
        });
    }

    /**
     * Builds a new full-screen dialog on each call and stores it in the dialog field, which
     * validatePassword later dismisses.
     */
    private void showForgotPasswordDialog() {
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Captured so the listeners below can pass this activity as the DataObserver.
        final LoginActivity activity = this;

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertForgotPassBinding forgotPassBinding = DataBindingUtil.inflate(inflater, R.layout.alert_forgot_pass, null, false);
        forgotPassBinding.txtForgotPass.setText(Utils.getAppKeyValue(this, R.string.Retrive_password));
        forgotPassBinding.btnCancel.setText(Utils.getAppKeyValue(this, R.string.cancel));
        forgotPassBinding.btnSubmit.setText(Utils.getAppKeyValue(this, R.string.submit));
        forgotPassBinding.txtCode.setText(RestaurantModel.getRestaurantModel().getISDCode());

        dialog.setContentView(forgotPassBinding.getRoot());
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);

        forgotPassBinding.edtMobileNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Same Enter-or-Done rule as the login password field, here submitting the
                // forgot-password request.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                    validatePassword(forgotPassBinding, activity);
                }
                return false;
            }
        });
        forgotPassBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without sending anything.
                dialog.hide();
                dialog.dismiss();
            }
        });
        forgotPassBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validatePassword(forgotPassBinding, activity);
            }
        });

        // Showing is wrapped so that an exception from show is only printed and the screen stays
        // as it is.
        try {
            if (dialog != null)
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the activity's binding field, so binding here is the dialog's. With an
     * empty number, the dialog title gets a second line asking for the number, and the dialog
     * stays open. Otherwise the dialog is closed and the number is sent with this activity as
     * context. The outcome then arrives as FORGOT_PASSWORD in OnSuccess or OnFailure.
     */
    private void validatePassword(AlertForgotPassBinding binding, DataObserver dataObserver) {
        if (ValidationClass.isEmpty(binding.edtMobileNo.getText().toString())) {
            binding.txtForgotPass.setText(Utils.getAppKeyValue(this, R.string.Retrive_password) + BaseConstants.NEXT_LINE + Utils.getAppKeyValue(this, R.string.add_your_number));
            selectedEdittext = binding.edtMobileNo;
            return;
        }

        // The dialog is dismissed before the request. On failure it is rebuilt through the
        // showForgotPassDialog flag.
        dialog.dismiss();
        forgotPassword = new ForgotPassword();
        forgotPassword.callForgotPassAPI(binding.edtMobileNo.getText().toString(), this, dataObserver);

    }

    @Override
    public void OnSuccess(RequestCode requestCode) {

        // Request codes not listed here are ignored.
        switch (requestCode) {
            case CUSTOMER_LOGIN:
                // handleLoginUser calls finish, but finish does not end this method, so
                // updateBadge still runs afterwards.
                handleLoginUser();
                updateBadge();
                break;
            case REGISTER:
                // Reloads the stored login user, clears the register-required preference and opens
                // NavigationActivity with the social-login extra set to true.
                customerDetails = CustomerDetails.getCurrentLoginUser();

                PrefHelper.getInstance().setInt(PrefHelper.KEY_IS_REGISTERREQUIRED, 0);
                PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_REGISTERREQUIRED, false);

                Intent i = new Intent(this, NavigationActivity.class);
                i.putExtra(BaseConstants.FROM_SOCIALLOGIN, true);
                startActivity(i);

                break;

            case FORGOT_PASSWORD:
                try {
                    // The alert text is read from the stored response under the key named by a
                    // string resource. If reading it throws, the exception is printed and no alert
                    // appears.
                    JSONObject object = ForgotPassword.getObjResponse();
                    CustomDialog.getInstance().showAlert(this, object.getString(getString(R.string.key_message)), true, Utils.getAppKeyValue(this, R.string.ok));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void handleLoginUser() {

        // The first-order flag is stored before navigating. The branches below are checked in
        // order and the first match wins. For example, with fromCart and hasRewardOffer both true,
        // HomeActivity opens with menu position 5 and from_cart set. If fromNavigation is true,
        // the activity only finishes and slides out to the right.
        checkFirstOrderDiscount();

        int animIn;
        int animOut;
        if (fromNavigation) {
            animIn = R.anim.slide_in_right;
            animOut = R.anim.slide_out_right;
            finish();
        } else if (fromCart) {
            Intent i;
            if (hasRewardOffer) {
                i = new Intent(this, HomeActivity.class);
                i.putExtra("MenuPos ", 5);
                i.putExtra("from_cart", true);

            } else {
                i = new Intent(this, HomeActivity.class);
                i.putExtra("MenuPos ", 12);
            }

            startActivity(i);
            finish();

            animIn = R.anim.slide_in_left;
            animOut = R.anim.slide_out_left;
        } else if (CurrentLocationSelectionActivity.Currentloc == 2) {
            startActivity(new Intent(this, RestaurantActivity.class));
            finish();

            animIn = R.anim.slide_in_left;
            animOut = R.anim.slide_out_left;
        } else if (fromReserverTable || fromHome) {
            // Used for both the reservation and the home entry. The reservation model is forwarded
            // as read, and it is null when the intent did not carry it.
            Intent i = new Intent(this, HomeActivity.class);
            i.putExtra(BaseConstants.FROM_RESERVETABLE, fromReserverTable);
            i.putExtra("MenuPos ", 9);
            i.putExtra(BaseConstants.KEY_RESERVATIONTABLE, reserveTableModel);
            startActivity(i);
            finish();

            animIn = R.anim.slide_in_left;
            animOut = R.anim.slide_out_left;
        } else {

            startActivity(new Intent(this, NavigationActivity.class));
            finish();

            animIn = R.anim.slide_in_left;
            animOut = R.anim.slide_out_left;
        }


        // Every branch above assigns both animations, so the transition always applies to whatever
        // was started or finished.
        overridePendingTransition(animIn, animOut);
    }

    private void checkFirstOrderDiscount() {

        CustomerDetails currentLoginUser = CustomerDetails.getCurrentLoginUser();

        RestaurantModel rModel = RestaurantModel.getRestaurantModel();

        // The flag is true only for a new customer when the restaurant's first-order discount
        // value is above 0. For example, a new customer with a value of 0 gets false, and so does
        // a returning customer with a value of 10.
        if (currentLoginUser.isNewCustomer() && rModel.isFirstOrderDiscount() > 0) {
            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_FIRST_ORDER, true);
        } else {
            PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_FIRST_ORDER, false);
        }
    }

    /**
     * For FORGOT_PASSWORD, the flag reopens the forgot-password dialog when the user dismisses the
     * error with OK. The error alert is shown in every case, on this screen.
     */
    @Override
    public void OnFailure(String errorMsg, RequestCode requestCode) {
        // Only these two codes get extra handling. Every failure, whatever its code, still ends
        // with the alert below.
        switch (requestCode) {
            case FORGOT_PASSWORD:
                showForgotPassDialog = true;
                break;
            case REGISTER:
                Log.d("TAG", errorMsg.toString());
                customerDetails = CustomerDetails.getCurrentLoginUser();
                break;
        }

        CustomDialog.getInstance().showAlert(this, errorMsg, false, Utils.getAppKeyValue(this, R.string.ok));

    }

    public void onClickEvent(View v) {

        // Returns at once when SClick.check rejects the click, so none of the cases below run.
        if (!SClick.check("sclick:button-click")) return;
        switch (v.getId()) {
            case R.id.txtForgotPassword:
                showForgotPasswordDialog();
                break;
            case R.id.btnLogin:
                try {
                    // Submits only when both fields are non-empty. Any exception while building or
                    // sending the request is printed and the screen stays.
                    if (validateLogin()) {
                        customerDetails.setPhone(binding.edtMobileNo.getText().toString());
                        customerDetails.setPassword(binding.edtPassword.getText().toString());
                        customerDetails.loginUser(this, this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btnRegister:
                // Resets password visibility and clears both fields before leaving. The location,
                // cart and reward flags are forwarded so registration can continue the same flow,
                // and this screen finishes.
                showPassword = false;
                binding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.edtPassword.setTypeface(passwordTypeface);
                binding.edtMobileNo.setText("");
                binding.edtPassword.setText("");
                Intent i = new Intent(this, RegistrationActivity.class);
                i.putExtra(BaseConstants.KEY_FROM_LOCATION, fromLocation);
                i.putExtra("from_cart", fromCart);
                i.putExtra("has_reward", hasRewardOffer);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                finish();
                break;

            case R.id.btnGoogleLogin:
                ToastHelper.getInstance(this).displayCustomToast("Toast");
                // Connectivity is checked first. Without a connection, only the error alert is
                // shown.
                if (Utils.checkInternetConnection()) {
                    // Both fields are emptied and unfocused before the social sign-in starts.
                    clearFocus();
                    GoogleIntegration.getInstance(this).logInToGoogle(this,this);
                } else {
                    String error = Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable);
                    CustomDialog.getInstance().showAlert(this, error, false, Utils.getAppKeyValue(this, R.string.ok));
                }
                break;

            case R.id.btnFacebookLogin:

                if (Utils.checkInternetConnection()) {
                    clearFocus();
                    FacebookIntegration.getInstance(this).loginToFaceBook(this);
                } else {
                    String error = Utils.getAppKeyValue(this, R.string.errorMsgInternetConnUnavailable);
                    CustomDialog.getInstance().showAlert(this, error, false, Utils.getAppKeyValue(this, R.string.ok));
                }
                break;

            // Runs after an alert's OK. A pending forgot-password failure reopens that dialog, and
            // a field that failed validation is refocused.
            case R.id.btnOk:
                CustomDialog.getInstance().hide();

                if (showForgotPassDialog) {
                    showForgotPassDialog = false;
                    showForgotPasswordDialog();
                }
                requestFocusedtbox();
                break;
            case R.id.btnCancel:
                CustomDialog.getInstance().hide();
                break;
            case R.id.imgEye:
                // Toggles between a masked and a visible password. The visible state uses the
                // visible-password variation on its own.
                if (showPassword) {
                    showPassword = false;
                    binding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    showPassword = true;
                    binding.edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Puts the cursor back at the end of the text and restores the shared typeface
                // after the input-type change.
                binding.edtPassword.setSelection(binding.edtPassword.length());
                binding.edtPassword.setTypeface(passwordTypeface);
                break;

            // The header back button uses the same navigation rules as the system back key.
            case R.id.layBack:
                onBackPressed();
                break;
        }
    }

    private void clearFocus() {
        binding.edtMobileNo.setText("");
        binding.edtMobileNo.clearFocus();
        binding.edtPassword.setText("");
        binding.edtPassword.clearFocus();
    }

    /**
     * The number is checked before the password, so with both empty only the number message
     * appears. Returns true only when neither field is empty.
     */
    private boolean validateLogin() {
        String msg = null;
        EditText editText = null;
        if (ValidationClass.isEmpty(binding.edtMobileNo.getText().toString())) {
            msg = Utils.getAppKeyValue(this, R.string.add_your_number);
            editText = binding.edtMobileNo;
        } else if (ValidationClass.isEmpty(binding.edtPassword.getText().toString())) {
            msg = Utils.getAppKeyValue(this, R.string.Enter_Password);
            editText = binding.edtPassword;
        }

        if (msg != null) {
            displayErrorAndRequestFocus(editText, msg);
            return false;
        }
        return true;
    }

    /**
     * Remembers the failing field so the btnOk handler can focus it after the alert closes.
     */
    private void displayErrorAndRequestFocus(EditText editText, String errorMsg) {
        selectedEdittext = editText;
        CustomDialog.getInstance().showAlert(this, errorMsg, false, Utils.getAppKeyValue(this, R.string.ok));
    }

    /**
     * Does nothing when no field failed. Otherwise focus and keyboard are requested 100 ms later
     * through a Handler on the current thread's looper.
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
     * Copies the login user's badge count, as a string, into the shared version model and stores
     * the model back.
     */
    private void updateBadge() {
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        CheckVersionModel model = CheckVersionModel.getCheckVersionModelDetails();
        model.setBadgCount(String.valueOf(customerDetails.getBadgCount()));
        CheckVersionModel.setCheckVersionModel(model);
    }

    @Override
    public void onBackPressed() {
        // From the location screen or from home, NavigationActivity is started before finishing,
        // and only the location case sets a slide animation. Any other case just finishes with a
        // right slide, and the early return skips the finish below.
        if (fromLocation) {
            startActivity(new Intent(this, NavigationActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }else if (fromHome) {
            startActivity(new Intent(this, NavigationActivity.class));
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return;
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Each callback receives only the result that matches its own sign-in request.
            case FacebookIntegration.DEFAULT_AUTH_FACEBOOK_REQUEST_CODE:
                FacebookIntegration.getInstance(this).callbackManager.onActivityResult(requestCode, resultCode, data);
                break;
            case GoogleIntegration.RC_SIGN_IN:
                // A failed Google sign-in only shows a toast. A successful one saves the account
                // data through GoogleIntegration.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    GoogleIntegration.getInstance(this).saveGooglePlusLoginData(result);
                } else {
                    ToastHelper.getInstance(this).displayCustomToast(getString(R.string.errorMsgLoginFailed));
                }
                break;
        }
    }


}
