/*
 * Static and instance helpers shared by the screens. They cover server-supplied message texts with
 * resource fallbacks, the dashboard tile list, price and date formatting, Base64 object
 * serialization, updates to the stored customer, package and device details, and soft-keyboard
 * handling. The instance methods keep no state and are reached through getInstance; package
 * lookups use the application from BaseApplication. Parse, package and serialization failures are
 * logged and turned into a fallback (empty string, 0, null or the input) instead of being thrown.
 */
package com.ralvevel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralvevel.BaseApplication;
import com.ralvevel.R;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.LocationModel;
import com.ralvevel.models.NavigationModel;
import com.ralvevel.models.RestaurantModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: texts, formatting, device and app details, the keyboard.
 */
public class Utils {
    private static final String CURRENCY = "\u00a3";
    /**
     * The Authorization header is the MD5 of this key (the restaurant id).
     */
    private static final String AUTH_KEY = "13";
    /**
     * Created on the first call. Utils has no instance fields, so the instance only gives access
     * to the non-static helpers.
     */
    private static Utils instance;

    public static Utils getInstance() {
        if (instance == null) instance = new Utils();
        return instance;
    }

    /**
     * The server's text for the string resource (AppMessagesModel keyValue = the resource name),
     * or the resource's own text when the server sent none.
     */
    public static String getAppKeyValue(Context context, int res) {
        if (BaseApplication.msgHashMap != null) {
            // getResourceEntryName turns the id into its name, e.g. R.string.category gives
            // "category", which is the key into the server's message map.
            String message = BaseApplication.msgHashMap.get(context.getResources().getResourceEntryName(res));
            if (message != null && !message.isEmpty()) {
                return message;
            }
        }
        return context.getString(res);
    }

    public static boolean checkInternetConnection() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null with no network, which counts as offline. Being
        // connected does not show that the server is reachable.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Lower-case hex MD5 of the app key, sent as the Authorization header.
     */
    public static String getMD5EncryptedString() {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(AUTH_KEY.getBytes("UTF-8"))) {
                // %02x prints a negative byte as its unsigned value, so every byte gives exactly
                // two characters (10 as "0a", -1 as "ff"), and a successful result is 32
                // characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get an empty header value if MD5 or UTF-8 is unavailable.
            return "";
        }
    }

    /**
     * Today as "dd-MMM-yyyy".
     */
    public static String getCurrentDate() {
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language.
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date());
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Name of the chosen branch, or "" before the branches are loaded.
     */
    public static String getLocationName() {
        ArrayList<LocationModel> locations = LocationModel.getLocationModel();
        if (locations != null) {
            // With no stored id the default 0 is searched for. An id that matches no branch also
            // yields "".
            int locationId = PrefHelper.getInstance().getInt(PrefHelper.KEY_APP_LOCATION_ID, 0);
            for (LocationModel location : locations) {
                if (location.getLocationId() == locationId) {
                    return location.getLocationName();
                }
            }
        }
        return "";
    }

    /**
     * The dashboard tiles; the tile's position is the MenuPos it opens. The Facebook tile shows
     * only when the restaurant has a Facebook page.
     */
    public static ArrayList<NavigationModel> getNavigationMenu(Context context, RestaurantModel restaurantModel) {
        ArrayList<NavigationModel> items = new ArrayList<>();
        // The third argument is the section number (MenuPos) the tile opens, not its list index.
        // Since 5 is never used, every tile from the sixth on sits one index below its number,
        // e.g. index 5 opens section 6.
        items.add(new NavigationModel(getAppKeyValue(context, R.string.category), R.mipmap.ic_app, 0));
        items.add(new NavigationModel(getAppKeyValue(context, R.string.strOffers), R.mipmap.ic_msg, 1));
        items.add(new NavigationModel(getAppKeyValue(context, R.string.favourites), R.drawable.vector_like_filled, 2));
        items.add(new NavigationModel(getAppKeyValue(context, R.string.my_account), R.mipmap.ic_app, 3));
        items.add(new NavigationModel(getAppKeyValue(context, R.string.my_orders), R.mipmap.ic_carts, 4));
        items.add(new NavigationModel(getAppKeyValue(context, R.string.str_location), R.mipmap.ic_marker, 6));
        items.add(new NavigationModel(getAppKeyValue(context, R.string.AboutUsTitle), R.mipmap.ic_app, 7));
        items.add(new NavigationModel(getAppKeyValue(context, R.string.TestimonialTitle), R.mipmap.ic_app, 8));
        items.add(new NavigationModel(getAppKeyValue(context, R.string.str_reserve_table_title), R.mipmap.ic_sitdown, 9));
        // Without a Facebook URL the list has 10 tiles and the gallery sits at index 9; with one,
        // it has 11.
        if (restaurantModel != null && restaurantModel.getFacebookURL() != null && !restaurantModel.getFacebookURL().isEmpty()) {
            items.add(new NavigationModel(getAppKeyValue(context, R.string.facebook), R.mipmap.ic_app, 10));
        }
        items.add(new NavigationModel(getAppKeyValue(context, R.string.gallery), R.mipmap.ic_app, 11));
        return items;
    }

    /**
     * "£12.50"
     */
    public static String getPrice(float price) {
        // Locale.ENGLISH forces a dot as the decimal separator whatever the device language; 3f
        // gives "£3.00".
        return CURRENCY + String.format(Locale.ENGLISH, "%.2f", price);
    }

    /**
     * The price rounded to pence, as a JSON number.
     */
    public static double uptoTwoDigits(float price) {
        // Going through Float.toString rounds the decimal shown to the user. 2.675f becomes
        // "2.675" and rounds half up to 2.68, while the float's exact binary value lies just below
        // 2.675 and would round to 2.67.
        return new BigDecimal(Float.toString(price)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Milliseconds of the text read with the pattern, or 0 when it does not match.
     */
    public static long getTimeinMillis(String pattern, String value) {
        try {
            // The text is read in the device's default time zone. SimpleDateFormat is lenient by
            // default, so out-of-range fields roll over instead of failing, and a null value
            // throws instead of returning 0.
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The date text rewritten from one pattern to another; unchanged when it does not match.
     */
    public static String getRequiredDateFormat(String inPattern, String outPattern, String value) {
        try {
            // A text that does not match inPattern comes back as given, so the caller can receive
            // it still in the input pattern.
            Date date = new SimpleDateFormat(inPattern, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Serializes the object as Base64 text.
     */
    public static String objectToString(Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // NO_WRAP keeps the text on one line, and stringToObject must decode with the same
            // flag. The object and everything it references must be Serializable, or the result is
            // "".
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The object written by objectToString; null for null, "" or unreadable text.
     */
    public static Object stringToObject(String text) {
        if (text == null || text.isEmpty()) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            // Any class or stream error, including a class changed since the text was written,
            // yields null.
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * After the first order the stored customer is no longer new.
     */
    public static void updateIsNewCustomer() {
        // Reads, changes and saves the stored customer; with no one logged in, nothing happens.
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null) {
            customerDetails.setNewCustomer(false);
            CustomerDetails.saveLoginUserCredentials(customerDetails);
        }
    }

    /**
     * Adds points to (isAdd) or takes them from the stored customer's reward points.
     */
    public void updateCustomerRewardPoints(boolean isAdd, int points) {
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null) {
            // Example: a stored total of 120 with isAdd false and points 20 saves 100.
            customerDetails.setTotalRewardPoints(customerDetails.getTotalRewardPoints() + (isAdd ? points : -points));
            CustomerDetails.saveLoginUserCredentials(customerDetails);
        }
    }

    public String getAppVersion() {
        try {
            // Flags 0 are enough for the version fields. A NameNotFoundException for the app's own
            // package gives "".
            return getPackageInfo(0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public int getAppVersionCode() {
        try {
            return getPackageInfo(0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private PackageInfo getPackageInfo(int flags) throws PackageManager.NameNotFoundException {
        BaseApplication app = BaseApplication.getInstance();
        return app.getPackageManager().getPackageInfo(app.getPackageName(), flags);
    }

    /**
     * The device name (true) or its model (false).
     */
    public String getDeviceModel(boolean deviceName) {
        return deviceName ? Build.DEVICE : Build.MODEL;
    }

    /**
     * Logs the key hash of the signing certificates (needed by the Facebook app settings).
     */
    public void generateHashKey() {
        try {
            // GET_SIGNATURES is needed for signatures to be filled in. Each certificate is hashed
            // with SHA-1 and logged as Base64, whose DEFAULT flag ends the text with a newline.
            for (Signature signature : getPackageInfo(PackageManager.GET_SIGNATURES).signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Debug.trace("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A touch anywhere outside an EditText under the view hides the keyboard.
     */
    public void setupOutSideTouchHideKeyboard(View view) {
        if (!(view instanceof EditText)) {
            // Returning false lets the touch go on to the view's normal handling. Any touch
            // listener the view already had is replaced.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return false;
                }
            });
        }
        // The recursion covers the whole tree, so one call on the root after the layout is built
        // is enough; views added later get no listener.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupOutSideTouchHideKeyboard(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void showKeyboard(EditText editText) {
        // Focus is taken first because showSoftInput acts on the view that has focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public int dpToPx(int dp, Context context) {
        // Example: 3dp at density 1.5 is 4.5 and rounds to 5px; at density 2 it is 6px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
