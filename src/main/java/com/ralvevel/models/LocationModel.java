/*
 * Holds one restaurant location's contact, ordering and payment settings, and fetches the list of
 * locations from the server. callLocationApi reads the saved current coordinates from PrefHelper,
 * posts them with a geofencing flag, and on success copies the returned list into the static slot
 * read by getLocationModel before telling the observer. That static slot is shared by every caller
 * in the process, so each successful call replaces the previous list. Instances are plain beans
 * filled through their setters, with strings defaulting to empty and numbers to zero.
 */
package com.ralvevel.models;

import android.app.Activity;

import com.ralvevel.activity.CurrentLocationSelectionActivity;
import com.ralvevel.api.ApiList;
import com.ralvevel.api.RequestCode;
import com.ralvevel.api.RequestListener;
import com.ralvevel.api.RestClient;
import com.ralvevel.enumeration.RequestType;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.interfaces.DataObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Only instance fields are serialized with an object; the static list in locationModel is not part
 * of it.
 */
public class LocationModel implements Serializable {


    private String address1 = "";
    private int bookingTimeLimit = 0;
    private String cityName = "";
    private String countryName = "";
    private String email = "";
    private String fax = "";
    private String locationName = "";
    private String phone = "";
    private String zipcode = "";
    private String stateName = "";
    private int locationId = 0;
    private int maxLikeInMonth = 0;
    private float minorder = 0;
    private float minimumtakeoutorder = 0;
    private double longitude = 0.0;
    private double latitude = 0.0;
    private float distance = 0;
    private double minimumdeliveryorder = 0.0;
    private String minDeliveryCharge = "";
    private int takeawayextratime = 0;
    private int ordersubmittime = 0;
    private String locationTime = "";
    private int isLocationActive = 0;
    private String orderingMessage = "";

    private boolean isDelivery = false;
    private boolean isTakeaway = false;
    private boolean isPayByCard = false;
    /**
     * Backs getIsPayByCash and setIsPayByCash; the accessors are the only way it is read or
     * written.
     */
    private boolean IsPayByCash = false;
    private boolean isOrderingDisable = false;
    private boolean isSelected = false;
    private boolean isCurrentLocation = false;

    /**
     * Typed as Object but read back as ArrayList<LocationModel> by getLocationModel; it holds such
     * a list or null, and callLocationApi sets it on each successful fetch.
     */
    private static Object locationModel;


    /**
     * Both lists start empty, so their getters return non-null values unless a setter is given
     * null; setters keep the caller's list itself rather than a copy.
     */
    private ArrayList<LocationTimeModel> locationTimeList = new ArrayList<>();
    private List<OfferModelList> offerList = new ArrayList<>();


    public static ArrayList<LocationModel> getLocationModel() {
        // The cast checks only that the stored object is an ArrayList, not its element type, and
        // this returns null before the first successful fetch.
        return (ArrayList<LocationModel>) locationModel;
    }

    /**
     * Accepts any Object, so callers must pass an ArrayList of LocationModel or null for
     * getLocationModel to keep working.
     */
    public static void setLocationModel(Object locationModel) {
        LocationModel.locationModel = locationModel;
    }

    public String getAddress1() {
        return address1;
    }

    public int getBookingTimeLimit() {
        return bookingTimeLimit;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public float getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public int getIsLocationActive() {
        return isLocationActive;
    }

    public boolean getIsPayByCard() {
        return isPayByCard;
    }

    public boolean getIsPayByCash() {
        return IsPayByCash;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationTime() {
        return locationTime;
    }

    public ArrayList<LocationTimeModel> getLocationTimeList() {
        return locationTimeList;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMaxLikeInMonth() {
        return maxLikeInMonth;
    }

    public String getMinDeliveryCharge() {
        return minDeliveryCharge;
    }

    public double getMinimumdeliveryorder() {
        return minimumdeliveryorder;
    }

    public float getMinimumtakeoutorder() {
        return minimumtakeoutorder;
    }

    public float getMinorder() {
        return minorder;
    }

    public List<OfferModelList> getOfferList() {
        return offerList;
    }

    public String getOrderingMessage() {
        return orderingMessage;
    }

    public int getOrdersubmittime() {
        return ordersubmittime;
    }

    public String getPhone() {
        return phone;
    }

    public String getStateName() {
        return stateName;
    }

    public int getTakeawayextratime() {
        return takeawayextratime;
    }

    public String getZipcode() {
        return zipcode;
    }

    public boolean isCurrentLocation() {
        return isCurrentLocation;
    }

    /**
     * A setter despite its is-prefix; it overloads the no-argument isDelivery() getter below.
     */
    public void isDelivery(boolean isDelivery) {
        this.isDelivery = isDelivery;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public boolean isOrderingDisable() {
        return isOrderingDisable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * A setter with the same is-prefix pattern, overloading the isTakeaway() getter.
     */
    public void isTakeaway(boolean isTakeaway) {
        this.isTakeaway = isTakeaway;
    }

    public boolean isTakeaway() {
        return isTakeaway;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setBookingTimeLimit(int bookingTimeLimit) {
        this.bookingTimeLimit = bookingTimeLimit;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCurrentLocation(boolean currentLocation) {
        isCurrentLocation = currentLocation;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setIsLocationActive(int isLocationActive) {
        this.isLocationActive = isLocationActive;
    }

    public void setIsPayByCard(boolean isPayByCard) {
        this.isPayByCard = isPayByCard;
    }

    public void setIsPayByCash(boolean isPayByCash) {
        IsPayByCash = isPayByCash;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationTime(String locationTime) {
        this.locationTime = locationTime;
    }

    public void setLocationTimeList(ArrayList<LocationTimeModel> locationTimeList) {
        this.locationTimeList = locationTimeList;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaxLikeInMonth(int maxLikeInMonth) {
        this.maxLikeInMonth = maxLikeInMonth;
    }

    public void setMinDeliveryCharge(String minDeliveryCharge) {
        this.minDeliveryCharge = minDeliveryCharge;
    }

    public void setMinimumdeliveryorder(double minimumdeliveryorder) {
        this.minimumdeliveryorder = minimumdeliveryorder;
    }

    public void setMinimumtakeoutorder(float minimumtakeoutorder) {
        this.minimumtakeoutorder = minimumtakeoutorder;
    }

    public void setMinorder(float minorder) {
        this.minorder = minorder;
    }

    public void setOfferList(List<OfferModelList> offerList) {
        this.offerList = offerList;
    }

    public void setOrderingDisable(boolean orderingDisable) {
        isOrderingDisable = orderingDisable;
    }

    public void setOrderingMessage(String orderingMessage) {
        this.orderingMessage = orderingMessage;
    }

    public void setOrdersubmittime(int ordersubmittime) {
        this.ordersubmittime = ordersubmittime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTakeawayextratime(int takeawayextratime) {
        this.takeawayextratime = takeawayextratime;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Static, so it needs no instance; the fetched list is reached only through getLocationModel
     * once observer.OnSuccess fires. Anything thrown while building or posting is caught and
     * printed, and then the observer receives neither callback.
     */
    public static void callLocationApi(final Activity context, final DataObserver observer) {
        try {


            // Coordinates are stored as strings; the empty default marks a value that was never
            // saved.
            String lat = PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LAT, "");
            String lng = PrefHelper.getInstance().getString(PrefHelper.KEY_CURRENT_LONG, "");
            double latitude = 0.0, longitude = 0.0;
            // When both strings are empty the request carries 0.0 and 0.0; if either is non-empty
            // both are parsed, e.g. "12.5" and "77.25" become 12.5 and 77.25, and a parse failure
            // jumps to the catch block.
            if (!lat.equalsIgnoreCase("") || !lng.equalsIgnoreCase("")) {
                latitude = Double.parseDouble(lat);
                longitude = Double.parseDouble(lng);
            }
            JSONObject postParam = new JSONObject();
            postParam.put("restaurantId", 13);
            postParam.put("latitude", latitude);
            postParam.put("longitude", longitude);
            // Only Currentloc equal to 1 sends isGeoFancing 1; a value of 2, or any other such as
            // 0, sends 0, so the last two branches give the same result.
            if (CurrentLocationSelectionActivity.Currentloc == 1) {
                postParam.put("isGeoFancing", 1);
            } else if (CurrentLocationSelectionActivity.Currentloc == 2) {
                postParam.put("isGeoFancing", 0);
            } else {
                postParam.put("isGeoFancing", 0);
            }
            // The RequestCode each callback receives is forwarded to the observer unchanged,
            // letting one observer tell this LOCATION request apart from others.
            RestClient.getInstance().post(context, ApiList.API_LOCATION, postParam, new RequestListener() {
                @Override
                public void onRequestComplete(RequestCode requestCode, Object resultObject) {
                    // Copies the returned list into a new ArrayList so the stored value matches
                    // the cast in getLocationModel; a null result clears the stored list. Storing
                    // comes before OnSuccess so the observer can read the new list at once.
                    LocationModel.setLocationModel(resultObject == null ? null : new ArrayList<>((List<LocationModel>) resultObject));
                    observer.OnSuccess(requestCode);
                }
                @Override
                public void onRequestError(String errorMessage, int errorCode, RequestCode requestCode)
                {
                    // errorCode is dropped; the observer gets only the message and the request
                    // code.
                    observer.OnFailure(errorMessage, requestCode);
                }
            }, RequestCode.LOCATION, true, RequestType.POST, true);



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
