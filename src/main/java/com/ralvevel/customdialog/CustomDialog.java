/*
 * Keeps one Dialog in a lazily created singleton. Every alert, loader and web page goes through
 * show, which first dismisses whatever is open and then opens nothing if the activity is
 * finishing. hide closes the dialog and clears the stored reference, and isDialogShowing reports
 * from that reference. showDatePickerDialog is static and separate from the stored dialog: it
 * reports the picked day to a TimePickerInterface and can limit choices to past or future days.
 */
package com.ralvevel.customdialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;

import com.ralvevel.R;
import com.ralvevel.databinding.AlertDialogBinding;
import com.ralvevel.databinding.AlertDialogTwoButtonBinding;
import com.ralvevel.databinding.CustomDialogAlertBinding;
import com.ralvevel.enumeration.CalendarDateSelection;
import com.ralvevel.interfaces.TimePickerInterface;
import com.ralvevel.models.CheckVersionModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows one dialog at a time: an alert, the progress loader or a web page. Alert buttons have no
 * listeners here; their android:onClick="onClickEvent" reaches the screen that showed them. btnOk
 * carries the alert's message as its tag.
 */
public class CustomDialog {
    /**
     * An update type with this value replaces the two-button offer with a single, non-cancelable
     * button.
     */
    private static final int UPDATE_FORCED = 2;
    /**
     * Created on the first getInstance call and then reused.
     */
    private static CustomDialog instance;
    /**
     * The only dialog tracked here. show replaces it and hide sets it to null, so opening a new
     * dialog first closes the old one.
     */
    private Dialog dialog;

    public static CustomDialog getInstance() {
        if (instance == null) instance = new CustomDialog();
        return instance;
    }

    /**
     * One-button alert; a cancelable one also closes with Back or a touch outside.
     */
    public void showAlert(Context context, String message, boolean cancelable, String btnLabel) {
        AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog, null, false);
        binding.txtForgotPass.setText(message);
        binding.btnOk.setText(btnLabel);
        // The message is stored on the button, so the screen's click handler can tell which alert
        // was answered.
        binding.btnOk.setTag(message);
        show(context, binding.getRoot(), cancelable);
    }

    /**
     * The update offer: btnNo / btnYes, or only btnOk (labelled yes) when the update is forced.
     */
    public void showAlert(Context context, String message, boolean cancelable, String noLabel, String yesLabel, CheckVersionModel versionModel) {
        if (versionModel.getIsUpdateType() == UPDATE_FORCED) {
            // A forced update ignores the caller's cancelable flag and noLabel, leaving only the
            // yes action.
            showAlert(context, message, false, yesLabel);
            return;
        }
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        binding.txtForgotPass.setText(message);
        binding.btnNo.setText(noLabel);
        binding.btnYes.setText(yesLabel);
        show(context, binding.getRoot(), cancelable);
    }

    public void showProgressBar(Context context) {
        CustomDialogAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_dialog_alert, null, false);
        // The shared layout also holds the web view and the close icon. Both are hidden so that
        // only the animated image shows.
        binding.layWebview.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.GONE);
        binding.imgSpoon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animloaderclock));
        // Never cancelable, so the loader stays open until hide is called.
        show(context, binding.getRoot(), false);
    }

    /**
     * The page in a full-screen web view with a close icon; the loader shows while a page loads.
     */
    public void openSocialDialog(Context context, String url, boolean cancelable) {
        final CustomDialogAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_dialog_alert, null, false);
        binding.imgSpoon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animloaderclock));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // onPageStarted and onPageFinished fire for every navigation, so the page area
                // hides during each load and reappears when it finishes.
                binding.layWebview.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.layWebview.setVisibility(View.VISIBLE);
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through hide, so the stored reference is cleared too.
                hide();
            }
        });
        show(context, binding.getRoot(), cancelable);
        // show returns without creating a dialog for a finishing activity, and hide has already
        // set dialog to null, so it can be null here.
        if (dialog != null) {
            // Stretches the shown dialog's window to fill the screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // A null or empty url leaves the web view blank while the dialog stays open.
        if (url != null && url.length() > 0) {
            binding.webView.loadUrl(url);
        }
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Closes whatever shows; nothing happens when nothing does.
     */
    public void hide() {
        if (dialog != null) {
            try {
                // dismiss can throw IllegalArgumentException once the dialog's window has gone.
                // The reference is cleared either way.
                if (dialog.isShowing()) dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its screen has already gone
                e.printStackTrace();
            }
            dialog = null;
        }
    }

    private void show(Context context, View view, boolean cancelable) {
        // Closing first means at most one dialog from this class is open at a time.
        hide();
        // For a finishing activity nothing is shown, and dialog stays null.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setCancelable(cancelable);
        // Touching outside follows the same flag as Back.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * A date picker (today unless year/month/day are given; month counts from 0). The chosen day
     * goes to onTimeSet as the shown text "dd-MMM-yyyy" and as "yyyy-MM-dd".
     */
    public static void showDatePickerDialog(Activity activity, CalendarDateSelection selection, int year, int month, int day, final TimePickerInterface listener) {
        Calendar calendar = Calendar.getInstance();
        // A year of 0 or less keeps today's date and ignores month and day.
        if (year > 0) calendar.set(year, month, day);
        DatePickerDialog picker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // Only the date fields change. The current time of day stays in the Calendar but
                // is dropped by both formats.
                chosen.set(year, month, dayOfMonth);
                listener.onTimeSet(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(chosen.getTime()),
                        new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(chosen.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Now minus one second is the lower bound for future-only pickers and the upper bound for
        // past-only ones. Any other selection value leaves the picker unbounded.
        long now = System.currentTimeMillis() - 1000;
        if (selection == CalendarDateSelection.CALENDAR_WITH_FUTURE_DATE) {
            picker.getDatePicker().setMinDate(now);
        } else if (selection == CalendarDateSelection.CALENDAR_WITH_PAST_DATE) {
            picker.getDatePicker().setMaxDate(now);
        }
        picker.show();
    }
}
