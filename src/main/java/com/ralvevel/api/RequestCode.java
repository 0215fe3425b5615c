/*
 * Lists every request the API layer can make and pairs each one with the class Gson should build
 * from its reply. ResponseManager.parseResponse switches on the code to find where the payload
 * sits in the JSON, then calls getLocalClass to deserialize it. An array class marks a code whose
 * payload is a JSON array, which ResponseManager turns into a List. Codes handled by
 * ResponseManager's default branch get the raw string back, so their class is not consulted there.
 */
package com.ralvevel.api;

import com.ralvevel.models.ActivateModel;
import com.ralvevel.models.AddAddressModel;
import com.ralvevel.models.AddFavoriteModel;
import com.ralvevel.models.AddOrderModel;
import com.ralvevel.models.AppMessagesModel;
import com.ralvevel.models.CalculateDeliveryChargeModel;
import com.ralvevel.models.CategoryModel;
import com.ralvevel.models.CheckVersionModel;
import com.ralvevel.models.CustomerDetails;
import com.ralvevel.models.DeleteDeliveryAddressModel;
import com.ralvevel.models.DeleteFavouriteModel;
import com.ralvevel.models.DeliveryChargeInfoModel;
import com.ralvevel.models.DeviceTokenModel;
import com.ralvevel.models.FacebookModel;
import com.ralvevel.models.FavouriteModel;
import com.ralvevel.models.ForgotPassword;
import com.ralvevel.models.GalleryModel;
import com.ralvevel.models.GetDeliveryAddressModel;
import com.ralvevel.models.LocationModel;
import com.ralvevel.models.LogOutModel;
import com.ralvevel.models.MenuModel;
import com.ralvevel.models.NotificationModel;
import com.ralvevel.models.OfferModel;
import com.ralvevel.models.OrderHistoryDetailsModel;
import com.ralvevel.models.OrderHistoryModel;
import com.ralvevel.models.ReOrderModel;
import com.ralvevel.models.ResendActivationModel;
import com.ralvevel.models.ReserveTableModel;
import com.ralvevel.models.ReserveTimeTableModel;
import com.ralvevel.models.RestaurantModel;
import com.ralvevel.models.RewardPointModel;
import com.ralvevel.models.RoutesModel;
import com.ralvevel.models.SpecialOfferModel;
import com.ralvevel.models.TestimonialModel;
import com.ralvevel.models.TrackOrderModel;
import com.ralvevel.models.UpdateCustomerModel;

import java.lang.reflect.Type;

/**
 * LOCATION, CATEGORY, APP_MESSAGES, STEP, GALLEY, GET_TESTIMONIAL, ORDERHISTORY, TABLERESERVE,
 * GETALLMENU and GET_FAVOURITE need array classes, because ResponseManager casts their Gson result
 * to Object[]. A plain model class there fails that cast with a ClassCastException.
 */
public enum RequestCode {
    CUSTOMER_LOGIN(CustomerDetails.class),
    FORGOT_PASSWORD(ForgotPassword.class),
    GET_CUSTOMER(UpdateCustomerModel.class),
    LOCATION(LocationModel[].class),
    CATEGORY(CategoryModel[].class),
    APP_MESSAGES(AppMessagesModel[].class),
    STEP(RoutesModel[].class),
    GALLEY(GalleryModel[].class),
    UPDATEDETAILS(CustomerDetails.class),
    UPDATEPASSWORD(String.class),
    REGISTER(CustomerDetails.class),
    REORDER(ReOrderModel.class),
    RESTAURANT(RestaurantModel.class),
    RESENDACTIVATION(ResendActivationModel.class),
    ACTIVATE(ActivateModel.class),
    OFFERS(OfferModel.class),
    GET_TESTIMONIAL(TestimonialModel[].class),
    POST_TESTIMONIAL(String.class),
    ORDERHISTORY(OrderHistoryModel[].class),
    ORDERHISTORYDETAILS(OrderHistoryDetailsModel.class),
    CHECKVERSION(CheckVersionModel.class),
    LOGOUT(LogOutModel.class),
    TABLERESERVE(ReserveTimeTableModel[].class),
    GETALLMENU(MenuModel[].class),
    GETMENUDETAIL(MenuModel.class),
    UPDATEDEVICETOKEN(DeviceTokenModel.class),
    GET_DELIVERY_ADDRESS(GetDeliveryAddressModel.class),
    ADDADDRESS(AddAddressModel.class),
    DELETEDELIVERYADDRESS(DeleteDeliveryAddressModel.class),
    GET_FAVOURITE(FavouriteModel[].class),
    ADD_FAVOURITE(AddFavoriteModel.class),
    DELETE_FAVOURITE(DeleteFavouriteModel.class),
    GET_DELIVERYCHARGEINFO(DeliveryChargeInfoModel.class),
    CALCULATE_DELIVERY_CHARGE(CalculateDeliveryChargeModel.class),
    ADD_ORDER(AddOrderModel.class),
    REDEEM_POINTS(RewardPointModel.class),
    SPECIAL_OFFERS(SpecialOfferModel.class),
    ADD_TO_FACEBOOK(FacebookModel.class),
    ADD_PAYMENT(String.class),
    NOTIFICATION(NotificationModel.class),
    LASTTRACKORDER(TrackOrderModel.class),
    TABLE_RESERVATION(ReserveTableModel.class),
    /**
     * parseResponse never passes this null class to Gson, because CRASH_REPORT falls to the
     * default branch and returns the raw string.
     */
    CRASH_REPORT(null);

    private Class<?> localClass = null;
    private Type localType = null;

    /**
     * Enum constructors are implicitly private. Each constant's class is stored once when the enum
     * loads, and no shown method reassigns it.
     */
    RequestCode(Class<?> type) {
        this.localClass = type;
    }

    /**
     * The method is protected, which still gives package access, so ResponseManager reaches it
     * from the same package.
     */
    protected Class<?> getLocalClass() {
        return localClass;
    }

    public Type getLocalType() {
        return localType;
    }
}
