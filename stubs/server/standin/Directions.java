/*
 * Builds every route from the two coordinates alone, so an origin or destination that is not a
 * "lat,lng" pair gives NOT_FOUND, where the Google service also geocodes addresses and place
 * names.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

import static standin.StandInServer.o;

/**
 * Stand-in for the Google directions API (maps/api/directions/json): a driving route between two
 * "lat,lng" points, made of up to three straight legs (half the north-south way, the east-west way,
 * the rest north-south), each step with its distance, duration at 30 km/h, instruction and end point.
 */
final class Directions {
    private Directions() {
    }

    /**
     * Reads only origin and destination, so a mode parameter has no effect and every step says
     * DRIVING, unlike the Google service, which honours the mode.
     */
    static JsonObject route(String origin, String destination) {
        double[] a = point(origin), b = point(destination);
        if (a == null || b == null) return o("status", "NOT_FOUND", "routes", new JsonArray());
        double mid = (a[0] + b[0]) / 2;
        double[][] pts = {a, {mid, a[1]}, {mid, b[1]}, b};
        JsonArray steps = new JsonArray();
        double metres = 0, seconds = 0;
        double[] heading = null;
        for (int n = 0; n < 3; n++) {
            double[] p = pts[n], q = pts[n + 1];
            double m = Api.km(p[0], p[1], q[0], q[1]) * 1000;
            if (m < 1) continue;
            double[] dir = {Math.signum(q[1] - p[1]), Math.signum(q[0] - p[0])};
            String compass = dir[1] > 0 ? "north" : dir[1] < 0 ? "south" : dir[0] > 0 ? "east" : "west";
            String text = heading == null ? "Head <b>" + compass + "</b>"
                    : "Turn <b>" + (heading[0] * dir[1] - heading[1] * dir[0] > 0 ? "left" : "right") + "</b> and go <b>" + compass + "</b>";
            heading = dir;
            double sec = m / (30 / 3.6);
            metres += m;
            seconds += sec;
            steps.add(o("distance", distance(m), "duration", duration(sec), "start_location", latLng(p), "end_location", latLng(q),
                    "html_instructions", text, "travel_mode", "DRIVING"));
        }
        if (steps.size() == 0) return o("status", "ZERO_RESULTS", "routes", new JsonArray());
        JsonArray legs = new JsonArray();
        legs.add(o("distance", distance(metres), "duration", duration(seconds), "start_location", latLng(a), "end_location", latLng(b),
                "start_address", origin, "end_address", destination, "steps", steps));
        JsonArray routes = new JsonArray();
        routes.add(o("summary", "Stand-in route", "legs", legs, "warnings", new JsonArray(),
                "bounds", o("northeast", latLng(new double[]{Math.max(a[0], b[0]), Math.max(a[1], b[1])}),
                        "southwest", latLng(new double[]{Math.min(a[0], b[0]), Math.min(a[1], b[1])}))));
        return o("geocoded_waypoints", new JsonArray(), "routes", routes, "status", "OK");
    }

    private static double[] point(String text) {
        try {
            String[] p = text.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject latLng(double[] p) {
        return o("lat", Math.round(p[0] * 1e6) / 1e6, "lng", Math.round(p[1] * 1e6) / 1e6);
    }

    private static JsonObject distance(double m) {
        return o("text", m < 1000 ? Math.round(m / 10) * 10 + " m" : String.format(Locale.ENGLISH, "%.1f km", m / 1000), "value", Math.round(m));
    }

    private static JsonObject duration(double s) {
        long min = Math.max(1, Math.round(s / 60));
        String text = min < 60 ? min + (min == 1 ? " min" : " mins") : min / 60 + (min < 120 ? " hour " : " hours ") + min % 60 + " mins";
        return o("text", text, "value", Math.round(s));
    }
}
