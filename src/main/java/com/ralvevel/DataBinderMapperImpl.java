/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes of this app's
 * 72 data-bound layouts, overriding the methods of the data binding library's DataBinderMapper. A
 * static SparseIntArray turns each R.layout id into a compact internal number from 1 to 72.
 * getDataBinder switches on that number, checks that the root view carries the one tag expected
 * for that layout, and constructs the matching binding with the supplied component. getLayoutId
 * runs the other way, turning such a tag back into its R.layout id, and convertBrIdToString
 * resolves binding-variable ids through a one-entry name table. All state is static, filled once
 * during class initialization and only read afterwards, so calls need no particular order.
 */
package com.ralvevel;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvevel.databinding.ActivityLoginBindingImpl;
import com.ralvevel.databinding.ActivityMainBindingImpl;
import com.ralvevel.databinding.ActivityNavigationBindingImpl;
import com.ralvevel.databinding.ActivityOfferBindingImpl;
import com.ralvevel.databinding.ActivityRegistrationBindingImpl;
import com.ralvevel.databinding.ActivityRestaurantBindingImpl;
import com.ralvevel.databinding.ActivitySelectCurrentlocationBindingImpl;
import com.ralvevel.databinding.ActivitySelectLocationBindingImpl;
import com.ralvevel.databinding.AlertAddAddressBindingImpl;
import com.ralvevel.databinding.AlertAssociateMenuBindingImpl;
import com.ralvevel.databinding.AlertDialogBindingImpl;
import com.ralvevel.databinding.AlertDialogTwoButtonBindingImpl;
import com.ralvevel.databinding.AlertForgotPassBindingImpl;
import com.ralvevel.databinding.AlertSelectAddressBindingImpl;
import com.ralvevel.databinding.CustomAlertChooseTimeDialogBindingImpl;
import com.ralvevel.databinding.CustomAlertTimePickerBindingImpl;
import com.ralvevel.databinding.CustomDialogAlertBindingImpl;
import com.ralvevel.databinding.DialogImageFullscreenBindingImpl;
import com.ralvevel.databinding.DialogPaymentSelectionBindingImpl;
import com.ralvevel.databinding.DialogSpecialOffersBindingImpl;
import com.ralvevel.databinding.FragAboutUsBindingImpl;
import com.ralvevel.databinding.FragCategoryBindingImpl;
import com.ralvevel.databinding.FragConfirmOrderBindingImpl;
import com.ralvevel.databinding.FragFavouritesBindingImpl;
import com.ralvevel.databinding.FragGalleryBindingImpl;
import com.ralvevel.databinding.FragLocationBindingImpl;
import com.ralvevel.databinding.FragLocationDetailsBindingImpl;
import com.ralvevel.databinding.FragMenuBindingImpl;
import com.ralvevel.databinding.FragMenudetailsBindingImpl;
import com.ralvevel.databinding.FragMyaccountBindingImpl;
import com.ralvevel.databinding.FragNotificationBindingImpl;
import com.ralvevel.databinding.FragOfferBindingImpl;
import com.ralvevel.databinding.FragOfferDetailsBindingImpl;
import com.ralvevel.databinding.FragOrderBindingImpl;
import com.ralvevel.databinding.FragPaymentBindingImpl;
import com.ralvevel.databinding.FragReorderBindingImpl;
import com.ralvevel.databinding.FragReserveTableBindingImpl;
import com.ralvevel.databinding.FragRewardpointsBindingImpl;
import com.ralvevel.databinding.FragTestimonialBindingImpl;
import com.ralvevel.databinding.FullScreenMapBindingImpl;
import com.ralvevel.databinding.HeaderHomeBindingImpl;
import com.ralvevel.databinding.HeaderLocationScreenBindingImpl;
import com.ralvevel.databinding.HeaderMenuBindingImpl;
import com.ralvevel.databinding.HeaderNavigationBindingImpl;
import com.ralvevel.databinding.IncludeWriteTestimonialBindingImpl;
import com.ralvevel.databinding.ItemCartConfirmOrderBindingImpl;
import com.ralvevel.databinding.ItemCategoryBindingImpl;
import com.ralvevel.databinding.ItemCurrentOrderBindingImpl;
import com.ralvevel.databinding.ItemDeliveryChargeInfoBindingImpl;
import com.ralvevel.databinding.ItemFavBindingImpl;
import com.ralvevel.databinding.ItemFavouritesBindingImpl;
import com.ralvevel.databinding.ItemGalleryBindingImpl;
import com.ralvevel.databinding.ItemLocationBindingImpl;
import com.ralvevel.databinding.ItemLocationSelectionBindingImpl;
import com.ralvevel.databinding.ItemMenuBindingImpl;
import com.ralvevel.databinding.ItemNavigationMenuBindingImpl;
import com.ralvevel.databinding.ItemNotificationBindingImpl;
import com.ralvevel.databinding.ItemOfferBindingImpl;
import com.ralvevel.databinding.ItemOrderTypeBindingImpl;
import com.ralvevel.databinding.ItemOrderhistoryBindingImpl;
import com.ralvevel.databinding.ItemPricelistBindingImpl;
import com.ralvevel.databinding.ItemReorderBindingImpl;
import com.ralvevel.databinding.ItemRestaurantOfferBindingImpl;
import com.ralvevel.databinding.ItemRestaurantsBindingImpl;
import com.ralvevel.databinding.ItemRewardpointsBindingImpl;
import com.ralvevel.databinding.ItemSelectAddressBindingImpl;
import com.ralvevel.databinding.ItemStepsBindingImpl;
import com.ralvevel.databinding.ItemStickyTestimonialBindingImpl;
import com.ralvevel.databinding.ItemStickyheaderBindingImpl;
import com.ralvevel.databinding.ItemTestimonialBindingImpl;
import com.ralvevel.databinding.ItemTimepickerBindingImpl;
import com.ralvevel.databinding.StickyHeaderOrderHistoryBindingImpl;

/**
 * Holds no instance fields, so any number of instances behave identically and share the static
 * tables. The LAYOUT_ constants are private and only connect the lookup table to the switch in
 * getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers. Together the 72 constants take each value from 1 to 72 exactly once:
   * a repeated value would be a duplicate case label in getDataBinder, which does not compile. 0
   * is left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads
   * 0 as "not a bound layout". The constants are declared alphabetically, while their values
   * follow the order of the puts in the static block.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 45;

  /**
   * The static put for activity_main and the case that builds ActivityMainBindingImpl both refer
   * to this constant by name. Renumbering it therefore keeps both in step, as long as the new
   * value stays positive and unused by the other 71 constants.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 63;

  private static final int LAYOUT_ACTIVITYOFFER = 6;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 28;

  private static final int LAYOUT_ACTIVITYRESTAURANT = 21;

  private static final int LAYOUT_ACTIVITYSELECTCURRENTLOCATION = 37;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 25;

  private static final int LAYOUT_ALERTADDADDRESS = 23;

  private static final int LAYOUT_ALERTASSOCIATEMENU = 9;

  private static final int LAYOUT_ALERTDIALOG = 11;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 22;

  private static final int LAYOUT_ALERTFORGOTPASS = 57;

  private static final int LAYOUT_ALERTSELECTADDRESS = 51;

  private static final int LAYOUT_CUSTOMALERTCHOOSETIMEDIALOG = 30;

  private static final int LAYOUT_CUSTOMALERTTIMEPICKER = 65;

  private static final int LAYOUT_CUSTOMDIALOGALERT = 16;

  private static final int LAYOUT_DIALOGIMAGEFULLSCREEN = 36;

  private static final int LAYOUT_DIALOGPAYMENTSELECTION = 58;

  private static final int LAYOUT_DIALOGSPECIALOFFERS = 59;

  private static final int LAYOUT_FRAGABOUTUS = 56;

  private static final int LAYOUT_FRAGCATEGORY = 40;

  private static final int LAYOUT_FRAGCONFIRMORDER = 68;

  private static final int LAYOUT_FRAGFAVOURITES = 48;

  private static final int LAYOUT_FRAGGALLERY = 43;

  private static final int LAYOUT_FRAGLOCATION = 50;

  private static final int LAYOUT_FRAGLOCATIONDETAILS = 17;

  private static final int LAYOUT_FRAGMENU = 46;

  private static final int LAYOUT_FRAGMENUDETAILS = 64;

  private static final int LAYOUT_FRAGMYACCOUNT = 5;

  private static final int LAYOUT_FRAGNOTIFICATION = 55;

  private static final int LAYOUT_FRAGOFFER = 19;

  private static final int LAYOUT_FRAGOFFERDETAILS = 29;

  private static final int LAYOUT_FRAGORDER = 39;

  private static final int LAYOUT_FRAGPAYMENT = 44;

  private static final int LAYOUT_FRAGREORDER = 41;

  private static final int LAYOUT_FRAGRESERVETABLE = 54;

  /**
   * 70 is reached only through the put for R.layout.frag_rewardpoints. Its case is the
   * second-to-last in the switch, because cases appear in ascending internal-number order.
   */
  private static final int LAYOUT_FRAGREWARDPOINTS = 70;

  private static final int LAYOUT_FRAGTESTIMONIAL = 10;

  private static final int LAYOUT_FULLSCREENMAP = 38;

  private static final int LAYOUT_HEADERHOME = 27;

  private static final int LAYOUT_HEADERLOCATIONSCREEN = 42;

  private static final int LAYOUT_HEADERMENU = 33;

  private static final int LAYOUT_HEADERNAVIGATION = 15;

  private static final int LAYOUT_INCLUDEWRITETESTIMONIAL = 32;

  private static final int LAYOUT_ITEMCARTCONFIRMORDER = 20;

  private static final int LAYOUT_ITEMCATEGORY = 4;

  /**
   * The smallest internal number. Its put comes first in the static block and its case comes first
   * in the getDataBinder switch.
   */
  private static final int LAYOUT_ITEMCURRENTORDER = 1;

  /**
   * 71 belongs to item_delivery_charge_info. It is the only internal number between
   * frag_rewardpoints at 70 and item_reorder at 72, so no gap exists at the top of the range.
   */
  private static final int LAYOUT_ITEMDELIVERYCHARGEINFO = 71;

  private static final int LAYOUT_ITEMFAV = 7;

  private static final int LAYOUT_ITEMFAVOURITES = 13;

  private static final int LAYOUT_ITEMGALLERY = 14;

  private static final int LAYOUT_ITEMLOCATION = 26;

  private static final int LAYOUT_ITEMLOCATIONSELECTION = 24;

  private static final int LAYOUT_ITEMMENU = 66;

  private static final int LAYOUT_ITEMNAVIGATIONMENU = 67;

  private static final int LAYOUT_ITEMNOTIFICATION = 49;

  private static final int LAYOUT_ITEMOFFER = 60;

  private static final int LAYOUT_ITEMORDERHISTORY = 34;

  private static final int LAYOUT_ITEMORDERTYPE = 61;

  private static final int LAYOUT_ITEMPRICELIST = 69;

  /**
   * The largest internal number, equal to the table's initial capacity and to the count of
   * constants. A layout added later would take 73 here, and the table size and capacity would then
   * read 73.
   */
  private static final int LAYOUT_ITEMREORDER = 72;

  private static final int LAYOUT_ITEMRESTAURANTOFFER = 2;

  private static final int LAYOUT_ITEMRESTAURANTS = 47;

  private static final int LAYOUT_ITEMREWARDPOINTS = 52;

  private static final int LAYOUT_ITEMSELECTADDRESS = 8;

  private static final int LAYOUT_ITEMSTEPS = 31;

  private static final int LAYOUT_ITEMSTICKYHEADER = 35;

  private static final int LAYOUT_ITEMSTICKYTESTIMONIAL = 18;

  private static final int LAYOUT_ITEMTESTIMONIAL = 3;

  private static final int LAYOUT_ITEMTIMEPICKER = 62;

  /**
   * The last declared constant, with value 53. It sits mid-range even though it is declared last
   * alphabetically, which shows that declaration order says nothing about the numbering.
   */
  private static final int LAYOUT_STICKYHEADERORDERHISTORY = 53;

  /**
   * Keyed by R.layout resource id, valued by the internal numbers above. Because SparseIntArray
   * keeps its keys sorted and searches them by binary search, the order of the puts below does not
   * affect lookups. The capacity of 72 matches the number of puts, so the array does not have to
   * grow while the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Puts run in ascending internal-number order, 1 first and 72 last, mirroring the case order
    // in getDataBinder. A second put with the same R.layout key would replace the first value
    // rather than add an entry. Android gives each layout resource its own id, so each of these 72
    // keys keeps exactly one value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_current_order, LAYOUT_ITEMCURRENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_restaurant_offer, LAYOUT_ITEMRESTAURANTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_testimonial, LAYOUT_ITEMTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    // Worked entry: the frag_myaccount resource id is stored with value 5. getDataBinder later
    // reads 5 back for that id and jumps to case LAYOUT_FRAGMYACCOUNT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_myaccount, LAYOUT_FRAGMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.activity_offer, LAYOUT_ACTIVITYOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_fav, LAYOUT_ITEMFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.alert_associate_menu, LAYOUT_ALERTASSOCIATEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_testimonial, LAYOUT_FRAGTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_favourites, LAYOUT_ITEMFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.header_navigation, LAYOUT_HEADERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.custom_dialog_alert, LAYOUT_CUSTOMDIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_location_details, LAYOUT_FRAGLOCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_sticky_testimonial, LAYOUT_ITEMSTICKYTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_offer, LAYOUT_FRAGOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_cart_confirm_order, LAYOUT_ITEMCARTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.activity_restaurant, LAYOUT_ACTIVITYRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.alert_add_address, LAYOUT_ALERTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_location_selection, LAYOUT_ITEMLOCATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_offer_details, LAYOUT_FRAGOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.custom_alert_choose_time_dialog, LAYOUT_CUSTOMALERTCHOOSETIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_steps, LAYOUT_ITEMSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.include_write_testimonial, LAYOUT_INCLUDEWRITETESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.header_menu, LAYOUT_HEADERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_orderhistory, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_stickyheader, LAYOUT_ITEMSTICKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.dialog_image_fullscreen, LAYOUT_DIALOGIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.activity_select_currentlocation, LAYOUT_ACTIVITYSELECTCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.full_screen_map, LAYOUT_FULLSCREENMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_order, LAYOUT_FRAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_category, LAYOUT_FRAGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_reorder, LAYOUT_FRAGREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.header_location_screen, LAYOUT_HEADERLOCATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_gallery, LAYOUT_FRAGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_payment, LAYOUT_FRAGPAYMENT);
    // activity_login is stored with 45. Its case in getDataBinder builds ActivityLoginBindingImpl
    // only when the root tag is "layout/activity_login_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // frag_menu is stored with 46, the number used in the round-trip example traced in
    // getDataBinder and getLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_menu, LAYOUT_FRAGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_restaurants, LAYOUT_ITEMRESTAURANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_favourites, LAYOUT_FRAGFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_location, LAYOUT_FRAGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.alert_select_address, LAYOUT_ALERTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_rewardpoints, LAYOUT_ITEMREWARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.sticky_header_order_history, LAYOUT_STICKYHEADERORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_reserve_table, LAYOUT_FRAGRESERVETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_notification, LAYOUT_FRAGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_about_us, LAYOUT_FRAGABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.alert_forgot_pass, LAYOUT_ALERTFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.dialog_payment_selection, LAYOUT_DIALOGPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.dialog_special_offers, LAYOUT_DIALOGSPECIALOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_order_type, LAYOUT_ITEMORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_timepicker, LAYOUT_ITEMTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_menudetails, LAYOUT_FRAGMENUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.custom_alert_time_picker, LAYOUT_CUSTOMALERTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_navigation_menu, LAYOUT_ITEMNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_confirm_order, LAYOUT_FRAGCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_pricelist, LAYOUT_ITEMPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.frag_rewardpoints, LAYOUT_FRAGREWARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_delivery_charge_info, LAYOUT_ITEMDELIVERYCHARGEINFO);
    // The last entry, 72. After it the table holds 72 keys, exactly its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvevel.R.layout.item_reorder, LAYOUT_ITEMREORDER);
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Only id 0 is registered, and
   * it yields "_all". SparseArray.get returns null for any other id, so an unknown id produces
   * null, not an exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.idToName.get(id);
  }

  /**
   * Builds the binding for a single-root layout. layoutId is an R.layout id, and the table turns
   * it into an internal number. The root view's tag is then compared with the one string expected
   * for that layout before the binding constructor runs. A view whose tag names a different layout
   * is therefore rejected instead of being wrapped in the wrong binding class. The component is
   * passed to the constructor as received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, the SparseIntArray default. No internal number
    // is 0, so the two outcomes are unambiguous.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. For any other id, the method skips the tag read and returns
    // null at the end, so an untagged view of an unmapped layout does not throw. Example:
    // R.layout.frag_menu looks up to 46, passes this test and reaches case LAYOUT_FRAGMENU.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any case string, so it fails
      // here with RuntimeException before the switch. This is distinct from the
      // IllegalArgumentException thrown inside a case when a tag is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 72 cases has one shape: compare the tag with a single literal, construct the
      // binding on a match, otherwise throw. Calling equals on the literal compares against the
      // Object tag whatever its runtime type, so a non-String tag simply fails the match. Every
      // case ends in return or throw, so none falls through. No default is needed, because the
      // table values and the case labels are the same 72 constants.
      switch(localizedLayoutId) {
        // Worked example: layoutId R.layout.item_current_order gives 1. With tag
        // "layout/item_current_order_0" this returns a new ItemCurrentOrderBindingImpl. A tag such
        // as "layout/item_current_order_1" reaches the throw, and its text appears in the message
        // through string concatenation.
        case  LAYOUT_ITEMCURRENTORDER: {
          if ("layout/item_current_order_0".equals(tag)) {
            return new ItemCurrentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTAURANTOFFER: {
          if ("layout/item_restaurant_offer_0".equals(tag)) {
            return new ItemRestaurantOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_restaurant_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTIMONIAL: {
          if ("layout/item_testimonial_0".equals(tag)) {
            return new ItemTestimonialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_testimonial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        // Internal number 5. Only the exact frag_myaccount tag builds FragMyaccountBindingImpl; a
        // tag for another layout, even one with a similar name, lands on the throw.
        case  LAYOUT_FRAGMYACCOUNT: {
          if ("layout/frag_myaccount_0".equals(tag)) {
            return new FragMyaccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_myaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFER: {
          if ("layout/activity_offer_0".equals(tag)) {
            return new ActivityOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAV: {
          if ("layout/item_fav_0".equals(tag)) {
            return new ItemFavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTADDRESS: {
          if ("layout/item_select_address_0".equals(tag)) {
            return new ItemSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTASSOCIATEMENU: {
          if ("layout/alert_associate_menu_0".equals(tag)) {
            return new AlertAssociateMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_associate_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTESTIMONIAL: {
          if ("layout/frag_testimonial_0".equals(tag)) {
            return new FragTestimonialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_testimonial is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOG: {
          if ("layout/alert_dialog_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
        // Internal number 12, from R.layout.activity_main. The constructor receives the same
        // component and view objects the caller passed in.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITES: {
          if ("layout/item_favourites_0".equals(tag)) {
            return new ItemFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERNAVIGATION: {
          if ("layout/header_navigation_0".equals(tag)) {
            return new HeaderNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGALERT: {
          if ("layout/custom_dialog_alert_0".equals(tag)) {
            return new CustomDialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOCATIONDETAILS: {
          if ("layout/frag_location_details_0".equals(tag)) {
            return new FragLocationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_location_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKYTESTIMONIAL: {
          if ("layout/item_sticky_testimonial_0".equals(tag)) {
            return new ItemStickyTestimonialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticky_testimonial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGOFFER: {
          if ("layout/frag_offer_0".equals(tag)) {
            return new FragOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTCONFIRMORDER: {
          if ("layout/item_cart_confirm_order_0".equals(tag)) {
            return new ItemCartConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_confirm_order is invalid. Received: " + tag);
        }
        // Internal number 21, from R.layout.activity_restaurant. As in every case, an unexpected
        // tag ends the call with IllegalArgumentException, so no partly built binding is ever
        // returned.
        case  LAYOUT_ACTIVITYRESTAURANT: {
          if ("layout/activity_restaurant_0".equals(tag)) {
            return new ActivityRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTADDADDRESS: {
          if ("layout/alert_add_address_0".equals(tag)) {
            return new AlertAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONSELECTION: {
          if ("layout/item_location_selection_0".equals(tag)) {
            return new ItemLocationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATION: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOME: {
          if ("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGOFFERDETAILS: {
          if ("layout/frag_offer_details_0".equals(tag)) {
            return new FragOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTCHOOSETIMEDIALOG: {
          if ("layout/custom_alert_choose_time_dialog_0".equals(tag)) {
            return new CustomAlertChooseTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_choose_time_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTEPS: {
          if ("layout/item_steps_0".equals(tag)) {
            return new ItemStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWRITETESTIMONIAL: {
          if ("layout/include_write_testimonial_0".equals(tag)) {
            return new IncludeWriteTestimonialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_write_testimonial is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMENU: {
          if ("layout/header_menu_0".equals(tag)) {
            return new HeaderMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_menu is invalid. Received: " + tag);
        }
        // Internal number 34. Only the exact "layout/item_orderhistory_0" tag is accepted, so
        // item_orderhistory's tag is not confused with sticky_header_order_history's, even though
        // both names refer to order history.
        case  LAYOUT_ITEMORDERHISTORY: {
          if ("layout/item_orderhistory_0".equals(tag)) {
            return new ItemOrderhistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orderhistory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKYHEADER: {
          if ("layout/item_stickyheader_0".equals(tag)) {
            return new ItemStickyheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stickyheader is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEFULLSCREEN: {
          if ("layout/dialog_image_fullscreen_0".equals(tag)) {
            return new DialogImageFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCURRENTLOCATION: {
          if ("layout/activity_select_currentlocation_0".equals(tag)) {
            return new ActivitySelectCurrentlocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_currentlocation is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENMAP: {
          if ("layout/full_screen_map_0".equals(tag)) {
            return new FullScreenMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDER: {
          if ("layout/frag_order_0".equals(tag)) {
            return new FragOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCATEGORY: {
          if ("layout/frag_category_0".equals(tag)) {
            return new FragCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGREORDER: {
          if ("layout/frag_reorder_0".equals(tag)) {
            return new FragReorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_reorder is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLOCATIONSCREEN: {
          if ("layout/header_location_screen_0".equals(tag)) {
            return new HeaderLocationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_location_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGALLERY: {
          if ("layout/frag_gallery_0".equals(tag)) {
            return new FragGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPAYMENT: {
          if ("layout/frag_payment_0".equals(tag)) {
            return new FragPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_payment is invalid. Received: " + tag);
        }
        // Internal number 45, matching the activity_login put traced in the static block.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Round-trip example: getLayoutId("layout/frag_menu_0") returns R.layout.frag_menu. Passed
        // here, that id looks up to 46, and the same tag passes this check, so FragMenuBindingImpl
        // is built.
        case  LAYOUT_FRAGMENU: {
          if ("layout/frag_menu_0".equals(tag)) {
            return new FragMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTAURANTS: {
          if ("layout/item_restaurants_0".equals(tag)) {
            return new ItemRestaurantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_restaurants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFAVOURITES: {
          if ("layout/frag_favourites_0".equals(tag)) {
            return new FragFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOCATION: {
          if ("layout/frag_location_0".equals(tag)) {
            return new FragLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSELECTADDRESS: {
          if ("layout/alert_select_address_0".equals(tag)) {
            return new AlertSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDPOINTS: {
          if ("layout/item_rewardpoints_0".equals(tag)) {
            return new ItemRewardpointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rewardpoints is invalid. Received: " + tag);
        }
        // Internal number 53, the value of the last declared constant. The case still sits at
        // position 53 in the switch, because cases follow numeric order, not declaration order.
        case  LAYOUT_STICKYHEADERORDERHISTORY: {
          if ("layout/sticky_header_order_history_0".equals(tag)) {
            return new StickyHeaderOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticky_header_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRESERVETABLE: {
          if ("layout/frag_reserve_table_0".equals(tag)) {
            return new FragReserveTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_reserve_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNOTIFICATION: {
          if ("layout/frag_notification_0".equals(tag)) {
            return new FragNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGABOUTUS: {
          if ("layout/frag_about_us_0".equals(tag)) {
            return new FragAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTFORGOTPASS: {
          if ("layout/alert_forgot_pass_0".equals(tag)) {
            return new AlertForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_forgot_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTSELECTION: {
          if ("layout/dialog_payment_selection_0".equals(tag)) {
            return new DialogPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPECIALOFFERS: {
          if ("layout/dialog_special_offers_0".equals(tag)) {
            return new DialogSpecialOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_special_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFER: {
          if ("layout/item_offer_0".equals(tag)) {
            return new ItemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTYPE: {
          if ("layout/item_order_type_0".equals(tag)) {
            return new ItemOrderTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEPICKER: {
          if ("layout/item_timepicker_0".equals(tag)) {
            return new ItemTimepickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timepicker is invalid. Received: " + tag);
        }
        // Internal number 63, from R.layout.activity_navigation. The tag check uses exact string
        // equality, so case and suffix must match character for character.
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENUDETAILS: {
          if ("layout/frag_menudetails_0".equals(tag)) {
            return new FragMenudetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_menudetails is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMALERTTIMEPICKER: {
          if ("layout/custom_alert_time_picker_0".equals(tag)) {
            return new CustomAlertTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONMENU: {
          if ("layout/item_navigation_menu_0".equals(tag)) {
            return new ItemNavigationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCONFIRMORDER: {
          if ("layout/frag_confirm_order_0".equals(tag)) {
            return new FragConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICELIST: {
          if ("layout/item_pricelist_0".equals(tag)) {
            return new ItemPricelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pricelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGREWARDPOINTS: {
          if ("layout/frag_rewardpoints_0".equals(tag)) {
            return new FragRewardpointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rewardpoints is invalid. Received: " + tag);
        }
        // Internal number 71. Its exception message names item_delivery_charge_info, so a failure
        // can be traced to its layout without decoding the number.
        case  LAYOUT_ITEMDELIVERYCHARGEINFO: {
          if ("layout/item_delivery_charge_info_0".equals(tag)) {
            return new ItemDeliveryChargeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_charge_info is invalid. Received: " + tag);
        }
        // The final case, internal number 72. After it the switch has no default branch, so
        // control reaches the closing braces only for internal numbers outside 1 to 72, which the
        // table never holds.
        case  LAYOUT_ITEMREORDER: {
          if ("layout/item_reorder_0".equals(tag)) {
            return new ItemReorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reorder is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0; every known-layout path has already returned or
    // thrown above.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. Otherwise it looks up the
   * layout and, for a known one, requires the first view to carry a tag. Even when that tag is
   * present it returns null, because no branch here constructs a binding. Callers therefore get
   * null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] below is read only when at least one element exists. This avoids
    // ArrayIndexOutOfBoundsException on an empty array and NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the id is absent, and a positive value is a
    // known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; later elements of the array are never read. A null
      // first element would throw NullPointerException from getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view method for an untagged root of a known layout, so both
        // entry points reject a known layout without a tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for tagged known layouts alike.
    return null;
  }

  /**
   * The reverse of the tag checks in getDataBinder. Given a root-view tag, it returns the R.layout
   * id of the layout that tag names, or 0 when the tag is null or not one of the 72 listed
   * strings. A nonzero result passed back to getDataBinder as layoutId always finds a positive
   * internal number, because both switches cover the same layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before hashCode is called, which would otherwise throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform from the characters alone, so it gives the
    // same value on every run and device. That lets it be switched on with constant labels. The
    // equals inside each case then rules out a different string that happens to share the hash.
    final int code = tag.hashCode();
    // The 72 case labels are sorted in ascending order, which has no effect on matching. A
    // duplicate label would not compile, so two tags with equal hashes would have to share one
    // case holding two equals checks.
    switch(code) {
      // When the hash matches this label but the text differs from the literal, the code breaks
      // out of the switch and returns 0 at the end. It never tries other cases.
      case -2128389598: {
        if(tag.equals("layout/activity_offer_0")) {
          return com.ralvevel.R.layout.activity_offer;
        }
        break;
      }
      // "layout/frag_reorder_0" yields R.layout.frag_reorder. getDataBinder maps that id to 41,
      // whose case accepts this same tag.
      case -2125500060: {
        if(tag.equals("layout/frag_reorder_0")) {
          return com.ralvevel.R.layout.frag_reorder;
        }
        break;
      }
      case -2088694651: {
        if(tag.equals("layout/custom_alert_time_picker_0")) {
          return com.ralvevel.R.layout.custom_alert_time_picker;
        }
        break;
      }
      case -2039016406: {
        if(tag.equals("layout/alert_select_address_0")) {
          return com.ralvevel.R.layout.alert_select_address;
        }
        break;
      }
      case -1885022612: {
        if(tag.equals("layout/frag_menudetails_0")) {
          return com.ralvevel.R.layout.frag_menudetails;
        }
        break;
      }
      case -1785261058: {
        if(tag.equals("layout/item_orderhistory_0")) {
          return com.ralvevel.R.layout.item_orderhistory;
        }
        break;
      }
      case -1763932654: {
        if(tag.equals("layout/dialog_payment_selection_0")) {
          return com.ralvevel.R.layout.dialog_payment_selection;
        }
        break;
      }
      case -1664247756: {
        if(tag.equals("layout/item_navigation_menu_0")) {
          return com.ralvevel.R.layout.item_navigation_menu;
        }
        break;
      }
      case -1651627312: {
        if(tag.equals("layout/activity_navigation_0")) {
          return com.ralvevel.R.layout.activity_navigation;
        }
        break;
      }
      case -1630324047: {
        if(tag.equals("layout/item_steps_0")) {
          return com.ralvevel.R.layout.item_steps;
        }
        break;
      }
      case -1609457339: {
        if(tag.equals("layout/item_reorder_0")) {
          return com.ralvevel.R.layout.item_reorder;
        }
        break;
      }
      case -1585243014: {
        if(tag.equals("layout/header_location_screen_0")) {
          return com.ralvevel.R.layout.header_location_screen;
        }
        break;
      }
      case -1531592059: {
        if(tag.equals("layout/alert_dialog_two_button_0")) {
          return com.ralvevel.R.layout.alert_dialog_two_button;
        }
        break;
      }
      case -1484872553: {
        if(tag.equals("layout/item_menu_0")) {
          return com.ralvevel.R.layout.item_menu;
        }
        break;
      }
      case -1445903678: {
        if(tag.equals("layout/dialog_image_fullscreen_0")) {
          return com.ralvevel.R.layout.dialog_image_fullscreen;
        }
        break;
      }
      case -1407904831: {
        if(tag.equals("layout/item_sticky_testimonial_0")) {
          return com.ralvevel.R.layout.item_sticky_testimonial;
        }
        break;
      }
      case -1352334179: {
        if(tag.equals("layout/header_home_0")) {
          return com.ralvevel.R.layout.header_home;
        }
        break;
      }
      case -1344066013: {
        if(tag.equals("layout/item_notification_0")) {
          return com.ralvevel.R.layout.item_notification;
        }
        break;
      }
      case -1285584730: {
        if(tag.equals("layout/item_offer_0")) {
          return com.ralvevel.R.layout.item_offer;
        }
        break;
      }
      case -1278812114: {
        if(tag.equals("layout/item_stickyheader_0")) {
          return com.ralvevel.R.layout.item_stickyheader;
        }
        break;
      }
      case -1264762338: {
        if(tag.equals("layout/activity_select_location_0")) {
          return com.ralvevel.R.layout.activity_select_location;
        }
        break;
      }
      case -1218378467: {
        if(tag.equals("layout/header_menu_0")) {
          return com.ralvevel.R.layout.header_menu;
        }
        break;
      }
      case -1043715153: {
        if(tag.equals("layout/frag_payment_0")) {
          return com.ralvevel.R.layout.frag_payment;
        }
        break;
      }
      case -994720861: {
        if(tag.equals("layout/frag_favourites_0")) {
          return com.ralvevel.R.layout.frag_favourites;
        }
        break;
      }
      case -878704378: {
        if(tag.equals("layout/item_delivery_charge_info_0")) {
          return com.ralvevel.R.layout.item_delivery_charge_info;
        }
        break;
      }
      case -874006679: {
        if(tag.equals("layout/item_testimonial_0")) {
          return com.ralvevel.R.layout.item_testimonial;
        }
        break;
      }
      case -807689608: {
        if(tag.equals("layout/frag_confirm_order_0")) {
          return com.ralvevel.R.layout.frag_confirm_order;
        }
        break;
      }
      case -793315215: {
        if(tag.equals("layout/item_pricelist_0")) {
          return com.ralvevel.R.layout.item_pricelist;
        }
        break;
      }
      case -657775416: {
        if(tag.equals("layout/frag_offer_details_0")) {
          return com.ralvevel.R.layout.frag_offer_details;
        }
        break;
      }
      case -637645317: {
        if(tag.equals("layout/frag_gallery_0")) {
          return com.ralvevel.R.layout.frag_gallery;
        }
        break;
      }
      case -319995777: {
        if(tag.equals("layout/alert_add_address_0")) {
          return com.ralvevel.R.layout.alert_add_address;
        }
        break;
      }
      case -317781351: {
        if(tag.equals("layout/alert_associate_menu_0")) {
          return com.ralvevel.R.layout.alert_associate_menu;
        }
        break;
      }
      case -278373760: {
        if(tag.equals("layout/dialog_special_offers_0")) {
          return com.ralvevel.R.layout.dialog_special_offers;
        }
        break;
      }
      case -270996333: {
        if(tag.equals("layout/item_timepicker_0")) {
          return com.ralvevel.R.layout.item_timepicker;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.ralvevel.R.layout.activity_login;
        }
        break;
      }
      case -165948718: {
        if(tag.equals("layout/header_navigation_0")) {
          return com.ralvevel.R.layout.header_navigation;
        }
        break;
      }
      case -121602596: {
        if(tag.equals("layout/item_gallery_0")) {
          return com.ralvevel.R.layout.item_gallery;
        }
        break;
      }
      case -53439414: {
        if(tag.equals("layout/item_rewardpoints_0")) {
          return com.ralvevel.R.layout.item_rewardpoints;
        }
        break;
      }
      // The first non-negative label; all cases above it are negative hashes. Sign is irrelevant
      // to an int switch.
      case 345669088: {
        if(tag.equals("layout/item_restaurants_0")) {
          return com.ralvevel.R.layout.item_restaurants;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.ralvevel.R.layout.activity_main;
        }
        break;
      }
      case 443027666: {
        if(tag.equals("layout/item_restaurant_offer_0")) {
          return com.ralvevel.R.layout.item_restaurant_offer;
        }
        break;
      }
      case 500138195: {
        if(tag.equals("layout/sticky_header_order_history_0")) {
          return com.ralvevel.R.layout.sticky_header_order_history;
        }
        break;
      }
      case 505668854: {
        if(tag.equals("layout/item_category_0")) {
          return com.ralvevel.R.layout.item_category;
        }
        break;
      }
      case 666948741: {
        if(tag.equals("layout/frag_offer_0")) {
          return com.ralvevel.R.layout.frag_offer;
        }
        break;
      }
      case 746028066: {
        if(tag.equals("layout/item_favourites_0")) {
          return com.ralvevel.R.layout.item_favourites;
        }
        break;
      }
      case 750974445: {
        if(tag.equals("layout/item_location_0")) {
          return com.ralvevel.R.layout.item_location;
        }
        break;
      }
      case 783475439: {
        if(tag.equals("layout/custom_alert_choose_time_dialog_0")) {
          return com.ralvevel.R.layout.custom_alert_choose_time_dialog;
        }
        break;
      }
      case 833460580: {
        if(tag.equals("layout/frag_notification_0")) {
          return com.ralvevel.R.layout.frag_notification;
        }
        break;
      }
      case 945463540: {
        if(tag.equals("layout/frag_reserve_table_0")) {
          return com.ralvevel.R.layout.frag_reserve_table;
        }
        break;
      }
      case 997351432: {
        if(tag.equals("layout/frag_testimonial_0")) {
          return com.ralvevel.R.layout.frag_testimonial;
        }
        break;
      }
      case 1002206567: {
        if(tag.equals("layout/activity_select_currentlocation_0")) {
          return com.ralvevel.R.layout.activity_select_currentlocation;
        }
        break;
      }
      case 1008651511: {
        if(tag.equals("layout/frag_order_0")) {
          return com.ralvevel.R.layout.frag_order;
        }
        break;
      }
      case 1040833669: {
        if(tag.equals("layout/full_screen_map_0")) {
          return com.ralvevel.R.layout.full_screen_map;
        }
        break;
      }
      case 1041907953: {
        if(tag.equals("layout/frag_location_details_0")) {
          return com.ralvevel.R.layout.frag_location_details;
        }
        break;
      }
      case 1050375190: {
        if(tag.equals("layout/alert_forgot_pass_0")) {
          return com.ralvevel.R.layout.alert_forgot_pass;
        }
        break;
      }
      case 1067917183: {
        if(tag.equals("layout/custom_dialog_alert_0")) {
          return com.ralvevel.R.layout.custom_dialog_alert;
        }
        break;
      }
      // Completes the frag_menu round trip: "layout/frag_menu_0" returns R.layout.frag_menu here,
      // and getDataBinder maps that id to 46.
      case 1071964376: {
        if(tag.equals("layout/frag_menu_0")) {
          return com.ralvevel.R.layout.frag_menu;
        }
        break;
      }
      case 1087817145: {
        if(tag.equals("layout/activity_restaurant_0")) {
          return com.ralvevel.R.layout.activity_restaurant;
        }
        break;
      }
      case 1122675690: {
        if(tag.equals("layout/frag_myaccount_0")) {
          return com.ralvevel.R.layout.frag_myaccount;
        }
        break;
      }
      case 1185193333: {
        if(tag.equals("layout/activity_registration_0")) {
          return com.ralvevel.R.layout.activity_registration;
        }
        break;
      }
      // item_fav and item_favourites have separate literals and separate labels, so neither tag
      // resolves to the other's layout.
      case 1192450021: {
        if(tag.equals("layout/item_fav_0")) {
          return com.ralvevel.R.layout.item_fav;
        }
        break;
      }
      case 1265009795: {
        if(tag.equals("layout/item_order_type_0")) {
          return com.ralvevel.R.layout.item_order_type;
        }
        break;
      }
      case 1285608449: {
        if(tag.equals("layout/alert_dialog_0")) {
          return com.ralvevel.R.layout.alert_dialog;
        }
        break;
      }
      case 1540215209: {
        if(tag.equals("layout/item_select_address_0")) {
          return com.ralvevel.R.layout.item_select_address;
        }
        break;
      }
      case 1662104402: {
        if(tag.equals("layout/item_current_order_0")) {
          return com.ralvevel.R.layout.item_current_order;
        }
        break;
      }
      case 1688213687: {
        if(tag.equals("layout/frag_category_0")) {
          return com.ralvevel.R.layout.frag_category;
        }
        break;
      }
      case 1699998952: {
        if(tag.equals("layout/item_cart_confirm_order_0")) {
          return com.ralvevel.R.layout.item_cart_confirm_order;
        }
        break;
      }
      case 1700613300: {
        if(tag.equals("layout/include_write_testimonial_0")) {
          return com.ralvevel.R.layout.include_write_testimonial;
        }
        break;
      }
      case 1822312393: {
        if(tag.equals("layout/frag_about_us_0")) {
          return com.ralvevel.R.layout.frag_about_us;
        }
        break;
      }
      case 1933519278: {
        if(tag.equals("layout/frag_location_0")) {
          return com.ralvevel.R.layout.frag_location;
        }
        break;
      }
      case 2072967098: {
        if(tag.equals("layout/item_location_selection_0")) {
          return com.ralvevel.R.layout.item_location_selection;
        }
        break;
      }
      // The largest label. A tag hashing above every label, or between two labels, matches no case
      // and reaches the final return.
      case 2124087179: {
        if(tag.equals("layout/frag_rewardpoints_0")) {
          return com.ralvevel.R.layout.frag_rewardpoints;
        }
        break;
      }
    }
    // Reached when no label matches the hash or the matching case's equals fails. Android uses 0
    // as "no resource", so callers can treat it as "no layout".
    return 0;
  }

  /**
   * Keeping the table in its own nested class means the JVM initializes it on the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(1);

    static {
      // Id 0 with name "_all" is the only entry, so every other id resolves to null in
      // convertBrIdToString.
      idToName.put(0, "_all");
    }
  }
}
