package com.ralvevel;

import java.util.ArrayList;

/**
 * App-wide constants and the flags the screens share.
 */
public class BaseConstants {
    /**
     * Key of the .asmx wrapper whose value is the reply as JSON text.
     */
    public static final String KEY_D = "d";
    /**
     * Sent as deviceType, appType and transactionfrom.
     */
    public static final String DEVICE_TYPE = "android";
    /**
     * CheckAppVersion isAppApproved value that lets the app start.
     */
    public static final int APP_APPROVED = 1;
    /**
     * Both bounds are constants shared by every screen that limits a quantity.
     */
    public static final int MIN_QTY = 1;
    public static final int MAX_QTY = 20;
    /**
     * dp
     */
    public static final int TOP_CORNER_RADIUS = 8;

    // push message data keys
    public static final String MESSAGE = "message";
    public static final String NOTIFICATION_TYPE = "notificationType";

    // display text
    public static final String VERSION = "Version ";
    public static final String NEXT_LINE = "\n";
    public static final String SPACE = " ";
    public static final String COMMA = ",";
    public static final String HASH = "#";
    public static final String START_BRACKET = "(";
    public static final String END_BRACKET = ")";
    public static final String PERCENT = "%";
    /**
     * Spaces included, so unit price and quantity join as "price x 3".
     */
    public static final String MULTIPLY = " x ";

    // intent extra and bundle keys
    public static final String KEY_FROM_LOCATION = "fromLocation";
    public static final String KEY_FROM_NAVIGATION = "fromNavigation";
    public static final String FROM_SOCIALLOGIN = "fromSocialLogin";
    public static final String FROM_RESERVETABLE = "fromReserveTable";
    public static final String KEY_RESERVATIONTABLE = "reservationTable";
    public static final String KEY_ISSELECTED_POS = "isSelectedPos";
    public static final String IS_FROM_MY_ACCOUNT = "isFromMyAccount";
    public static final String KEY_CUSTOMER_DETAILS = "customerDetails";
    public static final String KEY_POSITION = "position";
    public static final String KEY_OFFER_LIST = "offerList";
    public static final String KEY_CATEGORYNAME = "categoryName";
    public static final String KEY_FROM = "from";
    public static final String KEY_OFFER_TITLE = "offerTitle";
    public static final String KEY_OFFER_DESC = "offerDesc";
    /**
     * TrackOrderActivity reads both extras and casts them to TrackOrderModel and
     * RouteTrackOrderModel.
     */
    public static final String TRACK_ORDER = "trackOrder";
    public static final String ROUTE_ORDER = "routeOrder";

    /**
     * Sends the Authorization header once set.
     */
    public static boolean Authorization = false;
    /**
     * Category ids from the top level down to the one on view.
     */
    public static ArrayList<Integer> arrayCat = new ArrayList<>();
    /**
     * Static flags last as long as the process and are shared by every screen. They keep their
     * value until some code resets them, and return to their defaults when the process is
     * restarted.
     */
    public static boolean FROM_REORDER = false;
    public static boolean IS_USERLOGGED_OUT = false;
    public static boolean enableback = false;
    public static boolean fromReward = false;
    public static boolean isFirstOrder = false;
    public static boolean isNewUserRegistered = false;
    public static boolean showCurrentOrder = false;
    public static boolean toConfirmOrders = false;
}
