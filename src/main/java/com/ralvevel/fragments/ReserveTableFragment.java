/*
 * Drives a table-reservation form in steps. Picking a date fetches that day's time slots, and
 * choosing a slot opens a party-size list capped by that slot's limit. Submitting validates the
 * three choices and sends the booking for the logged-in customer. An unverified customer first
 * sees an activation dialog. Server replies come back through OnSuccess/OnFailure keyed by
 * RequestCode. The flow relies on shared fields: primaryDialog (time or activation dialog),
 * timeSlots, maxPersons and focusedEditText, which is set before an alert and focused after its OK
 * button.
 */
package com.ralvevel.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvevel.BaseConstants;
import com.ralvevel.R;
import com.ralvevel.adapters.AdpTimePicker;
import com.ralvevel.api.RequestCode;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.databinding.AlertForgotPassBinding;
import com.ralvevel.databinding.CustomAlertChooseTimeDialogBinding;
import com.ralvevel.databinding.CustomAlertTimePickerBinding;
import com.ralvevel.databinding.FragReserveTableBinding;
import com.ralvevel.enumeration.CalendarDateSelection;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;
import com.ralvevel.interfaces.TimePickerInterface;
import com.ralvevel.models.ActivateModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.ResendActivationModel;
import com.ralvevel.models.ReserveTableModel;
import com.ralvevel.models.ReserveTimeTableModel;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.utils.RecylerViewItemClickListener;
import com.ralvevel.utils.SpaceItemDecoration;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the DataObserver for every API call it starts and as the TimePickerInterface receiving
 * the chosen date from the date picker.
 */
public class ReserveTableFragment extends BaseFragment implements DataObserver, TimePickerInterface {
    private View rootView;
    private FragReserveTableBinding binding;
    /**
     * Used only to request the time slots for the date chosen in onTimeSet.
     */
    ReserveTimeTableModel timeTableModel;
    private AlertForgotPassBinding alertBindingActivate;
    /**
     * Field to focus once the user dismisses an alert; requestFocusedtbox reads it, and a null
     * value means nothing gets focused.
     */
    EditText focusedEditText;
    CustomerDetails customerDetails;
    /**
     * Filled on submit and sent to the server; after a TABLE_RESERVATION success it is replaced
     * with the instance returned by ReserveTableModel.getReserveTableModel().
     */
    ReserveTableModel reserveTableModel;
    /**
     * Stays null until the first TABLERESERVE success, so tapping the time row or an alert's OK
     * opens no time dialog before then.
     */
    ArrayList<ReserveTimeTableModel> timeSlots;

    /**
     * primaryDialog points to whichever was created last, the time-slot dialog or the activation
     * dialog; imgClose and validateActivation dismiss that current instance.
     */
    Dialog primaryDialog, choosePersonDialog;

    /**
     * chooseDialogClosed is set only by the imgCloseChoose button, so the person dialog's dismiss
     * listener can tell a close-button dismissal from one caused by picking an item.
     */
    boolean chooseDialogClosed = false, activationSucceeded = false;
    private boolean showActivateDialog = false;
    /**
     * Party-size limit of the selected time slot; 0 (no slot picked yet) makes the person dialog
     * show its no-record view.
     */
    int maxPersons = 0;

    /**
     * Acts only for a logged-in user: unverified accounts get the activation dialog first,
     * verified ones send the booking at once; otherwise the tap does nothing.
     */
    private void callReservationTable(ReserveTableModel reserveTableModel) {
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        if (CustomerDetails.isLoggedIn()) {
            if (!customerDetails.isVerified()) {
                showActivateDialog(reserveTableModel);
            } else {
                callReserveTableApi(reserveTableModel);
            }
        }
    }

    /**
     * The fragment is passed as the observer, so the server's answer reaches this class's
     * OnSuccess/OnFailure.
     */
    private void callReserveTableApi(ReserveTableModel reserveTableModel) {
        reserveTableModel.callReserveTableApi(getActivity(), this);
    }

    /**
     * Stores the field before the alert opens; the btnOk branch of onClickEvent may later call
     * requestFocusedtbox to focus it once the alert hides.
     */
    private void displayErrorAndRequestFocus(EditText editText, String strErrorMsg) {
        focusedEditText = editText;
        CustomDialog.getInstance().showAlert(getActivity(), strErrorMsg, true, Utils.getAppKeyValue(getActivity(), R.string.ok));
    }

    /**
     * Runs on each onCreateView, so both models start empty with every new view; the contact line
     * is the label plus the stored location phone, or an empty string if none is stored.
     */
    private void init() {
        binding.header.layBadge.setVisibility(View.INVISIBLE);
        timeTableModel = new ReserveTimeTableModel();
        reserveTableModel = new ReserveTableModel();
        showTitle(rootView, getString(R.string.str_reserve_table_title));
        customerDetails = CustomerDetails.getCurrentLoginUser();
        binding.txtContactNo.setText(getString(R.string.str_txt_contact_us)+ " " + PrefHelper.getInstance().getString(PrefHelper.KEY_APP_LOCATION_PHONE,""));

        if (customerDetails != null) {
            setCustomerDetails();
        }
    }

    /**
     * The 100 ms delay on a Handler posts focus and keyboard display after the alert has been
     * hidden; the field is read when the runnable runs.
     */
    private void requestFocusedtbox() {
        if (focusedEditText != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    focusedEditText.requestFocus();
                    Utils.getInstance().showKeyboard(focusedEditText);
                }
            }, 100);
        }
    }

    /**
     * Moves the comment cursor to the end and installs the editor listener; it is called only when
     * a logged-in customer exists.
     */
    private void setCustomerDetails() {

        binding.edtComment.setSelection(binding.edtComment.length());
        setEditorListener();
    }


    private void setEditorListener() {
        binding.edtComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Enter key or the IME Done action submits the form as if the request button
                // were tapped; returning false lets default editor handling continue.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickEvent(binding.btnRequestReservation);
                }
                return false;
            }
        });
    }


    /**
     * Builds a full-screen activation dialog on the forgot-password layout, whose mobile-number
     * field holds the activation key. Done or Activate validates the key. Resend asks for a new
     * key, and its reply arrives as RESENDACTIVATION. Skip closes the dialog and sends the booking
     * anyway.
     */
    private void showActivateDialog(final ReserveTableModel reserveTableModel) {

        primaryDialog = new Dialog(getActivity(), R.style.DialogTheme);
        primaryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        primaryDialog.setCanceledOnTouchOutside(true);
        primaryDialog.setCancelable(true);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        alertBindingActivate = DataBindingUtil.inflate(inflater, R.layout.alert_forgot_pass, null, false);

        alertBindingActivate.txtForgotPass.setText(Utils.getAppKeyValue(getActivity(), R.string.enter_activation_for_verifying));
        alertBindingActivate.edtMobileNo.setHint(Utils.getAppKeyValue(getActivity(), R.string.hint_activation_key));
        alertBindingActivate.edtMobileNo.setSelection(alertBindingActivate.edtMobileNo.length());

        alertBindingActivate.btnResend.setVisibility(View.VISIBLE);
        alertBindingActivate.btnCancel.setText(Utils.getAppKeyValue(getActivity(), R.string.skip));
        alertBindingActivate.btnSubmit.setText(Utils.getAppKeyValue(getActivity(), R.string.activate));

        primaryDialog.setContentView(alertBindingActivate.getRoot());
        primaryDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Captured because inside the anonymous listeners `this` would refer to the listener, not
        // to the fragment.
        final DataObserver dataObserver = this;

        // On Editor action
        alertBindingActivate.edtMobileNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                    validateActivation(alertBindingActivate, dataObserver);
                }
                return false;
            }
        });

        // On Click submit
        alertBindingActivate.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateActivation(alertBindingActivate, dataObserver);
            }
        });

        // On Click resend
        alertBindingActivate.btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResendActivationModel resendActivationModel = new ResendActivationModel();
                resendActivationModel.callResendActivationKeyApi(getActivity(), dataObserver);
            }
        });

        // On Click cancel
        alertBindingActivate.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip still sends the booking with the model passed in, without verifying the
                // account.
                primaryDialog.dismiss();
                callReserveTableApi(reserveTableModel);
            }
        });

        // Showing is wrapped so that a failure, such as the host window being gone, is logged
        // rather than thrown.
        try {
            if (primaryDialog != null) {
                primaryDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Lists party sizes "1" to maxPersons (maxPersons 4 gives "1","2","3","4"); a limit of 0 or
     * less shows the no-record view. The dialog cannot be cancelled by back or an outside tap, so
     * only a selection or imgCloseChoose closes it.
     */
    private void showPersonalDialog() {
        final ArrayList<String> items = new ArrayList<>();
        choosePersonDialog = new Dialog(getActivity(), R.style.DialogTheme);
        choosePersonDialog.setCancelable(false);
        choosePersonDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CustomAlertChooseTimeDialogBinding chooseTimeDialogBinding = DataBindingUtil.inflate(inflater, R.layout.custom_alert_choose_time_dialog, null, false);
        choosePersonDialog.setContentView(chooseTimeDialogBinding.getRoot());
        chooseTimeDialogBinding.txtTimeTitle.setText(getString(R.string.str_txt_choose_time));
        chooseTimeDialogBinding.txtTimeTitle.setTextColor(getActivity().getResources().getColor(R.color.colorwhite));
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        chooseTimeDialogBinding.RecyclerViewChooseTime.setLayoutManager(llm);
        if (maxPersons > 0) {
            for (int i = 1; i <= maxPersons; i++) {
                items.add(String.valueOf(i));
            }
        }

        if (items.size() > 0) {
            AdpTimePicker adpTimePicker = new AdpTimePicker(getActivity(), items, 1);
            chooseTimeDialogBinding.RecyclerViewChooseTime.setAdapter(adpTimePicker);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getActivity(), getResources().getDimensionPixelOffset(R.dimen.activity_margin_5), R.drawable.divider_color);
            chooseTimeDialogBinding.RecyclerViewChooseTime.addItemDecoration(spaceItemDecoration);

            chooseTimeDialogBinding.RecyclerViewChooseTime.setVisibility(View.VISIBLE);
            chooseTimeDialogBinding.txtNoRecord.setVisibility(View.GONE);
        } else {
            chooseTimeDialogBinding.RecyclerViewChooseTime.setVisibility(View.GONE);
            chooseTimeDialogBinding.txtNoRecord.setVisibility(View.VISIBLE);
            chooseTimeDialogBinding.txtNoRecord.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorblack));
            chooseTimeDialogBinding.txtNoRecord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_no_record));
        }
        chooseTimeDialogBinding.RecyclerViewChooseTime.addOnItemTouchListener(new RecylerViewItemClickListener(getActivity(), chooseTimeDialogBinding.RecyclerViewChooseTime, new RecylerViewItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The chosen string later goes through Integer.parseInt on submit, so this list's
                // numeric labels are what make that parse succeed.
                binding.txtChooseTime.setText(items.get(position));
                choosePersonDialog.cancel();
                choosePersonDialog.dismiss();

                // Marks the first form field still needing input as the one to focus after the
                // next alert; nothing is focused here.
                if (ValidationClass.isEmpty(binding.edtName.getText().toString().trim())) {
                    focusedEditText = binding.edtName;
                } else if (ValidationClass.isEmpty(binding.edtMobileNo.getText().toString().trim())) {
                    focusedEditText = binding.edtMobileNo;
                } else if (ValidationClass.isEmpty(binding.edtEmail.getText().toString().trim()) || ValidationClass.matchPattern(binding.edtEmail.getText().toString().trim(), Patterns.EMAIL_ADDRESS.pattern())) {
                    focusedEditText = binding.edtEmail;
                } else if (ValidationClass.isEmpty(binding.edtComment.getText().toString().trim())) {
                    focusedEditText = binding.edtComment;
                }

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        //Set onDismiss for ChoosePerson Dialog
        choosePersonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reacts only to dismissals started by imgCloseChoose, and resets the flag so that
                // a later dismissal by selection is not treated as a close.
                if (dialog != null && chooseDialogClosed) {
                    chooseDialogClosed = false;
                    dialog.dismiss();

                    /* Dialog is close then default time when no choose time clicked */
                    if (binding.txtChooseTime.getText().toString().equalsIgnoreCase(getString(R.string.str_txt_choose_time)))
                        binding.txtChooseTime.setText(getString(R.string.str_txt_choose_time));

                }
            }
        });

        // Full-screen sizing is applied after setContentView so it covers the inflated layout.
        choosePersonDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        try {
            if (choosePersonDialog != null && !choosePersonDialog.isShowing()) {
                choosePersonDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses primaryDialog for the time-slot list; a null or empty list shows the no-reservation
     * message instead of the recycler.
     */
    private void showTimeDialog(final ArrayList<ReserveTimeTableModel> timeSlots) {
        primaryDialog = new Dialog(getActivity(), R.style.DialogTheme);
        primaryDialog.setCancelable(true);
        primaryDialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CustomAlertTimePickerBinding timeDialogBinding = DataBindingUtil.inflate(inflater, R.layout.custom_alert_time_picker, null, false);
        primaryDialog.setContentView(timeDialogBinding.getRoot());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        timeDialogBinding.RecyclerViewTime.setLayoutManager(llm);
        if (timeSlots != null && timeSlots.size() > 0) {
            AdpTimePicker adpTimePicker = new AdpTimePicker(getActivity(), timeSlots);
            timeDialogBinding.RecyclerViewTime.setAdapter(adpTimePicker);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(getActivity(), getActivity().getResources().getDimensionPixelOffset(R.dimen.activity_margin_5), R.drawable.divider_color);
            timeDialogBinding.RecyclerViewTime.addItemDecoration(spaceItemDecoration);
            timeDialogBinding.RecyclerViewTime.setVisibility(View.VISIBLE);
            timeDialogBinding.txtNoRecord.setVisibility(View.GONE);
        } else {
            timeDialogBinding.RecyclerViewTime.setVisibility(View.GONE);
            timeDialogBinding.txtNoRecord.setVisibility(View.VISIBLE);
            timeDialogBinding.txtNoRecord.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorblack));
            timeDialogBinding.txtNoRecord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_no_record));
            timeDialogBinding.txtNoRecord.setText(getString(R.string.str_txt_reserve_no_record));
        }
        timeDialogBinding.RecyclerViewTime.addOnItemTouchListener(new RecylerViewItemClickListener(getActivity(), timeDialogBinding.RecyclerViewTime, new RecylerViewItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

                // Picking a slot records its person limit and booking time, closes this dialog,
                // enables the person row and opens the party-size dialog straight away.
                ReserveTimeTableModel model = timeSlots.get(position);
                maxPersons = model.getMaxpersonlimit();
                binding.txtTime.setText(model.getBookingtime());
                primaryDialog.cancel();
                primaryDialog.dismiss();
                binding.layChooseTime.setEnabled(true);
                binding.layTime.setClickable(true);
                showPersonalDialog();

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
        primaryDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        try {
            if (primaryDialog != null && !primaryDialog.isShowing()) {
                primaryDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the trimmed text is checked for emptiness; the untrimmed text is what gets sent. When
     * empty, the dialog stays open and the prompt gains a second line asking for the key.
     */
    private void validateActivation(AlertForgotPassBinding alertBinding, DataObserver dataObserver) {
        if (!ValidationClass.isEmpty(alertBinding.edtMobileNo.getText().toString().trim())) {
            // Closes the dialog before the request, so a failed activation shows only the failure
            // alert from OnFailure.
            primaryDialog.dismiss();
            ActivateModel activateModel = new ActivateModel();
            activateModel.callActivateApi(alertBinding.edtMobileNo.getText().toString(), getActivity(), dataObserver);
        } else {
            String prompt = Utils.getAppKeyValue(getActivity(), R.string.enter_activation_for_verifying) + BaseConstants.NEXT_LINE +
                    Utils.getAppKeyValue(getActivity(), R.string.enter_activation_key);

            alertBinding.txtForgotPass.setText(prompt);
        }

    }

    /**
     * Checks date, then time, then party size, and stops at the first empty one; 0 is only a
     * starting value, because the all-filled case returns before it is used.
     */
    private boolean validateForm() {
        int message = 0;
        if (ValidationClass.isEmpty(binding.txtDatePicker.getText().toString())) {
            // Please select date
            message = R.string.str_please_select_date;
        } else if (ValidationClass.isEmpty(binding.txtTime.getText().toString())) {
            // Please select time
            message = R.string.str_please_select_time;
        } else if (ValidationClass.isEmpty(binding.txtChooseTime.getText().toString().trim())) {
            // Please select choose time
            message = R.string.str_please_select_choose_time;
        } else {
            return true;
        }

        // Passing null clears focusedEditText, so the alert's OK reopens the matching picker
        // instead of focusing a field.
        displayErrorAndRequestFocus(null, getString(message));
        return false;
    }


    /**
     * Only the two reservation codes and ACTIVATE show an alert; any other code, RESENDACTIVATION
     * included, is ignored here.
     */
    @Override
    public void OnFailure(String response, RequestCode requestCode) {
        switch (requestCode) {
            case TABLERESERVE:
            case TABLE_RESERVATION:
                CustomDialog.getInstance().showAlert(getActivity(), response, false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                break;
            case ACTIVATE:
                CustomDialog.getInstance().showAlert(getActivity(), response, true, Utils.getAppKeyValue(getActivity(), R.string.ok));
                break;
        }
    }

    /**
     * Branches on which request finished. Each branch reads that request's result from the static
     * accessor of the matching model class.
     */
    @Override
    public void OnSuccess(RequestCode requestCode) {
        switch (requestCode) {
            case TABLERESERVE:
                // timeSlots becomes non-null even when no list comes back, so a later tap on the
                // time row opens the dialog with its no-record message.
                timeSlots = new ArrayList<>();
                ArrayList<ReserveTimeTableModel> timeTableModels = ReserveTimeTableModel.getReserveTableModel();
                if (timeTableModels != null) {

                    timeSlots.addAll(timeTableModels);
                    // Show Time Dialog
                    showTimeDialog(timeSlots);
                    // The person row becomes clickable only after slots for the chosen date have
                    // arrived.
                    binding.layChooseTime.setClickable(true);
                    binding.txtChooseTime.setEnabled(true);
                }
                break;

            case TABLE_RESERVATION:
                reserveTableModel = ReserveTableModel.getReserveTableModel();
                // This preference message is also what the btnOk branch compares against to leave
                // the screen after a successful booking.
                CustomDialog.getInstance().showAlert(getActivity(), PrefHelper.getInstance().getString(PrefHelper.KEY_RESERVE_TABLE_MESSAGE, ""), false, Utils.getAppKeyValue(getActivity(), R.string.ok));
                break;

            case ACTIVATE:
                try {
                    activationSucceeded = true;
                    JSONObject jsonObject = ActivateModel.getActivateModel();
                    // If the reply has no message key, the JSONException skips the rest, so the
                    // user stays unverified and no booking is sent.
                    String message = jsonObject.getString(getString(R.string.key_message));
                    CustomDialog.getInstance().showAlert(getActivity(), message, true, Utils.getAppKeyValue(getActivity(), R.string.ok));
                    CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
                    // Verification is saved locally before sending the booking, so the next submit
                    // skips the activation dialog.
                    customerDetails.setVerified(true);
                    CustomerDetails.saveLoginUserCredentials(customerDetails);
                    callReserveTableApi(reserveTableModel);
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                break;

            case RESENDACTIVATION:
                try {
                    JSONObject jsonObject = ResendActivationModel.getObjResponse();
                    // alertBindingActivate is assigned only in showActivateDialog, which also
                    // holds the Resend button that starts this request.
                    alertBindingActivate.txtForgotPass.setText(jsonObject.getString(getString(R.string.key_message)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Handles clicks for the form and for alert and dialog buttons, dispatched by view id.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnRequestReservation:
                // Without a logged-in customer there is no one to book for, so nothing is sent.
                if (validateForm() && customerDetails != null) {
                    // The phone is the restaurant ISD code, a space, and the customer's number.
                    // The party size is parsed as an integer from the text the person dialog
                    // wrote.
                    reserveTableModel.setName(customerDetails.getFirstname().toString());
                    reserveTableModel.setPhone(RestaurantModel.getRestaurantModel().getISDCode() + BaseConstants.SPACE + customerDetails.getPhone().toString());
                    reserveTableModel.setEmail(customerDetails.getEmailId().toString());
                    reserveTableModel.setComment(binding.edtComment.getText().toString().trim());
                    reserveTableModel.setBookingdate(binding.txtDatePicker.getText().toString());
                    reserveTableModel.setBookingtime(binding.txtTime.getText().toString());
                    reserveTableModel.setNoofperson(Integer.parseInt(binding.txtChooseTime.getText().toString()));
                    callReservationTable(reserveTableModel);

                }
                break;

            case R.id.laySelectDate:
                // Opens a calendar limited to future dates; the chosen date comes back through
                // onTimeSet.
                CustomDialog.showDatePickerDialog(getActivity(), CalendarDateSelection.CALENDAR_WITH_FUTURE_DATE,0,0,0,this);
                break;

            case R.id.layBack:
                myHomeActivity.onBackPressed();
                break;

            case R.id.layTime:
                // While the date still shows its placeholder, the time text is disabled and no
                // dialog opens.
                if (binding.txtDatePicker.getText().toString().equalsIgnoreCase(getString(R.string.str_txt_date))) {
                    binding.txtTime.setEnabled(false);
                } else {
                    if (timeSlots != null) {
                        binding.txtTime.setEnabled(true);
                        binding.imgarrow.setVisibility(View.VISIBLE);
                        // Show Time Dialog
                        showTimeDialog(timeSlots);
                    }
                }
                break;

            case R.id.layChooseTime:

                // While no time has been picked (placeholder text), the person row is disabled
                // instead of opening the dialog.
                if (binding.txtTime.getText().toString().equalsIgnoreCase(getString(R.string.str_txt_time))) {
                    binding.layChooseTime.setEnabled(false);
                } else {
                    binding.layChooseTime.setEnabled(true);
                    binding.imgDownCurrent.setVisibility(View.VISIBLE);
                    showPersonalDialog();
                }
                break;

            // The alert's OK button carries the shown message as its tag, and the message decides
            // the next step. A missing date, time or party size reopens the matching picker, and
            // the booking-success message leaves the screen. Any other message focuses the field
            // stored earlier.
            case R.id.btnOk:
                if (view.getTag() != null) {
                    String strMsg = (String) view.getTag();
                    if (strMsg != null) {
                        if (strMsg.equalsIgnoreCase(getString(R.string.str_please_select_date))) {
                            // Show date picker
                            CustomDialog.showDatePickerDialog(getActivity(), CalendarDateSelection.CALENDAR_WITH_FUTURE_DATE,0,0,0,this);
                            // The picker is opened before the alert is hidden.
                            CustomDialog.getInstance().hide();

                        } else if (strMsg.equalsIgnoreCase(getString(R.string.str_please_select_time))) {
                            // Show time picker
                            if (timeSlots != null) {
                                showTimeDialog(timeSlots);
                            }
                            CustomDialog.getInstance().hide();
                        } else if (strMsg.equalsIgnoreCase(getString(R.string.str_please_select_choose_time))
                                || strMsg.equalsIgnoreCase(getString(R.string.str_please_select_max_personal))) {
                            // Show choose time/max personal picker
                            showPersonalDialog();
                            CustomDialog.getInstance().hide();
                        } else {
                            if (strMsg.equalsIgnoreCase(PrefHelper.getInstance().getString(PrefHelper.KEY_RESERVE_TABLE_MESSAGE, ""))) {
                                CustomDialog.getInstance().hide();
                                // After a successful booking the screen is left through the host
                                // activity's back handling.
                                myHomeActivity.onBackPressed();
                            } else {
                                CustomDialog.getInstance().hide();
                                requestFocusedtbox();
                            }
                        }
                    } else {
                        CustomDialog.getInstance().hide();
                    }
                }
                break;

            // Closes whichever dialog primaryDialog last referred to, the time-slot dialog or the
            // activation dialog.
            case R.id.imgClose:
                try {
                    if (primaryDialog != null) {
                        primaryDialog.cancel();
                        primaryDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.imgCloseChoose:
                try {
                    if (choosePersonDialog != null) {
                        // The flag must be set before cancel so the dismiss listener sees it as a
                        // close-button dismissal.
                        chooseDialogClosed = true;
                        choosePersonDialog.cancel();
                        choosePersonDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Both dependent rows start disabled and unclickable. onTimeSet enables the time row, and a
     * TABLERESERVE success makes the person row clickable.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_reserve_table, container, false);
        rootView = binding.getRoot();
        init();
        Utils.getInstance().setupOutSideTouchHideKeyboard(binding.layReserveParent);
        binding.layTime.setClickable(false);
        binding.layChooseTime.setClickable(false);
        binding.layTime.setEnabled(false);
        binding.layChooseTime.setEnabled(false);
        return rootView;
    }

    @Override
    public void onTimeSet(String formattedDate, String date) {
        binding.txtDatePicker.setText(formattedDate);
        PrefHelper.getInstance().setString("Date", formattedDate);
        timeTableModel.callReserveTimeTableApi(getActivity(), this,date);
        binding.layTime.setEnabled(true);
        binding.layTime.setClickable(true);
        binding.imgDownCurrent.setVisibility(View.GONE);
        binding.imgarrow.setVisibility(View.GONE);
    }
}
