/*
 * Stand-in for the restaurant's web service: the JSON methods under RestaurantAPIOnlineV1.asmx that
 * api/ServerConfig.SERVER_URL names, answered as {"d": "<envelope JSON>"} with the envelope
 * {status: 1 success | 2 failure, message, result}. It also stands in for the Google directions API
 * (the app's absolute maps URL reaches it when the JVM's http.proxyHost/http.proxyPort point here),
 * for the card payment page (which always answers unpaid) and for the picture host (solid PNGs).
 * State is kept in memory, seeded from seed.json; every answer is computed from it and the request.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public class StandInServer {
    public static final String API_PATH = "/RestaurantAPIOnlineV1.asmx/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    /** The restaurant's data (restaurant, branches, menu, offers, gallery ...); tests may edit it. */
    public JsonObject seed;
    private final JsonObject original;
    /** State, keyed by id where the app sends ids. Records are JSON in the app's wire names. */
    public final Map<Integer, JsonObject> customers = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
    public final List<JsonObject> favourites = new ArrayList<>();
    public final List<JsonObject> reservations = new ArrayList<>();
    public final List<JsonObject> testimonials = new ArrayList<>();
    public final List<JsonObject> notifications = new ArrayList<>();
    public final List<JsonObject> crashReports = new ArrayList<>();
    public final List<JsonObject> shares = new ArrayList<>();
    public final Map<String, JsonObject> deviceTokens = new LinkedHashMap<>();
    /** Every call in order: {"method": name, "body": request} (directions calls too). */
    public final List<JsonObject> calls = new ArrayList<>();
    /** The restaurant's clock (branch times, order dates, slots); tests may fix it. */
    public volatile Clock clock = Clock.systemDefaultZone();

    final Map<String, Function<Req, JsonObject>> methods = new HashMap<>();
    private HttpServer http;
    private int nextId = 1;

    StandInServer() {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            original = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Api.register(this);
        reset();
    }

    /** Forgets everything the app did: back to the seed data, the system clock and no calls. */
    public synchronized void reset() {
        seed = original.deepCopy();
        for (Map<?, ?> m : List.of(customers, orders, addresses, deviceTokens)) m.clear();
        for (List<?> l : List.of(favourites, reservations, testimonials, notifications, crashReports, shares, calls)) l.clear();
        clock = Clock.systemDefaultZone();
        nextId = 1;
        for (JsonObject c : each(seed.getAsJsonArray("customers"))) customers.put(c.get("customerId").getAsInt(), c.deepCopy());
        for (JsonElement t : seed.getAsJsonArray("testimonials")) testimonials.add(t.getAsJsonObject().deepCopy());
        for (JsonElement n : seed.getAsJsonArray("notifications")) {
            JsonObject m = n.getAsJsonObject();
            addNotification(0, 0, m.get("message").getAsString(), LocalDateTime.parse(m.get("date").getAsString(), STAMP));
        }
    }

    /** Starts the service on the loopback interface; port 0 takes a free port. */
    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Root of the host, e.g. http://localhost:8080/ (pictures and the payment page live here). */
    public String rootUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The value for ServerConfig.SERVER_URL: http://localhost:PORT/RestaurantAPIOnlineV1.asmx/ */
    public String baseUrl() {
        return rootUrl() + API_PATH.substring(1);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in service: " + s.baseUrl());
        System.out.println("For directions, run the app with -Dhttp.proxyHost=localhost -Dhttp.proxyPort=" + s.port());
        Thread.currentThread().join();
    }

    // ---- state helpers the tests may use ----

    /** How many times the app called this method. */
    public synchronized int count(String method) {
        int n = 0;
        for (JsonObject c : calls) if (str(c, "method").equals(method)) n++;
        return n;
    }

    /** The body of the latest call of this method, or null. */
    public synchronized JsonObject lastRequest(String method) {
        JsonObject last = null;
        for (JsonObject c : calls) if (str(c, "method").equals(method)) last = c.getAsJsonObject("body");
        return last;
    }

    public synchronized JsonObject customerByPhone(String phone) {
        for (JsonObject c : customers.values()) if (phone.equals(str(c, "phone"))) return c;
        return null;
    }

    /** Adds a message for one customer (0 = everybody), as the restaurant's back office would. */
    public synchronized JsonObject addNotification(int customerId, int orderId, String message, LocalDateTime when) {
        JsonObject n = new JsonObject();
        n.addProperty("id", notifications.size() + 1);
        n.addProperty("customerId", customerId);
        n.addProperty("orderId", orderId);
        n.addProperty("message", message);
        n.addProperty("isread", false);
        n.addProperty("isactive", true);
        n.addProperty("creationdate", when.format(STAMP));
        n.addProperty("newcreatdate", when.format(DAY) + " " + when.format(CLOCK));
        n.addProperty("NotificationType", orderId > 0 ? 1 : 0);
        notifications.add(n);
        return n;
    }

    int newId() {
        return nextId++ + 1000;
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            synchronized (this) {
                if (path.startsWith(API_PATH)) {
                    api(ex, path.substring(API_PATH.length()), body);
                } else if (path.equals("/maps/api/directions/json")) {
                    calls.add(o("method", "directions", "body", GSON.toJsonTree(q)));
                    send(ex, 200, "application/json; charset=utf-8", Directions.route(q.get("origin"), q.get("destination")).toString());
                } else if (path.equals("/payment")) {
                    ex.getResponseHeaders().add("Location", rootUrl() + "payment/cancel?orderId=" + q.get("orderId"));
                    send(ex, 302, "text/html; charset=utf-8", "<html><body>Redirecting</body></html>");
                } else if (path.equals("/payment/cancel")) {
                    send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>Payment not completed</h3>"
                            + "<p>No card payment was taken for order " + q.get("orderId") + ".</p></body></html>");
                } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                    send(ex, 200, "image/png", png(path.substring(5)));
                } else {
                    send(ex, 404, "text/plain", "Not found: " + path);
                }
            }
        } catch (IOException gone) {
            // the client hung up
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String method, String body) throws IOException {
        JsonObject req = body.isBlank() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
        calls.add(o("method", method, "body", req));
        Function<Req, JsonObject> m = methods.get(method);
        if (m == null) {
            send(ex, 500, "text/plain", "Unknown web service method name: " + method);
            return;
        }
        JsonObject envelope;
        try {
            Req r = new Req(req);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && !auth.equals(md5(str(seed.getAsJsonObject("restaurant"), "restaurantId"))))
                throw new Fail("This request is not authorised.");
            int restaurant = r.i("restaurantId");
            if (r.has("restaurantId") && restaurant != seed.getAsJsonObject("restaurant").get("restaurantId").getAsInt())
                throw new Fail("Unknown restaurant " + restaurant + ".");
            envelope = m.apply(r);
        } catch (Fail f) {
            envelope = o("status", 2, "message", f.getMessage(), "result", null);
        }
        send(ex, 200, "application/json; charset=utf-8", o("d", envelope.toString()).toString());
    }

    /** The Authorization header the app sends: lower-case hex MD5 of the restaurant id. */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) q.put(p.substring(0, eq), URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A solid 96x96 picture whose colour follows from its name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- JSON helpers ----

    /** A failure answer: status 2 with this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            j.add((String) kv[n], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
        }
        return j;
    }

    static JsonObject ok(Object result, String message) {
        return o("status", 1, "message", message, "result", result);
    }

    static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static boolean flag(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e != null && !e.isJsonNull() && (e.getAsString().equals("1") || e.getAsString().equalsIgnoreCase("true"));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JsonObject without(JsonObject j, String... keys) {
        JsonObject c = j.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    static Iterable<JsonObject> each(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** A request body, read leniently as the app sends it: keys in any case, numbers as numbers or text. */
    static final class Req {
        final JsonObject b;

        Req(JsonObject b) {
            this.b = b == null ? new JsonObject() : b;
        }

        JsonElement raw(String... keys) {
            for (String k : keys)
                for (Map.Entry<String, JsonElement> e : b.entrySet())
                    if (e.getKey().equalsIgnoreCase(k) && !e.getValue().isJsonNull()) return e.getValue();
            return null;
        }

        boolean has(String... keys) {
            return !s(keys).isEmpty();
        }

        String s(String... keys) {
            JsonElement e = raw(keys);
            return e == null ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        double d(String... keys) {
            try {
                return Double.parseDouble(s(keys));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String... keys) {
            return (int) d(keys);
        }

        boolean bool(String... keys) {
            String v = s(keys);
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        Req in(String key) {
            JsonElement e = raw(key);
            if (e != null && e.isJsonPrimitive()) e = new JsonParser().parse(e.getAsString());
            return new Req(e != null && e.isJsonObject() ? e.getAsJsonObject() : null);
        }

        List<Req> list(String key) {
            List<Req> l = new ArrayList<>();
            JsonElement e = raw(key);
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(new Req(x.getAsJsonObject()));
            return l;
        }
    }

    static LocalTime time(String hhmm) {
        return LocalTime.parse(hhmm);
    }

    static LocalDate date(String text) {
        for (String p : new String[]{"yyyy-MM-dd", "dd-MMM-yyyy", "dd/MM/yyyy", "dd-MM-yyyy", "MMM dd, yyyy"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
            } catch (Exception ignored) {
            }
        }
        throw new Fail("Please choose a valid date.");
    }
}
