/*
 * Shows a sign-up form that also serves as a profile editor, depending on the launch extras read
 * in onCreate. The register button, or Done on the password field, runs validateForm; if it
 * passes, the form values go into a CustomerDetails object whose registerUser call reports back
 * through OnSuccess or OnFailure. Every alert uses a shared OK button handled in onClickEvent, and
 * three flags (isProfileUpdated, isFirstOrderPopupShow, selectedEdittext) decide what that button
 * does next. After a new registration, handleRegistration opens the home screen at a menu position
 * chosen from the cart and reward extras.
 */
package com.ralvevel.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.ActivityRegistrationBinding;
import com.ralvevel.databinding.CustomDialogAlertBinding;
import com.ralvevel.enumeration.RegisterBy;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.models.CheckVersionModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.safeclick.SClick;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

public class RegistrationActivity extends GlobalActivity implements DataObserver {
    /**
     * Tracks whether the password is shown in plain text; the eye icon flips it, and only when the
     * field is not empty.
     */
    private boolean showPassword = false;
    private Typeface passwordTypeface, normalPasswordTypeface;
    /**
     * Launch-context and dialog-outcome flags. The first four come from intent extras, and the
     * last two are set in OnSuccess and cleared when the OK button is handled.
     */
    private boolean isFromMyAccount = false, fromLocation = false, fromCart = false, hasRewardOffer = false, isProfileUpdated = false, isFirstOrderPopupShow = false;
    boolean termsAlertShown = false;
    /**
     * Terms checkbox state as 0 or 1; new registrations are blocked while it is 0, and edit mode
     * never checks it.
     */
    private int isTermsCondition = 0;
    private CustomerDetails customerDetails;
    int customerId = 0;
    /**
     * Defaults to app registration, and is overwritten from the customer object in onCreate when
     * the intent has extras.
     */
    int registerBy = RegisterBy.APP.getType();
    private String socialMediaId;
    private ActivityRegistrationBinding binding;
    /**
     * The field that failed validation last, refocused after the user dismisses the error alert.
     */
    private EditText selectedEdittext;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_registration);
        Utils.getInstance().setupOutSideTouchHideKeyboard(binding.mainLay);
        binding.header.layBadge.setVisibility(View.INVISIBLE);
        // OR-ing the flag adds an underline while keeping the text's existing paint flags.
        binding.txtTermsCondition.setPaintFlags(binding.txtTermsCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.txtIsdCode.setText(RestaurantModel.getRestaurantModel().getISDCode());
        showTitle(Utils.getAppKeyValue(this, R.string.registerttile));
        Intent intent = getIntent();
        // init runs before the extras are read, so customerDetails already holds a fresh object
        // that later steps may replace.
        init();
        setDyanamicMessage();
        if (intent.getExtras() != null) {
            if (intent.hasExtra(BaseConstants.IS_FROM_MY_ACCOUNT)) {
                isFromMyAccount = intent.getBooleanExtra(BaseConstants.IS_FROM_MY_ACCOUNT, false);
                if (isFromMyAccount) {
                    showTitle(Utils.getAppKeyValue(this, R.string.edit_profile));
                    // Replaces customerDetails with the logged-in user and fills every field, so
                    // edit mode starts with the stored profile.
                    setCustomerDetails();
                }
            }
            if (intent.hasExtra("from_cart")) {
                fromCart = intent.getBooleanExtra("from_cart", false);
            }
            if (intent.hasExtra("has_reward")) {
                hasRewardOffer = intent.getBooleanExtra("has_reward", false);
            }
            if (intent.hasExtra(BaseConstants.KEY_FROM_LOCATION)) {
                fromLocation = intent.getBooleanExtra(BaseConstants.KEY_FROM_LOCATION, false);
            }
            if (intent.hasExtra(BaseConstants.KEY_CUSTOMER_DETAILS)) {
                // A customer passed in the extras takes priority over the logged-in user loaded
                // above.
                customerDetails = (CustomerDetails) intent.getSerializableExtra(BaseConstants.KEY_CUSTOMER_DETAILS);
            }

            // After init, customerDetails is null here only if getCurrentLoginUser returned null.
            // So for any intent with extras, the name, email, id, register type and social id come
            // from whichever object was assigned last.
            if (customerDetails != null) {
                binding.edtName.setText(customerDetails.getFirstname());
                binding.edtEmail.setText(customerDetails.getEmailId());
                customerId = customerDetails.getCustomerId();
                registerBy = customerDetails.getRegisterBy();
                socialMediaId = customerDetails.getSocialMediaId();
            }
        }
    }

    private void init() {
        // Keeps the name field's typeface so the password field can be given it again whenever its
        // input type changes, which would otherwise swap the font.
        passwordTypeface = binding.edtName.getTypeface();
        binding.edtPassword.setTypeface(passwordTypeface);
        customerDetails = new CustomerDetails();
        Utils.getInstance().setupOutSideTouchHideKeyboard(binding.mainLay);
        setEditorListener();
    }

    /**
     * Waits 100 ms before focusing and opening the keyboard, so this happens after the alert
     * hidden just before the call. It does nothing if no field has failed validation yet.
     */
    private void requestFocusedtbox() {
        if (selectedEdittext != null) {
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectedEdittext.requestFocus();
                    Utils.getInstance().showKeyboard(selectedEdittext);
                }
            }, 100);
        }
    }

    /**
     * Switches the screen into edit mode: the button reads Update, fields are prefilled and the
     * cursor moves to the end of the name and password. The terms checkbox is hidden because edit
     * mode does not need it.
     */
    private void setCustomerDetails() {
        binding.btnRegister.setText(Utils.getAppKeyValue(this, R.string.update));
        customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null) {
            binding.edtName.setText(customerDetails.getFirstname());
            binding.edtMobileNo.setText(customerDetails.getPhone());
            binding.edtEmail.setText(customerDetails.getEmailId());
            binding.edtPassword.setText(customerDetails.getPassword());
            binding.edtName.setSelection(binding.edtName.length());
            binding.edtPassword.setSelection(binding.edtPassword.length());
            binding.layCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Sets every label, hint and button text from app key values. In edit mode the button text is
     * set again afterwards, because onCreate calls this before setCustomerDetails.
     */
    private void setDyanamicMessage() {
        binding.txtName.setText(Utils.getAppKeyValue(this, R.string.name));
        binding.txtMobileNo.setText(Utils.getAppKeyValue(this, R.string.mobile_no));
        binding.txtEmail.setText(Utils.getAppKeyValue(this, R.string.email_id));
        binding.txtPassword.setText(Utils.getAppKeyValue(this, R.string.password));
        binding.btnRegister.setText(Utils.getAppKeyValue(this, R.string.register));
        binding.edtName.setHint(Utils.getAppKeyValue(this, R.string.hint_name));
        binding.edtMobileNo.setHint(Utils.getAppKeyValue(this, R.string.hint_mobileno));
        binding.edtEmail.setHint(Utils.getAppKeyValue(this, R.string.hint_emailid));
        binding.edtPassword.setHint(Utils.getAppKeyValue(this, R.string.hint_password));
        binding.txtTermsCondition.setText(Utils.getAppKeyValue(this, R.string.str_terms_condition));
    }

    private void setEditorListener() {
        binding.edtPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Either a hardware Enter key or the keyboard's Done action submits the form through the
        // same path as the register button, including its click check. Returning false leaves the
        // event unconsumed.
        binding.edtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    onClickEvent(binding.btnRegister);
                }
                return false;
            }
        });
    }

    /**
     * Only shows the alert and remembers the field; focus moves later, when the OK button runs
     * requestFocusedtbox.
     */
    private void displayErrorAndRequestFocus(EditText editText, String errorMessage) {
        selectedEdittext = editText;
        CustomDialog.getInstance().showAlert(this, errorMessage, true, Utils.getAppKeyValue(this, R.string.ok));
    }

    /**
     * Picks the home screen's opening menu from how the user arrived: cart with reward gives 5,
     * cart without reward gives 12, and any other entry gives 3. Only the last case clears the
     * back stack above home and marks the user as newly registered.
     */
    private void handleRegistration() {
        Intent intent;
        // menu position the home screen opens with
        int menuPosition;
        if (fromCart) {
            if (hasRewardOffer) {
                intent = new Intent(RegistrationActivity.this, HomeActivity.class);
                menuPosition = 5;
            } else {
                intent = new Intent(RegistrationActivity.this, HomeActivity.class);
                menuPosition = 12;
            }
        } else {
            BaseConstants.isNewUserRegistered = true;
            intent = new Intent(RegistrationActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            menuPosition = 3;
        }
        // The extra key includes a trailing space, so the reading side must use the same exact
        // string.
        intent.putExtra("MenuPos ", menuPosition);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        finish();
    }

    /**
     * Handles only REGISTER results. In edit mode it shows a confirmation and stops, and OK then
     * closes the screen. Otherwise it either shows the first-order discount alert, and OK then
     * navigates, or navigates right away.
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case REGISTER:
                updateBadge();
                if (isFromMyAccount) {
                    isProfileUpdated = true;
                    CustomDialog.getInstance().showAlert(this, Utils.getAppKeyValue(this, R.string.updated_profile), false, Utils.getAppKeyValue(this, R.string.ok));
                    return;
                }
                RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
                // A positive discount value, for example 10, replaces the placeholder in the
                // message with "10" followed by the percent string. It also records the
                // first-order state both in memory and in preferences.
                if (restaurantModel.isFirstOrderDiscount() > 0) {
                    isFirstOrderPopupShow = true;
                    BaseConstants.isFirstOrder = true;
                    PrefHelper.getInstance().setBoolean(PrefHelper.KEY_IS_FIRST_ORDER, true);
                    String message = Utils.getAppKeyValue(this, R.string.first_order_discount).
                            replace(getString(R.string.str_replace_char), String.valueOf(restaurantModel.isFirstOrderDiscount()) + getString(R.string.str_percent));
                    CustomDialog.getInstance().showAlert(this, message, true, Utils.getAppKeyValue(this, R.string.ok));
                } else {
                    handleRegistration();
                }
                break;
        }
    }

    /**
     * Copies the logged-in user's badge count, as a string, into the stored version model so other
     * screens read the new count.
     */
    private void updateBadge() {
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        CheckVersionModel checkVersionModel = CheckVersionModel.getCheckVersionModelDetails();
        checkVersionModel.setBadgCount(String.valueOf(customerDetails.getBadgCount()));
        CheckVersionModel.setCheckVersionModel(checkVersionModel);
    }

    @Override
    public void OnFailure(String errorMessage, RequestCode requestCode) {
        // Shows the server error with an OK button. Pressing it refocuses whichever field last
        // failed validation, if any.
        CustomDialog.getInstance().showAlert(this, errorMessage, false, Utils.getAppKeyValue(this, R.string.ok));
    }

    @Override
    public void onBackPressed() {
        // A new-registration screen returns to login and passes on the location flag, while the
        // profile editor just closes and goes back to its caller.
        if (!isFromMyAccount) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra(BaseConstants.KEY_FROM_LOCATION, fromLocation);
            startActivity(intent);
        }
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    public void onClickEvent(View v) {
        // Every click is dropped when SClick.check rejects this key, and that includes the Done
        // key, which calls this method too.
        if (!SClick.check("sclick:button-click"))
            return;

        switch (v.getId()) {
            case R.id.layBack:
                onBackPressed();
                break;
            case R.id.txtTermsCondition:
                // Opens the terms page in a full-screen dialog, using the reward URL resource with
                // 13 appended.
                showWebViewDialog(getResources().getString(R.string.str_reward_point_url) + "13");
                break;
            case R.id.btnRegister:
                try {
                    if (validateForm()) {
                        // Kept as a guard because customerDetails can be null when
                        // getCurrentLoginUser returned nothing in edit mode.
                        if (customerDetails == null) {
                            customerDetails = new CustomerDetails();
                        }
                        customerDetails.setFirstname(binding.edtName.getText().toString());
                        customerDetails.setEmailId(binding.edtEmail.getText().toString());
                        customerDetails.setPhone(binding.edtMobileNo.getText().toString());
                        customerDetails.setPassword(binding.edtPassword.getText().toString());
                        customerDetails.setRegisterBy(this.registerBy);
                        customerDetails.setSocialMediaId(socialMediaId);
                        // Passes this activity both as context and as the observer, so the result
                        // comes back to OnSuccess or OnFailure.
                        customerDetails.registerUser(this, this);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case R.id.imgEye:
                if (!ValidationClass.isEmpty(binding.edtPassword.getText().toString())) {
                    if (showPassword) {
                        showPassword = false;
                        binding.edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        showPassword = true;
                        // Switching the input type resets the cursor and font. The two lines below
                        // move the cursor back to the end and restore the saved typeface.
                        binding.edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    binding.edtPassword.setSelection(binding.edtPassword.length());
                    binding.edtPassword.setTypeface(passwordTypeface);
                }
                break;
            // One OK button serves every alert, so the flags are checked in order: a profile
            // update closes the screen, a first-order popup continues to home, and anything else
            // refocuses the invalid field.
            case R.id.btnOk:
                CustomDialog.getInstance().hide();
                if (isProfileUpdated) {
                    isProfileUpdated = false;
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                    return;
                }
                if (isFirstOrderPopupShow) {
                    isFirstOrderPopupShow = false;
                    handleRegistration();
                    return;
                }
                requestFocusedtbox();
                break;
            case R.id.btnCancel:
                CustomDialog.getInstance().hide();
                break;
            case R.id.imgSelect:
                // Toggles the 0/1 terms state and swaps the checkbox image to match.
                if (isTermsCondition == 1) {
                    isTermsCondition = 0;
                    binding.imgSelect.setImageResource(R.mipmap.ic_unsel_checkbox);
                } else {
                    isTermsCondition = 1;
                    binding.imgSelect.setImageResource(R.mipmap.ic_sel_checkbox);
                }
                break;
        }
    }

    /**
     * Checks fields top to bottom and stops at the first failure: name, mobile, empty email, email
     * pattern, then password. Only a new registration also needs the terms box ticked. Each
     * failure shows an alert and returns false.
     */
    private boolean validateForm() {
        if (isFromMyAccount) {
            if (ValidationClass.isEmpty(binding.edtName.getText().toString())) {
                displayErrorAndRequestFocus(binding.edtName, Utils.getAppKeyValue(this, R.string.add_your_name));
                return false;
            }

            if (ValidationClass.isEmpty(binding.edtMobileNo.getText().toString())) {
                displayErrorAndRequestFocus(binding.edtMobileNo, Utils.getAppKeyValue(this, R.string.add_your_number));
                return false;
            }

            if (ValidationClass.isEmpty(binding.edtEmail.getText().toString())) {
                displayErrorAndRequestFocus(binding.edtEmail, Utils.getAppKeyValue(this, R.string.enter_email));
                return false;
            }

            // An error is shown when matchPattern returns true for the email checked against the
            // platform's email address pattern.
            if (ValidationClass.matchPattern(binding.edtEmail.getText().toString(), android.util.Patterns.EMAIL_ADDRESS.pattern())) {
                displayErrorAndRequestFocus(binding.edtEmail, Utils.getAppKeyValue(this, R.string.email_validation));
                return false;
            }

            if (ValidationClass.isEmpty(binding.edtPassword.getText().toString())) {
                displayErrorAndRequestFocus(binding.edtPassword, Utils.getAppKeyValue(this, R.string.Enter_Password));
                return false;
            }
        } else {
            if (ValidationClass.isEmpty(binding.edtName.getText().toString())) {
                displayErrorAndRequestFocus(binding.edtName, Utils.getAppKeyValue(this, R.string.add_your_name));
                return false;
            }

            if (ValidationClass.isEmpty(binding.edtMobileNo.getText().toString())) {
                displayErrorAndRequestFocus(binding.edtMobileNo, Utils.getAppKeyValue(this, R.string.add_your_number));
                return false;
            }

            if (ValidationClass.isEmpty(binding.edtEmail.getText().toString())) {
                displayErrorAndRequestFocus(binding.edtEmail, Utils.getAppKeyValue(this, R.string.enter_email));
                return false;
            }

            if (ValidationClass.matchPattern(binding.edtEmail.getText().toString(), android.util.Patterns.EMAIL_ADDRESS.pattern())) {
                displayErrorAndRequestFocus(binding.edtEmail, Utils.getAppKeyValue(this, R.string.email_validation));
                return false;
            }

            if (ValidationClass.isEmpty(binding.edtPassword.getText().toString())) {
                displayErrorAndRequestFocus(binding.edtPassword, Utils.getAppKeyValue(this, R.string.Enter_Password));
                return false;
            }

            // Shows the terms text as the alert but does not set selectedEdittext, so OK refocuses
            // whichever field failed before, if any.
            if (isTermsCondition == 0) {
                termsAlertShown = true;
                CustomDialog.getInstance().showAlert(this, Utils.getAppKeyValue(this, R.string.str_terms_condition), true, Utils.getAppKeyValue(this, R.string.ok));
                return false;
            }
        }
        return true;
    }

    /**
     * Hides the page area while a page loads and shows it when loading finishes, with a spinner
     * started as soon as the client is created.
     */
    public class AppWebViewClient extends WebViewClient {
        private final CustomDialogAlertBinding binding;

        public AppWebViewClient(CustomDialogAlertBinding binding) {
            this.binding = binding;
            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animloaderclock);
            binding.imgSpoon.startAnimation(anim);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.layWebview.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            binding.layWebview.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loads every link in this same WebView and returns true, so navigation stays inside
            // the dialog.
            view.loadUrl(url);
            return true;

        }
    }

    /**
     * Builds a dialog that cannot be cancelled by back or outside touch, so the close icon is the
     * only way to dismiss it. JavaScript is enabled for the loaded page.
     */
    private void showWebViewDialog(String url) {
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        CustomDialogAlertBinding dialogAlertBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.custom_dialog_alert, null, false);

        dialogAlertBinding.imgSpoon.setColorFilter(ContextCompat.getColor(this, R.color.colorButton));
        dialogAlertBinding.webView.getSettings().setJavaScriptEnabled(true);
        dialogAlertBinding.webView.setWebViewClient(new AppWebViewClient(dialogAlertBinding));
        // A null or empty URL loads nothing and keeps the page area hidden.
        if (url != null && url.length() > 0) {
            dialogAlertBinding.webView.loadUrl(url);
        } else {
            dialogAlertBinding.layWebview.setVisibility(View.GONE);
        }

        dialogAlertBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the dialog field when clicked, so it dismisses whichever dialog this
                // activity created last.
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogAlertBinding.getRoot());
        // The window size is set after the content view, which makes the dialog fill the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        try {
            // Shows the dialog only if it is not already visible. Any exception from show is
            // printed and otherwise ignored.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
