package com.ralvevel;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission check: the answer to a request arrives at the activity's
 * onRequestPermissionsResult with the same request code.
 */
public class PermissionClass {

    /**
     * Returns true when every permission is granted; otherwise asks for the missing ones and
     * returns false.
     */
    public static boolean checkPermission(Activity activity, int requestCode, List<String> permissions) {
        // Only the missing permissions are requested, so the dialog never asks again for one
        // already granted.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permission list also returns true without asking.
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
