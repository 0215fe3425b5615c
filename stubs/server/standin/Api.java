package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static standin.StandInServer.CLOCK;
import static standin.StandInServer.DAY;
import static standin.StandInServer.Fail;
import static standin.StandInServer.Req;
import static standin.StandInServer.STAMP;
import static standin.StandInServer.each;
import static standin.StandInServer.flag;
import static standin.StandInServer.money;
import static standin.StandInServer.num;
import static standin.StandInServer.o;
import static standin.StandInServer.ok;
import static standin.StandInServer.str;
import static standin.StandInServer.without;

/** The web service's methods, each computing its answer from the server's state and the request. */
final class Api {
    private final StandInServer s;
    private final Random random = new Random();

    private Api(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        Api a = new Api(s);
        Map<String, java.util.function.Function<Req, JsonObject>> m = s.methods;
        m.put("getAppMessages", r -> ok(s.seed.get("appMessages"), "App messages"));
        m.put("getRestaurantAllInfo", a::restaurant);
        m.put("CheckAppVersion", a::checkVersion);
        m.put("getLocationInfoV1", a::locations);
        m.put("LoginVerification", a::login);
        m.put("ForgottPassword", a::forgotPassword);
        m.put("getCustomerDetails", a::customerDetails);
        m.put("addUpdateCustomer", a::addUpdateCustomer);
        m.put("logout", a::logout);
        m.put("CustomerKeyVerification", a::activate);
        m.put("ReSendVerficationCode", a::resendCode);
        m.put("getMenuCategory_Version1", a::categories);
        m.put("getAllMenuItems_Version2", a::menuItems);
        m.put("getMenuItemDetails_Version2", a::menuItem);
        m.put("addFavorite", a::addFavourite);
        m.put("getMenuItemFavorite_Version1", a::favouriteList);
        m.put("DeleteFavorite", a::deleteFavourite);
        m.put("getRestaurantOffers", a::offers);
        m.put("getDeliveryAddress_Version1", a::addressList);
        m.put("addDeliveryAddresss", a::addAddress);
        m.put("deleteDeliveryAddress", a::deleteAddress);
        m.put("getDeliveryChargesInfoV1", a::chargeInfo);
        m.put("calculateDeliveryChargesV1", r -> a.calculateCharge(r, true));
        m.put("CheckCart", r -> a.calculateCharge(r, false));
        m.put("checkCustomerRewardPoints", a::rewardPoints);
        m.put("checkSpecialOfferNewVersion", a::specialOffers);
        m.put("addOrders", a::addOrder);
        m.put("addPaymentDetail", a::addPayment);
        m.put("getOrders", a::orderList);
        m.put("getOrdersInfo", a::orderInfo);
        m.put("getReOrdersInfo", a::reorderInfo);
        m.put("GetLastlocationTrackingofOrder", a::track);
        m.put("getGalleryOfRestaurant", a::gallery);
        m.put("getNotification", a::notifications);
        m.put("getTestimonialOfRestaurant", a::testimonials);
        m.put("addTestimonial", a::addTestimonial);
        m.put("getTableReservationTimeOfRestaurant_Version1", a::tableSlots);
        m.put("addTableReservation", a::reserveTable);
        m.put("UpdateDeviceToken", a::deviceToken);
        m.put("addCrashReport", r -> {
            s.crashReports.add(o("received", s.now().format(STAMP), "report", r.b));
            return ok("", "Crash report received.");
        });
        m.put("addFacebookShareOnItem", a::facebookShare);
    }

    // ---- restaurant, version, branches ----

    private JsonObject rest() {
        return s.seed.getAsJsonObject("restaurant");
    }

    private String img(String name) {
        return name == null || name.isEmpty() ? "" : s.rootUrl() + "img/" + name + ".png";
    }

    private JsonObject restaurant(Req r) {
        JsonObject x = rest();
        boolean delivery = false, takeaway = false;
        for (JsonObject b : branches()) {
            delivery |= flag(b, "isDelivery");
            takeaway |= flag(b, "isTakeaway");
        }
        return ok(o("restaurantId", x.get("restaurantId"), "restaurantName", x.get("restaurantName"),
                "isGeoFancing", flag(x, "isGeoFencing"), "hasMultiplePrices", flag(x, "hasMultiplePrices"),
                "isDelivery", flag(x, "isDelivery") && delivery, "isTakeaway", flag(x, "isTakeaway") && takeaway,
                "isWaiting", flag(x, "isWaiting"), "isFirstOrderDiscount", x.get("firstOrderDiscount"),
                "rewardValue", Math.round(1 / num(x, "pointValue")), "ISDCode", x.get("ISDCode"),
                "facebookURL", x.get("facebookURL"), "aboutUs", x.get("aboutUs"), "logoURL", img(str(x, "logo"))),
                "Restaurant details");
    }

    private JsonObject checkVersion(Req r) {
        String type = r.s("appType", "deviceType").toLowerCase(Locale.ROOT);
        JsonObject app = rest().getAsJsonObject("apps").getAsJsonObject(type);
        int approved = 1, update = 0;
        String maintenance = "";
        if (flag(rest(), "maintenance")) {
            approved = 0;
            maintenance = str(rest(), "maintenanceMsg");
        } else if (app == null) {
            approved = 0;
            maintenance = "This app is not available for " + (type.isEmpty() ? "this device" : type) + ".";
        }
        String version = r.s("appVersion");
        if (app != null && !version.isEmpty())
            update = compare(version, str(app, "minVersion")) < 0 ? 2 : compare(version, str(app, "latestVersion")) < 0 ? 1 : 0;
        JsonObject b = branchOrFirst(r.i("locationId"));
        String unread = String.valueOf(unread(r.i("customerId")));
        return ok(o("updateMessage", app == null ? "" : str(app, "updateMessage") + " Version " + str(app, "latestVersion") + ".",
                "url", app == null ? "" : str(app, "url"), "isAppApproved", approved, "maintenanceMsg", maintenance,
                "badge", unread, "badgCount", unread, "isUpdateType", update,
                "taxes", num(b, "taxes"), "discount", num(b, "discount")), "Version checked");
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            int p = n < x.length ? digits(x[n]) : 0, q = n < y.length ? digits(y[n]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int digits(String v) {
        String d = v.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private List<JsonObject> branches() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : each(s.seed.getAsJsonArray("branches"))) l.add(b);
        return l;
    }

    private JsonObject branch(int id) {
        for (JsonObject b : branches()) if (b.get("locationId").getAsInt() == id) return b;
        throw new Fail("Please choose one of our restaurants first.");
    }

    private JsonObject branchOrFirst(int id) {
        return id == 0 ? branches().get(0) : branch(id);
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.toRadians(lat2 - lat1), q = Math.toRadians(lng2 - lng1);
        double h = Math.sin(p / 2) * Math.sin(p / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(q / 2) * Math.sin(q / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private String[] hours(JsonObject b, LocalDate d) {
        JsonObject h = b.getAsJsonObject("hours");
        String day = d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        return h.has(day) ? str(h, day).split("-") : null;
    }

    private JsonObject location(JsonObject b, double distance) {
        JsonObject l = without(b, "hours", "taxes", "discount", "maxkm", "seats", "deliveryRules");
        LocalDateTime now = s.now();
        String[] today = hours(b, now.toLocalDate());
        JsonArray times = new JsonArray();
        for (int n = 0; n < 7; n++) {
            LocalDate d = now.toLocalDate().plusDays(n);
            String[] h = hours(b, d);
            times.add(o("day", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "opentime", h == null ? "" : StandInServer.time(h[0]).format(CLOCK),
                    "closetime", h == null ? "" : StandInServer.time(h[1]).format(CLOCK), "isClosed", h == null));
        }
        boolean open = today != null && !now.toLocalTime().isBefore(StandInServer.time(today[0]))
                && now.toLocalTime().isBefore(StandInServer.time(today[1]));
        l.addProperty("distance", Math.round(distance * 10) / 10.0);
        l.addProperty("locationTime", today == null ? "Closed today" : StandInServer.time(today[0]).format(CLOCK)
                + " - " + StandInServer.time(today[1]).format(CLOCK));
        l.addProperty("isLocationActive", open ? 1 : 0);
        l.addProperty("isSelected", false);
        l.addProperty("isCurrentLocation", false);
        l.add("locationTimeList", times);
        l.add("offerList", offerList(b.get("locationId").getAsInt()));
        return l;
    }

    private JsonObject locations(Req r) {
        double lat = r.d("latitude"), lng = r.d("longitude");
        boolean known = lat != 0 || lng != 0, geo = r.bool("isGeoFancing");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : branches()) {
            double d = known ? km(lat, lng, num(b, "latitude"), num(b, "longitude")) : 0;
            if (!geo || d <= num(rest(), "geofenceKm")) l.add(location(b, d));
        }
        if (known) l.sort(Comparator.comparingDouble(x -> num(x, "distance")));
        if (geo) {
            if (!known) throw new Fail("We could not find your location. Please choose a restaurant.");
            if (l.isEmpty()) throw new Fail("Sorry, none of our restaurants is near your location.");
            l.get(0).addProperty("isCurrentLocation", true);
        }
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return ok(a, "Restaurants");
    }

    // ---- customers ----

    private JsonObject customer(int id) {
        JsonObject c = s.customers.get(id);
        if (c == null) throw new Fail("Please log in first.");
        return c;
    }

    private JsonObject byKey(String key, String value) {
        for (JsonObject c : s.customers.values()) if (!value.isEmpty() && value.equalsIgnoreCase(str(c, key))) return c;
        return null;
    }

    private int placedOrders(int customerId) {
        int n = 0;
        for (JsonObject x : s.orders.values())
            if (x.get("customerId").getAsInt() == customerId && !str(x, "orderstatus").equals("Payment failed")) n++;
        return n;
    }

    private JsonObject customerOut(JsonObject c) {
        JsonObject x = without(c, "activationcode", "firstOrderDiscount", "deviceToken");
        int id = c.get("customerId").getAsInt();
        x.addProperty("isNewCustomer", placedOrders(id) == 0);
        x.addProperty("badgCount", unread(id));
        if (!x.has("isRegisterRequired")) x.addProperty("isRegisterRequired", false);
        return x;
    }

    private JsonObject login(Req r) {
        JsonObject c = s.customerByPhone(r.s("username"));
        if (c == null) throw new Fail("This mobile number is not registered with us.");
        if (!str(c, "password").equals(r.s("password"))) throw new Fail("The mobile number or password is incorrect.");
        if (r.has("deviceToken") && !r.s("deviceToken").equals("0")) c.addProperty("deviceToken", r.s("deviceToken"));
        return ok(customerOut(c), "Welcome back, " + str(c, "firstname") + ".");
    }

    private JsonObject forgotPassword(Req r) {
        JsonObject c = s.customerByPhone(r.s("username"));
        if (c == null) throw new Fail("This mobile number is not registered with us.");
        String email = str(c, "emailId");
        String masked = email.indexOf('@') > 1 ? email.charAt(0) + "***" + email.substring(email.indexOf('@')) : "your email address";
        return ok("", "Your password has been sent to " + masked + ".");
    }

    private JsonObject customerDetails(Req r) {
        JsonObject c = customer(r.i("customerId"));
        return ok(o("CustomerDetails", o("customerId", c.get("customerId"), "firstname", c.get("firstname"),
                "emailId", c.get("emailId"), "phone", c.get("phone"), "isVerified", flag(c, "isVerified"),
                "totalRewardPoints", c.get("totalRewardPoints"), "loyaltynumber", c.get("loyaltynumber"))), "Customer details");
    }

    private JsonObject registered(JsonObject c, String message) {
        return ok(o("Customer", customerOut(c), "isRegisterRequired", flag(c, "isRegisterRequired"),
                "SocialMediaFlag", c.get("SocialMediaFlag")), message);
    }

    private JsonObject addUpdateCustomer(Req r) {
        String name = r.s("firstName"), email = r.s("emailId"), phone = r.s("phone"), pass = r.s("pass");
        String socialId = r.s("SocialMediaId");
        int id = r.i("customerId"), via = r.i("SocialMediaFlag");
        JsonObject samePhone = byKey("phone", phone), sameEmail = byKey("emailId", email);
        if (id > 0) {
            JsonObject c = customer(id);
            if (samePhone != null && samePhone != c) throw new Fail("This mobile number is already registered.");
            if (sameEmail != null && sameEmail != c) throw new Fail("This email address is already registered.");
            if (!name.isEmpty()) c.addProperty("firstname", name);
            if (!email.isEmpty()) c.addProperty("emailId", email);
            if (!phone.isEmpty()) {
                c.addProperty("phone", phone);
                c.addProperty("mobile", phone);
                c.addProperty("isRegisterRequired", false);
            }
            if (!pass.isEmpty()) c.addProperty("password", pass);
            return registered(c, "Your profile has been updated.");
        }
        boolean social = via != 0 && !socialId.isEmpty() && !socialId.equals("0");
        if (social) {
            JsonObject c = null;
            for (JsonObject x : s.customers.values())
                if (x.get("SocialMediaFlag").getAsInt() == via && socialId.equals(str(x, "SocialMediaId"))) c = x;
            if (c == null && sameEmail != null) {
                c = sameEmail;
                c.addProperty("SocialMediaFlag", via);
                c.addProperty("SocialMediaId", socialId);
            }
            if (c != null) return registered(c, "Welcome back, " + str(c, "firstname") + ".");
        } else if (name.isEmpty() || phone.isEmpty() || pass.isEmpty()) {
            throw new Fail("Please enter your name, mobile number and password.");
        }
        if (samePhone != null) throw new Fail("This mobile number is already registered. Please log in.");
        if (sameEmail != null) throw new Fail("This email address is already registered.");
        int newId = s.customers.isEmpty() ? 1 : Collections.max(s.customers.keySet()) + 1;
        JsonObject c = o("customerId", newId, "firstname", name, "phone", phone, "mobile", phone, "password", pass,
                "emailId", email, "isVerified", social, "registerBy", via, "isRegisterRequired", phone.isEmpty(),
                "totalRewardPoints", 0, "SocialMediaFlag", via, "SocialMediaId", social ? socialId : "0",
                "loyaltynumber", r.s("loyaltynumber"), "activationcode", social ? "" : String.valueOf(1000 + random.nextInt(9000)),
                "firstOrderDiscount", rest().get("firstOrderDiscount"),
                "deviceToken", r.s("deviceToken"));
        s.customers.put(newId, c);
        return registered(c, social ? "Welcome, " + name + "."
                : "Thank you for registering. Your activation code has been sent to " + phone + ".");
    }

    private JsonObject logout(Req r) {
        JsonObject t = s.deviceTokens.get(r.s("deviceToken"));
        if (t != null) t.addProperty("customerId", 0);
        if (s.customers.containsKey(r.i("customerId"))) s.customers.get(r.i("customerId")).remove("deviceToken");
        return ok(o("Message", "You have been logged out."), "You have been logged out.");
    }

    private JsonObject activate(Req r) {
        JsonObject c = customer(r.i("customerId"));
        if (flag(c, "isVerified")) return ok(customerOut(c), "Your account is already verified.");
        if (!r.s("activationcode").equals(str(c, "activationcode")))
            throw new Fail("The activation code is not correct. Please check it and try again.");
        c.addProperty("isVerified", true);
        c.addProperty("activationcode", "");
        return ok(customerOut(c), "Thank you. Your account has been verified.");
    }

    private JsonObject resendCode(Req r) {
        JsonObject c = customer(r.i("customerId"));
        if (flag(c, "isVerified")) return ok("", "Your account is already verified.");
        c.addProperty("activationcode", String.valueOf(1000 + random.nextInt(9000)));
        return ok("", "A new activation code has been sent to " + str(c, "phone") + ".");
    }

    // ---- menu ----

    private JsonObject item(int id) {
        for (JsonObject i : each(s.seed.getAsJsonArray("items"))) if (i.get("menuitemId").getAsInt() == id) return i;
        throw new Fail("This item is no longer on the menu.");
    }

    private static boolean available(JsonObject item, int location) {
        if (location == 0 || !item.has("locations")) return true;
        for (JsonElement l : item.getAsJsonArray("locations")) if (l.getAsInt() == location) return true;
        return false;
    }

    private JsonObject findCategory(JsonArray list, int id) {
        for (JsonObject c : each(list)) {
            if (c.get("catId").getAsInt() == id) return c;
            JsonObject sub = findCategory(c.getAsJsonArray("subCategory"), id);
            if (sub != null) return sub;
        }
        return null;
    }

    private static void collectIds(JsonObject c, Set<Integer> ids) {
        ids.add(c.get("catId").getAsInt());
        for (JsonObject sub : each(c.getAsJsonArray("subCategory"))) collectIds(sub, ids);
    }

    private List<JsonObject> itemsIn(JsonObject category, int location) {
        Set<Integer> ids = new HashSet<>();
        collectIds(category, ids);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : each(s.seed.getAsJsonArray("items")))
            if (ids.contains(i.get("catId").getAsInt()) && available(i, location)) l.add(i);
        l.sort(Comparator.comparingInt(i -> i.get("rank").getAsInt()));
        return l;
    }

    private JsonObject categoryOut(JsonObject c, int parent, int location) {
        JsonObject x = o("catId", c.get("catId"), "catName", c.get("catName"), "parenId", parent,
                "description", c.get("description"), "hasitems", itemsIn(c, location).isEmpty() ? 0 : 1, "showasblock", 0,
                "thumbimgurl", img(str(c, "image")), "isSelected", false);
        if (c.has("subCategory")) {
            JsonArray subs = new JsonArray();
            for (JsonObject sub : each(c.getAsJsonArray("subCategory"))) subs.add(categoryOut(sub, c.get("catId").getAsInt(), location));
            x.add("subCategory", subs);
        }
        return x;
    }

    private JsonObject categories(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : each(s.seed.getAsJsonArray("categories"))) a.add(categoryOut(c, 0, r.i("locationId")));
        return ok(a, "Menu categories");
    }

    private int likes(JsonObject item) {
        int n = item.has("likes") ? item.get("likes").getAsInt() : 0;
        for (JsonObject f : s.favourites) if (f.get("menuitemid").equals(item.get("menuitemId"))) n++;
        return n;
    }

    private boolean isFavourite(int customerId, int itemId) {
        for (JsonObject f : s.favourites)
            if (f.get("customerid").getAsInt() == customerId && f.get("menuitemid").getAsInt() == itemId) return true;
        return false;
    }

    private JsonArray options(JsonObject item, int sizeId, int location) {
        JsonArray a = new JsonArray();
        int order = 0;
        for (JsonElement name : item.has("options") ? item.getAsJsonArray("options") : new JsonArray()) {
            JsonObject g = s.seed.getAsJsonObject("options").getAsJsonObject(name.getAsString());
            for (JsonObject ch : each(g.getAsJsonArray("choices")))
                a.add(o("menuitemid", item.get("menuitemId"), "typeid", ch.get("typeid"), "type", ch.get("type"),
                        "price", ch.get("price"), "labelText", g.get("labelText"), "parameterId", g.get("parameterId"),
                        "sizepid", sizeId, "isCompulsory", g.get("isCompulsory"), "isMultiselect", g.get("isMultiselect"),
                        "maxselection", g.get("maxselection"), "locationId", location, "sortorder", ++order, "thumbimgurl", ""));
        }
        return a;
    }

    private JsonArray prices(JsonObject item, int location) {
        JsonArray a = new JsonArray();
        for (JsonObject p : each(item.getAsJsonArray("prices")))
            a.add(o("menuitemid", item.get("menuitemId"), "typeid", p.get("typeid"), "type", p.get("type"),
                    "price", p.get("price"), "locationId", location, "isselected", false, "customeOfferDiscount", 0,
                    "OptionList", options(item, p.get("typeid").getAsInt(), location)));
        return a;
    }

    private JsonArray statuses(JsonObject item) {
        JsonArray a = new JsonArray();
        for (JsonElement t : item.has("status") ? item.getAsJsonArray("status") : new JsonArray())
            a.add(o("menuitemId", item.get("menuitemId"), "title", t, "iconurl",
                    img("status-" + t.getAsString().toLowerCase(Locale.ROOT)), "isactive", true));
        return a;
    }

    private JsonObject menuOut(JsonObject i, int location, int customerId) {
        JsonObject cat = findCategory(s.seed.getAsJsonArray("categories"), i.get("catId").getAsInt());
        return o("menuitemId", i.get("menuitemId"), "catId", i.get("catId"), "menuItemName", i.get("menuItemName"),
                "description", i.get("description"), "imgurl", img(str(i, "image")), "thumbimgurl", img(str(i, "image")),
                "totallikes", String.valueOf(likes(i)), "rewardpoints", i.get("rewardpoints"), "rank", i.get("rank"),
                "healthBenefitsDesc", str(i, "healthBenefitsDesc"), "instock", !i.has("instock") || flag(i, "instock"),
                "associateMenuitemId", (int) num(i, "associateMenuitemId"), "parentCategoryName", cat == null ? "" : str(cat, "catName"),
                "isFavoriteMenu", isFavourite(customerId, i.get("menuitemId").getAsInt()),
                "buttontext", str(i, "buttontext"), "buttonlabel", str(i, "buttonlabel"), "isSelected", false,
                "MenuStausList", statuses(i), "PriceList", prices(i, location));
    }

    private JsonObject menuItems(Req r) {
        String[] path = r.s("categories").split(",");
        String last = path[path.length - 1].trim();
        if (last.isEmpty()) throw new Fail("Please choose a category.");
        JsonObject cat = findCategory(s.seed.getAsJsonArray("categories"), Integer.parseInt(last));
        if (cat == null) throw new Fail("This category is not on the menu.");
        JsonArray a = new JsonArray();
        for (JsonObject i : itemsIn(cat, r.i("locationId"))) a.add(menuOut(i, r.i("locationId"), r.i("customerId")));
        return ok(a, a.size() == 0 ? "There are no items in " + str(cat, "catName") + " yet." : "Menu items");
    }

    private JsonObject menuItem(Req r) {
        JsonObject i = item(r.i("menuitemId"));
        if (!available(i, r.i("locationId"))) throw new Fail(str(i, "menuItemName") + " is not served at this restaurant.");
        return ok(menuOut(i, r.i("locationId"), r.i("customerId")), "Menu item");
    }

    // ---- favourites ----

    private JsonObject addFavourite(Req r) {
        int cid = r.i("customerId");
        if (cid == 0) throw new Fail("Please log in to keep favourites.");
        customer(cid);
        JsonObject i = item(r.i("menuItemId"));
        if (isFavourite(cid, i.get("menuitemId").getAsInt())) return ok("", str(i, "menuItemName") + " is already in your favourites.");
        s.favourites.add(o("customerid", cid, "menuitemid", i.get("menuitemId"), "sortorder", s.favourites.size() + 1,
                "creationdate", s.now().format(STAMP)));
        return ok("", str(i, "menuItemName") + " has been added to your favourites.");
    }

    private JsonObject favouriteList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject f : s.favourites)
            if (f.get("customerid").getAsInt() == r.i("customerId")) {
                JsonObject i = item(f.get("menuitemid").getAsInt());
                JsonObject x = f.deepCopy();
                x.add("menuItemName", i.get("menuItemName"));
                x.add("description", i.get("description"));
                a.add(x);
            }
        return ok(a, a.size() == 0 ? "You have no favourites yet." : "Favourites");
    }

    private JsonObject deleteFavourite(Req r) {
        int cid = r.i("customerId"), id = r.i("menuitemId");
        if (!s.favourites.removeIf(f -> f.get("customerid").getAsInt() == cid && f.get("menuitemid").getAsInt() == id))
            throw new Fail("This item is not in your favourites.");
        return ok(o("message", "Removed from your favourites."), "Removed from your favourites.");
    }

    // ---- offers ----

    private JsonArray offerList(int location) {
        JsonArray a = new JsonArray();
        for (JsonObject x : each(s.seed.getAsJsonArray("offers"))) {
            int l = x.get("locationId").getAsInt();
            if (location == 0 || l == 0 || l == location)
                a.add(o("offerId", x.get("offerId"), "offerType", x.get("offerType"), "locationId", l,
                        "offertitle", x.get("offertitle"), "description", x.get("description"),
                        "redeempoint", (int) num(x, "redeempoint"), "isSelected", false));
        }
        return a;
    }

    private JsonObject offers(Req r) {
        int location = r.i("LocationId");
        JsonArray items = new JsonArray();
        for (JsonElement id : s.seed.getAsJsonArray("offerItems")) {
            JsonObject i = item(id.getAsInt());
            if (available(i, location))
                items.add(o("menuitemId", i.get("menuitemId"), "menuItemName", i.get("menuItemName"),
                        "description", i.get("description"), "imgurl", img(str(i, "image")), "thumbimgurl", img(str(i, "image")),
                        "isMultiplePrice", i.getAsJsonArray("prices").size() > 1, "isSelected", false, "totallikes", likes(i),
                        "MenuStatusList", statuses(i), "PriceList", prices(i, location)));
        }
        return ok(o("OfferLists", offerList(location), "MenuitemList", items), "Offers");
    }

    private JsonObject offer(int id) {
        for (JsonObject x : each(s.seed.getAsJsonArray("offers"))) if (x.get("offerId").getAsInt() == id) return x;
        throw new Fail("This offer has ended.");
    }

    private JsonObject specialOffers(Req r) {
        double amount = r.d("totalAmount", "subtotal");
        JsonArray a = new JsonArray();
        for (JsonObject x : each(s.seed.getAsJsonArray("specialOffers")))
            if (amount >= num(x, "minAmount")) a.add(without(x, "minAmount"));
        double pct = num(rest(), "firstOrderDiscount");
        boolean first = s.customers.containsKey(r.i("customerId")) && placedOrders(r.i("customerId")) == 0 && pct > 0;
        return ok(o("SpecialOfferDetail", a, "isfirstOrder", first ? 1 : 0, "firstOrder", o("discountPercentage", pct)),
                a.size() == 0 ? "No special offers for this order." : "Special offers");
    }

    private JsonObject rewardPoints(Req r) {
        JsonObject c = customer(r.i("customerId"));
        int points = r.i("redeempoints", "points"), balance = c.get("totalRewardPoints").getAsInt();
        if (points <= 0) throw new Fail("Please enter the points to redeem.");
        if (points > balance) throw new Fail("You have only " + balance + " points.");
        double value = money(points * num(rest(), "pointValue"));
        if (r.has("totalAmount") && value > r.d("totalAmount"))
            throw new Fail("These points are worth more than your order. Please redeem fewer points.");
        return ok(o("discount", value, "redeemrewardpoints", points), points + " points are worth " + String.format(Locale.ENGLISH, "%.2f", value) + ".");
    }

    // ---- delivery addresses and charges ----

    private JsonObject addressList(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject x : s.addresses.values())
            if (x.get("customerId").getAsInt() == r.i("customerId")) a.add(without(x, "customerId"));
        return ok(o("AddressLists", a, "ukdatetime", s.now().format(STAMP)), "Delivery addresses");
    }

    private double[] geocode(String zipcode, String city) {
        String zip = zipcode.toUpperCase(Locale.ROOT).trim();
        JsonObject areas = s.seed.getAsJsonObject("areas");
        String outward = zip.split("\\s+")[0];
        if (areas.has(outward)) {
            JsonArray p = areas.getAsJsonArray(outward);
            return new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()};
        }
        JsonObject centre = branches().get(0);
        int h = (zip + "|" + city.toUpperCase(Locale.ROOT)).hashCode();
        double angle = (h & 0xffff) / 65536.0 * 2 * Math.PI, dist = 1 + ((h >>> 16) % 500) / 100.0;
        double lat = num(centre, "latitude") + dist / 111.2 * Math.cos(angle);
        double lng = num(centre, "longitude") + dist / (111.2 * Math.cos(Math.toRadians(lat))) * Math.sin(angle);
        return new double[]{Math.round(lat * 1e6) / 1e6, Math.round(lng * 1e6) / 1e6};
    }

    private JsonObject addAddress(Req r) {
        Req a = r.in("DeliveryAddressInfo");
        int cid = a.i("customerId");
        if (cid == 0) throw new Fail("Please log in to add an address.");
        customer(cid);
        if (a.s("address1").isEmpty()) throw new Fail("Please enter the first line of the address.");
        if (a.s("zipcode").isEmpty()) throw new Fail("Please enter the postcode.");
        double[] p = geocode(a.s("zipcode"), a.s("city"));
        int id = s.newId();
        s.addresses.put(id, o("deliveryaddressId", id, "customerId", cid, "address1", a.s("address1"), "address2", a.s("address2"),
                "landmark", a.s("landmark"), "city", a.s("city"), "state", a.s("state"), "zipcode", a.s("zipcode"),
                "latitude", p[0], "longitude", p[1]));
        return ok(o("deliveryaddressId", id, "latitude", p[0], "longitude", p[1]), "The address has been added.");
    }

    private JsonObject deleteAddress(Req r) {
        if (s.addresses.remove(r.i("deliveryaddressId")) == null) throw new Fail("This address was not found.");
        return ok(o("message", "The address has been deleted."), "The address has been deleted.");
    }

    private JsonObject chargeInfo(Req r) {
        JsonObject b = branch(r.i("locationId"));
        JsonArray rows = new JsonArray();
        if (flag(b, "isDelivery"))
            for (JsonObject x : each(b.getAsJsonArray("deliveryRules")))
                rows.add(o("frommiles", x.get("frommiles"), "tomiles", x.get("tomiles"), "fromamount", 0, "toamount", 0,
                        "charges", x.get("charges"), "zipcode", ""));
        return ok(o("DeliveryCharges", rows, "type", 1, "maxkm", b.get("maxkm")),
                rows.size() == 0 ? "This restaurant does not deliver." : "Delivery charges");
    }

    /** {distance in miles, charge} from the branch to the address, or a failure outside the area. */
    private double[] charge(JsonObject b, JsonObject address) {
        if (!flag(b, "isDelivery")) throw new Fail("Sorry, this restaurant does not deliver.");
        double k = km(num(b, "latitude"), num(b, "longitude"), num(address, "latitude"), num(address, "longitude"));
        double miles = k / 1.609344;
        if (k <= num(b, "maxkm"))
            for (JsonObject x : each(b.getAsJsonArray("deliveryRules")))
                if (miles >= num(x, "frommiles") && miles < num(x, "tomiles"))
                    return new double[]{money(miles), Math.max(num(x, "charges"), num(b, "minDeliveryCharge"))};
        throw new Fail("Sorry, " + str(address, "address1") + " is outside our delivery area ("
                + String.format(Locale.ENGLISH, "%.1f", miles) + " miles).");
    }

    private JsonObject calculateCharge(Req r, boolean withTaxes) {
        JsonObject b = branch(r.i("locationId"));
        JsonObject a = s.addresses.get(r.i("addressId", "deliveryaddressId"));
        if (a == null || (r.i("customerId") != 0 && a.get("customerId").getAsInt() != r.i("customerId")))
            throw new Fail("Please choose a delivery address.");
        double[] c = charge(b, a);
        JsonObject x = o("distance", c[0], "deliveryCharges", c[1]);
        if (withTaxes) x.add("taxes", b.get("taxes"));
        return ok(x, "Delivery charge");
    }

    // ---- orders ----

    private static double cents(float v) {
        return Double.parseDouble(fmt(v));
    }

    private static String fmt(double v) {
        return String.format(Locale.ENGLISH, "%.2f", v);
    }

    private JsonObject addOrder(Req r) {
        Req info = r.in("OrderInfo");
        int cid = info.i("customerId");
        if (cid == 0) throw new Fail("Please log in to place your order.");
        JsonObject c = customer(cid);
        String appOrderId = r.s("appOrderId");
        for (JsonObject x : s.orders.values())
            if (x.get("customerId").getAsInt() == cid && !appOrderId.isEmpty() && appOrderId.equals(str(x, "appOrderId")))
                return ok(orderAnswer(x), "Your order #" + str(x, "orderNo") + " has already been placed.");
        int location = info.i("locationId");
        JsonObject b = branch(location);
        if (flag(b, "isOrderingDisable"))
            throw new Fail(str(b, "orderingMessage").isEmpty() ? "Online ordering is not available at this restaurant." : str(b, "orderingMessage"));
        int type = info.i("ordertype");
        if (type == 2 && !(flag(b, "isDelivery") && flag(rest(), "isDelivery"))) throw new Fail("Sorry, this restaurant does not deliver.");
        if (type == 1 && !(flag(b, "isTakeaway") && flag(rest(), "isTakeaway"))) throw new Fail("Sorry, this restaurant does not do take-out.");
        if (type != 1 && type != 2) throw new Fail("Please choose delivery or take-out.");
        boolean card = info.i("paymentmode") == 3;
        if (card ? !flag(b, "isPayByCard") : !flag(b, "IsPayByCash"))
            throw new Fail("This restaurant does not take " + (card ? "card" : "cash") + " payments.");

        JsonArray lines = new JsonArray();
        // Totals are worked out in float, step by step as ConfirmOrderFragment.calculateAmount does,
        // so the stored total is the one the customer saw.
        float subtotal = 0;
        int earned = 0, spent = 0;
        for (Req it : info.list("OrderedItems")) {
            JsonObject i = item(it.i("orderitemId"));
            String name = str(i, "menuItemName");
            if (!available(i, location) || (i.has("instock") && !flag(i, "instock")))
                throw new Fail(name + " is not available at the moment.");
            int qty = it.i("qty");
            if (qty < 1) throw new Fail("Please choose how many " + name + " you want.");
            JsonObject row = null;
            for (JsonObject p : each(i.getAsJsonArray("prices"))) if (p.get("typeid").getAsInt() == it.in("price").i("typeid")) row = p;
            if (row == null) throw new Fail("Please choose a size for " + name + ".");
            float unit = (float) num(row, "price"), optionSum = 0;
            JsonArray chosen = new JsonArray();
            Map<Integer, Integer> counts = new java.util.HashMap<>();
            for (Req op : it.list("OptionList")) {
                JsonObject match = null;
                for (JsonObject x : each(options(i, row.get("typeid").getAsInt(), location)))
                    if (x.get("typeid").getAsInt() == op.i("typeid") && x.get("parameterId").getAsInt() == op.i("parameterId")) match = x;
                if (match == null) throw new Fail("One of the options for " + name + " is no longer available.");
                counts.merge(match.get("parameterId").getAsInt(), 1, Integer::sum);
                optionSum += (float) num(match, "price");
                chosen.add(o("parameterId", match.get("parameterId"), "labelText", match.get("labelText"), "typeid", match.get("typeid"),
                        "type", match.get("type"), "price", match.get("price")));
            }
            for (JsonElement g : i.has("options") ? i.getAsJsonArray("options") : new JsonArray()) {
                JsonObject group = s.seed.getAsJsonObject("options").getAsJsonObject(g.getAsString());
                int n = counts.getOrDefault(group.get("parameterId").getAsInt(), 0), max = group.get("maxselection").getAsInt();
                if (flag(group, "isCompulsory") && n == 0) throw new Fail("Please choose a " + str(group, "labelText").toLowerCase(Locale.ROOT) + " for " + name + ".");
                if (max > 0 && n > max) throw new Fail("Please choose at most " + max + " " + str(group, "labelText").toLowerCase(Locale.ROOT) + " for " + name + ".");
            }
            unit += optionSum;
            subtotal += unit * qty;
            earned += i.get("rewardpoints").getAsInt() * qty;
            lines.add(o("menuitemId", i.get("menuitemId"), "itemname", name, "catId", i.get("catId"), "qty", qty,
                    "typeid", row.get("typeid"), "type", row.get("type"), "price", num(row, "price"), "options", chosen,
                    "unitprice", cents(unit), "totalprice", cents(unit * qty), "rewardpoints", i.get("rewardpoints")));
        }
        JsonArray offerLines = new JsonArray();
        for (Req x : info.list("offerItems")) {
            JsonObject offer = offer(x.i("offerId"));
            if (offer.get("offerType").getAsInt() != 2) throw new Fail(str(offer, "offertitle") + " cannot be redeemed with points.");
            int qty = Math.max(1, x.i("qty"));
            spent += offer.get("redeempoint").getAsInt() * qty;
            offerLines.add(o("offerId", offer.get("offerId"), "offertitle", offer.get("offertitle"),
                    "description", offer.get("description"), "redeempoint", offer.get("redeempoint"), "qty", qty));
        }
        if (lines.size() == 0 && offerLines.size() == 0) throw new Fail("Your cart is empty.");
        int redeemed = info.i("redeempoints");
        spent += redeemed;
        if (spent > c.get("totalRewardPoints").getAsInt()) throw new Fail("You do not have enough reward points for this order.");
        float redeemValue = (float) money(redeemed * num(rest(), "pointValue"));
        float discountAmt = (float) (subtotal * (float) num(b, "discount") / 100.0);
        float delivery = 0;
        JsonObject address = null;
        if (type == 2) {
            address = s.addresses.get(info.in("deliveryaddress").i("deliveryaddressId"));
            if (address == null || address.get("customerId").getAsInt() != cid) throw new Fail("Please choose a delivery address.");
            delivery = (float) charge(b, address)[1];
        }
        float taxable = subtotal + delivery - discountAmt - redeemValue;
        float tax = (float) (taxable * (float) num(b, "taxes") / 100.0), total = taxable + tax;
        double minimum = num(b, type == 2 ? "minimumdeliveryorder" : "minimumtakeoutorder");
        if (total < minimum)
            throw new Fail("The minimum order for " + (type == 2 ? "delivery" : "take-out") + " is " + fmt(minimum) + ".");
        int specialId = info.i("specialOfferId");
        JsonObject special = null;
        for (JsonObject x : each(s.seed.getAsJsonArray("specialOffers")))
            if (x.get("specialOfferId").getAsInt() == specialId) special = x;
        if (specialId != 0 && (special == null || subtotal < num(special, "minAmount")))
            throw new Fail("This special offer does not apply to your order.");

        int id = s.newId();
        LocalDateTime now = s.now();
        JsonObject order = o("orderId", id, "orderNo", String.valueOf(50000 + id), "customerId", cid, "locationId", location,
                "appOrderId", appOrderId, "ordertype", type, "paymentmode", card ? 3 : 1,
                "orderstatus", card ? "Awaiting payment" : "Received", "paymentstatus", card ? "pending" : "cash",
                "orderdate", now.format(STAMP), "contactDatetime", now.format(DAY) + " " + info.s("contacttime"),
                "contacttime", info.s("contacttime"), "contactname", info.s("contactname"), "contactno", info.s("contactno"),
                "note", info.s("note"), "loyaltynumber", r.s("loyaltynumber"), "deliveryaddress", address,
                "items", lines, "offerItems", offerLines, "specialOfferId", specialId,
                "specialOfferTitle", special == null ? "" : str(special, "title"), "subtotal", cents(subtotal),
                "discountPer", num(b, "discount"), "discountAmt", cents(discountAmt), "deliveryCharges", cents(delivery),
                "redeempoints", redeemed, "redeemDiscount", redeemValue, "taxPer", num(b, "taxes"), "taxAmt", cents(tax),
                "totalamount", cents(total), "clientTotal", info.d("totalAmount"), "pointsSpent", spent, "pointsEarned", earned,
                "payments", new JsonArray());
        s.orders.put(id, order);
        c.addProperty("totalRewardPoints", c.get("totalRewardPoints").getAsInt() - spent + (card ? 0 : earned));
        if (!card) s.addNotification(cid, id, "Your order #" + str(order, "orderNo") + " has been received.", now);
        return ok(orderAnswer(order), card ? "Please complete the card payment for order #" + str(order, "orderNo") + "."
                : "Thank you. Your order #" + str(order, "orderNo") + " has been placed.");
    }

    private JsonObject orderAnswer(JsonObject x) {
        boolean pending = str(x, "paymentstatus").equals("pending");
        return o("orderId", str(x, "orderId"), "orderNo", x.get("orderNo"), "totalamount", fmt(num(x, "totalamount")),
                "orderdate", x.get("orderdate"), "message", "Order #" + str(x, "orderNo") + " " + str(x, "orderstatus").toLowerCase(Locale.ROOT),
                "paymenturl", pending ? s.rootUrl() + "payment?orderId=" + str(x, "orderId") : "", "cardCount", "0");
    }

    private JsonObject order(Req r) {
        JsonObject x = s.orders.get(r.i("orderId"));
        if (x == null) throw new Fail("We could not find this order.");
        return x;
    }

    private JsonObject addPayment(Req r) {
        Req t = r.in("TransactionInfo");
        JsonObject x = order(t);
        String status = t.s("paymentstatus").toLowerCase(Locale.ROOT);
        x.getAsJsonArray("payments").add(o("paymentstatus", status, "transactionID", t.s("transactionID"),
                "response", t.s("response"), "transactionfrom", t.s("transactionfrom"), "date", s.now().format(STAMP)));
        if (str(x, "paymentstatus").equals("pending")) {
            JsonObject c = s.customers.get(x.get("customerId").getAsInt());
            int points = c.get("totalRewardPoints").getAsInt();
            if (status.equals("success") || status.equals("paid")) {
                x.addProperty("paymentstatus", "paid");
                x.addProperty("orderstatus", "Received");
                c.addProperty("totalRewardPoints", points + x.get("pointsEarned").getAsInt());
                s.addNotification(c.get("customerId").getAsInt(), x.get("orderId").getAsInt(), "Your order #" + str(x, "orderNo") + " has been received.", s.now());
            } else {
                x.addProperty("paymentstatus", "fail");
                x.addProperty("orderstatus", "Payment failed");
                c.addProperty("totalRewardPoints", points + x.get("pointsSpent").getAsInt());
            }
        }
        String m = (str(x, "paymentstatus").equals("paid") ? "Payment received" : "Payment failed") + " for order #" + str(x, "orderNo") + ".";
        return ok(m, m);
    }

    private static String typeName(int type) {
        return type == 2 ? "Delivery" : type == 1 ? "Take-Out" : "Sit-Down";
    }

    private JsonObject orderList(Req r) {
        customer(r.i("customerId"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : s.orders.values()) if (x.get("customerId").getAsInt() == r.i("customerId")) l.add(x);
        l.sort(Comparator.comparing((JsonObject x) -> str(x, "orderstatus")).thenComparing(x -> -x.get("orderId").getAsInt()));
        JsonArray a = new JsonArray();
        for (JsonObject x : l)
            a.add(o("orderId", x.get("orderId"), "orderNo", x.get("orderNo"), "totalamount", fmt(num(x, "totalamount")),
                    "deliveryCharges", x.get("deliveryCharges"), "cardCharge", 0, "contactDatetime", x.get("contactDatetime"),
                    "ordertype", typeName(x.get("ordertype").getAsInt()), "orderstatus", x.get("orderstatus")));
        if (a.size() == 0) throw new Fail("You have not placed any orders yet.");
        return ok(a, "Orders");
    }

    private JsonObject orderInfo(Req r) {
        JsonObject x = order(r);
        JsonArray items = new JsonArray(), offers = new JsonArray();
        for (JsonObject l : each(x.getAsJsonArray("items")))
            items.add(o("itemname", l.get("itemname"), "subtotal", l.get("unitprice"), "qty", l.get("qty"),
                    "totalprice", l.get("totalprice"), "deliveryCharges", x.get("deliveryCharges"), "cardCharge", 0,
                    "discount", fmt(num(x, "redeemDiscount")), "redeempoints", x.get("redeempoints")));
        for (JsonObject l : each(x.getAsJsonArray("offerItems")))
            offers.add(o("offertitle", l.get("offertitle"), "redeempoint", l.get("redeempoint").getAsInt() * l.get("qty").getAsInt()));
        LocalDateTime placed = LocalDateTime.parse(str(x, "orderdate"), STAMP);
        return ok(o("OrderedItems", items, "OrderedOffers", offers, "taxes", x.get("taxPer"), "additionalTaxPer", x.get("taxPer"),
                "additionalTax", x.get("taxAmt"), "discount", x.get("discountAmt"), "discountPer", x.get("discountPer"),
                "discountAmt", x.get("discountAmt"), "totalamount", fmt(num(x, "totalamount")), "orderstatus", x.get("orderstatus"),
                "OrderStatusHistory", o("orderNo", x.get("orderNo"), "yoyoContactDate", placed.format(DAY),
                        "contacttime", x.get("contacttime"))), "Order details");
    }

    private JsonObject reorderInfo(Req r) {
        JsonObject x = order(r);
        int location = x.get("locationId").getAsInt();
        JsonArray items = new JsonArray();
        for (JsonObject l : each(x.getAsJsonArray("items"))) {
            JsonObject i;
            try {
                i = item(l.get("menuitemId").getAsInt());
            } catch (Fail gone) {
                i = null;
            }
            JsonObject row = null;
            if (i != null) for (JsonElement p : prices(i, location)) if (p.getAsJsonObject().get("typeid").equals(l.get("typeid"))) row = p.getAsJsonObject();
            JsonArray opts = new JsonArray();
            if (row != null) {
                for (JsonObject op : each(row.getAsJsonArray("OptionList")))
                    for (JsonObject c : each(l.getAsJsonArray("options")))
                        if (op.get("typeid").equals(c.get("typeid")) && op.get("parameterId").equals(c.get("parameterId"))) opts.add(op);
                row.add("OptionList", opts);
                row.addProperty("isselected", true);
            }
            boolean orderable = row != null && opts.size() == l.getAsJsonArray("options").size() && available(i, location)
                    && (!i.has("instock") || flag(i, "instock"));
            JsonArray priceList = new JsonArray();
            if (row != null) priceList.add(row);
            items.add(o("locationId", location, "qty", l.get("qty"), "catId", l.get("catId"), "orderitemId", l.get("menuitemId"),
                    "itemname", i == null ? l.get("itemname") : i.get("menuItemName"), "description", i == null ? "" : str(i, "description"),
                    "thumbimgurl", i == null ? "" : img(str(i, "image")), "imageurl", i == null ? "" : img(str(i, "image")),
                    "PriceList", priceList, "totallikes", i == null ? 0 : likes(i), "rewardpoints", l.get("rewardpoints"), "isavailable", orderable));
        }
        return ok(o("OrderedItems", items), "Reorder items");
    }

    private JsonObject track(Req r) {
        JsonObject x = order(r), b = branch(x.get("locationId").getAsInt());
        JsonElement address = x.get("deliveryaddress");
        JsonObject to = address != null && address.isJsonObject() ? address.getAsJsonObject() : b;
        double fromLat = num(b, "latitude"), fromLng = num(b, "longitude"), toLat = num(to, "latitude"), toLng = num(to, "longitude");
        double minutes = java.time.Duration.between(LocalDateTime.parse(str(x, "orderdate"), STAMP), s.now()).toMinutes();
        double f = str(x, "orderstatus").equals("Received") ? Math.min(1, minutes / Math.max(1, num(b, "ordersubmittime"))) : 0;
        return ok(o("locationLatitude", fromLat, "locationLongitude", fromLng, "customerLatitude", toLat, "customerLongitude", toLng,
                "lastTrack", o("latitude", fromLat + (toLat - fromLat) * f, "longitude", fromLng + (toLng - fromLng) * f)), "Order position");
    }

    // ---- info screens ----

    private JsonObject gallery(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject g : each(s.seed.getAsJsonArray("gallery")))
            a.add(o("galleryId", g.get("galleryId"), "title", g.get("title"), "imageurl", img(str(g, "image")),
                    "subrestaurantId", rest().get("restaurantId")));
        return ok(a, "Gallery");
    }

    private List<JsonObject> messagesFor(int customerId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : s.notifications) {
            int to = n.get("customerId").getAsInt();
            if (to == 0 || to == customerId) l.add(n);
        }
        l.sort(Comparator.comparingInt((JsonObject n) -> -n.get("id").getAsInt()));
        return l;
    }

    private int unread(int customerId) {
        int n = 0;
        for (JsonObject m : messagesFor(customerId)) if (!flag(m, "isread")) n++;
        return n;
    }

    private JsonObject notifications(Req r) {
        int lastId = r.i("lastId"), size = r.i("pagesize") > 0 ? r.i("pagesize") : 10;
        List<JsonObject> all = messagesFor(r.i("customerId"));
        JsonArray page = new JsonArray();
        for (JsonObject n : all)
            if ((lastId <= 0 || n.get("id").getAsInt() < lastId) && page.size() < size) {
                page.add(without(n, "customerId"));
                n.addProperty("isread", true);
            }
        return ok(o("NotificatioList", page, "badgecount", unread(r.i("customerId")), "totalCount", all.size()),
                page.size() == 0 ? "No more notifications." : "Notifications");
    }

    private JsonObject testimonials(Req r) {
        JsonArray a = new JsonArray();
        List<JsonObject> l = new ArrayList<>(s.testimonials);
        l.sort(Comparator.comparing((JsonObject t) -> str(t, "creationdate")).reversed());
        for (JsonObject t : l) a.add(t);
        return ok(a, a.size() == 0 ? "No testimonials yet." : "Testimonials");
    }

    private JsonObject addTestimonial(Req r) {
        Req t = r.in("TestimonialInfo").b.size() > 0 ? r.in("TestimonialInfo") : r;
        if (t.s("name").isEmpty()) throw new Fail("Please enter your name.");
        if (t.s("comment").isEmpty()) throw new Fail("Please write your testimonial.");
        if (!t.s("email").isEmpty() && !t.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Please enter a valid email address.");
        JsonObject x = o("testimonialId", s.testimonials.size() + 1, "name", t.s("name"), "phone", t.s("phone"),
                "email", t.s("email"), "comment", t.s("comment"), "locationId", t.i("locationId"), "creationdate", s.now().format(STAMP));
        s.testimonials.add(x);
        return ok(x, "Thank you, " + t.s("name") + ". Your testimonial has been posted.");
    }

    // ---- tables ----

    private int booked(int location, LocalDate d, LocalTime t) {
        int n = 0;
        for (JsonObject x : s.reservations)
            if (x.get("locationId").getAsInt() == location && str(x, "date").equals(d.toString())
                    && str(x, "time").equals(t.toString())) n += x.get("noofperson").getAsInt();
        return n;
    }

    /** Bookable slots of a day with the seats still free, in time order. */
    private List<Object[]> slots(JsonObject b, LocalDate d) {
        List<Object[]> l = new ArrayList<>();
        String[] h = hours(b, d);
        if (h == null) return l;
        JsonObject rules = s.seed.getAsJsonObject("tables");
        LocalDateTime earliest = s.now().plusMinutes((long) num(b, "bookingTimeLimit"));
        LocalTime last = StandInServer.time(h[1]).minusMinutes((long) num(rules, "lastSlotBeforeClose"));
        for (LocalTime t = StandInServer.time(h[0]); !t.isAfter(last); t = t.plusMinutes((long) num(rules, "slotMinutes"))) {
            int free = b.get("seats").getAsInt() - booked(b.get("locationId").getAsInt(), d, t);
            if (d.atTime(t).isAfter(earliest) && free > 0) l.add(new Object[]{t, free});
        }
        return l;
    }

    private JsonObject tableSlots(Req r) {
        JsonObject b = branch(r.i("locationId"));
        LocalDate d = StandInServer.date(r.s("bookingdate", "date"));
        if (d.isBefore(s.now().toLocalDate())) throw new Fail("Please choose a date from today on.");
        JsonArray a = new JsonArray();
        for (Object[] slot : slots(b, d))
            a.add(o("bookingtime", ((LocalTime) slot[0]).format(CLOCK), "maxpersonlimit", slot[1]));
        return ok(o("ReserveTableDetails", a), a.size() == 0 ? "There are no free tables on that day." : "Free tables");
    }

    private JsonObject reserveTable(Req r) {
        JsonObject c = customer(r.i("customerId"));
        if (!flag(c, "isVerified")) throw new Fail("Please verify your account before booking a table.");
        JsonObject b = branch(r.i("locationId"));
        LocalDate d = StandInServer.date(r.s("bookingdate"));
        LocalTime t;
        try {
            t = LocalTime.parse(r.s("bookingtime").toUpperCase(Locale.ROOT), CLOCK);
        } catch (Exception e) {
            throw new Fail("Please choose a time.");
        }
        int persons = r.i("noofperson");
        if (persons < 1) throw new Fail("Please choose the number of persons.");
        int free = 0;
        for (Object[] slot : slots(b, d)) if (slot[0].equals(t)) free = (Integer) slot[1];
        if (free == 0) throw new Fail("Sorry, there is no free table at " + t.format(CLOCK) + " on " + d.format(DAY) + ".");
        if (persons > free) throw new Fail("Sorry, only " + free + " seats are free at " + t.format(CLOCK) + ".");
        JsonObject x = o("reservationId", s.reservations.size() + 1, "customerId", c.get("customerId"), "locationId", b.get("locationId"),
                "name", r.s("name"), "phone", r.s("phone"), "email", r.s("email"), "comment", r.s("comment"),
                "bookingdate", r.s("bookingdate"), "bookingtime", r.s("bookingtime"), "noofperson", persons,
                "date", d.toString(), "time", t.toString(), "creationdate", s.now().format(STAMP));
        s.reservations.add(x);
        return ok(without(x, "customerId", "date", "time"), "Thank you, " + r.s("name") + ". Your table for " + persons + " at "
                + str(b, "locationName") + " on " + d.format(DAY) + " at " + t.format(CLOCK) + " is booked.");
    }

    // ---- device, sharing ----

    private JsonObject deviceToken(Req r) {
        String token = r.s("deviceToken");
        if (token.isEmpty() || token.equals("0")) throw new Fail("The device token is missing.");
        int cid = r.i("customerId");
        s.deviceTokens.put(token, o("deviceToken", token, "customerId", cid, "deviceType", r.s("deviceType"),
                "deviceName", r.s("deviceName"), "deviceModel", r.s("deviceModel"), "appVersion", r.s("appVersion"),
                "locationId", r.i("locationId"), "updated", s.now().format(STAMP)));
        if (s.customers.containsKey(cid)) s.customers.get(cid).addProperty("deviceToken", token);
        return ok("", "The device token has been saved.");
    }

    private JsonObject facebookShare(Req r) {
        JsonObject i = item(r.i("menuitemid"));
        int cid = r.i("customerid"), points = 0;
        boolean again = false;
        for (JsonObject x : s.shares)
            if (cid != 0 && x.get("customerid").getAsInt() == cid && x.get("menuitemid").equals(i.get("menuitemId"))) again = true;
        s.shares.add(o("customerid", cid, "menuitemid", i.get("menuitemId"), "deviceid", r.s("deviceid"), "creationdate", s.now().format(STAMP)));
        int likes = 0;
        for (JsonObject x : s.shares) if (x.get("menuitemid").equals(i.get("menuitemId"))) likes++;
        String status;
        int total = 0;
        if (cid == 0) {
            status = "Thanks for sharing " + str(i, "menuItemName") + "! Log in next time to earn points.";
        } else {
            JsonObject c = customer(cid);
            if (!again) points = (int) num(rest(), "sharePoints");
            total = c.get("totalRewardPoints").getAsInt() + points;
            c.addProperty("totalRewardPoints", total);
            status = again ? "You have already earned points for sharing " + str(i, "menuItemName") + "."
                    : "Thanks for sharing " + str(i, "menuItemName") + "! You earned " + points + " points.";
        }
        return ok(o("likecount", likes, "points", points, "status", status, "totalrewardpoints", total), status);
    }
}
