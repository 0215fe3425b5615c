/*
 * Shows a notification message from its launch intent as an alert, and closes when the alert's OK
 * button is pressed.
 */
package com.ralvevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvevel.R;
import com.ralvevel.customdialog.CustomDialog;
import com.ralvevel.utils.Utils;
import com.ralvevel.validator.ValidationClass;

public class PopUpActivity extends GlobalActivity {

    private String message;
    private int notificationType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("notification_msg"))
                message = intent.getStringExtra("notification_msg");

            if (intent.hasExtra("notification_type"))
                notificationType = intent.getIntExtra("notification_type", 0);
        }

        // With no message nothing is shown. Otherwise the shared dialog is hidden first, then the
        // alert opens with a localized OK label.
        if (!ValidationClass.isEmpty(message)) {
            CustomDialog.getInstance().hide();
            CustomDialog.getInstance().showAlert(PopUpActivity.this, message, false, Utils.getAppKeyValue(PopUpActivity.this, R.string.ok));
        }
    }

    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                // OK finishes this activity and then hides the shared dialog.
                finish();
                CustomDialog.getInstance().hide();
                break;

        }
    }
}
