/*
 * Holds the string constants the app uses to talk to its server: field names for request and reply
 * data, the server method names each screen calls, and three map templates with placeholder
 * tokens. Nothing here is computed. Every member is a static final String literal, so Java inlines
 * the value into each class that uses it, and those classes must be rebuilt when a value changes.
 * Several constants share one value, and some values differ only in letter case. Pick the constant
 * whose exact string the target call expects.
 */
package com.ralvevel.api;

public class ApiList {

	/**
	 * API_KEY_PASS ("pass") and KEY_PASSWORD ("password") are two different keys, not aliases of
	 * each other.
	 */
	public static final String API_KEY_PASS = "pass";
	public static final String KEY_PASSWORD = "password";

	public static final String KEY_USERNAME = "username";
	public static final String API_KEY_FIRST_NAME = "firstName";
	public static final String API_KEY_APN_TOKEN = "apnToken";
	public static final String API_KEY_MOBILE = "mobile";
	public static final String API_KEY_EMAIL_ID = "emailId";
	/**
	 * API_KEY_CUSTOMERID holds the same "customerId". API_CUSTOMERID is all lower case
	 * ("customerid"), so it is a separate key wherever names are matched case-sensitively, as JSON
	 * object keys are.
	 */
	public static final String API_KEY_CUSTOMER_ID = "customerId";

	/******** Restaurant Location latitude and longitude **********/
	public static final String KEY_LATITUDE = "latitude";
	public static final String KEY_LONGITUDE = "longitude";

	// Request Customer

	public static final String API_KEY_APPCODE = "appCode";
	public static final String API_KEY_APPNAME = "appName";
	/**
	 * API_KEY_APPNAME, API_KEY_APP_NAME and KEY_APP_NAME all hold "appName". They are separate
	 * constants, so editing one leaves the others sending the old value.
	 */
	public static final String API_KEY_APP_NAME = "appName";

	// Request Activatation

	public static final String API_CUSTOMERID = "customerid";
	public static final String API_KEY_PARAMETERID = "parameterId";
	public static final String API_KEY_LABELTEXT = "labelText";
	/**
	 * API_KEY_PRICE_TYPE also holds "type". API_KEY_TYPE_ID is the lower-case "typeid".
	 */
	public static final String API_KEY_TYPE = "type";
	public static final String API_KEY_TYPE_ID = "typeid";
	/**
	 * The value is "price", so this constant does not produce a key containing "type".
	 */
	public static final String API_KEY_TYPE_PRICE = "price";
	public static final String API_KEY_SUBPARAMETER = "subparameterid";
	public static final String API_KEY_QTY = "qty";

	// Request Menu Item

	public static final String API_KEY_MENUITEMID = "menuitemId";
	/**
	 * This is the lower-case "menuitemid". API_KEY_MENUITEMID, API_KEY_MENUITEM_ID and
	 * API_KEY_MENU_ITEM_ID all hold "menuitemId".
	 */
	public static final String API_KEY_MENUITEMID_SMALL = "menuitemid";
	public static final String API_KEY_MENUITEM_ID = "menuitemId";
	public static final String API_KEY_SIZEPID = "sizepid";

	public static final String KEY_ISGEOFENCING = "isGeoFancing";

	// Common
	// Key
	public static final String API_KEY_LOCATIONID = "locationId";
	/**
	 * API_KEY_LOCATIONID, API_KEY_LOCATION_ID and KEY_LOCATIONID share "locationId", while
	 * API_KEY_OFFER_LOCATIONID uses "LocationId". API_KEY_RESTAURANTID and API_KEY_RESTAUARANTID
	 * share "restaurantId".
	 */
	public static final String API_KEY_RESTAURANTID = "restaurantId";

	/**
	 * The value is "menuItemId" with an upper-case I, so it is a different key from the
	 * "menuitemId" constants.
	 */
	public static final String API_KEY_MENUID = "menuItemId";

	public static final String API_KEY_OWNERPHONE = "ownerphone";
	public static final String API_KEY_APPTYPE = "appType";
	public static final String API_KEY_APPVERSION = "appVersion";
	/**
	 * KEY_APP_TYPE and API_KEY_APPTYPE hold the same "appType". KEY_APP_VERSION,
	 * API_KEY_APPVERSION and API_KEY_APP_VERSION all hold "appVersion".
	 */
	public static final String KEY_APP_TYPE = "appType";
	public static final String KEY_APP_VERSION = "appVersion";
	public static final String KEY_APP_NAME = "appName";

	// Request Registration

	public static final String API_KEY_CUSTOMERID = "customerId";
	/**
	 * The value ends in an upper-case "ID", unlike the "Id" suffix used by most other identifier
	 * keys here.
	 */
	public static final String API_KEY_TRANSACTION_ID = "transactionID";

	public static final String API_KEY_EMAIL = "email";
	public static final String API_KEY_ISPAYPAL = "ispaypal";
	public static final String API_KEY_LOYALTY_POINTS = "loyaltynumber";
	public static final String API_KEY_TRANSACTION_FROM = "transactionfrom";
	public static final String API_KEY_OFFER_ID = "offerId";
	public static final String API_KEY_COMMENT = "comment";
	public static final String API_KEY_NAME = "name";
	public static final String API_KEY_NOTE = "note";
	public static final String API_KEY_APP_ORDER_ID = "appOrderId";
	/**
	 * This value starts with an upper-case letter, as do ToppingsList, OptionList,
	 * CustomeOfferMenuItem, OrderedItems, TestimonialInfo, TransactionInfo and
	 * DeliveryAddressInfo. Keep that case when building or reading these keys.
	 */
	public static final String API_KEY_MAIN_ORDER_INFO = "OrderInfo";
	public static final String API_KEY_APP_FOR = "appfor";
	public static final String API_KEY_LANDMARK = "landmark";
	public static final String API_KEY_ORDER_TYPE = "ordertype";
	public static final String API_KEY_NO_OF_PERSON = "noofperson";
	public static final String API_KEY_BOOKINGDATE = "bookingdate";
	public static final String API_KEY_BOOKINGTIME = "bookingtime";
	public static final String API_KEY_APP_VERSION = "appVersion";
	/**
	 * The value is the lower-case "deviceid", while API_KEY_DEVICEID holds "deviceId".
	 */
	public static final String API_KEY_DEVICE_ID = "deviceid";
	public static final String API_KEY_RESPONSE = "response";
	public static final String API_KEY_PRICE_TYPE = "type";
	public static final String API_KEY_TOPPINGLIST = "ToppingsList";
	public static final String API_KEY_LOCATION_ID = "locationId";
	public static final String API_KEY_RESTAUARANTID = "restaurantId";
	public static final String API_KEY_CUSTOMEROFFER_MENUITEM = "CustomeOfferMenuItem";
	public static final String API_KEY_OPTIONLIST = "OptionList";
	public static final String API_KEY_CATEGORIES = "categories";
	public static final String API_KEY_SOCIALMEDIA_ID = "SocialMediaId";
	public static final String API_KEY_SOCIALMEDIA_FLAG = "SocialMediaFlag";
	public static final String API_KEY_LASTID = "lastId";
	public static final String API_KEY_PAGE_SIZE = "pagesize";
	public static final String API_KEY_ADDRESS_ID = "addressId";
	public static final String API_KEY_ADDRESS_ONE = "address1";
	public static final String API_KEY_ADDRESS_TWO = "address2";
	public static final String API_KEY_CITY = "city";
	public static final String API_KEY_FAX = "fax";
	public static final String API_KEY_OFFER_TITLE = "offertitle";
	public static final String API_KEY_OFFER_DESC = "description";
	/**
	 * The value is "LocationId" with an upper-case L, unlike the "locationId" keys above.
	 */
	public static final String API_KEY_OFFER_LOCATIONID = "LocationId";
	public static final String API_KEY_SPECIAL_OFFER_ID = "specialOfferId";
	public static final String API_KEY_OFFER_ITEMS = "offerItems";
	public static final String API_KEY_SPECIAL_TITLE = "specialOfferTitle";
	public static final String API_KEY_SPECIAL_DESC = "specialOfferDescription";
	public static final String API_KEY_ORDER_ID = "orderId";
	/**
	 * The value is "OrderId", while API_KEY_ORDER_ID holds "orderId". The two are not
	 * interchangeable.
	 */
	public static final String API_KEY_ORDERID = "OrderId";
	public static final String API_KEY_ORDERDATE = "orderdate";
	public static final String API_KEY_ORDERED_ITEMS = "OrderedItems";
	public static final String API_KEY_ORDERED_ITEM_ID = "orderitemId";
	public static final String API_KEY_DEVICEID = "deviceId";
	public static final String API_KEY_DEVICENAME = "deviceName";
	public static final String API_KEY_DEVICEMODEL = "deviceModel";
	/**
	 * API_KEY_DEVICE_TOKEN and KEY_DEVICE_TOKEN below hold the same "deviceToken". The name and
	 * model keys are repeated the same way.
	 */
	public static final String API_KEY_DEVICETOKEN = "deviceToken";
	public static final String API_KEY_TESTIMONIAL_INFO = "TestimonialInfo";

	// Server API Name

	public static final String API_REGISTRATION = "addUpdateCustomer";
	public static final String API_DELETE_FAVOURITE="DeleteFavorite";
	/**
	 * This is a full URL template, unlike the bare method names elsewhere. %d1 fills the origin
	 * and %d2 the destination. ResponseManager reads the reply's top-level routes array for the
	 * STEP code.
	 */
	public static final String API_STEPS="http://maps.googleapis.com/maps/api/directions/json?origin=%d1&destination=%d2&sensor=false&units=metric&mode=driving";
	/**
	 * The placeholders are in the opposite order from API_STEPS: %d1 fills daddr (the destination)
	 * and %d2 fills saddr (the start).
	 */
	public static final String API_STEPS_DIRECTION="http://maps.google.com/maps?daddr=%d1&saddr=%d2";
	/**
	 * The page centres a map on %d1 at zoom 17 and draws a driving route from %d2 to a fixed
	 * destination written into the script. Each placeholder sits inside a LatLng(...) call, so it
	 * must be replaced by "lat,lng" text. Because the style contains "100%;", String.format would
	 * reject this template, so the tokens must be swapped by plain text replacement.
	 */
	public static final String API_DIRECTION="<html> <head> <meta name=\"viewport\" content=\"initial-scale=1.0, user-scalable=no\"> <script type=\"text/javascript\" src=\"http://maps.google.com/maps/api/js?sensor=true\"></script> <script type=\"text/javascript\"> var directionsDisplay = new google.maps.DirectionsRenderer(); var directionsService = new google.maps.DirectionsService(); function initialize() { var latlng = new google.maps.LatLng(%d1); var myOptions = { zoom: 17, streetViewControl: false, center: latlng, mapTypeId: google.maps.MapTypeId.ROADMAP }; var map = new google.maps.Map(document.getElementById(\"map_canvas\"), myOptions); directionsDisplay.setMap(map); calcRoute(); } function calcRoute() { var start = new google.maps.LatLng(%d2); var end = new google.maps.LatLng(52.8683,-1.43795); var request = { origin:start, destination:end, travelMode: google.maps.DirectionsTravelMode.DRIVING }; directionsService.route(request, function(result, status) { if (status == google.maps.DirectionsStatus.OK) { directionsDisplay.setDirections(result); } }); } </script> <style> * { padding:0; margin:0; } </style> </head> <body onload=\"initialize()\"> <div id=\"map_canvas\" style=\"width:100%; height:100%\"> </body> </html>";
	/**
	 * These are the literal tokens used in the three templates above. As String.format specifiers
	 * they would read as an integer conversion followed by a digit, so replace them as plain text.
	 */
	public static final String percentage_D_ONE="%d1";
	public static final String percentage_D_TWO="%d2";

	public static final String API_KEY_DEVICE_TOKEN = "deviceToken";
	public static final String API_KEY_DEVICE_NAME = "deviceName";
	public static final String API_KEY_DEVICE_MODEL = "deviceModel";
	public static final String API_KEY_DEVICE_TYPE = "deviceType";
	/**
	 * KEY_DEVICE_TYPE and API_KEY_DEVICE_TYPE hold the same "deviceType".
	 */
	public static final String KEY_DEVICE_TYPE = "deviceType";
	public static final String KEY_DEVICE_TOKEN = "deviceToken";
	public static final String KEY_DEVICE_NAME = "deviceName";
	public static final String KEY_DEVICE_MODEL = "deviceModel";
	public static final String API_KEY_ZIP_CODE = "zipcode";
	public static final String KEY_LOCATIONID = "locationId";

	// For Activation
	public static final String API_KEY_ACTIVATE = "activationcode";

	// PaymentMode Key
	public static final String API_KEY_PAYMENT_STATUS = "paymentstatus";
	public static final String API_KEY_TRANSACTION_INFO = "TransactionInfo";
	public static final String API_KEY_DELIVERY_ADDRESS_INFO = "DeliveryAddressInfo";
	public static final String API_KEY_DELIVERY_ADDRESS_ID = "deliveryaddressId";
	public static final String API_KEY_PAYMENT_MODE = "paymentmode";

	// Add order
	public static final String API_KEY_ADD_ORDER_ID = "addOrderId";
	public static final String API_KEY_CART_DETAIL = "cartdetail";
	public static final String API_KEY_DELIVERY_ADDRESS = "deliveryaddress";
	public static final String API_KEY_DELIVERYCHARGES = "deliveryCharges";
	public static final String API_KEY_ADDITIONALTAX = "additionaltax";
	/**
	 * API_KEY_TOTAL sends "amount", while API_KEY_TOTAL_AMOUNT sends "totalAmount". They are
	 * separate fields.
	 */
	public static final String API_KEY_TOTAL = "amount";
	public static final String API_KEY_TOTAL_AMOUNT = "totalAmount";
	/**
	 * The value is spelled "discout", so match that exact string rather than the constant's name.
	 */
	public static final String API_KEY_DISCOUNT = "discout";
	public static final String API_KEY_DISCOUNT_AMOUNT = "discountAmt";
	public static final String API_KEY_DISCOUNT_PERCANTAGE = "discountPer";
	public static final String API_KEY_REDEEM_POINT = "redeempoint";
	/**
	 * "redeempoint" and "redeempoints" are distinct keys. Both reward-point constants below hold
	 * the same "rewardpoints".
	 */
	public static final String API_KEY_REDEEM_POINTS = "redeempoints";
	public static final String API_KEY_REWARD_POINT = "rewardpoints";
	public static final String API_KEY_REWARD_POINTS = "rewardpoints";
	public static final String API_KEY_CONTACT_NAME = "contactname";
	public static final String API_KEY_CONTACT_NO = "contactno";
	public static final String API_KEY_CONTACT_TIME = "contacttime";
	public static final String API_KEY_MENU_ITEM_ID="menuitemId";
	public static final String API_KEY_ITEM_NAME="itemname";
	public static final String API_KEY_CREATION_DATE = "creationdate";
	public static final String API_KEY_WEEKDAYS = "weekdays";
	public static final String API_KEY_CUSTOMER_DISCOUNT = "customeOfferDiscount";

	/**
	 * for update customer
	 */

	public static final String API_KEY_PHONE = "phone";
	/**
	 * API_KEY_PHONE and API_KEY_PHONES both hold "phone".
	 */
	public static final String API_KEY_PHONES = "phone";
	
	
	/**********Scree list*********/
	public static final String API_LOGIN_CUSTOMER="LoginVerification";
	public static final String API_FORGOT_PASSWORD="ForgottPassword";
	public static final String API_LOCATION="getLocationInfoV1";
	/**
	 * The version suffixes on this and the other method names (_Version1, V1, _Version2) are part
	 * of the method name sent to the server.
	 */
	public static final String API_CATEGORY="getMenuCategory_Version1";
	public static final String API_APP_MESSAGES="getAppMessages";
	public static final String API_GALLERY="getGalleryOfRestaurant";
	public static final String API_REORDER_INFO="getReOrdersInfo";
	public static final String API_RESTAURANT="getRestaurantAllInfo";
	public static final String API_RESENDACTIVATIONKEY="ReSendVerficationCode";
	public static final String API_ACTIVATE="CustomerKeyVerification";
	public static final String API_OFFERS="getRestaurantOffers";
	public static final String API_GET_TESTIMONIAL="getTestimonialOfRestaurant";
	public static final String API_ADD_TESTIMONIAL="addTestimonial";
	public static final String API_GETORDERHISTORY="getOrders";
	public static final String API_ORDERHISTORYDETAILS="getOrdersInfo";
	public static final String API_REWARD_POINTS="checkCustomerRewardPoints";
	public static final String API_CHECK_APP_VERSION="CheckAppVersion";
	public static final String API_LOGOUT="logout";
	public static final String API_NOTIFICATION="getNotification";
	public static final String API_LAST_TRACK_ORDER="GetLastlocationTrackingofOrder";
	public static final String API_TABLERESERVE="getTableReservationTimeOfRestaurant_Version1";
	public static final String API_TABLERESERVATION="addTableReservation";
	/**
	 * The menu list and menu detail calls both name their _Version2 methods. ResponseManager
	 * expects a list for the first call and a single object for the second.
	 */
	public static final String API_GET_MENU="getAllMenuItems_Version2";
	public static final String API_GET_MENU_DETAILS="getMenuItemDetails_Version2";
	public static final String API_UPDATEDEVICETOKEN="UpdateDeviceToken";	
	public static final String API_GET_DELIVERY_ADDRESS="getDeliveryAddress_Version1";
	public static final String API_ADD_ADDRESS="addDeliveryAddresss";
	public static final String API_DELETE_DELIVERY_ADDRESS="deleteDeliveryAddress";
	public static final String API_GET_FAVOURITE="getMenuItemFavorite_Version1";
	public static final String API_ADD_FAVOURITE="addFavorite";
	public static final String API_GET_DELIVERY_CHARGE_INFO="getDeliveryChargesInfoV1";
	public static final String API_CALCULATE_DELIVERY_CHARGE="calculateDeliveryChargesV1";
	public static final String API_SPECIAL_OFFERS="checkSpecialOfferNewVersion";
	public static final String API_CHECK_CART="CheckCart";
	public static final String API_ADD_ORDER="addOrders";
	public static final String API_ADD_TO_FACEBOOK="addFacebookShareOnItem";
	public static final String API_ADD_PAYMENT_DETAIL="addPaymentDetail";
	
	public static final String API_CUSTOMER_DETAILS="getCustomerDetails";
	
	/**
	 * Unlike its neighbours, this value carries a handler path and a query string with a fixed
	 * restaurantid. Any further parameters must be appended with '&', not '?'.
	 */
	public static final String API_EMAIL_VERIFICATION="AppPostingData.ashx?appref=emailverification&restaurantid=13";
	/**
	 * RequestCode.CRASH_REPORT has no model class, and ResponseManager returns the raw reply
	 * string for it.
	 */
	public static final String API_CRASH_REPORT="addCrashReport";
}
